package app.events

/** The app's kit and model names, under the package that some first-commit files import. */
typealias CommentSnapshot = app.events.Comment
typealias DividingColorChanged = app.events.ClearEvent
typealias FinishLoginActivity = app.events.Cancel
typealias PaddingBinder = app.events.BackgroundManager
typealias PrefsKey<T1> = app.events.Setting<T1>
typealias ShowSuccessToast = app.cube.model.SuccessMessage
typealias UnitEvent = app.events.Unit
