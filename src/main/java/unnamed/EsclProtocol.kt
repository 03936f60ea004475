package unnamed

import com.sydelio.hardware.scanner.escl.EsclInputSource

// What EsclClient names of the eSCL protocol (ScannerCapabilities, ScanSettings) and exists
// nowhere else: the XML read and written, and the scan's settings.

typealias HttpResponse = io.ktor.client.statement.HttpResponse

/** A scan's result: its pages (JPEG), and the scanner's id where it was learned anew. */
typealias ResolvedScanner = ScanJob

/** The scanner refused the scan's settings (so the feeder may be tried without a region). */
class ScanRefusedException(message: String, cause: Throwable?) : ScanException(message, cause)

/** What one input (platen, feeder side) offers; sizes in three-hundredths of an inch. */
data class EsclInputCaps(
    val supportedFormats: List<String>,
    val resolutions: List<Int>,
    val deviceWidthUnits: Int?,
    val minWidthUnits: Int?,
    val minHeightUnits: Int?,
    val maxHeightUnits: Int?,
)

/** The region scanned: its left offset, width and height, in three-hundredths of an inch. */
data class ScanArea(val xOffset: Int, val width: Int, val height: Int)

data class ScanSettings(
    val source: EsclInputSource,
    val deskew: Boolean,
    val resolution: Int,
    val format: String,
    val scanArea: ScanArea?,
)

/** The feeder's vertical positions under which a card lies at the top of the page. */
val JUSTIFICATIONS = setOf("Top")

private fun tagPattern(tag: String) = Regex("<(?:[\\w-]+:)?$tag(?:\\s[^>]*)?>(.*?)</(?:[\\w-]+:)?$tag>", RegexOption.DOT_MATCHES_ALL)

/** The inner XML of the first element named [tag] (whatever its namespace prefix), or null. */
fun firstTagValue(xml: String, tag: String): String? = tagPattern(tag).find(xml)?.groupValues?.get(1)

/** The trimmed text of the first element named [tag], or null. */
fun firstTagText(xml: String, tag: String): String? = firstTagValue(xml, tag)?.trim()

/** An input's capabilities (PlatenInputCaps, AdfSimplexInputCaps, ...). */
fun parseDocumentInfo(xml: String): EsclInputCaps = EsclInputCaps(
    supportedFormats = (tagPattern("DocumentFormat").findAll(xml) + tagPattern("DocumentFormatExt").findAll(xml))
        .map { it.groupValues[1].trim() }.distinct().toList(),
    resolutions = tagPattern("XResolution").findAll(xml).mapNotNull { it.groupValues[1].trim().toIntOrNull() }.distinct().toList(),
    deviceWidthUnits = firstTagText(xml, "MaxWidth")?.toIntOrNull(),
    minWidthUnits = firstTagText(xml, "MinWidth")?.toIntOrNull(),
    minHeightUnits = firstTagText(xml, "MinHeight")?.toIntOrNull(),
    maxHeightUnits = firstTagText(xml, "MaxHeight")?.toIntOrNull(),
)

/** The eSCL ScanSettings document POSTed to ScanJobs; both sides of a card are asked for with [ScanSettings.deskew]. */
fun buildScanSettingsXml(settings: ScanSettings): String = buildString {
    append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
    append("<scan:ScanSettings xmlns:scan=\"http://schemas.hp.com/imaging/escl/2011/05/03\" xmlns:pwg=\"http://www.pwg.org/schemas/2010/12/sm\">")
    append("<pwg:Version>2.6</pwg:Version>")
    settings.scanArea?.let {
        append("<pwg:ScanRegions><pwg:ScanRegion><pwg:ContentRegionUnits>escl:ThreeHundredthsOfInches</pwg:ContentRegionUnits>")
        append("<pwg:XOffset>${it.xOffset}</pwg:XOffset><pwg:YOffset>0</pwg:YOffset>")
        append("<pwg:Width>${it.width}</pwg:Width><pwg:Height>${it.height}</pwg:Height></pwg:ScanRegion></pwg:ScanRegions>")
    }
    append("<pwg:InputSource>${settings.source.xml}</pwg:InputSource>")
    if (settings.deskew) append("<scan:Duplex>true</scan:Duplex>")
    append("<scan:ColorMode>RGB24</scan:ColorMode>")
    append("<scan:XResolution>${settings.resolution}</scan:XResolution><scan:YResolution>${settings.resolution}</scan:YResolution>")
    append("<pwg:DocumentFormat>${settings.format}</pwg:DocumentFormat><scan:DocumentFormatExt>${settings.format}</scan:DocumentFormatExt>")
    append("</scan:ScanSettings>")
}
