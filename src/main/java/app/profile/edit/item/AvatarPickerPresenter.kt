/*
 * Item presenter for the cover picker. PickerEmitter turns a ContextAction event into a stream of
 * mutations, and each SetAvatar mutation is folded into an ItemCoverModel.
 */
package app.profile.edit.item

import app.events.ContextAction
import app.events.SetAvatar
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import mvi.core.Event
import mvi.core.Model
import mvi.core.Mutation
import mvi.core.adapter.ItemHolder

class AvatarPickerPresenter : ItemHolder<Model>() {

    override fun handleEvent(event: Event): Observable<Mutation> {
        return when(event) {
            is ContextAction -> Observable.create(PickerEmitter(event) as ObservableOnSubscribe<Mutation>)
            else -> super.handleEvent(event)
        }
    }

    override fun reduce(state: Model, mutation: Mutation): Model {
        // State must be an ItemCoverModel. It is changed in place and the same instance is
        // returned; mutations other than SetAvatar leave it as it is.
        val current = state as ItemCoverModel
        when(mutation) {
            is SetAvatar -> current.cover = mutation.avatar
        }
        return current
    }

    override fun getInitialModel(): Model? {
        return ItemCoverModel("")
    }
}
