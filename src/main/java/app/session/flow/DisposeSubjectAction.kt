package app.session.flow

import app.mvi.Mutation
import io.reactivex.ObservableEmitter

/**
 * Action complete subject khi done
 */
fun DisposeSubjectAction(
    subject: ObservableEmitter<Mutation>
): () -> Unit {
    return {
        // Completes the emitter; downstream gets onComplete and no further values.
        subject.onComplete()
    }
}
