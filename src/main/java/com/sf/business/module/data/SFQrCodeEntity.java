/*
 * Plain data holder with a single public string field.
 */
package com.sf.business.module.data;

public class SFQrCodeEntity {

    public String k5;

}
