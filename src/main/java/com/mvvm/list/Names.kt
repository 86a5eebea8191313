package com.mvvm.list

/** The app's kit and model names, under the package that some first-commit files import. */
typealias ItemHolder<T1> = app.mvi.list.ItemHolder<T1>
typealias UnitResult = app.mvi.list.UnitResult
