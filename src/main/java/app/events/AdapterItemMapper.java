package app.events;

public final class AdapterItemMapper implements e3.c.a0.f {
    public final b.d.a.k adapter;

    public AdapterItemMapper(b.d.a.k itemAdapter) {
        this.adapter = itemAdapter;
    }

    @Override
    public final Object apply(Object obj) {
        b.d.a.k itemAdapter = this.adapter;
        Integer num = (Integer) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemAdapter, "$adapter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(num, "it");
        // Maps an incoming position to the entry stored under it in the adapter's f_3.
        return itemAdapter.f_3.get(num);
    }
}
