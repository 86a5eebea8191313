package app.sync.store

// Adapts a single-item callback to a list callback by handing over the first element.
class SyncListCallback<T>(val callback: (T) -> Unit) :
    (List<T>) -> Unit {

    override fun invoke(p1: List<T>) {
        // Throws NoSuchElementException on an empty list, and any elements after the first are
        // ignored.
        callback.invoke(p1.first())
    }
}
