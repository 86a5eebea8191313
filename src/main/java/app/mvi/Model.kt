package app.mvi

/**
 * The state that a store keeps and its views bind to.
 */
interface Model
