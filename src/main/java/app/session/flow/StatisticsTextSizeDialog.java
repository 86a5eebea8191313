package app.session.flow;

import android.content.Context;
import app.dialog.TextSizeDialog;
import b.puzzle.app.setting.item.ItemHolder;
import app.core.ViewUtilsKt;
import com.lastcube.app.R;

public final class StatisticsTextSizeDialog implements e3.c.o {
    public final Context context;
    public final TimerSettingItems.StatisticsTextSize owner;

    public StatisticsTextSizeDialog(Context context, TimerSettingItems.StatisticsTextSize owner) {
        this.context = context;
        this.owner = owner;
    }

    @Override
    public final void a(e3.c.n emitter) {
        Context context = this.context;
        b.d.e1 item = this.owner;
        // Statistics text size is bounded 6 to 24 and starts at the item's current value; confirm
        // and dismiss both report to the emitter.
        new TextSizeDialog(context, ViewUtilsKt.getString(R.string.statistics_text_size), ((Number) ((ItemHolder) item.f()).value).intValue(), 6,
                24, StatisticsTextPreview.instance, new StatisticsTextSizeConfirm(emitter), new StatisticsTextSizeDismiss(emitter)).open();
    }
}
