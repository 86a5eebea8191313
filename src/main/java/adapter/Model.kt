package adapter

/** The list kit's model (app.mvi), under the package the profile grid sections import. */
typealias Model = app.mvi.Model
