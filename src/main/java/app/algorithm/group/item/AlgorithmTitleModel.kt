/*
 * Holds an editable group title as an ItemEditGroupModel. Events that are already mutations pass
 * straight through to reduce, which applies SetTitle by overwriting the title on the state it was
 * given and returns that same object.
 */
package app.algorithm.group.item

import app.events.SetTitle
import io.reactivex.Observable
import reactor.Event
import reactor.Model
import reactor.Mutation
import reactor.adapter.ItemHolder

class AlgorithmTitleModel(id: String, title: String, remark: String) : ItemHolder<Model>() {
    private val itemModel = ItemEditGroupModel(id, title, remark)

    override fun observe(event: Event): Observable<Mutation> {
        if (event is Mutation) {
            return Observable.just(event)
        }
        // Other events still reach the base handler, but its result is discarded and nothing is
        // emitted.
        super.observe(event)
        return Observable.empty()
    }

    // The title is changed in place on the current state
    override fun reduce(state: Model, mutation: Mutation): Model = with(state as ItemEditGroupModel) {
        when (mutation) {
            is SetTitle -> title = mutation.title
        }
        this
    }

    override fun initialModel(): Model = itemModel
}
