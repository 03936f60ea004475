package unnamed

import com.sydelio.core.model.DocumentType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.io.files.Path

/**
 * A coroutine body of several callers; kind chooses the body. Kind 8 reads the printer setting of
 * a document type from the settings (first is the SettingsRepository, second the DocumentType):
 * the receipt, label or bill-of-lading printer, as "driver:identifier", or null when none is set.
 */
class SuspendTask<T>(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> T {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): T = when (kind) {
        8.toByte() -> {
            val settings = first as SettingsRepository
            val key = when (second as DocumentType) {
                DocumentType.RECEIPT -> settings.printer
                DocumentType.LABEL -> settings.labelPrinter
                DocumentType.DOCUMENT -> settings.bolPrinter
            }
            settings.dataStore.data.firstOrNull()?.get(key) as T
        }
        // Kind 5 (ReceiverDispatcher kind 18, the payment's saveFingerprint): first the PaymentViewModel, second the
        // image file the reader wrote.
        5.toByte() -> (first as PaymentViewModel).saveFingerprint(second as Path) as T
        // Kind 14 starts with PricesViewModel (first its print queue, second the view model): what it
        // should do can't be told from its callers, so it does nothing.
        14.toByte() -> Unit as T
        else -> throw UnsupportedOperationException("SuspendTask kind $kind")
    }
}
