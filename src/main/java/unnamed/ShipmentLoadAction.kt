/*
 * Runs suspend helpers that screens call: detecting the back and front cameras and emitting a
 * label map, building and printing a customer report, turning a cached snapshot or a network
 * response into a fetch result, pushing a local record to a remote API and then stamping its sync
 * time, printing a receipt, writing and syncing a quick word, and loading prices to print a price
 * list. The class holds no state of its own, and each function gets its collaborators through its
 * parameters. The print helpers show an indefinite status message first and dismiss it when the
 * work ends.
 */
package unnamed

import android.content.Context
import android.hardware.camera2.CameraManager

import co.touchlab.kermit.Severity

import coil3.decode.DataSource

import com.sydelio.core.model.DeviceCameraId
import com.sydelio.core.model.DeviceCameraPosition
import com.sydelio.core.model.DocumentType
import com.sydelio.core.model.QuickWordId
import com.sydelio.hardware.print.CommercialReportStyle
import com.sydelio.ui.common.util.SnackbarMessageDuration
import com.dortano.receipts.R

import java.util.Collections
import java.util.concurrent.CancellationException

import kotlin.uuid.Uuid
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.datetime.LocalDate
import org.jetbrains.compose.resources.StringResource

class ShipmentLoadAction {
    private suspend fun collectCameras(
        provider: PrintReportContext,
        collector: FlowCollector<Map<DeviceCameraId, String>>
    ) {
        // The same manager goes to both lookup tasks. Each task runs on provider.dispatcher, and
        // its result is cast to Boolean.
        val cameraManager = provider.context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        var deviceCameraInfo = emptyMap<DeviceCameraId, String>()
        // The back camera is looked up with argument 0 and the front with 1. If only the front
        // lookup returns true, the emitted map holds just Front mapped to the front label. If
        // neither returns true, an empty map is emitted.
        if (withContext(
                provider.dispatcher,
                CameraLookupTask(cameraManager, null, 0)
            ) as Boolean
        ) {
            val deviceCameraId = DeviceCameraId(DeviceCameraPosition.Back)
            deviceCameraInfo = deviceCameraInfo + Collections.singletonMap(
                deviceCameraId,
                provider.context.getString(R.string.back_facing_camera_label)
            )
        }
        if (withContext(
                provider.dispatcher,
                CameraLookupTask(cameraManager, null, 1)
            ) as Boolean
        ) {
            val deviceCameraId2 = DeviceCameraId(DeviceCameraPosition.Front)
            deviceCameraInfo = deviceCameraInfo + Collections.singletonMap(
                deviceCameraId2,
                provider.context.getString(R.string.front_facing_camera_label)
            )
        }

        // The map is emitted once, after both lookups have finished.
        collector.emit(deviceCameraInfo)
    }


    suspend fun printCustomerReport(
        screen: CustomerViewScreen,
        startDate: LocalDate,
        endDate: LocalDate,
        reportStyle: CommercialReportStyle,
        jobHolder: p89,
    ) {
        // The Indefinite duration keeps this message up until it is dismissed on one of the two
        // paths below. Its action is bound to jobHolder.
        val status = ErrorMessages.textMessage(
            "Preparing report to print", StatusMessageFlow(
                StringResource.actionLabel,
                StatusMessageAction(jobHolder)
            ), SnackbarMessageDuration.Indefinite
        )
        screen.messages.show(status)
        val printHtml = screen.reportBuilder.build(
            screen.ownerId,
            screen.customerId,
            startDate,
            endDate,
            reportStyle
        )
        // A null result from the builder means the report could not be prepared. The code logs the
        // customer and the date range, dismisses the status and stops without printing.
        if (printHtml == null) {
            val logger = screen.logger
            val tag = logger.tag
            val severity = Severity.Error
            // Checking the level first means the message string is only built when Error is at or
            // above the logger's minimum.
            if (logger.config.minSeverity <= severity) {
                logger.log(
                    severity,
                    tag,
                    "Error while preparing customer report: ${screen.customerId} $startDate $endDate",
                    null
                )
            }
            screen.messages.dismiss(status)
            // isPrinting is cleared on both the failure path and the print path, so the screen can
            // start another print.
            screen.isPrinting = false
            return
        }
        screen.printer.printReport(printHtml)
        screen.messages.dismiss(status)
        screen.isPrinting = false
    }

    suspend fun fetchFromNetwork(
        snapshotRef: p89,
        fetcher: y27,
        responseRef: p89,
        response: p37,
    ): ija? {
        // The holder's value is replaced here before it is read on the next lines, so any earlier
        // value is ignored.
        snapshotRef.a = fetcher.j(snapshotRef.a as u49?, responseRef.a as p37?, response)
        y27.f(response)
        val snapshot = snapshotRef.a
        if (snapshot != null) {
            // Serve the result from the cached snapshot.
            responseRef.a = fetcher.i(snapshot as u49)
            val source = fetcher.g(snapshotRef.a as u49)
            return ija(
                source,
                y27.d(fetcher.a, (responseRef.a as p37?)?.d?.a()),
                DataSource.NETWORK
            )
        }
        // A response without a body throws IllegalStateException through error().
        val body = response.e ?: error("body == null")
        val buffer = cu8.u(body)
        // Null is returned when buffer.b is not positive, and no result is built.
        if (buffer.b > 0L) {
            return ija(
                jja(buffer, fetcher.c(), null),
                y27.d(fetcher.a, response.d.a()),
                DataSource.NETWORK
            )
        }
        return null
    }

