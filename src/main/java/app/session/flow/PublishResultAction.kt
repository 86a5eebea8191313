/*
 * Builds a dialog callback that emits the DataUploadModel captured at creation, leaving the
 * emitter open.
 */
package app.session.flow

import app.data.model2.DataUploadModel
import com.afollestad.materialdialogs.MaterialDialog
import io.reactivex.ObservableEmitter

/**
 * Action publish result qua subject
 */
fun PublishResultAction(
    subject: ObservableEmitter<DataUploadModel>,
    result: DataUploadModel
): (MaterialDialog) -> Unit {
    return { subject.onNext(result) }
}
