/*
 * Turns a media-store cursor into a list of albums grouped by bucket id, with an extra "ALL" album
 * holding every kept item placed first. Each row becomes a Uri built from baseUri and the row id,
 * tagged as a video carrying its duration or as an image, chosen by the ShowLoading event's
 * isLoading flag. Rows whose _data path is not an existing file are dropped. The mapper reads the
 * cursor to the end and closes it before returning.
 */
package app.picker;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;

import app.core.ViewUtilsKt;
import app.picker.model.MediaType;
import com.lastcube.app.R;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.mvi.Event;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import timber.log.Timber;

public final class MediaBucketMapper implements Function {
    public final Event $event;
    public final Uri $baseUri;

    public MediaBucketMapper(Event event, Uri uri) {
        this.$event = event;
        this.$baseUri = uri;
    }

    @Override
    public Object apply(Object obj) {
        Event event = this.$event;
        Uri baseUri = this.$baseUri;
        Cursor cursor = (Cursor) obj;
        Intrinsics.checkNotNullParameter(event, "$event");
        Intrinsics.checkNotNullParameter(cursor, "data");
        List<AlbumItem> albums = new ArrayList<>();
        AlbumItem albumAll = new AlbumItem("ALL", ViewUtilsKt.getResString(R.string.picker_all), null, new ArrayList<>());
        // The id column is resolved once before the loop; getColumnIndexOrThrow throws if _id is
        // not in the projection, which aborts the whole mapping rather than one row.
        int columnId = ((ShowLoading) event).isLoading ? cursor.getColumnIndexOrThrow("_id") : cursor.getColumnIndexOrThrow("_id");
        while (cursor.moveToNext()) {
            // A row that throws, for example on a column missing from the projection, is printed
            // and skipped, and the loop moves on to the next row.
            try {
                String bucketId = cursor.getString(cursor.getColumnIndexOrThrow("bucket_id"));
                String name2 = cursor.getString(cursor.getColumnIndexOrThrow("bucket_display_name"));
                if (name2 == null) {
                    name2 = "Unknown";
                }
                // The item Uri is baseUri with the row id appended as a last path segment, e.g. id
                // 42 gives baseUri/42.
                Uri uri = ContentUris.withAppendedId(baseUri, cursor.getLong(columnId));
                MediaType type;
                // The event is cast to ShowLoading, so any other Event type fails with
                // ClassCastException and that row is skipped by the catch.
                if (((ShowLoading) event).isLoading) {
                    int duration = cursor.getInt(cursor.getColumnIndexOrThrow("duration"));
                    Timber.d("duration  " + duration, new Object[0]);
                    type = new MediaType.Video(duration);
                } else {
                    type = MediaType.ImageType.INSTANCE;
                }
                String itemDateAdded = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                if (new File(itemDateAdded).isFile()) {
                    Intrinsics.checkNotNullExpressionValue(bucketId, "bucketId");
                    AlbumItem albumItem = new AlbumItem(bucketId, name2, uri, new ArrayList<>());
                    // Membership relies on AlbumItem equality. The first kept row of a bucket
                    // creates the album and becomes its cover; later rows of that bucket are
                    // appended to the stored instance found by indexOf.
                    if (!albums.contains(albumItem)) {
                        albums.add(albumItem);
                        albumItem.setCover(uri);
                        albumItem.getPhotos().add(new Pair(uri, type));
                    } else {
                        albums.get(albums.indexOf(albumItem)).getPhotos().add(new Pair(uri, type));
                    }
                    // Every kept row also goes into the combined album, in cursor order.
                    albumAll.getPhotos().add(new Pair(uri, type));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // With no kept rows the combined album's cover stays null; otherwise it is the first kept
        // item.
        if (albumAll.getPhotos().size() > 0) {
            albumAll.setCover((Uri) ((Pair) CollectionsKt.first(albumAll.getPhotos())).getFirst());
        }
        cursor.close();
        // The combined album is always inserted at index 0, even when it is empty.
        albums.add(0, albumAll);
        return albums;
    }
}
