/*
 * Item presenter for the profile header. It seeds an ItemAvatarModel from the user and profile,
 * and turns a ContextBase event into a permission-gated chain that ends in mutations. It then
 * folds SetAvatar and SetCover into that model.
 */
package app.profile.edit.item

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.data.model2.ProfileModel
import app.data.model2.SimpleUserModel
import app.events.ContextBase
import app.events.SetAvatar
import app.events.SetCover
import app.permission.imagePermission
import app.core.just
import io.reactivex.Observable
import io.reactivex.functions.Function
import mvi.core.Event
import mvi.core.Model
import mvi.core.Mutation
import mvi.core.adapter.ItemHolder

class ProfileEditPresenter(user: SimpleUserModel, profile: ProfileModel): ItemHolder<Model>() {

    val avatarModel = ItemAvatarModel(
            user.id,
            user.avatar,
            profile.cover
    )

    override fun handleEvent(event: Event): Observable<Mutation> {
        // The context must be a FragmentActivity, because this cast runs while the chain is built,
        // before ofType filters for Activity. Both flatMaps use no error delay and unbounded
        // concurrency, so the crop step's results feed the cover step as they arrive.
        return when(event) {
            is ContextBase -> event.context.just().ofType(Activity::class.java)
                    .imagePermission(event.context as FragmentActivity)
                    .flatMap(CropRequestMapper(event) as Function<Any, Observable<Any>>, false, Int.MAX_VALUE)
                    .flatMap(CoverRequestMapper(event, this) as Function<Any, Observable<Mutation>>, false, Int.MAX_VALUE)
            else -> super.handleEvent(event)
        }
    }

    override fun reduce(state: Model, mutation: Mutation): Model {
        val current = state as ItemAvatarModel
        when(mutation) {
            is SetAvatar -> current.avatar = mutation.avatar
            is SetCover -> current.cover = mutation.cover
        }
        return current
    }

    override fun getInitialModel(): Model? {
        // Returns the avatarModel instance itself, not a copy.
        return avatarModel
    }
}
