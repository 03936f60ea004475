package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/** A release's version, major.minor.patch, compared in that order (VersionParsing.parseVersion reads it). */
data class Version(val major: Int, val minor: Int, val patch: Int) : Comparable<Version> {
    override fun compareTo(other: Version): Int = compareValuesBy(this, other, Version::major, Version::minor, Version::patch)

    companion object {
        @JvmField
        val PATTERN = Regex("(\\d+)\\.(\\d+)\\.(\\d+)")

        @JvmField
        val versionPattern = PATTERN
    }
}

/** Where the last version whose notes were shown is kept (SettingsRepository's release_notes_version). */
const val RELEASE_NOTES_VERSION = "release_notes_version"

/**
 * The release notes to show after an update, oldest first (TicketComposables.TicketListSection's
 * rule): with a stored version, those newer than it up to the running one; with none (a first
 * run), the running version's own; none when the running version doesn't parse, equals the stored
 * one or is older than it.
 */
fun releaseNotesSince(stored: String?, current: String): List<Pair<String, String>> {
    val running = VersionParsing.parseVersion(current) ?: return emptyList()
    if (stored == current) return emptyList()
    val seen = stored?.let { VersionParsing.parseVersion(it) }
    if (seen != null && running < seen) return emptyList()
    @Suppress("UNCHECKED_CAST")
    return (ReleaseNotes.versionNotes as Map<String, String>).mapNotNull { (key, notes) -> VersionParsing.parseVersion(key)?.let { Triple(it, key, notes) } }
        .filter { (version) -> if (seen == null) version == running else version > seen && version <= running }
        .sortedBy { it.first }
        .map { it.second to it.third }
}

/**
 * "What's new" after an update: once the stored last-seen version is read, the notes of the
 * versions since then in a dialog (each under its "What's new in" heading with the version); OK stores the running
 * version. With no notes to show, the running version is stored at once.
 */
@Composable
fun WhatsNew(settings: SettingsRepository) {
    val context = LocalContext.current
    val current = remember { AppVersion.name(context) }
    val stored by remember(settings) { settings.observeString(RELEASE_NOTES_VERSION) }.collectAsState(LOADING)
    if (stored === LOADING) return
    val notes = remember(stored, current) { releaseNotesSince(stored, current) }
    val scope = rememberCoroutineScope()
    var shown by remember(current) { mutableStateOf(true) }
    if (notes.isEmpty()) {
        LaunchedEffect(current) { if (stored != current && VersionParsing.parseVersion(current) != null) settings.saveString(RELEASE_NOTES_VERSION, current) }
        return
    }
    if (!shown) return
    val heading = StringResourceProvider5(14).invoke() as StringResource
    val dismiss = {
        shown = false
        scope.launch { settings.saveString(RELEASE_NOTES_VERSION, current) }
        Unit
    }
    AlertDialog(
        onDismissRequest = dismiss,
        confirmButton = { TextButton(dismiss) { Text(stringResource(StringResourceFactory5(13).invoke() as StringResource)) } },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                for ((version, body) in notes) {
                    Text(stringResource(heading, version), style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
                    // Each note is a "* " markdown bullet on its own line.
                    for (line in body.lines()) Text(if (line.startsWith("* ")) "• " + line.removePrefix("* ") else line, style = MaterialTheme.typography.bodyMedium)
                }
            }
        },
    )
}

private const val LOADING = "\u0000loading"
