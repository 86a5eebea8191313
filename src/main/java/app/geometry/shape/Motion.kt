package app.geometry.shape

import app.color.Action
import app.color.Axis

/**
 * The keys of the Skewb's face tables: each key sends every stance to another one (see
 * Stance.applyAction), i.e. it is one whole-puzzle rotation.
 */
enum class Motion : Action<Stance> {
    KEY_B, KEY_C, KEY_D, KEY_E, KEY_F, KEY_G, KEY_H, KEY_I, KEY_J, KEY_K, KEY_L, KEY_M, KEY_N, KEY_O,
    KEY_P, KEY_Q, KEY_R, KEY_S, KEY_T, KEY_U, KEY_V, KEY_W, KEY_X, KEY_Y, KEY_Z, KEY_AA, KEY_BB, KEY_CC;

    companion object {
        /** No key: every stance stays put. */
        val NONE: Action<Stance> = object : Action<Stance> {}

        /**
         * The key whose table sends every stance where [amount] steps about [axis] send it; NONE
         * when the axis is no Spin or the steps keep every stance.
         */
        fun applyAxis(axis: Axis, amount: Int): Action<Stance> {
            if (axis !is Spin) return NONE
            return values().firstOrNull { key ->
                Stance.values.all { it.applyAction(key) == axis.turn(it, amount) }
            } ?: NONE
        }
    }
}
