/*
 * Base view model for chat rows. It merges MessageUpdated events that pass SelectedItemPredicate
 * into the row's own mutations, and its reduce sets state to 1 on such an event and returns the
 * same model instance.
 */
package app.chat.message.item

import app.core.observeEvent
import app.events.MessageUpdated
import io.reactivex.Observable
import store.Mutation
import store.adapter.ItemHolder

abstract class MessageViewModel<T : MessageItemModel<M>, M> : ItemHolder<T>() {

    override fun transformMutation(mutation: Observable<Mutation>): Observable<Mutation> = Observable.merge(
            mutation,
            MessageUpdated::class.java.observeEvent()
                    .filter(SelectedItemPredicate(this))
    )

    override fun reduce(
            model: T,
            mutation: Mutation
    ): T {
        when (mutation) {
            is MessageUpdated -> model.state = 1
        }
        return model
    }

}
