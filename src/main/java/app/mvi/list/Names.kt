package app.mvi.list

/** The app's kit and model names, under the package that some first-commit files import. */
typealias AbstractListPageModel = app.model.list.BaseModel
typealias BaseSection = app.mvi.list.RecyclerViewModel
typealias ItemListState = app.mvi.list.ItemList
typealias ItemViewModel<T1> = app.mvi.list.ItemHolder<T1>
typealias ListViewModel = app.mvi.list.RecyclerViewModel
typealias RecyclerAdapter = app.mvi.list.ItemAdapter
