/*
 * Serializable settings record. It comes back from the template settings screen as an Intent extra
 * and is also parsed from the saved "print_data" JSON.
 */
package com.sf.business.module.home.workbench.pickupCodePrinting.m;

import java.io.Serializable;

public class PrintInfo implements Serializable {
    public String deviceModel;
    public String printSize;
    public String fixedValue;
    public String printNum;
    public boolean automaticPrinting;
}
