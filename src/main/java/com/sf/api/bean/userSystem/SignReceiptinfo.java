/*
 * Two public fields with no accessors; callers read and assign them directly.
 */
package com.sf.api.bean.userSystem;

public class SignReceiptinfo {
    public int showSignBillReturn;
    public String id;
}
