package app.algorithm.setting

import app.sync.store.AlgorithmCaseSyncer
import app.sync.store.AlgorithmSessionDao
import com.milerix.app.box.AlgorithmCase
import com.milerix.app.box.AlgorithmSession

/**
 * The set and case lookups by sid that the filter pages call on AlgorithmSync (the top-level
 * getSession and getCase of app.algorithm.sync, which Kotlin can't reach through the Java name):
 * the same queries, through the stores' DAOs.
 */
object AlgorithmSync {
    /** The set with this sid; null when none is stored. */
    fun getSession(id: String): AlgorithmSession? = AlgorithmSessionDao.findById(id)

    /** The first case with this sid; null when none is stored. */
    fun getCase(id: String): AlgorithmCase? = AlgorithmCaseSyncer[id]
}
