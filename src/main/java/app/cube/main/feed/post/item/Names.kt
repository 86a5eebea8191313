package app.cube.main.feed.post.item

/** The app's kit and model names, under the package that some first-commit files import. */
typealias ItemNormalPostViewModel = app.post.multiimage.MultipleImagePostViewModel
typealias NormalPostDelegate = app.post.multiimage.MultipleImagePostItem
