package app.cube.main.model

import app.events.Setting

/** The 3-D practice player's settings, under the names its Java helpers read them by. */
object Settings {
    /** Time of one move, in ms. */
    object mode {
        @JvmField val preference = Setting.AlgorithmSpeed
    }

    /** Time of the turn back to the start, in ms. */
    object resetDelay {
        @JvmField val preference = Setting.ResetAlgorithmSpeed
    }
}
