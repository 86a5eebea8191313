package app.session.flow

import app.data.model2.DataUploadModel
import com.afollestad.materialdialogs.MaterialDialog
import io.reactivex.ObservableEmitter

/** The restore's confirm button (ConfirmImportDialog): hands the backup on to be downloaded. */
class ConfirmImportPositive(
    private val emitter: ObservableEmitter<Any>,
    private val model: DataUploadModel
) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        emitter.onNext(model)
    }
}

/** The restore's cancel button: the dialog closes and nothing is restored. */
class ConfirmImportNegative : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
    }

    companion object {
        @JvmField
        val instance = ConfirmImportNegative()
    }
}

/** The restore's dialog closing, by either button or outside it: the question is answered. */
class ConfirmImportDismiss(private val emitter: ObservableEmitter<Any>) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        emitter.onComplete()
    }
}
