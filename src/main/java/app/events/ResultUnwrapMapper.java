/*
 * Maps a CommentReducer to its current model cast to PostState; a reducer holding a model of any
 * other type makes the cast throw ClassCastException.
 */
package app.events;

import app.comment.CommentReducer;
import app.comment.PostState;

public final class ResultUnwrapMapper implements io.reactivex.functions.Function {
    public static final ResultUnwrapMapper INSTANCE = new ResultUnwrapMapper();

    @Override
    public final Object apply(Object obj) {
        CommentReducer commentReducer = (CommentReducer) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commentReducer, "it");
        return (PostState) commentReducer.currentModel();
    }
}
