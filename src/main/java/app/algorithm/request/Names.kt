package app.algorithm.request

/** The app's kit and model names, under the package that some first-commit files import. */
internal typealias DeleteNoteRequest = app.algorithm.request.DeleteAlgorithmNotesRequest
