package mvvm

/** The model-to-view section of a binding scope, under the package some sections import. */
typealias SectionBuilder = app.mvi.SectionBuilder
