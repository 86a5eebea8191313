/*
 * Holds the sort row state. A PostSortChanged mutation writes its sort code into the model and is
 * then forwarded through dispatchUpdate.
 */
package app.feed.item.sort

import app.arch.Event
import app.arch.Model
import app.arch.Mutation
import app.arch.list.ItemHolder
import app.core.dispatchUpdate
import app.events.PostSortChanged
import io.reactivex.Observable

class PostSortViewModel : ItemHolder<ItemPostSortModel>() {
    /**
     * This single instance is returned as the initial model and is changed in place by reduce, so
     * every reference to the model sees the same object.
     */
    private val defaultModel = ItemPostSortModel()
    override fun observe(event: Event): Observable<Mutation> {
        return when (event) {
            is Mutation -> Observable.just(event)
            else -> super.observe(event)
        }
    }

    override fun initialModel(): ItemPostSortModel = defaultModel
    override fun reduce(model: ItemPostSortModel, mutation: Mutation): ItemPostSortModel {
        model as ItemPostSortModel
        when (mutation) {
            is PostSortChanged -> {
                model.sort = mutation.sort
                // Forwarded only after the field is set; any other mutation type returns the model
                // unchanged.
                dispatchUpdate(mutation)
            }
        }
        return model
    }
}
