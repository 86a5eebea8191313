package app.session.flow

import android.content.Context
import app.algorithm.sync.AccountManager
import app.core.string
import app.dialog.rx.BaseItemModel
import app.dialog.rx.ContentTextItem
import app.events.SetValue
import app.events.Setting
import app.mvi.Event
import app.mvi.Mutation
import com.lastcube.app.R
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * The timer settings' size and opacity rows. Each shows its stored value; a tap opens its dialog
 * (the row's ObservableOnSubscribe: the chosen value is stored and comes back as SetValue, a
 * dismissal completes it).
 */
object TimerSettingItems {

    /** A row holding an Int setting, whose tap opens [dialog]. */
    abstract class IntValueItem(nameRes: Int, value: Int) : BaseItemModel<Int>("", nameRes.string, value, 0) {

        abstract fun dialog(context: Context): ObservableOnSubscribe<*>

        @Suppress("UNCHECKED_CAST")
        override fun emptyEvents(context: Context): Observable<Mutation> =
            Observable.create(dialog(context) as ObservableOnSubscribe<Mutation>)

        override fun observe(event: app.mvi.Event): Observable<app.mvi.Mutation> =
            if (event is ValueApplied) Observable.just(SetValue(event.value)) else super.observe(event)

        /** Shows [value] as the row's value. */
        fun applyValue(value: Int) = dispatch(ValueApplied(value))
    }

    private class ValueApplied(val value: Int) : Event

    /**
     * The rows' delegate: a text row whose tap reaches the row (ContextAction). A class of its own,
     * as a list keeps one delegate per class, apart from the plain text rows beside it.
     */
    class IntValueDelegate : ContentTextItem(true)

    /** The timer's digits, in sp (TimerFormatter.numberScale). */
    class TimerTextSize : IntValueItem(R.string.timer_text_size, AccountManager.timerSetting.numberScale.toInt()) {
        override fun dialog(context: Context) = TimerTextSizeDialog(context, this)
    }

    /** The scramble text, in sp (TimerFormatter.textScale). */
    class ScrambleTextSize : IntValueItem(R.string.scramble_text_size, AccountManager.timerSetting.textScale.toInt()) {
        override fun dialog(context: Context) = ScrambleTextSizeDialog(context, this)
    }

    /** The statistics text, in sp (TimerFormatter.labelScale). */
    class StatisticsTextSize : IntValueItem(R.string.statistics_text_size, AccountManager.timerSetting.labelScale.toInt()) {
        override fun dialog(context: Context) = StatisticsTextSizeDialog(context, this)
    }

    /** The scramble image's width, in dp (TimerFormatter.fontStyle). */
    class ScrambleImageSize : IntValueItem(R.string.scramble_image_size, AccountManager.timerSetting.fontStyle) {
        override fun dialog(context: Context) = ScrambleImageSizeDialog(context, this)
    }

    /** The timer bar's opacity, in percent (Setting.AlphaSetting). */
    class TimerBarAlpha : IntValueItem(R.string.timer_bar_alpha, Setting.AlphaSetting.read()) {
        override fun dialog(context: Context) = TimerBarAlphaDialog(context, this)
    }
}

// The size dialogs' callbacks, under the names the dialogs give them; each is the setting's
// handler that stores the value and announces the change.

class TimerTextSizeConfirm(emitter: ObservableEmitter<Mutation>) : (Int) -> Unit by FloatScaleSettingHandler(emitter)

class ScrambleTextSizeConfirm(emitter: ObservableEmitter<Mutation>) : (Int) -> Unit by SetFloatSettingAction(emitter)

class StatisticsTextSizeConfirm(emitter: ObservableEmitter<Mutation>) : (Int) -> Unit by SetSecondFloatSettingAction(emitter)

class ScrambleImageSizeConfirm(emitter: ObservableEmitter<Mutation>) : (Int) -> Unit by CubeTypeSettingHandler(emitter)

class TimerBarAlphaConfirm(emitter: ObservableEmitter<Mutation>) : (Int) -> Unit by IntSettingEmitter(emitter)

class TimerTextSizeDismiss(emitter: ObservableEmitter<Mutation>) : () -> Unit by EmitterCompleter(emitter)

class ScrambleTextSizeDismiss(emitter: ObservableEmitter<Mutation>) : () -> Unit by EmitterCompleter(emitter)

class StatisticsTextSizeDismiss(emitter: ObservableEmitter<Mutation>) : () -> Unit by EmitterCompleter(emitter)

class ScrambleImageSizeDismiss(emitter: ObservableEmitter<Mutation>) : () -> Unit by EmitterCompleter(emitter)

class TimerBarAlphaDismiss(emitter: ObservableEmitter<Mutation>) : () -> Unit by EmitterCompleter(emitter)

/** The timer's text in the size dialog: a zero time in the user's format. */
object TimerTextPreview : (Int) -> CharSequence {
    @JvmField
    val instance = TimerTextPreview

    override fun invoke(size: Int): CharSequence = AccountManager.timerSetting.format(0L)
}

/** The statistics text in the size dialog: an average line over a zero time. */
object StatisticsTextPreview : (Int) -> CharSequence {
    @JvmField
    val instance = StatisticsTextPreview

    override fun invoke(size: Int): CharSequence = "Ao5: " + AccountManager.timerSetting.format(0L)
}

/** The scramble text in the size dialog: a sample scramble. */
class ScrambleTextPreview(private val scramble: String) : (Int) -> CharSequence {
    override fun invoke(size: Int): CharSequence = scramble
}
