/*
 * Holds a solve's tags. At construction it replaces any passed-in list with tags looked up from
 * the solve's stored tag ids.
 */
package app.solve.item

import app.mvi.Model
import app.sync.store.SolveSync
import app.sync.store.SolveTagSync
import com.milerix.app.box.SolveTag

data class ItemSolveTagsModel(
    @JvmField
    val solveId: String,
    @JvmField
    var tags: List<SolveTag>
) : Model {

    init {
        tags = loadTags()
    }

    fun loadTags(): List<SolveTag> {
        val solve = SolveSync.get(solveId)
        // Tag ids with no stored tag are dropped, and a solve that cannot be found yields an empty
        // list.
        return solve?.tags?.mapNotNull { tagId ->
            SolveTagSync.get(tagId)
        } ?: listOf()
    }
}
