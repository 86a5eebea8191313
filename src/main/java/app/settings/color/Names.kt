package app.settings.color

/** The app's kit and model names, under the package that some first-commit files import. */
typealias ItemSettingTag = app.settings.color.SolveTagItemModel
