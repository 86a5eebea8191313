package mvvm.list

/** The list store of a request list: it pages through a BaseRequest (cache first, then network). */
typealias ListViewModel<M> = app.list.base.BaseRequestAdapter<M>
