package app.color

/**
 * A named change that a face of type [T] answers to (e.g. a key of a face table); faces that
 * don't know an action stay as they are.
 */
interface Action<T>
