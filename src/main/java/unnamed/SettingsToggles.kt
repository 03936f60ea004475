@file:JvmMultifileClass
@file:JvmName("SharedUtils")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.flow.Flow

// SettingsToggles, moved here as it stood from SharedUtils.kt (out of the build; its Java callers
// name the class SharedUtils, which this file's facade is), with its calls pointed at the
// settings rows, the settings store and the stored options' setter (CoroutineActionHandler).

@Composable
fun SettingsToggles(settings: SettingsRepository) {
    val scope = rememberCoroutineScope()
    sectionHeader(Transactions.generalSection)
    // The preference is null until the flow emits, and it shows as off meanwhile.
    val keepScreenOn = settings.booleanSetting("keep_screen_on").collectAsState(null).value
    val keepScreenOnChecked = keepScreenOn ?: false
    val onKeepScreenOnChange = remember(scope, settings) { CoroutineActionHandler(scope, settings, 1) }
    toggleRow(
        keepScreenOnChecked,
        onKeepScreenOnChange,
        Transactions.keepScreenOnTitle,
        summary = Transactions.keepScreenOnSummary,
        icon = Transactions.keepScreenOnIcon,
    )

    val updateChecker = AppLocals.updateChecker.current
    // The update section appears only when an updateChecker is provided.
    if (updateChecker != null) {
        sectionHeader(Transactions.updatesSection)
        val onCheckUpdates = updateChecker
        settingsRow(
            Transactions.checkUpdatesTitle,
            icon = Transactions.checkUpdatesIcon,
            onClick = onCheckUpdates,
        )
        val betaChannel = settings.booleanSetting("update_beta_channel").collectAsState(null).value
        val betaChannelChecked = betaChannel ?: false
        val onBetaChannelChange = remember(scope, settings) { CoroutineActionHandler(scope, settings, 3) }
        toggleRow(
            betaChannelChecked,
            onBetaChannelChange,
            Transactions.betaChannelTitle,
            summary = Transactions.betaChannelSummary,
            icon = Transactions.betaChannelIcon,
        )
    }
}

/** A stored option as the settings store holds it (a Boolean under its key; null while unset). */
@Suppress("UNCHECKED_CAST")
private fun SettingsRepository.booleanSetting(key: String): Flow<Boolean?> = observeString(key) as Flow<Boolean?>

/** The app's composition locals that the settings read. */
object AppLocals {
    /** Checks for an app update; the settings show their update section only where one is provided. */
    @JvmField
    val updateChecker = compositionLocalOf<(() -> Unit)?> { null }
}
