package app.bluetooth.gatt

data class ConnectionStateChange(val status: Int, val newState: Int)

data class RssiRead(val rssi: Int, val status: Int)

data class MtuChange(val mtu: Int, val status: Int)

/** [phys] holds txPhy and rxPhy. */
data class PhyChange(val phys: Pair<Int, Int>, val status: Int)

/** How a characteristic's changes are sent: plain notifications, or indications. */
enum class NotificationMode { DEFAULT, INDICATION }
