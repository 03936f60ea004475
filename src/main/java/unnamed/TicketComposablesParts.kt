package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import co.touchlab.kermit.Logger
import com.sydelio.hardware.signaturepad.TabletConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import java.io.ByteArrayOutputStream

// What TicketComposables' signature screen, sheet, panel and What's new section call that existed
// nowhere, written from their calls there (each with a note of what it is and who calls it).

/**
 * The signature tablet's session (TicketScreen's StatusFlowHolder): its connection, and the
 * panel's alpha (1 while the seller signs on the screen, dimmed while a tablet is connected).
 * No signature tablet is rebuilt here (the release notes name it desktop-only): a connect finds
 * none and reports NotConnected.
 */
class StatusFlowHolder {
    @JvmField val statusFlow = MutableStateFlow(1f)
    @JvmField val connectionFlow = MutableStateFlow(TabletConnection.None)

    suspend fun connect() {
        connectionFlow.value = TabletConnection.Connecting
        connectionFlow.value = TabletConnection.NotConnected
        statusFlow.value = 1f
    }

    fun disconnect() {
        connectionFlow.value = TabletConnection.None
        statusFlow.value = 1f
    }
}

/** SuspendBlock kind 10 (TicketScreen's effect keyed on the holder and the connect count): "Connecting to tablet", then the holder connects. */
class TabletConnectBlock(private val holder: StatusFlowHolder, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Logger.withTag("TabletLink").d { "Connecting to tablet" }
        holder.connect()
    }
}

/** ActionCoroutine kind 7 (TicketScreen's effect keyed on the tablet's connection): a connect that hangs offers the button again after ten seconds. */
class ActionCoroutine(
    private val retryState: MutableState<Boolean>,
    private val connectionState: State<TabletConnection>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        retryState.value = false
        if (connectionState.value == TabletConnection.Connecting) {
            delay(10_000)
            retryState.value = true
        }
    }
}

/** EffectLambda kind 3 (SignatureScreen's effect): once the step has finished, it leaves through onFinish. */
class EffectLambda(
    private val onDismiss: Function0<*>,
    private val uiState: State<SignatureUiState>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { uiState.value.finished }.first { it }
        onDismiss.invoke()
    }
}

/** The running app's version name (TicketListSection's FormatTypes.APP_VERSION): the package's versionName, unless a caller provides another. */
object AppVersionLocal {
    @JvmField val APP_VERSION = compositionLocalWithComputedDefaultOf { AppVersion.name(LocalContext.currentValue) }
}

/** The labels of the signature screen's buttons (IndicationDefaults.indication: the tablet's Connect; defaultIndication: the pad's Done). */
object IndicationDefaults {
    @JvmField val indication: @Composable RowScope.() -> Unit = { Text("Connect") }
    @JvmField val defaultIndication: @Composable RowScope.() -> Unit = { Text("Done") }
}

/** The ticket's heading: its number (a tentative one marked *). */
fun ticketHeading(ticket: PopulatedTicket?): String {
    val entity = ticket?.ticket ?: return "Ticket"
    return "Ticket #" + (entity.serialNumber?.toString() ?: entity.tentativeSerialNumber?.let { "$it*" } ?: "")
}

/** The pad's strokes as a JPEG (InkLambda, the pad's Done): drawn as the user's signature is (block 6), fitted to 600 by 200. */
fun inkJpeg(ink: InkStrokeState): ByteArray {
    val bitmap = Bitmaps.create(200, DrawDefaults.config)
    ink.drawInto(bitmap, DrawDefaults.background)
    return ByteArrayOutputStream().also { bitmap.writeJpeg(it) }.toByteArray()
}

/** BoxedDialog.show (SignatureSheet): a dialog with the title, its Close (the design system's `close`) and the content; a busy sheet can't be dismissed. */
@Composable
fun SignatureDialog(title: String, onDismiss: () -> Unit, dismissible: Boolean, content: @Composable ColumnScope.() -> Unit) {
    Dialog(onDismiss, DialogProperties(dismissOnBackPress = dismissible, dismissOnClickOutside = dismissible, usePlatformDefaultWidth = false)) {
        Surface(Modifier.fillMaxWidth().padding(16.dp), shape = MaterialTheme.shapes.large) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                    Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                    if (dismissible) TextButton(onDismiss) { Text(stringResource(ValueFactoryD(24.toByte()).invoke() as StringResource)) }
                }
                content()
            }
        }
    }
}

/** TicketSummary.showTicket (TicketScreen, beside the pad): the ticket's number and how many lines it has. */
@Composable
fun TicketSummaryContent(ticket: PopulatedTicket?, modifier: Modifier) {
    Column(modifier.padding(8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(ticketHeading(ticket), style = MaterialTheme.typography.titleMedium)
        Text("${ticket?.items?.size ?: 0} line(s)")
    }
}

/** TicketPanelContent kind 0 (TicketPanel's card): the account's signature message over the pad. */
@Composable
fun TicketPanelBody(message: String?, ink: InkStrokeState) {
    Column(Modifier.padding(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (!message.isNullOrEmpty()) Text(message)
        Text("Sign here")
        // The first commit's pad (black strokes on white); its drag and tap draw on the ink.
        Column(Modifier.fillMaxWidth().height(200.dp)) {
            TicketUtils.ClickableArea(ink, Color.Black.value.toLong(), Modifier.fillMaxSize().background(Color.White), true, currentComposer, 0)
        }
    }
}

/** StatusBanner.render (SignatureScreen, the step busy and not finished): the ticket, with Open drawer, Print ticket and Finish. */
@Composable
fun StatusBannerContent(ticket: PopulatedTicket?, onOpen: () -> Unit, onPrint: () -> Unit, onFinish: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(ticketHeading(ticket), style = MaterialTheme.typography.titleLarge)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onOpen) { Text("Open drawer") }
            OutlinedButton(onPrint) { Text("Print ticket") }
            Button(onFinish) { Text("Finish") }
        }
    }
}

/** ReceiptHelpers.show (SignatureScreen, the step finished): the ticket, Print ticket again, and Open drawer where a cashier takes the payment. */
@Composable
fun ReceiptContent(ticket: PopulatedTicket?, hasCashier: Boolean, onPrint: () -> Unit, onOpenDrawer: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(ticketHeading(ticket), style = MaterialTheme.typography.titleLarge)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onPrint) { Text("Print ticket") }
            if (hasCashier) OutlinedButton(onOpenDrawer) { Text("Open drawer") }
        }
    }
}

/** The window's size (TicketScreen's WindowSizeLocal.value): the configuration's screen size in dp, unless a caller provides another. */
internal object WindowSizeLocal {
    @JvmField val value = compositionLocalWithComputedDefaultOf {
        val configuration = androidx.compose.ui.platform.LocalConfiguration.currentValue
        WindowSizeHolder(WindowSize(configuration.screenWidthDp, configuration.screenHeightDp))
    }
}

/** A text field's single selection layout from the pieces createSelectionHandles builds: the foundation's getTextFieldSelectionLayout. */
internal fun textFieldSelectionLayout(isStartHandle: Boolean, previous: androidx.compose.foundation.text.selection.Selection?,
        info: androidx.compose.foundation.text.selection.SelectableInfo): androidx.compose.foundation.text.selection.SelectionLayout =
    androidx.compose.foundation.text.selection.getTextFieldSelectionLayout(info.textLayoutResult, info.rawStartHandleOffset, info.rawEndHandleOffset,
        info.rawPreviousHandleOffset, previous?.toTextRange() ?: androidx.compose.ui.text.TextRange.Zero, previous == null, isStartHandle)
