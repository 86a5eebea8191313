package app.common.util.logging

import app.bluetooth.gatt.Logger

/** Writes a debug line to the logger. */
fun Logger.logDebug(tag: String, message: String) = d(tag, message)
