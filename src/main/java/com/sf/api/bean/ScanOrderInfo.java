/*
 * Batch of scanned orders to save, sent with one network ID.
 */
package com.sf.api.bean;

import com.sf.frame.base.BaseModel;

import java.util.List;

public class ScanOrderInfo extends BaseModel {
    public List<SaveOrderInfo> data;
    public String networkId;
}
