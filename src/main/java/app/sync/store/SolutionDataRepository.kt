/*
 * Gives access to SolutionData records in the store that AccountManager.store returns on each
 * access, with sid as their identifying property.
 */
package app.sync.store

import app.algorithm.sync.AccountManager
import app.box.entity.SolutionDataInfo
import com.milerix.app.box.SolutionData
import io.objectbox.Box
import io.objectbox.Property
import io.objectbox.kotlin.query

object SolutionDataRepository : EntityDao<SolutionData> {

    override val sid: Property<SolutionData>
        get() = SolutionDataInfo.sid

    override fun create() = SolutionData()

    override val box: Box<SolutionData>
        get() = AccountManager.store.boxFor(SolutionData::class.java)

    /**
     * Returns one puzzle's records in ascending sort order.
     */
    fun findByPuzzle(puzzle: Int): List<SolutionData> {
        val query = box.query {
            equal(SolutionDataInfo.puzzle, puzzle.toLong())
            order(SolutionDataInfo.sort)
        }
        return query.find()
    }

}
