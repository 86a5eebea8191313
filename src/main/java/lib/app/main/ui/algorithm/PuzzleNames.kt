package lib.app.main.ui.algorithm

/** The app's kit and model names, under the package that some first-commit files import. */
typealias AlgorithmTextBinder = algorithm.ui.AlgorithmTextView
typealias NextClickEvent = app.events.Marker
internal typealias PreviousClickEvent = app.events.EmptyEvent2
typealias StepIndicatorUpdater = algorithm.ui.PlayIconUpdater
