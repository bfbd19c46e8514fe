package com.sf.business.module.send.input;

import io.reactivex.functions.Function;

/**
 * This is a stateless shared instance. It hands the array to SendInputModel and re-emits the same
 * array.
 */
public final class ArrayPostProcessor implements Function {
    public static final ArrayPostProcessor instance = new ArrayPostProcessor();

    private ArrayPostProcessor() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        Object[] array = (Object[]) obj;
        SendInputModel.access$2900(array);
        return array;
    }
}
