package unnamed

import android.bluetooth.BluetoothStatusCodes
import com.norlenex.kable.AndroidPeripheral.WriteResult

/**
 * Maps the status code of a characteristic write (BluetoothGatt.writeCharacteristic, API 33 on)
 * to the WriteResult that a failed write reports.
 */
object GattResults {
    @JvmStatic
    fun toWriteResult(status: Int): WriteResult = when (status) {
        BluetoothStatusCodes.ERROR_DEVICE_NOT_CONNECTED -> WriteResult.NotConnected
        BluetoothStatusCodes.ERROR_GATT_WRITE_NOT_ALLOWED -> WriteResult.WriteNotAllowed
        BluetoothStatusCodes.ERROR_GATT_WRITE_REQUEST_BUSY -> WriteResult.WriteRequestBusy
        BluetoothStatusCodes.ERROR_MISSING_BLUETOOTH_CONNECT_PERMISSION -> WriteResult.MissingBluetoothConnectPermission
        BluetoothStatusCodes.ERROR_PROFILE_SERVICE_NOT_BOUND -> WriteResult.ProfileServiceNotBound
        else -> WriteResult.Unknown
    }
}
