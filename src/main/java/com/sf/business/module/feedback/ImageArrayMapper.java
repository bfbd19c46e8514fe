/*
 * Identity zipper for Observable.zipArray, returning the zipped upload results unchanged for
 * FeedbackModel to join in order.
 */
package com.sf.business.module.feedback;

import io.reactivex.functions.Function;

public final class ImageArrayMapper implements Function<Object[], Object[]> {
    public static final ImageArrayMapper INSTANCE = new ImageArrayMapper();

    private ImageArrayMapper() {
    }

    @Override
    public final Object[] apply(Object[] objects) throws Exception {
        return objects;
    }
}
