/*
 * A single clock position with two degree readings that turn when a move is applied. Axis rules
 * and axis-list rules add the amount to colour one, while ClockRule and RuleBase moves add it to
 * colour two. Slots 0, 2, 6 and 8 also turn the other colour by the negated amount.
 */
package app.clock.pattern

import app.color.Algorithms.Algorithm2
import app.color.Cell
import app.color.DegreeSource
import app.color.ThemeColor

class ClockCell(private val slot: Int) :
    Cell<ClockColor>(ClockKey(slot), listOf(ThemeColor.UpScrambleClock(0), ThemeColor.DownScrambleClock(0))) {

    override fun apply(action: Algorithm2): Map<ClockColor, ThemeColor> {
        if (action is AxisRule || action is AxisListRule) {
            val amount = action.amount
            (colorMap[ClockColor.ClockColorOne] as? DegreeSource)?.add(amount)
            // For example, slot 2 with amount 3 gives colour one +3 and colour two -3, while slot
            // 4 changes only colour one.
            if (slot == 0 || slot == 2 || slot == 6 || slot == 8) {
                (colorMap[ClockColor.ClockColorTwo] as? DegreeSource)?.add(-amount)
            }
        } else if (action is ClockRule || action is RuleBase) {
            val amount = action.amount
            (colorMap[ClockColor.ClockColorTwo] as? DegreeSource)?.add(amount)
            if (slot == 0 || slot == 2 || slot == 6 || slot == 8) {
                (colorMap[ClockColor.ClockColorOne] as? DegreeSource)?.add(-amount)
            }
        }
        // Other move types fall through and leave the map unchanged.
        return colorMap
    }

    override fun toString(): String = "[$slot]"
}
