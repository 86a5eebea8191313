package app.route

import app.picker.model.EmptyItemModel
import b.d.a.m
import b.d.r

class RouteHolder  : m(){

    val router = EmptyItemModel()



    /**
     * Returns the same router instance on every call; it is created once with the holder.
     */
    override fun g(): r {
        return router
    }
}
