package app.login

/** The app's kit and model names, under the package that some first-commit files import. */
typealias EditInfoResultFilter = app.login.PostFinishLoginEvent
typealias FilterPresent = app.login.FilterTruthy2
typealias ResetCountdownFilter = app.login.FilterTruthy3
