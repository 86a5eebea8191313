package app.cube.main.ui.feed.post

/** The app's kit and model names, under the package that some first-commit files import. */
typealias RatingStateSelector = app.feed.post.review.RatingStateSelector
