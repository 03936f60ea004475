/*
 * Runs one background job picked by a kind code, casting the untyped constructor values to the
 * types that job needs. Most export jobs take a page snapshot and a source holding a DAO. They
 * remove the exported rows inside a DbUtils.performSuspending block, then remove the snapshot's
 * deleted rows with a separate call outside it. Kind 3 completes a camera request's deferred with
 * the capture outcome, kind 4 applies a price through an item edit view model, and kind 9 runs a
 * block and then releases a MutationLock.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import com.sydelio.core.common.value.Price
import com.sydelio.core.model.AuditReason
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

// Runs one of several background jobs; [kind] selects the job, the other values are its inputs.
class SuspendLambdaTask(private val kind: Byte, private val first: Any?, private val second: Any?, private val third: Any?
) {
    /**
     * Builds a kind-9 task, placing the lock, priority and block in first, second and third, which
     * is where runMutation reads them.
     */
    constructor(mutatorMutex: MutationLock, priority: MutatePriority, block: Action) : this(9, mutatorMutex, priority, block)
    suspend operator fun invoke(): Any =
        when (kind) {
            0 -> deleteCategories(first as TicketPage, second as EntityExportSource)
            1 -> deleteCommodities(first as TicketPage, second as EntityExportSource)
            2 -> deleteConfigs(first as TicketPage, second as EntityExportSource)
            // Kinds 3 and 4 ignore first and take their inputs from second and third.
            3 -> captureItem(second as CameraSession, third as SessionRequest)
            4 -> updatePriceIfPresent(second as ItemEditViewModel, third as Price)
            5 -> syncItems(first as TicketPage, second as EntityExportSource)
            6 -> deleteTasks(first as TicketPage, second as EntityExportSource)
            7 -> deleteTickets(first as TicketPage, second as EntityExportSource)
            8 -> syncPriceLists(first as TicketPage, second as EntityExportSource)
            9 -> runMutation(first as MutationLock, second as MutatePriority, third as Action)
            10 -> syncUsers(first as TicketPage, second as EntitySyncSource)
            else -> deleteVehicles(first as TicketPage, second as EntityExportSource)
        }

    /**
     * Exported categories are deleted inside the performSuspending block first, and the deleted
     * ids are removed afterwards by a separate DAO call.
     */
    private suspend fun deleteCategories(page: TicketPage, api: EntityExportSource) {
        val exportDao = api.dao as CategoryDao
        val snapshot = page.value as CategorySnapshot
        DbUtils.performSuspending(exportDao.database, false, true) {
            exportDao.deleteExportedCategories(snapshot.exported)
        }
        exportDao.deleteByIds(snapshot.deleted)
        snapshot.exported.size
        snapshot.deleted.size
    }

    private suspend fun deleteCommodities(page: TicketPage, api: EntityExportSource) {
        val exportDao = api.dao as CommodityDao
        val snapshot = page.value as CommodityResult
        DbUtils.performSuspending(exportDao.database, false, true) {
            exportDao.deleteExportedCommodities(snapshot.exported)
        }
        exportDao.deleteCommodities(snapshot.deleted)
        snapshot.exported.size
        snapshot.deleted.size
    }

    private suspend fun deleteConfigs(page: TicketPage, api: EntityExportSource) {
        val exportDao = api.dao as ConfigRequest
        val snapshot = page.value as ConfigSnapshot
        DbUtils.performSuspending(exportDao.database, false, true) {
            exportDao.deleteExportedConfigs(snapshot.exported)
        }
        exportDao.deleteConfigs(snapshot.deleted)
        snapshot.exported.size
        snapshot.deleted.size
    }

    /**
     * Merges the request's context with the current one and catches any failure into a Result.
     * That Result completes the request's deferred. The method returns false if the deferred was
     * already completed.
     */
    private suspend fun captureItem(captureSession: CameraSession, sessionRequest: SessionRequest): Boolean {
        val deferred = sessionRequest.deferred as CompletableDeferred<Any>
        // The calling coroutine's context takes precedence over the request's context.
        val result = runCatching { withContext(sessionRequest.context + coroutineContext) { captureSession.capture(sessionRequest, null) } }
        return deferred.completeWith(result)
    }

    /**
     * A null detail state is reported as a deleted item. Otherwise the price is stored and
     * audited, but only while canSaveState holds true.
     */
    private suspend fun updatePriceIfPresent(viewModel: ItemEditViewModel, bestPrice: Price) {
        val currentTicketSnapshot = viewModel.detailState.value
        if (currentTicketSnapshot == null) {
            viewModel.showDeletedError()
        } else {
            // canSaveState is cast to Boolean, so a non-Boolean value throws instead of returning.
            if (!(viewModel.canSaveState.value as Boolean)) return
            viewModel.itemStore.updatePrice(viewModel.categoryId, viewModel.locationId, bestPrice, true)
            // The audit uses the ticket id from the snapshot read at the start, not a fresh read
            // of detailState.
            TicketAuditor.auditTicket(viewModel.resourceProvider, viewModel.itemId, currentTicketSnapshot.ticketId, AuditReason.MANUAL_PRICE, viewModel.categoryId)
        }
    }

    /**
     * Unlike the other export jobs, exported items are inserted or updated rather than deleted,
     * and neither call goes through performSuspending.
     */
    private suspend fun syncItems(page: TicketPage, api: EntityExportSource) {
        val exportDao = api.dao as ScrapDao
        val snapshot = page.value as ItemSnapshot
        exportDao.insertOrUpdateItems(snapshot.exported)
        exportDao.deleteItems(snapshot.deleted)
        snapshot.exported.size
        snapshot.deleted.size
    }

    private suspend fun deleteTasks(page: TicketPage, api: EntityExportSource) {
        val exportDao = api.dao as TaskHolder
        val snapshot = page.value as TaskSnapshot
        DbUtils.performSuspending(exportDao.database, false, true) {
            exportDao.deleteExportedTasks(snapshot.exported)
        }
        exportDao.deleteTasks(snapshot.deleted)
        snapshot.exported.size
        snapshot.deleted.size
    }

    private suspend fun deleteTickets(page: TicketPage, api: EntityExportSource) {
        val exportDao = api.dao as ItemQueries
        val snapshot = page.value as ChannelRef
        DbUtils.performSuspending(exportDao.database, false, true) {
            exportDao.deleteExportedPackages(snapshot.exported)
        }
        exportDao.deletePackages(snapshot.deleted)
        snapshot.exported.size
        snapshot.deleted.size
    }

    private suspend fun syncPriceLists(page: TicketPage, api: EntityExportSource) {
        val exportDao = api.dao as PriceListRepository
        val snapshot = page.value as PriceListSnapshot
        DbUtils.performSuspending(exportDao.database, false, true) {
            exportDao.deleteExportedPriceLists(snapshot.exported)
        }
        exportDao.deletePriceLists(snapshot.deleted)
        snapshot.exported.size
        snapshot.deleted.size
    }

    /**
     * With UserInput priority the block has no time limit. With any other priority, withTimeout
     * cancels it after 1500 ms by throwing TimeoutCancellationException.
     */
    private suspend fun runMutation(mutator: MutationLock, priority: MutatePriority, block: Action) {
        try {
            if (priority == MutatePriority.UserInput) {
                block()
            } else {
                withTimeout<Unit>(1500) { block() }
            }
        } catch (t: Throwable) {
            // With PreventUserInput priority this method leaves the lock held on both the failure
            // and the success path.
            if (priority != MutatePriority.PreventUserInput) {
                mutator.unlock()
            }
            // Rethrowing after unlocking passes the failure, such as a timeout, on to the caller.
            throw t
        }
        if (priority != MutatePriority.PreventUserInput) {
            mutator.unlock()
        }
    }

    /**
     * The source supplies a separate repository and loader. The loader deletes the exported users
     * inside performSuspending, and the repository then marks them exported by userId.
     */
    private suspend fun syncUsers(page: TicketPage, api: EntitySyncSource) {
        val userRepository = api.repository as UserRepository
        val apiService = api.api as EntityLoader
        val pendingDeletion = page.value as UserSnapshot
        DbUtils.performSuspending(apiService.database, false, true) {
            apiService.deleteExportedUsers(pendingDeletion.exported)
        }
        // With no exported users, markExported is skipped; deleted users are still removed.
        if (pendingDeletion.exported.isNotEmpty()) {
            userRepository.markExported(pendingDeletion.exported.map { it.userId })
        }
        // An empty deleted list returns here, so deleteUsers is never called with nothing to
        // remove.
        if (pendingDeletion.deleted.isEmpty()) {
            pendingDeletion.exported.size
            return
        }
        userRepository.deleteUsers(pendingDeletion.deleted)
        pendingDeletion.exported.size
    }

    /**
     * Also handles every kind code that no other branch matches.
     */
    private suspend fun deleteVehicles(page: TicketPage, api: EntityExportSource) {
        val exportDao = api.dao as VehicleRepository2
        val snapshot = page.value as VehicleSnapshot
        DbUtils.performSuspending(exportDao.database, false, true) {
            exportDao.deleteExportedVehicles(snapshot.exported)
        }
        exportDao.deleteVehicles(snapshot.deleted)
        snapshot.exported.size
        snapshot.deleted.size
    }
}
