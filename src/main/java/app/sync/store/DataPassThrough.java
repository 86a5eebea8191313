package app.sync.store;

import app.box.entity.DataRecord;

import java.util.List;

/**
 * Ignores the incoming list and always returns the record captured at construction.
 */
public final class DataPassThrough implements e3.c.a0.f {
    public final DataRecord data;

    public DataPassThrough(DataRecord dataRecord) {
        this.data = dataRecord;
    }

    @Override
    public final Object apply(Object obj) {
        DataRecord dataRecord = this.data;
        List list = (List) obj;
        h3.o.c.i.e(dataRecord, "$data");
        h3.o.c.i.e(list, "it");
        return dataRecord;
    }
}
