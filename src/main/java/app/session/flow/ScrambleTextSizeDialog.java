package app.session.flow;

import android.content.Context;
import app.dialog.TextSizeDialog;
import b.puzzle.app.setting.item.ItemHolder;
import app.core.ViewUtilsKt;
import b.puzzle.cube.ScrambleRequest;
import app.beltadex.scramble.ScrambleGenerator;
import com.lastcube.app.R;

public final class ScrambleTextSizeDialog implements e3.c.o {
    public final Context context;
    public final TimerSettingItems.ScrambleTextSize owner;

    public ScrambleTextSizeDialog(Context context, TimerSettingItems.ScrambleTextSize owner) {
        this.context = context;
        this.owner = owner;
    }

    @Override
    public final void a(e3.c.n emitter) {
        Context context = this.context;
        // The item is read each time the dialog opens, so it starts from the currently stored
        // size.
        b.d.e1 item = this.owner;
        // A sample scramble previews the chosen text size.
        String scramble = ScrambleGenerator.generate(new ScrambleRequest(0, 1));
        // Text size runs 9 to 36 from the item's current value; the confirm and dismiss callbacks
        // both report to the emitter.
        new TextSizeDialog(context, ViewUtilsKt.getString(R.string.scramble_text_size), ((Number) ((ItemHolder) item.f()).value).intValue(), 9,
                36, new ScrambleTextPreview(scramble), new ScrambleTextSizeConfirm(emitter), new ScrambleTextSizeDismiss(emitter)).open();
    }
}
