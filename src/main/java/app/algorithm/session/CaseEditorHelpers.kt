package app.algorithm.session

import app.algorithm.group.item.AlgorithmDataModel
import app.mvi.ActionSubject
import app.mvi.list.RecyclerViewModel
import com.milerix.app.ui.algorithm.create.CreateCaseActivity
import java.util.function.Supplier

/** The case editor's algorithm rows (its algorithmItems), as the sort handler names them. */
var CreateCaseActivity.groupSelection: List<AlgorithmDataModel>
    get() = algorithmItems
    set(value) {
        algorithmItems = value
    }

/** The store of the case editor's rows, as the sort handler asks for it. */
fun CreateCaseActivity.presenter(): Supplier<RecyclerViewModel> = Supplier { listController.adapter }

/** Events sent here load the list again (its requestSubject). */
val RecyclerViewModel.request: ActionSubject
    get() = requestSubject
