package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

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
 * "What's new" after an update: the first commit's TicketComposables.TicketListSection. The stored
 * last-seen version comes through the section's flow (TransformingFlow kind 1, MappingCollector4: a
 * VersionInfo); until it is read nothing shows. The notes of the versions since then are joined as
 * markdown, each under a "###### " heading of "What's new in" with its version, in Reader2's
 * dialog; OK (SettingsLambda) hides it and stores the running version (RemoveBlock kind 8). With
 * no notes to show, the running version is stored at once (RemoveBlock kind 7).
 */
@Composable
fun WhatsNew(settings: SettingsRepository) {
    TicketComposables.TicketListSection(settings, currentComposer, 0)
}
