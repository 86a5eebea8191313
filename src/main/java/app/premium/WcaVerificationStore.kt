/*
 * Event store for the verification screen. A SetWCACode event stores the code, then exchanges it
 * for a token and fetches the user, and the resulting mutation fills the model. Dismiss2 either
 * rejects the request when no wcaId has been loaded, or sends the verify request and maps its
 * result to a mutation. reduce applies each mutation to the same model object in place.
 */
package app.premium

import app.account.data.WcaVerifyRequest
import app.core.BaseEventSource
import app.core.dispatchUpdate
import app.core.getResString
import app.cube.model.ShowFailedToastAction
import app.events.Dismiss2
import app.events.SetBooleanValue
import app.events.SetWCACode
import app.events.SetWCAUser
import app.extension.withLoading
import app.extension.withSuccessToast
import app.permission.handleErrors
import app.permission.ioToMain
import app.mvi.Event as p
import app.mvi.Model as r
import app.mvi.Mutation as s
import com.lastcube.app.R
import io.reactivex.Observable
import io.reactivex.functions.Function
import app.model.WcaUser

internal class WcaVerificationStore : BaseEventSource() {
    override fun initialModel() = WCAVerificationModel()

    /**
     * concat emits the SetWCACode event itself first, so the code reaches reduce before the token
     * exchange and user fetch start. The chain then runs under the loading and error helpers.
     */
    override fun observe(event: p): Observable<s> = when (event) {
        is SetWCACode -> Observable.concat(
            Observable.just(event),
            Observable.create(AuthTokenSource(event.code))
                .flatMap(UserInfoFetcher(this) as Function<Any, Observable<WcaUser>>)
                .map(ModelWrapMapper.INSTANCE as Function<WcaUser, s>)
                .ioToMain()
                .withLoading()
                .handleErrors(true)
        )
        Dismiss2 -> {
            // An empty wcaId means no user has been loaded, so a failure toast is shown and the
            // event falls through to the base handling.
            if ((currentModel() as WCAVerificationModel).wcaId.isEmpty()) {
                dispatchUpdate(ShowFailedToastAction(getResString(R.string.verify_failed)))
                super.observe(event)
            } else {
                // With a loaded wcaId, the verify request runs with loading and a success toast,
                // and FlagMapper turns its result into a mutation.
                WcaVerifyRequest((currentModel() as WCAVerificationModel).wcaId)
                    .request()
                    .withLoading()
                    .withSuccessToast(getResString(R.string.verify_success), 200)
                    .map(FlagMapper.INSTANCE as Function<Unit, s>)
            }
        }
        else -> super.observe(event)
    }

    /**
     * reduce changes and returns the same model instance rather than a copy; a mutation that
     * matches no branch leaves it unchanged.
     */
    override fun reduce(model: r, mutation: s) = (model as WCAVerificationModel).apply {
        when (mutation) {
            is SetWCACode -> this.code = mutation.code
            is SetWCAUser -> {
                // The !! throws if the user has no me entry; a missing field below falls back to
                // an empty string.
                val t = mutation.user.me!!
                this.wcaId = t.wcaId ?: ""
                this.username = t.name ?: ""
                this.avatar = t.avatar?.thumb ?: ""
            }
            is SetBooleanValue -> this.finish = mutation.value
        }

    }

    companion object {
        const val VERSION = 0
    }
}
