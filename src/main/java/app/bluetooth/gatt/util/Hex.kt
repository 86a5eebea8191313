package app.bluetooth.gatt.util

/** The bytes as upper-case hexadecimal, two digits each; null gives "null". */
fun ByteArray?.asHexadecimal(): String =
    this?.joinToString("") { String.format("%02X", it.toInt() and 0xff) } ?: "null"
