package app.timer.main.events.store

/** The app's kit and model names, under the package that some first-commit files import. */
typealias FollowingStore = app.sync.store.FollowingSync
typealias SessionStore = app.sync.store.SessionRepository
typealias SolveStore = app.sync.store.SolveSync
typealias SolveTagStore = app.sync.store.SolveTagSync
