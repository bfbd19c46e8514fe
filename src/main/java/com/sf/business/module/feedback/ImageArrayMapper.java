package com.sf.business.module.feedback;

import b.a.o.e_2;

/**
 * Stateless and returns the given array unchanged, so one shared instance is enough.
 */
public final class ImageArrayMapper implements e_2<Object[], Object[]> {
    public static final ImageArrayMapper INSTANCE = new ImageArrayMapper();

    private ImageArrayMapper() {
    }

    @Override
    public final Object[] apply(Object[] objects) throws Exception {
        return objects;
    }
}
