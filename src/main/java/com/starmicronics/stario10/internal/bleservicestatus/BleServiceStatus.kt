package com.starmicronics.stario10.internal.bleservicestatus

/**
 * PROTOCOL INFORMATION:
 *   These enums represent the possible status of BLE service during a BLE connection.
 */
internal enum class BleServiceStatus(val value: Int) {
    /**
     * Values are fixed explicitly, so reordering entries does not change them.
     */
    PrintService(1),
    WLanSettingService(2)
}
