package com.sylanor.eshoufaPlus;

public final class AppConfig {

    /**
     * This is a boxed Boolean that is unboxed wherever it is tested; because it is fixed false,
     * debug-only branches never run.
     */
    public final static Boolean DEBUG = Boolean.FALSE;

}
