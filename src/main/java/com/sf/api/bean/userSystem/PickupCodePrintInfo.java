/*
 * Holds an automaticPrinting int flag and its setting record id.
 */
package com.sf.api.bean.userSystem;

public class PickupCodePrintInfo {
    /**
     * automaticPrinting : 0
     * id : a8015e
     */

    public int automaticPrinting;
    public String id;
}
