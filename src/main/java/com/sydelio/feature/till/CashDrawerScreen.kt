package com.sydelio.feature.till

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sydelio.core.common.value.Money
import com.sydelio.core.model.till.TillMovementType
import unnamed.SingleArgLambda
import unnamed.StockSession
import unnamed.TillEvent
import unnamed.TillScreenFrame

/**
 * The cash drawer (Route.CashDrawer, ScreenContent kind 17) in its plainest working form: this
 * device's station and its open session's expected cash; with no open session the opening float,
 * otherwise a bank load, a payout, the closing count (actual against expected) or a reconcile and
 * reopen, each in its own form ([Dialog]); the balance warnings and failures as a message.
 * TillScreensKt, the first commit's hand-lowered version, stays out of the build (its dialogs
 * exist nowhere).
 */
object CashDrawerScreen {
    @JvmStatic
    @Composable
    fun DialogHost(vm: StockSession, onDismiss: () -> Unit, onConfirm: () -> Unit, onResult: SingleArgLambda?) {
        val state by vm.uiState.collectAsState()
        var dialog by remember { mutableStateOf(Dialog.None) }
        var message by remember { mutableStateOf<String?>(null) }
        LaunchedEffect(vm) {
            vm.sharedEvents.collect { event ->
                message = when (event) {
                    TillEvent.LowBalance -> "Low balance: the drawer is at or under the station's threshold"
                    TillEvent.Overdrawn -> "Overdrawn: the drawer holds less than was paid out"
                    TillEvent.NotSessionOwner -> "Only the session's owner can use this till"
                    is TillEvent.Error -> event.message
                    else -> event.toString()
                }
            }
        }
        TillScreenFrame("Cash drawer", onDismiss) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                message?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                val station = state.station
                val session = state.session
                when {
                    station == null -> Text("This device has no till station")
                    session == null -> {
                        Text(station.name, style = MaterialTheme.typography.titleMedium)
                        Text("No open session")
                        if (dialog == Dialog.None) Button(onClick = { dialog = Dialog.Open }) { Text("Open drawer") }
                    }
                    else -> {
                        Text(station.name, style = MaterialTheme.typography.titleMedium)
                        Text("Opening float: ${Money(session.openingFloat)}")
                        Text("Expected: ${state.expected}")
                        if (dialog == Dialog.None) Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            OutlinedButton(onClick = { dialog = Dialog.BankLoad }) { Text("Bank load") }
                            OutlinedButton(onClick = { dialog = Dialog.Payout }) { Text("Payout") }
                        }
                        if (dialog == Dialog.None) Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            Button(onClick = { dialog = Dialog.Close }) { Text("Close drawer") }
                            OutlinedButton(onClick = { dialog = Dialog.Reconcile }) { Text("Reconcile and reopen") }
                        }
                    }
                }
                val done = { dialog = Dialog.None }
                when (dialog) {
                    Dialog.Open -> AmountForm("Opening float", null, false, done) { amount, _ -> vm.open(amount) }
                    Dialog.BankLoad -> AmountForm("Bank load", null, true, done) { amount, note -> message = null; vm.recordMovement(TillMovementType.BANK_LOAD, amount, note) }
                    Dialog.Payout -> AmountForm("Payout", null, true, done) { amount, note -> message = null; vm.recordMovement(TillMovementType.PAYOUT, amount, note) }
                    Dialog.Close -> AmountForm("Counted cash", state.expected, true, done) { amount, note -> vm.close(amount, note) }
                    Dialog.Reconcile -> AmountForm("Counted cash", state.expected, true, done) { amount, note -> vm.reconcile(amount, note) }
                    Dialog.None -> Unit
                }
                if (session != null && dialog == Dialog.None) {
                    // The session's movements: float, bank loads, payouts, the latest first.
                    for (movement in state.movements) {
                        Text("${movement.type.name.lowercase().replace('_', ' ')}: ${movement.amount}" + (movement.note?.let { " ($it)" } ?: ""))
                    }
                }
            }
        }
    }

    /** An amount (and a note where [withNote]); with [expected], the count's variance against it. */
    @Composable
    private fun AmountForm(label: String, expected: Money?, withNote: Boolean, onDone: () -> Unit, onSubmit: (Money, String) -> Unit) {
        var text by remember(label) { mutableStateOf("") }
        var note by remember(label) { mutableStateOf("") }
        val amount = text.toBigDecimalOrNull()?.takeIf { it.signum() >= 0 }?.let { Money(it.movePointRight(4).toLong()) }
        OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true, isError = text.isNotEmpty() && amount == null)
        if (expected != null) {
            Text("Expected: $expected")
            amount?.let { Text("Variance: ${it - expected}") }
        }
        if (withNote) OutlinedTextField(note, { note = it }, Modifier.fillMaxWidth(), label = { Text("Note") }, singleLine = true)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = onDone) { Text("Cancel") }
            Button(onClick = { onSubmit(amount!!, note.trim()); onDone() }, enabled = amount != null) { Text("Confirm") }
        }
    }
}
