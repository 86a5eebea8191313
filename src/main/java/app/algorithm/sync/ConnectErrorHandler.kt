/*
 * Error callback that shows a failed-connection toast only for GattClient disconnect exceptions,
 * and ignores every other throwable.
 */
package app.algorithm.sync

import app.cube.model.ShowFailedToastAction
import app.core.dispatchUpdate
import app.core.getResString
import com.lastcube.app.R

object ConnectErrorHandler : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        if (t is app.bluetooth.gatt.GattClient.GattCallbackSource.DisconnectException) dispatchUpdate(ShowFailedToastAction(getResString(R.string.connect_disconnected)))
    }
}
