package unnamed

/** The app's kit and model names, under the package that some first-commit files import. */
typealias SpannedTextSelector = unnamed.ReviewTextSelector
