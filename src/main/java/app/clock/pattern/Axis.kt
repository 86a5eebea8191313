/*
 * Defines the five axes a clock move can turn about. The four zone axes, ordinals 0 to 3, share
 * weight 30 and the vector (0,0,1). The Y axis, ordinal 4, has weight 90 and the vector (0,1,0).
 * ClockBoard.pillarsFor picks pin patterns by subtype, and Quadrant reports the ordinal.
 */
package app.clock.pattern

sealed class Axis : app.color.Axis {
    /**
     * Fixed per subtype; Quadrant appends it to its extraDegrees.
     */
    abstract val ordinal: Int

    /**
     * As data classes, ZoneY(true) and ZoneY(false) are not equal.
     */
    data class ZoneY(override val positive: Boolean) : Axis() {
        override fun weight(): Int = 90
        override fun coordinates(): List<Double> = listOf(0.0, 1.0, 0.0)
        override val ordinal: Int = 4
        override fun toString(): String = "Y(positive=$positive)"
    }

    /**
     * Shared default that only ZoneY overrides.
     */
    override fun weight(): Int = 30

    data class ZoneOne(override val positive: Boolean) : Axis() {
        override fun coordinates(): List<Double> = listOf(0.0, 0.0, 1.0)
        override val ordinal: Int = 0
        override fun toString(): String = "Z1(positive=$positive)"
    }

    data class ZoneTwo(override val positive: Boolean) : Axis() {
        override fun coordinates(): List<Double> = listOf(0.0, 0.0, 1.0)
        override val ordinal: Int = 1
        override fun toString(): String = "Z2(positive=$positive)"
    }

    data class ZoneThree(override val positive: Boolean) : Axis() {
        override fun coordinates(): List<Double> = listOf(0.0, 0.0, 1.0)
        override val ordinal: Int = 2
        override fun toString(): String = "Z3(positive=$positive)"
    }

    data class ZoneFour(override val positive: Boolean) : Axis() {
        override fun coordinates(): List<Double> = listOf(0.0, 0.0, 1.0)
        override val ordinal: Int = 3
        override fun toString(): String = "Z4(positive=$positive)"
    }
}
