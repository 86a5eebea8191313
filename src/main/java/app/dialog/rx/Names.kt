package app.dialog.rx

/** The app's kit and model names, under the package that some first-commit files import. */
typealias ColorContentModel = app.dialog.rx.ColorSettingItem
typealias StringContent<T1> = app.dialog.rx.ItemHolder<T1>
