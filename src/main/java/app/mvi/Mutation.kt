package app.mvi

/**
 * A change of a store's model, applied by BaseViewModel.reduce.
 */
interface Mutation
