/*
 * Narrows a stream to the items NearEndPredicate accepts, the predicate built with the owning
 * fragment.
 */
package app.chat.view.message

class VisibleItemFilter(private val owner: MessageListFragment):(io.reactivex.Observable<Any>) -> io.reactivex.Observable<Any> {
    override fun invoke(p1: io.reactivex.Observable<Any>): io.reactivex.Observable<Any> {
        return p1.filter(
                NearEndPredicate(owner)
        )
    }
}
