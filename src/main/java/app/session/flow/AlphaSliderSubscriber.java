package app.session.flow;

import android.content.Context;

import app.core.ViewUtilsKt;
import app.dialog.SeekBarDialog;
import app.dialog.rx.ItemHolder;
import com.lastcube.app.R;

/**
 * Shows a seek-bar dialog for background alpha and feeds the chosen value to the emitter.
 */
public final class AlphaSliderSubscriber implements io.reactivex.ObservableOnSubscribe {
    public final Context context;
    public final TimerSettingsPage.BackgroundAlphaItem host;

    public AlphaSliderSubscriber(Context context, TimerSettingsPage.BackgroundAlphaItem host) {

        this.context = context;
        this.host = host;
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        Context context = this.context;
        TimerSettingsPage.BackgroundAlphaItem host = this.host;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "emitter");
        // Slider from 0 to 100, starting at the current value
        new SeekBarDialog(context, ViewUtilsKt.getResString(R.string.background_alpha), ((Number) ((ItemHolder) host.f()).itemValue).intValue(), 0,
                100, new IntSettingEmitterThird(emitter), new EmitterCompleterFourth(emitter)).show();
    }
}
