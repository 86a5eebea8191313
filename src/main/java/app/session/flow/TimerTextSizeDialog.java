package app.session.flow;

import android.content.Context;
import app.dialog.TextSizeDialog;
import b.puzzle.app.setting.item.ItemHolder;
import app.core.ViewUtilsKt;
import com.lastcube.app.R;

public final class TimerTextSizeDialog implements e3.c.o {
    public final Context context;
    public final TimerSettingItems.TimerTextSize owner;

    public TimerTextSizeDialog(Context context, TimerSettingItems.TimerTextSize owner) {
        this.context = context;
        this.owner = owner;
    }

    @Override
    public final void a(e3.c.n emitter) {
        Context context = this.context;
        b.d.e1 item = this.owner;
        // Timer text size is bounded 34 to 136 and starts at the item's current value; the preview
        // is a shared stateless instance.
        new TextSizeDialog(context, ViewUtilsKt.getString(R.string.timer_text_size), ((Number) ((ItemHolder) item.f()).value).intValue(), 34,
                136, TimerTextPreview.instance, new TimerTextSizeConfirm(emitter), new TimerTextSizeDismiss(emitter)).open();
    }
}
