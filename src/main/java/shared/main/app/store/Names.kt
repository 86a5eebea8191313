package shared.main.app.store

/** The app's kit and model names, under the package that some first-commit files import. */
typealias Session_ = app.box.entity.SessionInfo
