package app.cube.model

/** The app's kit and model names, under the package that some first-commit files import. */
typealias IdGenerator = app.cube.model.Clock
typealias PlainTag = app.cube.model.UnknownLink
typealias ScreenChanged = app.cube.model.ScreenChangedAction
typealias ShowFailedToast = app.cube.model.ShowFailedToastAction
typealias SolveTag = app.cube.model.EmptyLink
typealias ThemeChangedEvent = app.cube.model.ThemeTypeChanged
typealias TopicTag = app.cube.model.MomentsLink
typealias UserTag = app.cube.model.UserLink
