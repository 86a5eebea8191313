package com.milerix.app.ui.person.setting.timer

import android.Manifest
import androidx.recyclerview.widget.RecyclerView
import app.TestHosts
import app.row
import app.ble.DefaultBleConnection
import app.events.Setting
import com.lastcube.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.hosts.TimerDevice

/**
 * The Bluetooth timer's device list (J8): the timer settings' Bluetooth row opens it, the scan shows
 * the timer stand-in, and a tap connects to it: the address is saved, the timer's notifications are
 * listened to, and the list closes. Opens the ObjectBox store (x86_64 only): `mvn -B test -Dtest='*BoxTest'`.
 */
@RunWith(RobolectricTestRunner::class)
class BlueDeviceListBoxTest {

    @Test
    fun scansTapsAndConnects() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        val timer = TimerDevice(app, "Timer T1", "C4:7C:8D:6A:21:09").advertise()

        val settings = Robolectric.buildActivity(TimerSettingActivity::class.java).setup().get()
        settings.recyclerView.row(settings.items.indexOf(TimerSettingActivity.BluetoothTimerItem)).performClick()
        val list = Robolectric.buildActivity(BlueDeviceListActivity::class.java, shadowOf(settings).nextStartedActivity)
            .setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(TestHosts.idleUntil { list.deviceMap.isNotEmpty() })
        assertEquals("Timer T1", list.deviceMap[0]!!.name)

        rows.row(0).performClick()
        assertTrue(TestHosts.idleUntil { list.isFinishing })
        assertTrue(timer.isConnected() && DefaultBleConnection.reconnecting)
        assertEquals(timer.device.address, Setting.LastDeviceAddress.get())
    }
}
