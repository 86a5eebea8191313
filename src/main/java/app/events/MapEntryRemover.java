/*
 * Removes the entry for the id given at construction from SessionCache.messagesById each time a
 * value arrives; the value is cast to Unit and not otherwise used.
 */
package app.events;

import io.reactivex.functions.Consumer;

public final class MapEntryRemover implements Consumer<Object> {
    public final String id;

    public MapEntryRemover(String str) {
        this.id = str;
    }

    @Override
    public final void accept(Object obj) {
        String str = this.id;
        kotlin.Unit unit = (kotlin.Unit) obj;
        SessionCache.messagesById.remove(str);
    }
}
