package app.model.list

import app.mvi.Model
import app.mvi.Mutation
import app.mvi.list.ItemList
import app.mvi.list.RecyclerViewModel
import io.reactivex.Observable

/**
 * A list store whose rows are fixed when it is built (a settings page, say): [model] gives them,
 * as an ItemList, and a load changes nothing.
 */
abstract class BaseModel : RecyclerViewModel() {

    abstract fun model(): Model

    override fun initialModel(): ItemList = model() as ItemList

    override fun loadData(refresh: Boolean): Observable<Mutation> = Observable.empty()
}
