package app.session.remove

/** The app's kit and model names, under the package that some first-commit files import. */
typealias CustomCaseManager = app.session.remove.AlgorithmGroupRepository
