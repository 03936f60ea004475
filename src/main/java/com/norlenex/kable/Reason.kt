/*
 * Lists the reasons a Bluetooth radio can be unavailable.
 */
package com.norlenex.kable

public enum class Reason {
    Off,
    TurningOff,
    TurningOn,
    LocationServicesDisabled,
}
