package app.mvi

/** The event input of a store, under the name the screens use (store.events.send(event)). */
val BaseViewModel<*>.events: ActionSubject
    get() = action

/** Sends [event] to the store, as accept does. */
fun ActionSubject.send(event: Event) = accept(event)

/** The event input of a store, under the name the premium screen uses (store.store.add(event)). */
val BaseViewModel<*>.store: ActionSubject
    get() = action

/** Sends [event] to the store, as accept does. */
fun ActionSubject.add(event: Event) = accept(event)
