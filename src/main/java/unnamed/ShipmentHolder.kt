package unnamed

import com.sydelio.core.model.ShipmentStatus
import kotlin.uuid.Uuid

/**
 * A shipment as its list rows show it (ScreenContentLambda3 kind 9, built by ItemLayoutAction): its
 * id, its packages (`entries`, which ItemLayoutAction lists under the card), status and seal number.
 */
class ShipmentHolder(
    @JvmField val shipmentId: Uuid,
    @JvmField val entries: List<Any?>,
    @JvmField val status: ShipmentStatus,
    @JvmField val sealNumber: String?,
)
