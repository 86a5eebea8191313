package app.util

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Small list helpers and the Bluetooth scan and lookup that the BLE timer code uses.
 */
object ArrayUtils {

    @JvmStatic
    fun <T> wrapSingle(value: T): List<T> = listOf(value)

    @JvmStatic
    fun <T> listOf(value: T): List<T> = java.util.Collections.singletonList(value)

    @JvmStatic
    fun <T> collectionSizeOrDefault(iterable: Iterable<T>, default: Int): Int =
        if (iterable is Collection<*>) iterable.size else default

    /** The same as [collectionSizeOrDefault]. */
    @JvmStatic
    fun <T> collectionSize(iterable: Iterable<T>, default: Int): Int = collectionSizeOrDefault(iterable, default)

    @JvmStatic
    fun <T> sizeOrDefault(iterable: Iterable<T>, default: Int): Int = collectionSizeOrDefault(iterable, default)

    /** The first characteristic with [uuid] in any of [services], or null. */
    @JvmStatic
    fun findCharacteristic(services: List<BluetoothGattService>, uuid: UUID): BluetoothGattCharacteristic? =
        services.asSequence().mapNotNull { it.getCharacteristic(uuid) }.firstOrNull()

    /**
     * Scans for BLE devices until unsubscribed, emitting every result. A bit set in [defaults]
     * takes the default for that argument: 1 no filters, 2 low-latency settings, 4 no flushing
     * (otherwise the batched results are flushed at the given period). Fails when Bluetooth is
     * missing or off, or when the scan cannot start.
     */
    @JvmStatic
    fun scanForDevices(
        manager: BluetoothManager?,
        filters: List<ScanFilter>?,
        settings: ScanSettings?,
        flushEvery: Pair<Long, TimeUnit>?,
        defaults: Int
    ): Flowable<ScanResult> = Flowable.create<ScanResult>({ emitter ->
        val adapter = manager?.adapter
        if (adapter == null || !adapter.isEnabled) {
            emitter.onError(IllegalStateException("Bluetooth is unavailable or turned off"))
            return@create
        }
        val scanFilters = if (defaults and 1 != 0) emptyList() else filters.orEmpty()
        val scanSettings = (if (defaults and 2 != 0) null else settings)
            ?: ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
        val flush = if (defaults and 4 != 0) null else flushEvery
        val scanner = BluetoothLeScannerCompat.getScanner()
        val callback = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                emitter.onNext(result)
            }

            override fun onBatchScanResults(results: MutableList<ScanResult>) {
                results.forEach { emitter.onNext(it) }
            }

            override fun onScanFailed(errorCode: Int) {
                emitter.tryOnError(IllegalStateException("Scan failed with code $errorCode"))
            }
        }
        scanner.startScan(scanFilters, scanSettings, callback)
        val flushing = flush?.let { (period, unit) ->
            Flowable.interval(period, period, unit).subscribe { scanner.flushPendingScanResults(callback) }
        }
        emitter.setCancellable {
            flushing?.dispose()
            scanner.stopScan(callback)
        }
    }, BackpressureStrategy.BUFFER)
}
