/*
 * Turns a plain function that returns item holders into a list request that has no cached data.
 */
package app.list.model2

import app.item.Model
import app.item.holder.ItemHolder
import app.core.just
import app.list.ListWrapper
import io.reactivex.Observable

class ActionRequest(val action: () -> List<ItemHolder<out Model>>) : BaseListRequest<ItemHolder<out Model>>() {
    override fun action(): Observable<ListWrapper<ItemHolder<out Model>>> {
        // The function runs when action is called, not when the result is subscribed to.
        return ListWrapper(action.invoke(), null).just()
    }

    override fun getCachedData(): List<ItemHolder<out Model>> = emptyList()
}
