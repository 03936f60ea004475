/*
 * Declares the Android peripheral's connection priority, device type and write result values.
 */
package com.norlenex.kable

public interface AndroidPeripheral {

    public enum class Priority {
        Low,
        Balanced,
        High,
    }

    public enum class Type {
        Classic,
        LowEnergy,
        DualMode,
        Unknown;
    }

    /**
     * Outcomes a write can report; Unknown covers any other case.
     */
    public enum class WriteResult {
        NotConnected,
        WriteNotAllowed,
        WriteRequestBusy,
        MissingBluetoothConnectPermission,
        ProfileServiceNotBound,
        Unknown;
    }
}
