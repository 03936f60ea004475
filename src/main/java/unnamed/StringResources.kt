package unnamed

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The strings the ticket list's create action reads: the message shown when no location is
 * selected (StringResourceFactory4 kind 21, no_location_for_ticket_message) and the account-query
 * error (StringResourceSupplier kind 12, as LazyTypeHolder.stringResourceSupplierKind12 holds it;
 * LazyTypeHolder is out of the build).
 */
object StringResources {
    val noLocationSelected = lazy(StringResourceFactory4(21.toByte()))
    val accountQueryError = lazy(StringResourceSupplier(12.toByte()))

    // The settings pickers' labels of the chosen language, theme mode and contrast (EditorFieldContent
    // kinds 24 to 26): the default choice, then the first and second named ones.
    @JvmField val defaultLanguageLabel = lazy { settingsString("language_system_label", 5351, 5291, 57) }
    @JvmField val firstLanguageLabel = lazy(ResourceStringSupplier(16.toByte()))
    @JvmField val secondLanguageLabel = lazy { settingsString("language_spanish_label", 5409, 5349, 62) }
    @JvmField val defaultThemeModeLabel = lazy(StringResourceProvider6(11.toByte()))
    @JvmField val firstThemeModeLabel = lazy(StringResourceProvider(11.toByte()))
    @JvmField val secondThemeModeLabel = lazy(StringResourceProvider(5.toByte()))
    @JvmField val defaultContrastLabel = lazy(StringResourceProvider(1.toByte()))
    @JvmField val firstContrastLabel = lazy(StringResourceProvider6(27.toByte()))
    @JvmField val secondContrastLabel = lazy(StringResourceProvider6(19.toByte()))

    /** "Not set" (not_set_label; EditorFieldContent kind 22, an unset value). */
    @JvmField val notSet = lazy(StringResourceFactory5(7.toByte()))

    /** "Unknown scanner" (unknown_scanner; EditorFieldContent kind 10, a scanner without a name). */
    @JvmField val unknownScanner = lazy { designSystemString("unknown_scanner", 16718, 51, 16092, 43) }

    /** A string resource's text in the composition's language (ColumnLookup.resolveString). */
    @JvmStatic
    fun stringResource(resource: StringResource, composer: androidx.compose.runtime.Composer): String =
        ColumnLookup.resolveString(resource, composer)

    /** The resource's text with its format arguments (ColumnLookup.formatString). */
    @JvmStatic
    fun formattedStringResource(resource: StringResource, args: Array<Any?>, composer: androidx.compose.runtime.Composer): String =
        ColumnLookup.formatString(resource, args, composer)

    /** The same, under the name ComposeLambda3's id 17 calls (the which-side dialog's message). */
    @JvmStatic
    fun format(resource: StringResource, args: Array<Any?>, composer: androidx.compose.runtime.Composer): String =
        formattedStringResource(resource, args, composer)

    /** The same, under the name TicketComposables calls (the release notes' version headings). */
    @JvmStatic
    fun stringResourceFormatted(resource: StringResource, args: Array<Any?>, composer: androidx.compose.runtime.Composer): String =
        formattedStringResource(resource, args, composer)

    // The Status list's change counts (CounterLabelContent): the refused ones' title, and its word when
    // none is refused; the waiting ones' title, and its word with some or none waiting.
    @JvmField val headerWithCount = lazy(StringResourceSource(24.toByte()))
    @JvmField val headerEmpty = lazy(StringResourceFactory2(5.toByte()))
    @JvmField val titleText = lazy(StringResourceFactory2(23.toByte()))
    @JvmField val countSuffixPlural = lazy(ResourceStringSupplier(2.toByte()))
    @JvmField val countSuffixSingular = lazy(StringResourceFactory2(14.toByte()))

    /** A string of the settings module's strings at its offsets in the Spanish and default files. */
    @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
    private fun settingsString(key: String, spanishOffset: Long, offset: Long, size: Long): StringResource {
        val path = "composeResources/com.sydelio.feature.settings.resources/%s/strings.commonMain.cvr"
        return StringResource("string:$key", key, setOf(
            ResourceItem(setOf(LanguageQualifier("es")), path.format("values-es"), spanishOffset, size),
            ResourceItem(emptySet(), path.format("values"), offset, size),
        ))
    }
}
