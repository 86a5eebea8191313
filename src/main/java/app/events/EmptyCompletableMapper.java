/*
 * Maps every pause signal to an Observable with no items, so a pause adds no message pages
 * downstream.
 */
package app.events;

import app.download.PageResult;
import app.message.MessageModel;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.util.List;

public final class EmptyCompletableMapper implements Function<PauseSignal, Observable<List<PageResult<MessageModel>>>> {
    public static final EmptyCompletableMapper INSTANCE = new EmptyCompletableMapper();

    @Override
    public final Observable<List<PageResult<MessageModel>>> apply(PauseSignal obj) {
        PauseSignal pauseSignal = (PauseSignal) obj;
        SessionCache sessionCache = SessionCache.INSTANCE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pauseSignal, "it");
        // Observable.empty() completes as soon as it is subscribed and never emits, and the signal
        // only passes the null check.
        return Observable.empty();
    }
}
