package com.sf.business.module.send.input;

import io.reactivex.functions.Function;

/**
 * This is a stateless shared instance. It re-emits the same array.
 */
public final class ArrayPostProcessor implements Function<Object[], Object[]> {
    public static final ArrayPostProcessor instance = new ArrayPostProcessor();

    private ArrayPostProcessor() {
    }

    @Override
    public final Object[] apply(Object[] array) throws Exception {
        return array;
    }
}
