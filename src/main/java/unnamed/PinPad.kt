@file:JvmName("ClipKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The PIN pad of the PIN-reset screen (PinResetContent calls them), written from its caller in
// their plainest working form.

/** [length] dots, the first [filled] of them filled: how many digits of the PIN are typed. */
@Composable
fun PinDots(length: Int, filled: Int, modifier: Modifier?) {
    Text((0 until length).joinToString(" ") { if (it < filled) "●" else "○" }, modifier ?: Modifier,
        style = MaterialTheme.typography.headlineSmall)
}

/**
 * A number pad: each digit goes to [onDigit]; the backspace key calls [onBackspace]. Its caller
 * (PinResetContent) passes a new [onDigit] once the device's PIN length is read, but its changed
 * flags call that argument static: so the pad never skips, and its keys call the handler it was
 * given last (their click lambdas, remembered by those flags, would keep the first one).
 */
@Composable
@NonSkippableComposable
fun PinInputField(onBackspace: () -> Unit, onDigit: (Char) -> Unit, modifier: Modifier) {
    val digit by rememberUpdatedState(onDigit)
    val backspace by rememberUpdatedState(onBackspace)
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        for (row in listOf("123", "456", "789", "⌫0")) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (key in row) {
                    OutlinedButton({ if (key == '⌫') backspace() else digit(key) }, Modifier.weight(1f)) { Text(key.toString()) }
                }
            }
        }
    }
}
