/*
 * Runs a content-resolver query when subscribed and emits the resulting cursor once, then
 * completes. When the ShowLoading event's isLoading flag is set, rows are limited by a duration
 * selection; otherwise every row matches. Rows are sorted newest first by date_added.
 */
package app.picker;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import app.mvi.Event;

import java.util.concurrent.TimeUnit;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class MediaQuery implements ObservableOnSubscribe {
    public final Event $event;
    public final String[] $projection;
    public final Uri $baseUri;

    public MediaQuery(Event event, Uri uri, String[] strArr) {
        this.$event = event;
        this.$baseUri = uri;
        this.$projection = strArr;
    }

    @Override
    public void subscribe(ObservableEmitter nVar) {
        Event event = this.$event;
        Uri baseUri = this.$baseUri;
        String[] projection = this.$projection;
        Intrinsics.checkNotNullParameter(event, "$event");
        Intrinsics.checkNotNullParameter(projection, "$projection");
        Intrinsics.checkNotNullParameter(nVar, "it");
        ShowLoading settings = (ShowLoading) event;
        ContentResolver contentResolver = settings.getActivity().getContentResolver();
        boolean z = settings.isLoading;
        // The bound is 100 seconds converted to milliseconds, so the selection argument is
        // "100000". A null cursor from the resolver skips onNext, and subscribers then see only
        // completion.
        Cursor query = contentResolver.query(baseUri, projection, z ? "duration <= ?" : null, z ? new String[]{String.valueOf(TimeUnit.MILLISECONDS.convert(100L, TimeUnit.SECONDS))} : null, "date_added DESC");
        if (query != null) {
            ((ObservableEmitter) nVar).onNext(query);
        }
        ((ObservableEmitter) nVar).onComplete();
    }
}
