package app.reactor.result

/** The app's kit and model names, under the package that some first-commit files import. */
typealias UnitResult = app.mvi.list.UnitResult
