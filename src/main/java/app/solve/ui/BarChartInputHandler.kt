package app.solve.ui

import app.events.SetValue
import app.events.Setting
import app.mvi.Mutation
import com.afollestad.materialdialogs.MaterialDialog
import com.milerix.app.ui.timer.BarChartSettingActivity
import io.reactivex.ObservableEmitter

/**
 * Takes the bar chart's ranges as typed, in seconds ("10,20,30" or "1,2.5"), and stores them in
 * ms for the screen's session ("10000,20000,30000"); the row gets the new value. Text with an
 * entry that is not a number changes nothing.
 */
class BarChartInputHandler(
    private val item: BarChartSettingActivity.RangeSettingItem,
    private val activity: BarChartSettingActivity,
    private val emitter: ObservableEmitter<Mutation>
) : (MaterialDialog, CharSequence) -> Unit {

    override fun invoke(dialog: MaterialDialog, text: CharSequence) {
        val millis = text.split(",").map { it.trim().toDoubleOrNull() ?: return }
            .map { (it * 1000).toLong() }
        if (millis.isEmpty()) return
        val range = millis.joinToString(",")
        Setting.BarRange(activity.intent.getStringExtra("Data").orEmpty()).setValue(range)
        emitter.onNext(SetValue(range))
    }
}
