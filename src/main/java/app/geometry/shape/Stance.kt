/*
 * Models six stances as a closed set of singleton surfaces, each with a distinct bit flag, a theme
 * color and a table mapping Motion keys to the next stance. A turn comes in through applyAxis,
 * which turns a Spin axis and amount into a Motion via Motion.applyAxis and passes it to the
 * receiving object's applyAction. An action that is not a Motion, or a key missing from that
 * object's table, leaves the stance unchanged.
 */
package app.geometry.shape

import app.color.Action
import app.color.Axis
import app.color.Surface
import app.color.ThemeColor

sealed class Stance : Surface() {

    object Idle : Stance() {
        /**
         * Flags are 1, 2, 4, 8, 16 and 32, one bit each, so a set of stances can be combined
         * without overlap; for example, Idle with Running gives 5.
         */
        override val flag: Int = 1
        /**
         * Each five-key row sends Idle to a different stance, and the four-key row sends it to
         * Falling; a Motion matched by no row returns Idle itself.
         */
        override fun applyAction(action: Action<*>): Surface {
            if (action !is Motion) return this
            return when (action) {
                Motion.KEY_B, Motion.KEY_F, Motion.KEY_M, Motion.KEY_Q, Motion.KEY_S -> Climbing

                Motion.KEY_D, Motion.KEY_J, Motion.KEY_I, Motion.KEY_N, Motion.KEY_R -> Running

                Motion.KEY_G, Motion.KEY_H, Motion.KEY_K, Motion.KEY_L, Motion.KEY_U -> Walking

                Motion.KEY_C, Motion.KEY_E, Motion.KEY_P, Motion.KEY_O, Motion.KEY_T -> Swimming

                Motion.KEY_X, Motion.KEY_Y, Motion.KEY_Z, Motion.KEY_AA -> Falling

                else -> this
            }
        }
    }

    object Walking : Stance() {
        override val flag: Int = 2

        override fun applyAction(action: Action<*>): Surface {
            if (action !is Motion) return this
            return when (action) {
                // Tables differ per stance, so one key can lead to different places: KEY_B takes
                // Walking to Falling but takes Idle to Climbing.
                Motion.KEY_B, Motion.KEY_D, Motion.KEY_Q, Motion.KEY_N, Motion.KEY_U -> Falling

                Motion.KEY_C, Motion.KEY_H, Motion.KEY_K, Motion.KEY_P, Motion.KEY_W -> Running

                Motion.KEY_F, Motion.KEY_I, Motion.KEY_J, Motion.KEY_M, Motion.KEY_T -> Idle

                Motion.KEY_E, Motion.KEY_G, Motion.KEY_L, Motion.KEY_O, Motion.KEY_V -> Climbing

                Motion.KEY_Z, Motion.KEY_AA, Motion.KEY_BB, Motion.KEY_CC -> Swimming

                else -> this
            }
        }
    }

    object Running : Stance() {
        override val flag: Int = 4

        override fun applyAction(action: Action<*>): Surface {
            if (action !is Motion) return this
            return when (action) {
                Motion.KEY_B, Motion.KEY_I, Motion.KEY_J, Motion.KEY_Q, Motion.KEY_V -> Walking

                Motion.KEY_C, Motion.KEY_G, Motion.KEY_L, Motion.KEY_P, Motion.KEY_R -> Falling

                Motion.KEY_E, Motion.KEY_H, Motion.KEY_K, Motion.KEY_O, Motion.KEY_S -> Idle

                Motion.KEY_D, Motion.KEY_F, Motion.KEY_M, Motion.KEY_N, Motion.KEY_W -> Swimming

                // The four-key rows swap stances in pairs: Running and Climbing on X, Y, BB and
                // CC; Walking and Swimming on Z, AA, BB and CC; Idle and Falling on X, Y, Z and
                // AA.
                Motion.KEY_X, Motion.KEY_Y, Motion.KEY_BB, Motion.KEY_CC -> Climbing

                else -> this
            }
        }
    }

    object Climbing : Stance() {
        override val flag: Int = 8

