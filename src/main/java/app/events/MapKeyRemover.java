package app.events;

public final class MapKeyRemover implements e3.c.a0.e {
    public final String id;

    public MapKeyRemover(String str) {
        this.id = str;
    }

    @Override
    public final void b(Object obj) {
        String str = this.id;
        h3.i unit = (h3.i) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "$id");
        // Removes the captured id whenever anything is emitted. An absent id leaves the map
        // unchanged.
        SessionCache.messagesById.remove(str);
    }
}
