package unnamed

import com.sydelio.core.model.Change
import kotlinx.coroutines.CoroutineScope

class PackageBolUpdater(
    private val repository: PackageRepository2,
    private val itemId: Uuid,
    private val packageId: Uuid,
    private val ticketId: Uuid
) {
    suspend fun invokeSuspend(updateUi: CoroutineScope) {
        val db = repository.database
        // An exclusive write transaction. If it throws, the change below is never acknowledged.
        Transactions.invokeSuspendingWithFlags(
            {
                weighPackageInTransaction(
                    db,
                    packageId,
                    itemId
                )
            },
            db.dispatcher,
            readOnly = false,
            exclusive = true
        )
        // Logged only after the transaction commits; null clears the package BOL.
        repository.logger.acknowledgeChange(
            Change.SetPackageBol(itemId, packageId, null),
            ticketId
        )
    }
}
