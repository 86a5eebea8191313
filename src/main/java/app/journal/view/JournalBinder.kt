package app.journal.view

import android.view.View
import b.d.r0
import d3.t.b

internal class JournalBinder(private val view : View) : ((r0) -> Unit) {
    override fun invoke(p1 : r0) {
        // Pairs JournalMapSelector with JournalLevelsSetter for this view; the third argument is
        // null.
        p1.b(
            JournalMapSelector,
            JournalLevelsSetter(view),
            null)
    }
}
