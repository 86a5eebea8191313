package lib.app.core.list

/** A list's store (app.mvi.list.RecyclerViewModel), under the name the algorithm editor imports. */
typealias ListModel = app.mvi.list.RecyclerViewModel
