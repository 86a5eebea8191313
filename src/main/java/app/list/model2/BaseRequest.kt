package app.list.model2

/** The earlier name of BaseRequest, the list request that list screens page through. */
typealias BaseListRequest<T> = BaseRequest<T>
