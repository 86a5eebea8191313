package app.mutation.store

/** The app's kit and model names, under the package that some first-commit files import. */
typealias AlgorithmCaseMoveConsumer = app.session.remove.CaseReplaceAction
typealias AlgorithmCaseReplaceConsumer = app.session.remove.CaseMoveAction
