package mvvm

/** The list kit's model (app.mvi), under the package the inbox rows import. */
typealias Model = app.mvi.Model
