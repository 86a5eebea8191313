package app.mvvm.list

/** The app's kit and model names, under the package that some first-commit files import. */
typealias ActiveModel = app.mvi.list.ActiveModel
typealias ItemAdapter = app.mvi.list.ItemAdapter
internal typealias ItemDelegate<T1> = app.mvi.list.ItemDelegate<T1>
typealias ItemHolder<T1> = app.mvi.list.ItemHolder<T1>
typealias ItemList = app.mvi.list.ItemList
typealias SetData = app.mvi.list.SetData
typealias UnitResult = app.mvi.list.UnitResult
