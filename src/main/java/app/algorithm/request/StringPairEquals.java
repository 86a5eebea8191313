package app.algorithm.request;

public final class StringPairEquals implements e3.c.a0.b_2 {
    public static final StringPairEquals INSTANCE = new StringPairEquals();

    /**
     * Both inputs are cast to String, so any other type fails with ClassCastException.
     */
    @Override
    public final Object a(Object first, Object second) {
        String t1 = (String) first;
        String t2 = (String) second;
        h3.o.c.i.e(t1, "t1");
        h3.o.c.i.e(t2, "t2");
        return h3.o.c.i.i(t1, t2);
    }
}
