package unnamed

import com.sydelio.hardware.print.model.ConnectionType
import com.sydelio.hardware.print.model.PrinterDriver

/**
 * A printer as the settings and the discovery name it: a display name, the identifier its driver
 * opens it by (for a Star printer "TCP:", "BT:", "BTLE:" or "USB:" and the address), the driver,
 * how it is connected and its model.
 */
data class TokenProvider(
    val name: String,
    val identifier: String? = null,
    val driver: PrinterDriver,
    val connectionType: ConnectionType? = null,
    val model: String? = null,
) {
    /** The Java callers' form, whose last argument marks the arguments left at their default. */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        name: String,
        identifier: String?,
        driver: PrinterDriver,
        connectionType: ConnectionType?,
        model: String?,
        defaults: Int,
    ) : this(name, identifier, driver, connectionType, model)

    fun driver(): PrinterDriver = driver
}
