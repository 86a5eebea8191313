package app.ble.util

import java.util.UUID

object BleDescriptors {
    // Đây là UUID tiêu chuẩn để bật tính năng báo cáo (Notification)
    val CLIENT_CONFIG_UUID: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
}
