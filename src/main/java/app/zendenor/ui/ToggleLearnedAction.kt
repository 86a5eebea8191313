/*
 * Dialog callback that flips a case's learned status through a request: it sends 100 when the case
 * is not completed and 0 when it is.
 */
package app.zendenor.ui

import app.algorithm.request.AlgorithmCaseStatusRequest
import app.algorithm.sync.AccountManager
import app.extension.addTo
import com.afollestad.materialdialogs.MaterialDialog

internal class ToggleLearnedAction(private val viewModel: CasePresenter) : (MaterialDialog, Int, CharSequence) -> Unit {

    override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        val model = viewModel.currentModel() as CaseModel
        // The dialog, index and text arguments are not used. The subscription is added to
        // AccountManager through addTo.
        AlgorithmCaseStatusRequest(model.caseId, if(model.completed) 0 else 100).request().subscribe().addTo(AccountManager)
    }
}
