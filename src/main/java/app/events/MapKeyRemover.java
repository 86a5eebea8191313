/*
 * Removes the SessionCache.messagesById entry for the id set at construction on each Unit; a null
 * id fails the null check before anything is removed.
 */
package app.events;

import io.reactivex.functions.Consumer;

public final class MapKeyRemover implements Consumer<Object> {
    public final String id;

    public MapKeyRemover(String str) {
        this.id = str;
    }

    @Override
    public final void accept(Object obj) {
        String str = this.id;
        kotlin.Unit unit = (kotlin.Unit) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "$id");
        SessionCache.messagesById.remove(str);
    }
}
