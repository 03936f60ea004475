/*
 * Saves a shipment in two suspending steps. First a ShipmentRow built from the ShipmentSave is
 * written through the loader's database with performSuspending. Then Change.SaveShipment with the
 * key is passed to acknowledgeChange. The state byte records the pending step, so each entry to
 * invokeSuspend goes on after the step that suspended: 0 starts, 1 moves to the acknowledgement
 * and 2 finishes. A failed write is rethrown by getOrThrow on resumption, so the acknowledgement
 * is then never reached.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import com.sydelio.core.model.Change
import com.sydelio.core.model.ShipmentSave
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.room3.util.performSuspending

internal class SaveShipmentTask(
    val gateway: ShipmentStore,
    val save: ShipmentSave,
    val key: UuidValue,
    completion: Continuation<*>?
) : SuspendLambdaBase(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    var state: Byte = 0
    override fun create(value: Any?, z: Continuation<*>): Continuation<Unit> {
        // Every call to invoke gets a fresh copy whose state starts at 0.
        return SaveShipmentTask(gateway, save, key, z)
    }

    override fun invoke(value: Any?, value2: Any?): Any? {
        return (create(value, value2 as Continuation<*>) as SaveShipmentTask).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(param1Object: Result<Any?>): Any? {
        val coroutineSingletons: Any = COROUTINE_SUSPENDED
        val unit: Unit = Unit
        val save = this.save
        val gateway = this.gateway
        if (state != 0.toByte()) {
            if (state == 1.toByte()) {
                param1Object.getOrThrow()
            } else if (state == 2.toByte()) {
                param1Object.getOrThrow()
                return unit
            } else {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            param1Object.getOrThrow()
            val loader = gateway.loader
            // The row is filled positionally from save's id, account, created, shipping and due
            // dates, carrier, buyer, status and seal number.
            val shipmentRecord = ShipmentRow(save.id, save.accountId, save.createdAt, save.shippingDate, save.dueDate, save.carrierId, save.buyerId, save.status, save.sealNumber)
            // Set before the write starts, so a resumption after it suspends lands in the state 1
            // branch.
            state = 1
            val database = loader.database
            val saved = suspend { performSuspending(database, false, true, ShipmentWriteBlock(loader, shipmentRecord, null, 1.toByte())) }.startCoroutineUninterceptedOrReturn(this)
            // A suspended write returns COROUTINE_SUSPENDED; a write that completes at once falls
            // through to the acknowledgement in this same call.
            if ((if (saved != coroutineSingletons) unit else saved) == coroutineSingletons) {
                return coroutineSingletons
            }
        }
        val changes = gateway.changes
        val shipment = Change.SaveShipment(save)
        // Set first so that the resumption after acknowledgeChange only rethrows a failure or
        // returns Unit.
        state = 2
        val acknowledged = suspend { (changes as ChangeRepository).acknowledgeChange(shipment, key) }.startCoroutineUninterceptedOrReturn(this)
        return if (acknowledged != coroutineSingletons) unit else coroutineSingletons
    }
}
