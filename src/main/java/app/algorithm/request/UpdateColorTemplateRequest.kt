/*
 * Renames a colour template and replaces its serialization in the record found by
 * ColorTemplateSync, then calls sync on it. Unit is emitted even when no template has that id, so
 * events still builds ColorTemplateChanged.
 */
package app.algorithm.request

import app.events.ColorTemplateChanged
import app.extension.sync
import app.sync.store.ColorTemplateSync
import app.core.just
import app.list.model2.CachedRequest
import framework.request.Event
import io.reactivex.Observable

internal class UpdateColorTemplateRequest(
    private val id: String,
    private val name: String,
    private val serializable: String
) : CachedRequest<Unit>() {
    override fun action(): Observable<Unit> {
        ColorTemplateSync[id]?.let { template ->
            template.serialization = serializable
            template.name = name
            ColorTemplateSync.sync(template)
        }
        return Unit.just()
    }

    override fun events(data: Unit): List<Any> {
        return listOf(ColorTemplateChanged(id, name))
    }

}
