package app.journal.view

import android.view.View
import b.d.k
import d3.t.c

/**
 * Built per bind; passes ClicksMapper, the item view and a no-op callback.
 */
internal class BindTimeEvents(private val view: View) : ((k<DayTimeModel>) -> Unit) {
      override fun invoke(p1: k<DayTimeModel>) {
        p1.c(ClicksMapper, view, UnitSupplier)
      }
    }
