package com.norlenex.kable

import unnamed.Serializer

/**
 * Specifies whether to write the notification descriptor of a characteristic. By default, this is handled automatically, which
 * works with most peripherals. This value may need to be overridden depending on the requirements of the BLE peripheral.
 */
@Serializer
public enum class WriteNotificationDescriptor {
    Always,
    Never,
    /**
     * Auto matches the automatic handling the doc above calls the default.
     */
    Auto,
}
