package com.mvvm

/** The app's kit and model names, under the package that some first-commit files import. */
typealias BaseViewModel<T1> = app.mvi.BaseViewModel<T1>
internal typealias Model = app.mvi.Model
