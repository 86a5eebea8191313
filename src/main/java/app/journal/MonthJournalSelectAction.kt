/*
 * List-dialog callback that turns the chosen index into its timestamp and hands it to
 * MonthJournalActivity as a Calendar.
 */
package app.journal

import com.afollestad.materialdialogs.MaterialDialog
import com.milerix.app.ui.person.journal.MonthJournalActivity
import java.util.Calendar

class MonthJournalSelectAction(
    private val timestamps: List<Long>,
    private val activity: MonthJournalActivity) : (MaterialDialog, Int, CharSequence) -> Unit {

    override fun invoke(@Suppress("UNUSED_PARAMETER") dialog: MaterialDialog, index: Int, @Suppress("UNUSED_PARAMETER") text: CharSequence) {
        val calendar = Calendar.getInstance()
        // index must fall within timestamps, whose order has to match the dialog's list items.
        calendar.timeInMillis = timestamps[index]
        activity.selectDate(calendar)
    }

}
