package app.feed.post.review;

public final class ToStringMapper implements e3.c.a0.f {
    public static final ToStringMapper INSTANCE = new ToStringMapper();

    @Override // e3.c.a0.f
    public final Object apply(Object obj) {
        CharSequence charSequence = (CharSequence) obj;
        // Turns text events into plain Strings. A null input throws NullPointerException.
        return charSequence.toString();
    }
}
