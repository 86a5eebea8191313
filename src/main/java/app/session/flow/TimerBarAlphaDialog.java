package app.session.flow;

import android.content.Context;
import app.dialog.SeekBarDialog;
import b.puzzle.app.setting.item.ItemHolder;
import app.core.ViewUtilsKt;
import com.lastcube.app.R;

public final class TimerBarAlphaDialog implements e3.c.o {
    public final Context context;
    public final TimerSettingItems.TimerBarAlpha owner;

    public TimerBarAlphaDialog(Context context, TimerSettingItems.TimerBarAlpha owner) {
        this.context = context;
        this.owner = owner;
    }

    @Override
    public final void a(e3.c.n emitter) {
        Context context = this.context;
        b.d.e1 item = this.owner;
        // The seek bar spans 0 to 100 and starts at the item's current value; both callbacks
        // report to the same emitter.
        new SeekBarDialog(context, ViewUtilsKt.getString(R.string.timer_bar_alpha), ((Number) ((ItemHolder) item.f()).value).intValue(), 0, 100,
                new TimerBarAlphaConfirm(emitter), new TimerBarAlphaDismiss(emitter)).open();
    }
}
