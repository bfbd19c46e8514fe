/*
 * Model for the record screen, built on BaseExecutor and declaring no fields of its own.
 */
package com.sf.business.module.dispatch.scanningWarehousing.record;

import java.util.Vector;

import com.sf.frame.base.BaseExecutor;

public class EnterWarehousingRecordModel extends BaseExecutor {

    public EnterWarehousingRecordModel() {
        new Vector<>();
    }

}
