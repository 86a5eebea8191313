package shared.main.app.domain

/** The app's kit and model names, under the package that some first-commit files import. */
typealias WCAVerified = app.events.ClearSignal
