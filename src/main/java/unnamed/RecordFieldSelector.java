package unnamed;

import app.journal.view.ItemSummaryModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns one field of an ItemSummaryModel as stored: TOTAL gives total, BUSIEST_SECONDS gives
 * busiestSeconds.
 */
public final class RecordFieldSelector extends Lambda implements Function1 {
    public static final RecordFieldSelector TOTAL = new RecordFieldSelector(0);
    public static final RecordFieldSelector BUSIEST_SECONDS = new RecordFieldSelector(1);
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Kind 0 falls through to the total branch below.
        if (i != 0) {
            if (i == 1) {
                ItemSummaryModel itemSummaryModel = (ItemSummaryModel) obj;
                Intrinsics.e(itemSummaryModel, "$this$add");
                return itemSummaryModel.busiestSeconds;
            }
            // Any other kind throws a NullPointerException.
            throw null;
        }
        ItemSummaryModel itemSummaryModel2 = (ItemSummaryModel) obj;
        Intrinsics.e(itemSummaryModel2, "$this$add");
        return itemSummaryModel2.total;
    }

    public RecordFieldSelector(int i) {
        super(1);
        this.kind = i;
    }
}
