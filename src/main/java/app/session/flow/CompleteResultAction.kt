package app.session.flow

import app.data.model2.DataUploadModel
import io.reactivex.ObservableEmitter

/**
 * Action complete result dialog
 * Signal kết thúc dialog flow
 */
fun CompleteResultAction(
    subject: ObservableEmitter<DataUploadModel>
): (com.afollestad.materialdialogs.MaterialDialog) -> Unit {
    return {
        // Ends the upload stream; the dialog argument is not used.
        subject.onComplete()
    }
}
