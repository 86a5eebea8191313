package app.session.flow

import app.mutation.Mutation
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
