/*
 * Server result wrapper with a string payload and a separate uuid field.
 */
package com.sf.api.bean;

import com.sf.frame.base.BaseResult;

public class GetUuidResult extends BaseResult<String> {
    public String uuid;
}
