/*
 * Binds the journal map chosen by JournalMapSelector to JournalLevelsSetter, which hands it to the
 * calendar.
 */
package app.journal.view

import android.view.View
import app.binding.BindingScope

internal class JournalBinder(private val view : View) : ((BindingScope<ItemJournalModel>) -> Unit) {
    override fun invoke(p1 : BindingScope<ItemJournalModel>) {
        p1.bindAction(
            JournalMapSelector,
            JournalLevelsSetter(view),
            null)
    }
}
