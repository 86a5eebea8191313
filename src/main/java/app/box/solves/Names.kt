package app.box.solves

/** The app's kit and model names, under the package that some first-commit files import. */
typealias RenameSessionRequest = app.box.solves.SessionRename
