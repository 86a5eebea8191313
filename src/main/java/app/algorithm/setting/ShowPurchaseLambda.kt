package app.algorithm.setting

import app.algorithm.request.ArchiveTemplateAction
import app.dialog.rx.BaseItemModel

class ShowPurchaseLambda(private val viewModel: BaseItemModel<Any>) : () -> Unit {
    override fun invoke() {
        // Reads the template id from the row's current model each time this runs.
        viewModel.holder.id.let { arc ->
            ArchiveTemplateAction(arc).execute().subscribe()
        }
    }
}
