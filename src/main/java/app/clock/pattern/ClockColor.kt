/*
 * Two colour keys, valued 1 and 2, name each cell's two readings; the empty colour is
 * UpScrambleClock(0).
 */
package app.clock.pattern

import app.color.Surface
import app.color.ThemeColor

sealed class ClockColor : Surface() {
    override val emptyCell: ThemeColor get() = ThemeColor.UpScrambleClock(0)

    object ClockColorOne : ClockColor() { override val value = 1 }
    object ClockColorTwo : ClockColor() { override val value = 2 }
}
