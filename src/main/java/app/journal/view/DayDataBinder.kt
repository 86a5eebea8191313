package app.journal.view

import android.view.View
import b.d.r0
import d3.t.b
import unnamed.DayFieldSetter
import unnamed.ModelFieldSelector

internal class DayDataBinder(private val view : View) : ((r0) -> Unit) {
      override fun invoke(p1 : r0) {
        // Each selected field goes to the DayFieldSetter with the matching index: 0, 1, 2.
        p1.b(
          ModelFieldSelector.FIRST,
          DayFieldSetter(0, view),
          null)
        p1.b(
            ModelFieldSelector.SECOND,
            DayFieldSetter(1, view),
            null)
        p1.b(
            ModelFieldSelector.THIRD,
            DayFieldSetter(2, view),
            null)
      }
    }
