/*
 * Cell key whose index copies step once, so later changes to step don't move it.
 */
package app.clock.pattern

import app.color.Holder

class ClockKey(var step: Int) : Holder<ClockColor>() {

    override val colors: List<ClockColor> = listOf(
        ClockColor.ClockColorOne,
        ClockColor.ClockColorTwo
    )

    override val index: Int = step
}
