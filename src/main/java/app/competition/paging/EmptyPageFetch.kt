/*
 * A paged request whose only page is empty and carries a null cursor.
 */
package app.competition.paging

import app.list.ListWrapper
import app.list.model2.BaseRequest
import io.reactivex.Observable

class EmptyPageFetch<T : Any> : BaseRequest<T>() {

    override fun action2() = Observable.just(ListWrapper<T>(emptyList(), null))
}
