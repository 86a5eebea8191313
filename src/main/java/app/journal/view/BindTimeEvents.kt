/*
 * Registers the held view with ClicksMapper on an event scope, supplying Unit through
 * UnitSupplier.
 */
package app.journal.view

import android.view.View
import app.binding.EventBindScope

internal class BindTimeEvents(private val view: View) : ((EventBindScope) -> Unit) {
      override fun invoke(p1: EventBindScope) {
        p1.add(ClicksMapper, view) { UnitSupplier() }
      }
    }
