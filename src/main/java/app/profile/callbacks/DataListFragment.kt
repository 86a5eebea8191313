package app.profile.callbacks

import app.main.base.list.BaseListFragment
import app.list.model2.BaseRequest
import app.algorithm.ui.AlgorithmSessionViewModel2
import app.algorithm.ui.ImportSessionDelegate
import app.algorithm.request.AlgorithmSessionsRequest
import app.data.model.AlgorithmSessionModel
import app.recycler.adapter.AdapterDelegate
import app.mvi.list.ItemHolder
import io.reactivex.Observable

/** List fragment showing the algorithm sessions of the user whose id is passed as the "Data" argument. */
class DataListFragment : BaseListFragment() {

    override fun createItem(posi: Int, model: Any): Observable<Any> {
        // Throws ClassCastException if the source emits anything other than an
        // AlgorithmSessionModel.
        return Observable.just(AlgorithmSessionViewModel2(model as AlgorithmSessionModel))
    }

    override fun createItemAdapter(viewModel: ItemHolder): AdapterDelegate {
        return ImportSessionDelegate(allowClicks = false)
    }

    override fun createSource():BaseRequest<AlgorithmSessionModel> {
        // A missing arguments bundle or "Data" entry gives an empty user id, never null.
        val uId = arguments?.getString("Data", "") ?: ""
        return AlgorithmSessionsRequest(uId);
    }
}
