package app.base.list

import app.mvi.item.RecyclerViewModel
import com.milerix.base.ui.BaseListActivity

class ActivityListViewModel(
        private val activity: BaseListActivity,
) : BaseListReducer<RecyclerViewModel>() {

    /**
     * Created once at construction; reducer always returns this same instance.
     */
    private val model3: RecyclerViewModel = activity.createModel()

    override val reducer: RecyclerViewModel
        get() {
            return model3
        }

    /** The list's store, under the name the list screens read it. */
    val recyclerViewModel: RecyclerViewModel
        get() = reducer
}
