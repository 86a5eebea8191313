/*
 * Wires three DayState fields, picked by ModelFieldSelector FIRST, SECOND and THIRD, to the view
 * through DayFieldSetter with indices 0, 1 and 2. DayDataDelegate applies it on each bind via
 * toBind with the holder's disposables.
 */
package app.journal.view

import android.view.View
import app.binding.BindingScope
import unnamed.DayFieldSetter
import unnamed.ModelFieldSelector

internal class DayDataBinder(private val view : View) : ((BindingScope<DayState>) -> Unit) {
      override fun invoke(p1 : BindingScope<DayState>) {
        p1.bindAction(
          ModelFieldSelector.FIRST,
          DayFieldSetter(0, view),
          null)
        p1.bindAction(
            ModelFieldSelector.SECOND,
            DayFieldSetter(1, view),
            null)
        p1.bindAction(
            ModelFieldSelector.THIRD,
            DayFieldSetter(2, view),
            null)
      }
    }
