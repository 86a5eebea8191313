package app.recycler

/** The list kit's model (app.mvi), under the package the like rows import. */
typealias Model = app.mvi.Model
