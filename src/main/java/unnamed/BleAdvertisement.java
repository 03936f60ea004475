/*
 * Wraps a Bluetooth LE scan result as a Parcelable. Parcelling writes only the wrapped ScanResult.
 * toString summarises the device address, the advertised name, the signal strength and the
 * transmit power.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Parcel;
import android.os.Parcelable;

public final class BleAdvertisement implements Parcelable {
    /**
     * Unparcelling goes through the shared ParcelableCreator, built with variant byte 5.
     */
    public static final Parcelable.Creator<BleAdvertisement> CREATOR = new ParcelableCreator((byte) 5);
    public final ScanResult scanResult;

    public BleAdvertisement(ScanResult scanResult) {
        scanResult.getClass();
        this.scanResult = scanResult;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        BluetoothDevice device = this.scanResult.getDevice();
        // The device and its address are null-checked with getClass, so a result lacking either
        // makes toString throw NullPointerException.
        device.getClass();
        String address = device.getAddress();
        address.getClass();
        ScanRecord scanRecord = this.scanResult.getScanRecord();
        // The name and the tx power are null when the result carries no scan record, and
        // StringBuilder prints them as "null".
        String deviceName = scanRecord != null ? scanRecord.getDeviceName() : null;
        int rssi = this.scanResult.getRssi();
        ScanRecord scanRecord2 = this.scanResult.getScanRecord();
        Integer numValueOf = scanRecord2 != null ? Integer.valueOf(scanRecord2.getTxPowerLevel()) : null;
        StringBuilder sbP = new StringBuilder("Advertisement(address=").append(address).append(", name=").append(deviceName).append(", rssi=");
        sbP.append(rssi);
        sbP.append(", txPower=");
        sbP.append(numValueOf);
        sbP.append(")");
        return sbP.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        parcel.writeParcelable(this.scanResult, i);
    }
}
