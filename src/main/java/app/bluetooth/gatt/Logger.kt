package app.bluetooth.gatt

/**
 * Receives the GATT layer's log lines.
 */
interface Logger {
    fun v(tag: String, message: String)
    fun d(tag: String, message: String)
}

typealias GattLogger = Logger
