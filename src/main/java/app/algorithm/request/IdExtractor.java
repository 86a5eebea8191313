/*
 * Replaces each Unit value with the id given at construction, so a stream that only signals
 * finished work emits that id instead.
 */
package app.algorithm.request;

public final class IdExtractor implements io.reactivex.functions.Function {
    public final String id;

    public IdExtractor(String id) {
        this.id = id;
    }

    @Override
    public final Object apply(Object obj) {
        String id = this.id;
        kotlin.Unit it = (kotlin.Unit) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "$id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return id;
    }
}
