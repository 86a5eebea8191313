package shared.main.common.config

/** The app's kit and model names, under the package that some first-commit files import. */
typealias UserLoginOrLogout = app.cube.model.UserChangedEvent
