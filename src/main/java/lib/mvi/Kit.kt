package lib.mvi

/*
 * The MVI kit's store types under the package name that some journal files import; the kit
 * itself is app.mvi.
 */
typealias Event = app.mvi.Event
typealias Model = app.mvi.Model
typealias Mutation = app.mvi.Mutation
