/*
 * An immutable event that pairs a GATT descriptor with the status of its write. equals and
 * hashCode use both values, and toString shows the descriptor's UUID and the status name from
 * EventFactory.statusName.
 */
package unnamed;

import android.bluetooth.BluetoothGattDescriptor;

/**
 * Result of a descriptor write: the descriptor and the write status.
 */
public final class OnDescriptorWrite extends GattEvent {
    public final BluetoothGattDescriptor descriptor;
    public final int status;

    public OnDescriptorWrite(BluetoothGattDescriptor descriptor, int status) {
        this.descriptor = descriptor;
        this.status = status;
    }

    @Override
    public final int getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnDescriptorWrite)) {
            return false;
        }
        OnDescriptorWrite onDescriptorWrite = (OnDescriptorWrite) obj;
        // The descriptor's own equals is called directly, so a null descriptor throws
        // NullPointerException here, as it also does in hashCode and toString.
        if (!this.descriptor.equals(onDescriptorWrite.descriptor) || this.status != onDescriptorWrite.status) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal events hash alike.
        return (this.descriptor.hashCode() * 31) + Integer.hashCode(this.status);
    }

    @Override
    public final String toString() {
        return "OnDescriptorWrite(descriptor=" + this.descriptor.getUuid() + ", status=" + EventFactory.statusName(this.status) + ')';
    }
}
