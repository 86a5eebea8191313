package app.algorithm.setting

import com.milerix.app.box.AlgorithmCase
import com.milerix.app.box.AlgorithmSession

/**
 * The set and case lookups by sid that the filter pages call on AlgorithmSync: the top-level
 * getSession and getCase of app.algorithm.sync (file facade AlgorithmSync), which Kotlin can't
 * reach through the facade's name.
 */
object AlgorithmSync {
    /** The set with this sid; null when none is stored. */
    fun getSession(id: String): AlgorithmSession? = app.algorithm.sync.getSession(id)

    /** The first case with this sid; null when none is stored. */
    fun getCase(id: String): AlgorithmCase? = app.algorithm.sync.getCase(id)
}
