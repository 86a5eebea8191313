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
        h3.o.c.i.e(itemAdapter, "$adapter");
        h3.o.c.i.e(num, "it");
        // Maps an incoming position to the entry stored under it in the adapter's f_3.
        return itemAdapter.f_3.get(num);
    }
}
