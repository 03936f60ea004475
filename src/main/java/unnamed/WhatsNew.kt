package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.currentComposer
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
 * "What's new" after an update, as TicketComposables.TicketListSection does it (that class is out
 * of the build): the stored last-seen version comes through the section's flow (TransformingFlow
 * kind 1, MappingCollector4: a VersionInfo); until it is read nothing shows. The notes of the
 * versions since then are joined as markdown, each under a "###### " heading of "What's new in"
 * with its version, in Reader2's dialog; OK (SettingsLambda) hides it and stores the running
 * version (RemoveBlock kind 8). With no notes to show, the running version is stored at once
 * (RemoveBlock kind 7).
 */
@Composable
fun WhatsNew(settings: SettingsRepository) {
    val context = LocalContext.current
    val current = remember { AppVersion.name(context) }
    val value by remember(settings) { TransformingFlow(settings.dataStore.data, settings, 1) }.collectAsState(null)
    val stored = (value as VersionInfo?)?.versionName
    val running = VersionParsing.parseVersion(current)
    if (value == null || running == null || stored == current) return
    // A stored version newer than the running one (a downgrade) shows nothing and stores nothing.
    if (stored != null && VersionParsing.parseVersion(stored)?.let { running < it } == true) return
    val notes = remember(value, current) { releaseNotesSince(stored, current) }
    if (notes.isEmpty()) {
        LaunchedEffect(current, block = RemoveBlock(settings, current, null, 7) as suspend CoroutineScope.() -> Unit)
        return
    }
    val scope = rememberCoroutineScope()
    val shown = remember(current) { mutableStateOf(true) }
    if (!shown.value) return
    val heading = StringResourceProvider5(14).invoke() as StringResource
    val joined = notes.map { (version, body) -> "###### " + stringResource(heading, version) + "\n\n" + body }.joinToString("\n\n")
    Reader2.render(PermissionFlowSource(shown, 17), SettingsLambda(shown, scope, settings, current), null, null, null,
        MarkdownLambda(joined, 29), null, 0L, 0L, 0L, 0L, null, currentComposer, 0, 0)
}
