package app.algorithm.setting

import app.algorithm.request.ArchiveTemplateAction
import app.dialog.rx.BaseItemModel

class ShowPurchaseLambda(private val viewModel: BaseItemModel<Any>) : () -> Unit {
    override fun invoke() {
        // Reads the archive from the current view-model state each time this runs.
        viewModel.state().archive.let { arc ->
            ArchiveTemplateAction(arc).execute().Q()
        }
    }
}
