package app.algorithm.group.item

/** The app's kit and model names, under the package that some first-commit files import. */
typealias ItemAddGroupViewModel = app.algorithm.group.item.EmptyGroupViewModel
