package app.events;

public final class AdapterItemMapper implements io.reactivex.functions.Function {
    public final app.mvi.list.ItemAdapter adapter;

    public AdapterItemMapper(app.mvi.list.ItemAdapter itemAdapter) {
        this.adapter = itemAdapter;
    }

    @Override
    public final Object apply(Object obj) {
        app.mvi.list.ItemAdapter itemAdapter = this.adapter;
        Integer num = (Integer) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemAdapter, "$adapter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(num, "it");
        // Maps an incoming position to the entry stored under it in the adapter's items.
        return itemAdapter.getItems().get(num);
    }
}
