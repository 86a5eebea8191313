package app.sync.store

/** The app's kit and model names, under the package that some first-commit files import. */
typealias AlgorithmTagStore = app.sync.store.AlgorithmTagDao
