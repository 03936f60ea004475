package unnamed

import androidx.compose.material3.Button
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import com.sydelio.core.preference.DeviceMode
import kotlinx.coroutines.CoroutineScope

/**
 * The device-mode choice of a device that has none stored (ShowLambda, in the picker of
 * ContentLambda5 kind 2): one segment a mode, labelled by DispatchLambda2 case 13; the button
 * stores the chosen mode in the device's settings (DispatchTask4 kind 0), and the device-mode gate then moves on to
 * that mode's session.
 */
@Composable
fun DeviceModeChoice(scope: CoroutineScope, preferences: DevicePreferences, selected: MutableState<DeviceMode?>) {
    val modes = DeviceMode.entries
    SingleChoiceSegmentedButtonRow {
        modes.forEachIndexed { index, mode ->
            SegmentedButton(
                selected = selected.value == mode,
                onClick = { selected.value = mode },
                shape = SegmentedButtonDefaults.itemShape(index, modes.size),
                label = { DispatchLambda2(mode, 13.toByte()).invoke(currentComposer, 0) },
            )
        }
    }
    val save = remember(scope, preferences, selected) { DispatchTask4(scope, selected, preferences, 0) }
    Button(onClick = { save.invoke() }, enabled = selected.value != null) {
        Text("Continue")
    }
}
