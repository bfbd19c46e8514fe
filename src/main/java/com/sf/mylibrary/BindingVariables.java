/*
 * Holds binding field ids; the Waybill handlers treat VARIABLE_ALL, zero, as a change to the whole
 * include.
 */
package com.sf.mylibrary;

public class BindingVariables {

    //全局
    public static final int VARIABLE_ALL = 0;

    public static final int _all = VARIABLE_ALL;

}
