/*
 * Card check result: "0" usable, "-1" unusable, "1" ID mismatch.
 */
package com.sf.api.bean;

public class VerifyCustomerCard {
    public String isAvailable;// 不可用云运单0可用，-1不可用，1证件不符
}
