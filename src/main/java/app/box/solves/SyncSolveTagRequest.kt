/*
 * Deletes a solve tag locally and pushes the change. The tag is marked deleted and removed from
 * the tags of each non-deleted solve that holds it. Those solves are synced first, then the tag
 * itself.
 */
package app.box.solves

import app.events.SolveChanged
import app.events.SolveTagDeleted
import app.extension.syncWithDefaults
import app.list.model2.CachedRequest
import app.sync.store.SolveSync
import app.sync.store.SolveTagSync
import com.milerix.app.box.Solve
import app.box.entity.SolveInfo
import io.objectbox.kotlin.query
import io.reactivex.Observable

class SyncSolveTagRequest(private val id: String) : CachedRequest<Unit>() {

    override fun isCacheOnly() = true

    /**
     * Filled by action and read by events, so events reports the solves edited in that run.
     */
    private val solves = mutableListOf<Solve>()

    override fun action(): Observable<Unit> {
        val tag = SolveTagSync.get(id)

        if (tag == null) {
            // An unknown tag id completes with Unit and makes no edits.
            return Observable.just(Unit)
        }

        tag.deleted = true

        // Remove the deleted tag from every solve that still carries it
        SolveSync.box.query {
            equal(SolveInfo.deleted, false)
            contains(SolveInfo.tags, id)
        }.findLazy().forEach {
            it.tags = it.tags.filter { tagId -> tagId != id }
            solves += it
        }

        return SolveSync.syncWithDefaults(solves)
            .flatMap { SolveTagSync.sync(tag) }
            .map { Unit }
    }

    override fun events(data: Unit) =
        listOf(SolveTagDeleted(id)) + solves.map(::SolveChanged)
}
