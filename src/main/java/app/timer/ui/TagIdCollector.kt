/*
 * Replaces the fragment's input tags with the sid of each tag, keeping their order.
 */
package app.timer.ui

import com.milerix.app.box.SolveTag

class TagIdCollector(private val owner: BaseTimerFragment<*>):(List<SolveTag>) -> Unit {
    override fun invoke(p1: List<SolveTag>) {
        owner.inputTags = p1.map { it.sid }
    }
}
