package app.base.request

/** A page of a list request with the item the next page starts after: app.list.ListData. */
typealias ListData<T> = app.list.ListWrapper<T>
