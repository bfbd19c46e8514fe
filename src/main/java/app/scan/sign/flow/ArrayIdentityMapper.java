package app.scan.sign.flow;

import b.a.o.e_2;

/**
 * Stateless, so one shared instance; apply only casts to Object[].
 */
public final class ArrayIdentityMapper implements e_2 {
    public static final ArrayIdentityMapper instance = new ArrayIdentityMapper();

    private ArrayIdentityMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return (Object[]) obj;
    }
}