        override fun applyAction(action: Action<*>): Surface {
            if (action !is Motion) return this
            return when (action) {
                Motion.KEY_B, Motion.KEY_I, Motion.KEY_J, Motion.KEY_O, Motion.KEY_V -> Swimming

                Motion.KEY_C, Motion.KEY_G, Motion.KEY_L, Motion.KEY_P, Motion.KEY_R -> Idle

                Motion.KEY_D, Motion.KEY_F, Motion.KEY_M, Motion.KEY_N, Motion.KEY_W -> Walking

                Motion.KEY_E, Motion.KEY_H, Motion.KEY_K, Motion.KEY_Q, Motion.KEY_S -> Falling

                Motion.KEY_X, Motion.KEY_Y, Motion.KEY_BB, Motion.KEY_CC -> Running

                else -> this
            }
        }
    }

    object Swimming : Stance() {
        override val flag: Int = 16

        override fun applyAction(action: Action<*>): Surface {
            if (action !is Motion) return this
            return when (action) {
                Motion.KEY_B, Motion.KEY_D, Motion.KEY_N, Motion.KEY_Q, Motion.KEY_U -> Idle

                Motion.KEY_C, Motion.KEY_H, Motion.KEY_K, Motion.KEY_P, Motion.KEY_W -> Climbing

                Motion.KEY_E, Motion.KEY_G, Motion.KEY_L, Motion.KEY_O, Motion.KEY_V -> Running

                Motion.KEY_F, Motion.KEY_I, Motion.KEY_J, Motion.KEY_M, Motion.KEY_T -> Falling

                Motion.KEY_Z, Motion.KEY_AA, Motion.KEY_BB, Motion.KEY_CC -> Walking

                else -> this
            }
        }
    }

    object Falling : Stance() {
        override val flag: Int = 32

        override fun applyAction(action: Action<*>): Surface {
            if (action !is Motion) return this
            return when (action) {
                Motion.KEY_B, Motion.KEY_F, Motion.KEY_M, Motion.KEY_Q, Motion.KEY_S -> Running

                Motion.KEY_C, Motion.KEY_E, Motion.KEY_O, Motion.KEY_P, Motion.KEY_T -> Walking

                Motion.KEY_D, Motion.KEY_I, Motion.KEY_J, Motion.KEY_N, Motion.KEY_R -> Climbing

                Motion.KEY_G, Motion.KEY_H, Motion.KEY_K, Motion.KEY_L, Motion.KEY_U -> Swimming

                Motion.KEY_X, Motion.KEY_Y, Motion.KEY_Z, Motion.KEY_AA -> Idle

                else -> this
            }
        }
    }

    /** Kind of the surface. */
    override val kind: ThemeColor
        get() = when (this) {
            // The when has no else and is exhaustive over the sealed subclasses, so another Stance
            // object will not compile until it gets a color here.
            Idle -> ThemeColor.LinkedRed600Copy
            Walking -> ThemeColor.LinkedGreen700Copy
            Running -> ThemeColor.LinkedYellow600Copy
            Falling -> ThemeColor.LinkedOrange600
            Climbing -> ThemeColor.LinkedWhite1000
            Swimming -> ThemeColor.LinkedBlue800Copy
        }


    /**
     * Only Spin axes are applied; any other Axis returns the stance as is, and the amount is read
     * only by Motion.applyAxis.
     */
    override fun applyAxis(axis: Axis, amount: Int): Surface {
        if (axis !is Spin) return this
        val action = Motion.applyAxis(axis, amount)
        return applyAction(action)
    }

    /**
     * Gives the object's simple class name, such as Idle or Swimming.
     */
    override fun toString(): String = this::class.java.simpleName

    /**
     * Fallback that keeps the stance; each of the six objects overrides it with its own table.
     */
    open fun applyAction(action: Action<*>): Surface { return this }
    companion object {
        val NONE: Stance? = null

        val IDLE = Idle
        val WALKING = Walking
        val RUNNING = Running
        val CLIMBING = Climbing
        val SWIMMING = Swimming
        val FALLING = Falling

        /**
         * Ordered by ascending flag, so index i holds the stance whose flag is 1 shl i; for
         * example, index 3 is Climbing with flag 8.
         */
        val values: List<Stance> = listOf(IDLE, WALKING, RUNNING, CLIMBING, SWIMMING, FALLING)
    }
}
