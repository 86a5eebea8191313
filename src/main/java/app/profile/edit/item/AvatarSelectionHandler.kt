/*
 * Callback for a picker result. A non-empty selection emits SetAvatar with its first entry, so [a,
 * b] gives SetAvatar(a). The stream completes in every case.
 */
package app.profile.edit.item

import app.events.SetAvatar
import io.reactivex.ObservableEmitter
import mvi.core.Mutation

class AvatarSelectionHandler(
        val emitter: ObservableEmitter<Mutation>
) : (List<String>) -> Unit {

    override fun invoke(selection: List<String>) {
        if (!selection.isEmpty())
            emitter.onNext(SetAvatar(selection.first()))
        emitter.onComplete()
    }
}
