package app.imageviewer.dialog

/** The app's kit and model names, under the package that some first-commit files import. */
typealias ViewerDialog = app.core.imageviewer.dialog.ImageViewerDialog
