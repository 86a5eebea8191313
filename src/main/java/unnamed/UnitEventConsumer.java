/*
 * Both instances take a MaterialDialog, check it against null and return Unit without touching the
 * dialog. They act as one-argument callbacks that do nothing.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnitEventConsumer extends Lambda implements Function1 {
    public static final UnitEventConsumer FIRST = new UnitEventConsumer(0);
    public static final UnitEventConsumer SECOND = new UnitEventConsumer(1);
    public final int id;

    public UnitEventConsumer(int i) {
        super(1);
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        if (i == 0) {
            Intrinsics.checkNotNullParameter((MaterialDialog) obj, "it");
            return Unit.INSTANCE;
        } else if (i == 1) {
            Intrinsics.checkNotNullParameter((MaterialDialog) obj, "it");
            return Unit.INSTANCE;
        } else {
            // Ids other than 0 and 1 raise a NullPointerException through throw null.
            throw null;
        }
    }
}
