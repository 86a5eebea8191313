package app.box.api.tag

/** The app's kit and model names, under the package that some first-commit files import. */
typealias DeleteTagRequest = app.box.solves.SyncSolveTagRequest
