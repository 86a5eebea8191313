package app.events;

public final class MapEntryRemover implements e3.c.a0.e {
    public final String id;

    public MapEntryRemover(String str) {
        this.id = str;
    }

    @Override
    public final void b(Object obj) {
        String str = this.id;
        h3.i unit = (h3.i) obj;
        // Removes the captured id whatever value is emitted. An absent id leaves the map
        // unchanged.
        SessionCache.messagesById.remove(str);
    }
}