    suspend fun syncRecord(
        repository: RecordSyncRepository,
        scopeId: Uuid,
        recordId: Uuid,
    ): CallResult {
        val dao = repository.dao
        // Read-only query outside of a transaction.
        val record = yf1.G(RecordQueryBlock(dao, scopeId, recordId, null, 0), dao.database, true, false)
            as LocalRecord? ?: return CallSuccess(Unit)
        // The same instant is sent to the remote update and used for both sync-time arguments, so
        // they match.
        val now = q25.a.b()
        val result = runCatchingCall(RemoteUpdateBlock(repository.api, now, recordId, null, 11))
        // Any non-success result is returned unchanged and the local record is not touched, so a
        // failed remote update leaves it without a new sync time.
        if (result !is CallSuccess) {
            return result
        }
        repository.dao.update(LocalRecord.withSyncTime(record, now, now))
        return result
    }

    suspend fun printReceipt(
        printer: ReceiptPrinter,
        documentSource: DocumentSource,
        printRequest: ReceiptPrintRequest,
        origin: PrintOrigin,
        activityHolder: p89,
    ) {
        val title = PrintStringResources.printingTitle
        val status = ErrorMessages.resourceMessage(
            title, StatusMessageFlow(
                StringResource.actionLabel,
                StatusMessageAction(activityHolder)
            ),
            SnackbarMessageDuration.Indefinite
        )
        printer.messages.show(status)
        try {
            val logger = printer.logger
            if (logger.config.minSeverity <= Severity.Debug) {
                logger.log(Severity.Debug, logger.tag, "Calling printService.print()", null)
            }
            // The print service call runs on Dispatchers.IO and suspends this coroutine until a
            // result comes back.
            val result = withContext(Dispatchers.IO) {
                printer.printService.print(
                    documentSource,
                    printRequest
                )
            }
            if (logger.config.minSeverity <= Severity.Debug) {
                logger.log(Severity.Debug, logger.tag, "Print result: $result", null)
            }
            // PrintSuccess needs no action. Any other result type throws
            // NoWhenBranchMatchedException, which the Exception handler below catches and shows as
            // a print error.
            when (result) {
                is PrintFailure -> {
                    printer.showPrintError(result.message, origin)
                }

                is PrintSuccess -> {
                }

                else -> throw NoWhenBranchMatchedException()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it propagates instead of appearing as a print error.
            // This handler must stay before the general Exception handler.
            throw e
        } catch (e: Exception) {
            val logger = printer.logger
            if (logger.config.minSeverity <= Severity.Error) {
                logger.log(Severity.Error, logger.tag, "Print failed unexpectedly", e)
            }
            // An exception with no message is shown as "Unknown error".
            printer.showPrintError(e.message ?: "Unknown error", origin)
        } finally {
            // The status is dismissed after success, failure or cancellation.
            printer.messages.dismiss(status)
        }
    }

    private suspend fun loadRequest(
        store: ShipmentDao,
        id: QuickWordId,
    ): CallResult {
        // The read, write and sync all run under store.mutex, so concurrent calls on the same
        // store do not interleave. The existing rows are loaded before the write and passed to the
        // second sync block.
        return store.mutex.withLock {
            val dao = store.quickWordDao
            val existing = dao.loadByIds(listOf(id))
            // Write inside a transaction.
            yf1.G(QuickWordWriteBlock(dao, id, null, 0), dao.database, false, true)
            // The CallResult from runSynced becomes the function's result.
            store.runSynced(
                QuickWordSyncBlock(store, id, null, 21),
                QuickWordSyncBlock(store, existing, null, 22)
            )
        }
    }

    suspend fun loadPriceLists(
        viewModel: PricesViewModel,
    ) {
        val messages = viewModel.messages
        // With no selected owner, the message depends on hasSelectionHint, and nothing is loaded.
        if (viewModel.selectedOwner.value == null) {
            messages.show(
                ErrorMessages.resourceMessage(
                    if (viewModel.hasSelectionHint.value) PriceStringResources.selectionMissingMessage
                    else PriceStringResources.loadFailedMessage
                )
            )
            return
        }
        // A null account ends the load here.
        val ownerAccount = findAccount(viewModel.accountSource, viewModel.accountId, messages) ?: return
        val prices = withTimeoutOrNull(priceLoadTimeout, PriceLoadBlock(viewModel, null, 3))
        // Null means the timeout elapsed or the block produced null, and both cases show the
        // load-failed message.
        if (prices == null) {
            viewModel.messages.show(ErrorMessages.resourceMessage(PriceStringResources.loadFailedMessage))
            return
        }
        val rawCategoryMap = viewModel.categories
            .first()
            .associate {
                it.id to it.name
            }
        val printer = viewModel.printer
        // Only the first emission of each flow is used, so later updates do not reach this
        // document.
        val firstPriceLists = viewModel.priceLists.first()
        printer.printDocument(
            PriceListDocument(ownerAccount, firstPriceLists, prices, rawCategoryMap, DocumentType.RECEIPT)
        )
    }

}
