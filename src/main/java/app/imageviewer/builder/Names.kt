package app.imageviewer.builder

/** The app's kit and model names, under the package that some first-commit files import. */
typealias ViewerOptions = app.core.imageviewer.builder.ImageViewerData
