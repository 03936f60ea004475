package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sydelio.hardware.print.model.PrinterDriver
import kotlin.io.encoding.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Route.PrinterSettings: the printers found, the receipt, label and document (bill of lading)
 * printers, and the receipt logo.
 */
class PrinterSettingsViewModel(settings: SettingsRepository, printers: StarPrinterService, zebra: ZebraPrinterScanner) : ViewModel() {
    private val messages = Channel<String>(Channel.BUFFERED)

    @JvmField
    val state: SettingsState = PrinterSettingsState(settings, printers, zebra, viewModelScope, messages)

    /** One-off messages for the screen (a logo that could not be read). */
    @JvmField
    val events: Flow<String> = messages.receiveAsFlow()
}

/** A printer choice of the settings: its setting value and how it is shown. */
data class PrinterChoice(val key: String, val label: String)

class PrinterSettingsState(
    private val settings: SettingsRepository,
    private val printers: StarPrinterService,
    private val zebra: ZebraPrinterScanner,
    private val scope: CoroutineScope,
    private val messages: Channel<String>,
) : SettingsState {
    /**
     * The printers found so far: Star printers (LAN, Bluetooth, USB) from the Star SDK's discovery,
     * Zebra printers from the Zebra SDK's network discovery; Android printing ("System") is the
     * default choice and needs no discovery.
     */
    val found = MutableStateFlow<List<TokenProvider>>(emptyList())
    val receiptPrinter: StateFlow<String?> = observe("printer")
    val labelPrinter: StateFlow<String?> = observe("label_printer")
    val documentPrinter: StateFlow<String?> = observe("bol_printer")
    val receiptLogo: StateFlow<String?> = observe("receipt_logo")
    private var discovery: Job? = null

    init {
        refresh()
    }

    private fun observe(key: String) = settings.observeSetting(key).stateIn(scope, SharingStarted.Eagerly, null)

    /** Starts discovery again from an empty list. */
    fun refresh() {
        discovery?.cancel()
        found.value = emptyList()
        discovery = scope.launch { merge(printers.discoverPrinters(), zebra.discoverPrinters()).collect { printer -> found.update { it + printer } } }
    }

    /**
     * The choices of a printer setting: the default (Android printing) first, then each printer
     * found with an address, as "name (address)".
     */
    fun choices(found: List<TokenProvider>): List<PrinterChoice> = listOf(PrinterChoice("", "Default (${PrinterDriver.System.label()})")) +
        found.filter { it.identifier != null }.map { PrinterChoice(it.key(), "${it.name} (${it.identifier})") }

    /** Stores a printer for "printer", "label_printer" or "bol_printer"; the default removes it. */
    fun choose(setting: String, key: String) {
        scope.launch { if (key.isEmpty()) settings.removeSetting(setting) else settings.saveString(setting, key) }
    }

    /** The picked image, stored as the receipt printer's logo (base64, as the receipts read it). */
    fun setLogo(bytes: ByteArray?) {
        if (bytes == null || bytes.isEmpty()) {
            messages.trySend("The image could not be read")
            return
        }
        scope.launch { settings.saveString("receipt_logo", Base64.encode(bytes)) }
    }

    fun removeLogo() {
        scope.launch { ScaleConfigReader(settings).removeReceiptLogo() }
    }
}

/** A printer's setting value: its driver's name and its identifier, as PrinterConfigs reads it. */
fun TokenProvider.key(): String = when (driver) {
    PrinterDriver.StarMicronics -> "star"
    PrinterDriver.Zebra -> "zebra"
    PrinterDriver.System -> "system"
} + ":" + identifier.orEmpty()

/** A driver's name as the printer list shows it (UiContentLambda kind 23's three names). */
fun PrinterDriver.label(): String = when (this) {
    PrinterDriver.StarMicronics -> "Star Micronics"
    PrinterDriver.Zebra -> "Zebra"
    PrinterDriver.System -> "System"
}
