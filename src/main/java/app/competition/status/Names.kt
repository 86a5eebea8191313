package app.competition.status

/** The app's kit and model names, under the package that some first-commit files import. */
typealias StatusRequest = app.account.data.UserStatusSyncTask
