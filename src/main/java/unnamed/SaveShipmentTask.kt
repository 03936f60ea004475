package unnamed

import com.sydelio.core.model.Change
import com.sydelio.core.model.ShipmentSave
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons

/**
 * Suspend lambda that writes the shipment in a database transaction, then acknowledges a
 * SaveShipment change for key.
 */
class SaveShipmentTask(
    val gateway: ShipmentRepository,
    val save: ShipmentSave,
    val key: UuidValue,
    completion: Continuation<*>?
) : SuspendLambdaBase(2, completion), SuspendFunction2<Any?, Any?, Any?> {
    /**
     * 0 means not started, 1 means resumed after the transaction, and 2 means resumed after the
     * acknowledgement. Any other value is rejected.
     */
    var state: Byte = 0
    override fun create(value: Any?, z: Continuation<*>): Continuation<Unit> {
        return SaveShipmentTask(gateway, save, key, z)
    }

    override fun invoke(value: Any?, value2: Any?): Any? {
        return (create(value, value2 as Continuation<*>) as SaveShipmentTask).invokeSuspend(Unit)
    }

    override fun invokeSuspend(param1Object: Any?): Any? {
        val coroutineSingletons: CoroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit: Unit = Unit
        val save = this.save
        val gateway = this.gateway
        if (state != 0.toByte()) {
            if (state == 1.toByte()) {
                resolveResultDescriptor(param1Object)
            } else if (state == 2.toByte()) {
                resolveResultDescriptor(param1Object)
                return unit
            } else {
                illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            resolveResultDescriptor(param1Object)
            val loader = gateway.loader
            val shipmentRecord = ShipmentMapper.toShipment(save)
            // state is advanced before each suspending call, so a resume continues at the next
            // step instead of repeating the write.
            state = 1
            val database = loader.database
            val saved = DbUtils.runInTransaction(this, ShipmentWriteBlock(loader, shipmentRecord, null, 1.toByte()), database, false, true)
            if ((if (saved != coroutineSingletons) unit else saved) == coroutineSingletons) {
                return coroutineSingletons
            }
        }
        // This point is reached directly when the transaction did not suspend, or on a resume with
        // state 1. The change is acknowledged only after the write.
        val changes = gateway.changes
        val shipment = Change.SaveShipment(save)
        state = 2
        val acknowledged = (changes as ChangeRepository).acknowledgeChange(shipment, key, this)
        return if (acknowledged != coroutineSingletons) unit else coroutineSingletons
    }
}
