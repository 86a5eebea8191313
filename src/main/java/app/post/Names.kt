package app.post

/** The app's kit and model names, under the package that some first-commit files import. */
typealias CommentDataModel = app.post.CommentModel
