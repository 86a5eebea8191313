package app.picker;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import h3.o.c.Intrinsics;
import app.mvi.Event;

import java.util.concurrent.TimeUnit;

/**
 * Queries the content resolver for the given projection, sorted by date_added DESC.
 */
public final class MediaQuery implements e3.c.o {
    public final Event $event;
    public final String[] $projection;
    public final Uri $baseUri;

    public MediaQuery(Event event, Uri uri, String[] strArr) {
        this.$event = event;
        this.$baseUri = uri;
        this.$projection = strArr;
    }

    @Override
    public void a(e3.c.n nVar) {
        Event event = this.$event;
        Uri baseUri = this.$baseUri;
        String[] projection = this.$projection;
        Intrinsics.e(event, "$event");
        Intrinsics.e(projection, "$projection");
        Intrinsics.e(nVar, "it");
        Settings settings = (Settings) event;
        ContentResolver contentResolver = settings.context.getContentResolver();
        boolean z = settings.isVideo;
        // For video, only items with a duration of at most 100 seconds are kept, which is 100000
        // ms.
        Cursor query = contentResolver.query(baseUri, projection, z ? "duration <= ?" : null, z ? new String[]{String.valueOf(TimeUnit.MILLISECONDS.convert(100L, TimeUnit.SECONDS))} : null, "date_added DESC");
        // A null cursor is not passed on. e() is called in both cases.
        if (query != null) {
            ((e3.c.b0.e.e.f.a) nVar).c(query);
        }
        ((e3.c.b0.e.e.f.a) nVar).e();
    }
}
