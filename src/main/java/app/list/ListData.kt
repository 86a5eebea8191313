package app.list

/** A page of a list request: its items and the item the next page starts after. */
typealias ListData<T> = ListWrapper<T>
