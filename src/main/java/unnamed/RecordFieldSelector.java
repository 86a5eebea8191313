package unnamed;

import app.journal.view.ItemSummaryModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns one field of an ItemSummaryModel as stored: TOTAL gives total, BUSIEST_SECONDS gives
 * busiestSeconds.
 */
public final class RecordFieldSelector extends Lambda<Long> implements Function1<Object, Long> {
    public static final RecordFieldSelector TOTAL = new RecordFieldSelector(0);
    public static final RecordFieldSelector BUSIEST_SECONDS = new RecordFieldSelector(1);
    /** The total time, as the summary row's total binder reads it (the same as TOTAL). */
    public static final RecordFieldSelector NOTATION_VALUE = TOTAL;
    /** The busiest day's time, as the summary row's busiest line reads it (the same as BUSIEST_SECONDS). */
    public static final RecordFieldSelector BUSIEST_TIME = BUSIEST_SECONDS;
    public final int kind;

    @Override
    public final Long invoke(Object obj) {
        int i = this.kind;
        // Kind 0 falls through to the total branch below.
        if (i != 0) {
            if (i == 1) {
                ItemSummaryModel itemSummaryModel = (ItemSummaryModel) obj;
                Intrinsics.checkNotNullParameter(itemSummaryModel, "$this$add");
                return itemSummaryModel.busiestSeconds;
            }
            // Any other kind throws a NullPointerException.
            throw null;
        }
        ItemSummaryModel itemSummaryModel2 = (ItemSummaryModel) obj;
        Intrinsics.checkNotNullParameter(itemSummaryModel2, "$this$add");
        return itemSummaryModel2.total;
    }

    public RecordFieldSelector(int i) {
        super(1);
        this.kind = i;
    }
}
