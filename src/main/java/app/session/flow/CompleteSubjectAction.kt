package app.session.flow

import io.reactivex.ObservableEmitter
import app.mutation.Mutation

/**
 * Action complete observable subject
 * Signal kết thúc operations
 */
fun CompleteSubjectAction(
    subject: ObservableEmitter<Mutation>
): () -> Unit {
    return {
        // After onComplete, this emitter ignores any later onNext calls.
        subject.onComplete()
    }
}
