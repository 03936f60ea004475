package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sydelio.core.common.value.Money
import com.sydelio.core.model.Account
import com.sydelio.core.model.PaymentMethod
import com.sydelio.feature.till.Dialog
import com.sydelio.feature.till.DialogSetter
import com.sydelio.feature.till.TenderType
import com.sydelio.feature.till.TillScreensKt
import io.fluidsonic.currency.Currency
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.merge

// The cash drawer's pieces that TillScreensKt (the first commit's DialogHost and MovementList)
// calls and that exist nowhere, in their plainest working form: the drawer's body, its three count
// forms (open, close, reconcile and reopen) shown over it (bank load and payout are
// CommonUtils4.showMovementDialog), the movement rows, its messages handed to the app's snackbar
// (the registry's launcher is DispatchingLambda2 kind 7).

/** The drawer's forms: each an amount in the account's currency (and a note), Cancel or Confirm. */
object CommonUtils6 {
    /** The opening float; [onConfirm] takes the counted amounts by tender. */
    @JvmStatic
    @Composable
    fun openDialog(currency: Currency, onCancel: () -> Unit, onConfirm: (Any?) -> Any?) {
        AmountForm("Opening float", currency, null, false, onCancel) { amount, _ -> onConfirm(cash(amount)) }
    }

    /** The closing count against the [amount] expected; [onConfirm] takes the counted amounts by tender and the note. */
    @JvmStatic
    @Composable
    fun closeDialog(amount: Long, currency: Currency, onCancel: () -> Unit, onConfirm: (Any?, Any?) -> Any?) {
        AmountForm("Counted cash", currency, Money(amount), true, onCancel) { counted, note -> onConfirm(cash(counted), note) }
    }

    /** The count that closes [stats] and opens the next session with it as float (reconcile and reopen). */
    @JvmStatic
    @Composable
    fun reconcileDialog(amount: Long, currency: Currency, stats: TillSession?, onCancel: () -> Unit, onConfirm: (Any?, Any?) -> Any?) {
        AmountForm("Counted cash", currency, Money(amount), true, onCancel, "Reconcile and reopen") { counted, note -> onConfirm(cash(counted), note) }
    }

    /** The movements of a session in a list ([rows] adds them). */
    @JvmStatic
    @Composable
    fun list(modifier: Modifier, rows: SingleArgLambda) {
        LazyColumn(modifier) { rows.invoke(this) }
    }

    /** A message for the app's snackbar (BarcodeResultHandler's barcode error): [text], shown for a short time. */
    @JvmStatic
    fun createMessage(text: String, actionLabel: String?, action: Any?, flags: Int): com.sydelio.ui.common.util.SnackbarMessage =
        com.sydelio.ui.common.util.SnackbarMessage(text)

    /** The drawer counts cash: the amount as the cash tender's. */
    private fun cash(amount: Money): Map<TenderType, Money> = mapOf(PaymentMethod.Cash to amount)

    /**
     * A dialog over the drawer: an amount (and a note where [withNote]); with [expected], the
     * count's variance against it. Amounts take up to four decimals, none negative.
     */
    @Composable
    private fun AmountForm(label: String, currency: Currency, expected: Money?, withNote: Boolean, onCancel: () -> Unit, title: String = label, onSubmit: (Money, String) -> Unit) {
        var text by remember(label) { mutableStateOf("") }
        var note by remember(label) { mutableStateOf("") }
        val amount = parseMoney(text)
        AlertDialog(
            onDismissRequest = onCancel,
            title = { Text(title) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth(), label = { Text(label) }, suffix = { Text(currency.code.value) }, singleLine = true, isError = text.isNotEmpty() && amount == null)
                    if (expected != null) {
                        Text("Expected: $expected")
                        amount?.let { Text("Variance: ${it - expected}") }
                    }
                    if (withNote) OutlinedTextField(note, { note = it }, Modifier.fillMaxWidth(), label = { Text("Note") }, singleLine = true)
                }
            },
            confirmButton = { Button(onClick = { onSubmit(amount!!, note.trim()) }, enabled = amount != null) { Text("Confirm") } },
            dismissButton = { TextButton(onClick = onCancel) { Text("Cancel") } },
        )
    }

    /** A picture's preview (DeviceSettingsContent id 2: the vehicle's photo over its fields), which [onClick] opens. */
    @JvmStatic
    @Composable
    fun PicturePreview(picture: com.sydelio.core.model.Picture, onClick: () -> Unit) {
        coil3.compose.AsyncImage(picture.localFile ?: picture.path, picture.label, Modifier.fillMaxWidth().clickable(onClick = onClick))
    }
}

/** The drawer's body, which DialogHostContent (kind 1) shows. */
object TillDialogContent {
    @JvmStatic
    @Composable
    fun Body(host: DialogHostContent) {
        val state = host.uiState.value as StockSessionUiState
        val station = state.station
        val session = state.stats
        // DialogSetter's kinds 2-6 open Close, Reconcile, BankLoad, Payout and Open.
        val open = { kind: Int -> DialogSetter(host.dialogHolder, kind.toByte()).invoke() }
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            when {
                station == null -> Text("This device has no till station")
                session == null -> {
                    Text(station.name, style = MaterialTheme.typography.titleMedium)
                    Text("No open session")
                    Button(onClick = { open(6) }) { Text("Open drawer") }
                }
                else -> {
                    Text(station.name, style = MaterialTheme.typography.titleMedium)
                    Text("Opening float: ${Money(session.openingFloat)}")
                    Text("Expected: ${state.expected}")
                    if (state.pending > 0) Text("Movements waiting to sync: ${state.pending}")
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        OutlinedButton(onClick = { open(4) }) { Text("Bank load") }
                        OutlinedButton(onClick = { open(5) }) { Text("Payout") }
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Button(onClick = { open(2) }) { Text("Close drawer") }
                        OutlinedButton(onClick = { open(3) }) { Text("Reconcile and reopen") }
                    }
                }
            }
            TextButton(onClick = { host.onConfirm.invoke() }) { Text("Done") }
            if (session != null) TillScreensKt.MovementList(0, androidx.compose.runtime.currentComposer, Modifier, state.movements)
        }
    }
}

/** A row of MovementList (DispatchingLambda2 kind 15's, through AccountItemContent): the movement's type, amount and note. */
object TillRows {
    @JvmStatic
    @Composable
    fun movement(movement: TillMovementRow, account: Account) {
        Column(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
            Text("${movement.type.name.lowercase().replace('_', ' ')}: ${movement.amount} ${account.currency}" + (movement.note?.let { " ($it)" } ?: ""))
        }
        HorizontalDivider()
    }
}

/**
 * The drawer's messages (kind 4): each balance warning ([title]: low balance, [subtitle]:
 * overdrawn), refusal and failed submit of [vm], handed to [onResult] (the app's snackbar).
 */
class MessageEffect(val vm: StockSession, val onResult: SingleArgLambda?, val title: String, val subtitle: String, val extra: Any?, val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        merge(vm.sharedEvents, vm._submitError).collect { event ->
            onResult?.invoke(
                when (event) {
                    TillEvent.LowBalance -> title
                    TillEvent.Overdrawn -> subtitle
                    TillEvent.NotSessionOwner -> "Only the session's owner can use this till"
                    is TillEvent.Error -> event.message
                    else -> event.toString()
                }
            )
        }
    }
}
