/*
 * Casts any value to Object[] unchanged, exposing one shared stateless instance as an RxJava
 * mapping function.
 */
package app.scan.sign.flow;

import io.reactivex.functions.Function;

public final class ArrayIdentityMapper implements Function<Object, Object[]> {
    public static final ArrayIdentityMapper instance = new ArrayIdentityMapper();

    private ArrayIdentityMapper() {
    }

    @Override
    public final Object[] apply(Object obj) throws Exception {
        // A value that is not a reference array fails with ClassCastException.
        return (Object[]) obj;
    }
}
