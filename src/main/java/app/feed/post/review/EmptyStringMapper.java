package app.feed.post.review;

public final class EmptyStringMapper implements io.reactivex.functions.Function {
    public static final EmptyStringMapper INSTANCE = new EmptyStringMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        String str = (String) obj;
        int i = PostSubmitHelper.DEFAULT_TYPE;
        return io.reactivex.Observable.empty();
    }
}
