/*
 * Binds each item's text, read by CaseDataSelector, to the row's algorithm TextView.
 */
package app.algorithm.group.item

import android.view.View
import reactor.BindingScope

class CustomCaseBinder(private val view: View) : (BindingScope<AlgorithmCaseItem>) -> Unit by { it.bindProperty(CaseDataSelector, AlgorithmNameBinder2(view), null) }
