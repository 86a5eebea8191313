package app.data.model2

/** The app's kit and model names, under the package that some first-commit files import. */
typealias UserModel = app.data.model2.SimpleUserModel
typealias UserStatus = app.data.model2.StatusModel
