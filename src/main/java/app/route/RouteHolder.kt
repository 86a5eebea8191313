/*
 * Supplies one EmptyItemModel, created with the holder, as the holder's initial model.
 */
package app.route

import app.picker.model.EmptyItemModel
import app.mvi.list.ItemHolder
import app.mvi.Model

class RouteHolder  : ItemHolder<Model>(){

    val router = EmptyItemModel()



    override fun initialModel(): Model {
        return router
    }
}
