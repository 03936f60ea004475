/*
 * Records a reconciliation for a change inside one database transaction, then applies any change
 * the transaction left pending. The timestamp and a fresh reconciliation id are created before the
 * transaction, so the transaction body receives them as fixed inputs. The result holder is the
 * only way a value gets back from the transaction. The change sync is called only after
 * runInTransaction has returned.
 */
package unnamed

import com.sydelio.core.model.Change
import com.sydelio.core.model.ReconciliationId
import com.sydelio.core.common.value.Weight
// The first commit's name for the reconciliation's transaction body.
import unnamed.ReconciliationJob as TransactionCoroutine

class ReconcileChangeTask(

    private val repository: ReconciliationRepository,
    private val changeId: Uuid,
    private val journalId: Uuid,
    private val changeTypes: List<PopulatedItem>,
    private val entityTypes: List<PopulatedPackage>,
    private val startSeq: Weight,
    private val actorDeviceId: Uuid,
    private val payload: String
) {
    suspend operator fun invoke() {
        val now = ClockProvider.instance.now()
        val reconciliationId = ReconciliationId().uuid
        // Set by the transaction to the change that still has to be applied, if any
        val result = ValueHolder4()

        TicketUtils.runInTransaction(repository.database, TransactionCoroutine(

                repository,
                journalId,
                changeTypes,
                reconciliationId,
                entityTypes,
                startSeq,
                actorDeviceId,
                payload,
                now,
                changeId,
                result
            ))

        // If the holder is still null, nothing is applied. A non-null value must be a Change, or
        // the cast throws.
        result.value?.let { change ->
            repository.changeSync.applyChange(changeId, change as Change)
        }
    }
}
