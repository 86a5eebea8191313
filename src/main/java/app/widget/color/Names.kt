package app.widget.color

/** The app's kit and model names, under the package that some first-commit files import. */
typealias ColorSettingView = app.feed.mapper.color.ColorSettingView
