/*
 * Stores the opposite of the received boolean, so true sets the inverse option to false.
 */
package app.algorithm.session

import app.events.Setting

internal object InverseToggleHandler : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        Setting.options.inverse.set(!p1)
    }
}
