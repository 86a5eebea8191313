package app.base.list

import app.mvi.list.RecyclerViewModel
import com.milerix.base.ui.BaseListActivity

class ActivityListViewModel(
        private val model: BaseListActivity,
) : BaseListReducer<RecyclerViewModel>() {

    /**
     * Created once at construction; reducer always returns this same instance.
     */
    private val model3: RecyclerViewModel = model.createModel()

    override val reducer: RecyclerViewModel
        get() {
            return model3
        }
}
