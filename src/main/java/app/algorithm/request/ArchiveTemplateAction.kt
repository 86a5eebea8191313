/*
 * Soft-deletes a stored color template: action sets its deleted flag and starts the store update,
 * then events reports ColorTemplateRemoved for the same id.
 */
package app.algorithm.request

import app.events.ColorTemplateRemoved
import app.sync.store.ColorTemplateSync
import app.extension.updateEntity
import app.list.model2.CachedRequest
import io.reactivex.Observable

class ArchiveTemplateAction(
    private val templateId: String
) : CachedRequest<Unit>() {

    override fun action(): Observable<Unit> {

        // If no template has this id, nothing changes, but Unit and the removal event are still
        // produced.
        ColorTemplateSync.get(templateId)?.let {
            it.deleted = true
            ColorTemplateSync.updateEntity(it).subscribe()
        }

        return Observable.just(Unit)
    }

    override fun events(data: Unit): List<Any> {

        return listOf(ColorTemplateRemoved(templateId))
    }
}
