/*
 * Each instance receives a MaterialDialog, rejects a null one and returns Unit, leaving the dialog
 * unchanged. Ids 0 and 1 behave identically.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnitEventHandler extends Lambda implements Function1 {
    public static final UnitEventHandler FIRST = new UnitEventHandler(0);
    public static final UnitEventHandler SECOND = new UnitEventHandler(1);
    public final int id;

    public UnitEventHandler(int i) {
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
            // An id outside 0 and 1 ends in a NullPointerException from throw null.
            throw null;
        }
    }
}
