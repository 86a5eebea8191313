package app.box

/** The store, under the provider name that the file import reads it by. */
typealias BoxStoreProvider = app.box.entity.StoreManager
