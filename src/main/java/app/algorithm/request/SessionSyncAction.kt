package app.algorithm.request

import app.list.ListWrapper
import app.list.model2.BaseRequest
import app.api.apiService
import app.sync.model2.TimeModel
import app.core.toListData
import app.events.Setting
import app.data.model.AlgorithmSessionModel
import io.reactivex.Observable

class SessionSyncAction : BaseRequest<AlgorithmSessionModel>() {

    override fun action2(): Observable<ListWrapper<AlgorithmSessionModel>> {
        // A value of 0 or less skips the server call and yields an empty list.
        val date = (Setting.UpdatedTime.value as Number).toLong()

        return if (date > 0) apiService.syncSessions(TimeModel(date)).toListData()
        else Observable.just(ListWrapper(emptyList(), null))
    }
}
