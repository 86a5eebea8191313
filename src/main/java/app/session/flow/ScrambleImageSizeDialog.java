package app.session.flow;

import android.content.Context;
import app.dialog.ScrambleSizeDialog;
import b.puzzle.app.setting.item.ItemHolder;
import app.core.ViewUtilsKt;
import com.lastcube.app.R;

public final class ScrambleImageSizeDialog implements e3.c.o {
    public final Context context;
    public final TimerSettingItems.ScrambleImageSize owner;

    public ScrambleImageSizeDialog(Context context, TimerSettingItems.ScrambleImageSize owner) {
        this.context = context;
        this.owner = owner;
    }

    @Override
    public final void a(e3.c.n emitter) {
        Context context = this.context;
        b.d.e1 item = this.owner;
        // Opens at the item's current value, bounded 64 to 384; the confirm and dismiss callbacks
        // both report to the same emitter.
        new ScrambleSizeDialog(context, ViewUtilsKt.getString(R.string.scramble_image_size), ((Number) ((ItemHolder) item.f()).value).intValue(), 64,
                384, new ScrambleImageSizeConfirm(emitter), new ScrambleImageSizeDismiss(emitter)).open();
    }
}
