package com.sf.mylibrary;

/**
 * Binding-variable ids of this module. The layouts declare no variables, so the only id is the
 * whole-object one, the same as BindingVariables.VARIABLE_ALL, under the spellings the binding
 * classes use.
 */
public class BR {

    public static final int _all = BindingVariables.VARIABLE_ALL;

    public static final int all = _all;

    public static final int __all = _all;

}
