package app.account.data;

import java.util.List;

public final class UpdateListMapper implements e3.c.a0.f {
    public final h3.o.b.l update;

    public UpdateListMapper(h3.o.b.l function1) {
        this.update = function1;
    }

    @Override
    public final Object apply(Object obj) {
        List it = (List) obj;
        h3.o.b.l update = this.update;
        h3.o.c.i.e(update, "$update");
        h3.o.c.i.e(it, "it");
        // The result is whatever the injected update function returns for this list.
        return update.e(it);
    }
}
