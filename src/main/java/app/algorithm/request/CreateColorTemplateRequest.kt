/*
 * Creates a colour template for the current user under a fresh template id. The template is
 * written through findOrPut in the user's store, its sync is started without waiting, and the id
 * is emitted; events then announces ColorTemplateAdded for that id.
 */
package app.algorithm.request

import app.account.UserService
import app.algorithm.sync.AccountManager
import app.box.entity.ColorTemplateEntityInfo
import app.events.ColorTemplateAdded
import app.extension.sync
import app.extension.findOrPut as update
import app.sync.store.ColorTemplateSync
import com.milerix.app.box.ColorTemplate
import common.core.id.IdHelper
import app.core.just
import app.list.model2.CachedRequest
import framework.request.Event
import io.objectbox.kotlin.boxFor
import io.reactivex.Observable

internal class CreateColorTemplateRequest(
    private val name: String,
    private val puzzle: Int,
    private val serialization: String
) : CachedRequest<String>() {
    override val limit: Int
        get() = 2

    override fun action(): Observable<String> {
        val id = IdHelper.Template.id
        val box = AccountManager.getStore(UserService.userId, true).boxFor<ColorTemplate>()
        // The block sets name, puzzle and serialization from the request and sets an empty
        // description; the template returned here is the one that gets synced.
        val template = box.update(ColorTemplate(), ColorTemplateEntityInfo.sid, id) {
            name = this@CreateColorTemplateRequest.name
            puzzle = this@CreateColorTemplateRequest.puzzle
            serialization = this@CreateColorTemplateRequest.serialization
            this.templateDescription = ""
        }
        ColorTemplateSync.sync(template).subscribe()
        return id.just()
    }

    override fun events(data: String): List<Any> {
        return listOf(ColorTemplateAdded(data))
    }

}
