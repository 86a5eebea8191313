/*
 * Lists Bluetooth devices found by a scan and, when a row is tapped, sends the click through
 * DeviceConnectMapper, ConnectDelayConsumer and handleErrors(false) before FinishActivityConsumer
 * receives it. The data source gives no devices when ConfigHolder.isEnabledTertiary() is false or
 * when Bluetooth is not enabled. Otherwise it asks for location permission and then scans with
 * ScanDevicesSource, wrapping each device list through ListResultMapper. buildItem stores each
 * device in deviceMap under its row index and shows the device name as the row text.
 */
package com.milerix.app.ui.person.setting.timer

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import com.app.core.events.rx.handleErrors
import com.app.core.events.rx.withLocationPermission
import app.list.ListWrapper
import app.list.model2.BaseRequest
import app.events.ConfigHolder
import app.ble.DefaultBleConnection
import app.ble.LogSubscriber
import app.ble.ScanDevicesSource
import app.session.flow.ConnectDelayConsumer
import app.session.flow.DeviceConnectMapper
import app.session.flow.FinishActivityConsumer
import app.session.flow.ListResultMapper
import app.dialog.rx.ContentTextItem
import app.dialog.rx.StringContentModel
import com.milerix.app.ui.base.BaseRequestListActivity
import com.itemkit.Model
import com.itemkit.adapter.ItemAdapter
import com.itemkit.adapter.ItemHolder
import com.itemkit.adapter.ViewDelegate
import com.lastcube.app.R
import io.reactivex.Observable
import listext.rx.itemClicks

class BlueDeviceListActivity : BaseRequestListActivity<BluetoothDevice>() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    override val layoutId: Int = R.layout.activity_base_list_no_refresh

    override fun isEnabled() = false

    /**
     * Keyed by the index passed to buildItem, so rebuilding a row at the same index replaces the
     * earlier device; nothing in this class removes entries.
     */
    @JvmField
    val deviceMap: MutableMap<Int, BluetoothDevice> = mutableMapOf()

    override fun createAdapter(viewModel: ItemHolder<out Model>): ViewDelegate<*, *> {
        return ContentTextItem()
    }

    override fun setupItemClicks(adapter: ItemAdapter) {
        // The subscription goes into disposables with the activity's others, and an error from the
        // connect step passes through handleErrors(false) before the finishing subscriber.
        val disposable = adapter.itemClicks()
            .flatMap(DeviceConnectMapper(this@BlueDeviceListActivity))
            .doOnNext(ConnectDelayConsumer.INSTANCE)
            .handleErrors(false)
            .subscribe(FinishActivityConsumer(this@BlueDeviceListActivity))
        disposables.add(disposable)
    }

    override fun createDataSource(): BaseRequest<BluetoothDevice> {
        return object : BaseRequest<BluetoothDevice>() {

            override fun action2(): Observable<ListWrapper<BluetoothDevice>> {
                val tempBleConnection = DefaultBleConnection

                // The safe calls make a missing bluetoothManager or adapter count as not enabled,
                // so that case also takes the branch that starts the enable request.
                val temp: Observable<List<BluetoothDevice>> = if (!ConfigHolder.isEnabledTertiary()) {
                    Observable.empty()
                } else {
                    if (tempBleConnection.bluetoothManager?.adapter?.isEnabled == true) {
                        // A single emission starts the chain, so the permission request and the
                        // scan each run once per load.
                        Observable.just("")
                            .withLocationPermission(this@BlueDeviceListActivity)
                            .doOnNext(LogSubscriber.INSTANCE)
                            .flatMap(ScanDevicesSource(tempBleConnection))
                    } else {
                        // Bluetooth is off: ask the user to turn it on and emit nothing
                        startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                        Observable.empty()
                    }
                }

                // The cast lets map accept ListResultMapper.INSTANCE as a Function, and an empty
                // source produces no ListWrapper at all.
                return temp.map(ListResultMapper.INSTANCE as io.reactivex.functions.Function<List<BluetoothDevice>, ListWrapper<BluetoothDevice>>)
            }

        }
    }

    override fun buildItem(i: Int, data: Any): Observable<out ItemHolder<out Model>> {
        // The cast throws ClassCastException for any other type; after it, data is smart-cast for
        // the lines below.
        data as BluetoothDevice
        deviceMap[i] = data
        return Observable.just(
            StringContentModel(
                mainText = data.name,
                subText = ""
            )
        )
    }

}
