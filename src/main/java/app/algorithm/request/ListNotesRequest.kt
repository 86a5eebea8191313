package app.algorithm.request

import app.list.ListWrapper
import app.list.model2.BaseRequest
import app.sync.store.AlgorithmNoteDao
import com.milerix.app.box.AlgorithmNote
import io.reactivex.Observable

/** The notes of the current account's store that are not deleted, in one page. */
class ListNotesRequest : BaseRequest<AlgorithmNote>() {

    override fun action2(): Observable<ListWrapper<AlgorithmNote>> =
        Observable.fromCallable { ListWrapper(AlgorithmNoteDao.box.all.filter { !it.deleted }, null) }
}
