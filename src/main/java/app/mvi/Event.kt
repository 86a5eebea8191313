package app.mvi

/**
 * An intent sent to a store (BaseViewModel.action) or over the event bus.
 */
interface Event
