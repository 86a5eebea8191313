package app.ui.calendar

import app.algorithm.sync.AccountManager
import app.data.model2.SimpleUserModel
import app.mvi.Model
import app.mvi.Mutation
import app.mvi.list.ItemHolder

/** The signed-in user that the "me" tab's first row shows; null before sign-in. */
class PersonAvatarState(val user: SimpleUserModel?) : Model

/**
 * The "me" tab's first row: the signed-in user's avatar and name, read when the row is built (the
 * tab builds its rows again when the user changes).
 */
class PersonAvatarItem : ItemHolder<PersonAvatarState>() {

    override fun initialModel(): PersonAvatarState = PersonAvatarState(AccountManager.user)

    override fun reduce(model: PersonAvatarState, mutation: Mutation): PersonAvatarState = model
}
