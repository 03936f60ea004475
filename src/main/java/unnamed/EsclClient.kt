package unnamed

import co.touchlab.kermit.Logger

import com.sydelio.hardware.scanner.escl.EsclInputSource
import com.sydelio.hardware.scanner.escl.EsclJustification

import io.ktor.client.HttpClient
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import unnamed.HttpResponse
import io.ktor.client.statement.bodyAsBytes
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.utils.io.charsets.Charsets

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The eSCL commands sent over [httpClient] to the scanner at [baseUrl].
 * Failures are thrown as [ScanException]s.
 */
internal class EsclClient(
    private val httpClient: HttpClient,
    private val baseUrl: String
) {

    private companion object {
        // How long we wait for a person to load the card before giving
        // up.
        val CARD_WAIT_TIMEOUT = 20.seconds

        // Pause before asking a busy scanner again.
        val POLL_INTERVAL = 1.seconds

        // How often we check that the card has arrived.
        val CARD_POLL_DELAY = 500.milliseconds
    }

    private val logger = Logger.withTag("EsclClient")

    /**
     * Scans: picks the feeder when it holds a card and the flatbed
     * otherwise, starts a job and collects its pages. Pages that came
     * through the feeder are passed through [transform].
     */
    suspend fun scan(
        transform: suspend (ByteArray) -> ByteArray
    ): ResolvedScanner {
        val capabilities = getCapabilities()

        // Without a flatbed the feeder is taken as loaded; otherwise
        // the scanner is asked whether its feeder is empty.
        val feederCaps = capabilities.duplexCaps ?: capabilities.simplexCaps
        // A status with no AdfState counts as a loaded feeder, since only the exact
        // "ScannerAdfEmpty" value means empty.
        val feederLoaded = when {
            feederCaps == null -> false
            capabilities.platenCaps == null -> true
            else -> getScannerStatus().adfState != "ScannerAdfEmpty"
        }

        val source: EsclInputSource
        val specs: EsclInputCaps
        if (feederLoaded && feederCaps != null) {
            source = EsclInputSource.Feeder
            specs = feederCaps
        } else {
            source = EsclInputSource.Platen
            specs = capabilities.platenCaps
                ?: throw ScanException("The scanner reports no way to scan", null)
        }
        // An empty format list is read as no restriction; only a non-empty list without JPEG stops
        // the scan.
        if (specs.supportedFormats.isNotEmpty() &&
            "image/jpeg" !in specs.supportedFormats
        ) {
            throw ScanException("The scanner can't send JPEG images", null)
        }
        if (source == EsclInputSource.Feeder) {
            waitForCard()
        }

        val format = "image/jpeg"
        var unskew =
            source == EsclInputSource.Feeder &&
                    capabilities.duplexCaps != null

        // Prefer 600, then 300, else the highest offered up to 600.
        val resolution = specs
            .resolutions
            .let { resolutions ->
                when {
                    // No advertised resolutions falls back to 300. For [150, 1200] the pick is
                    // 150; for [1200, 2400], where nothing is at most 600, it is the lowest, 1200.
                    resolutions.isEmpty() -> 300
                    600 in resolutions -> 600
                    300 in resolutions -> 300
                    else -> resolutions
                        .filter { it <= 600 }
                        .maxOrNull()
                        ?: resolutions.min()
                }
            }

        // The area to scan, in eSCL's three-hundredths of an inch.
        val wholeGlass =
            when (source) {
                // The size of a card.
                EsclInputSource.Platen -> ScanArea(
                    0,
                    1011,
                    638
                )

                // Without a justification or a device width the feeder gets no region (null), so
                // the scanner scans its whole page.
                EsclInputSource.Feeder -> run {
                    val justification =
                        capabilities.justification ?: return@run null
                    val deviceWidth = specs.deviceWidthUnits ?: return@run null
                    // At least the scanner's minimum width, at most the
                    // width of the device.
                    val area = 1071
                        .coerceAtLeast(specs.minWidthUnits ?: 0)
                        .let { requested ->
                            minOf(
                                requested,
                                deviceWidth
                            )
                        }
                    // With minHeightUnits 1200 and maxHeightUnits 1100 the length is 1100: the
                    // maximum wins over the minimum.
                    val length = 1071
                        .coerceAtLeast(specs.minHeightUnits ?: 0)
                        .let {
                            val limits = specs.maxHeightUnits
                            if (limits == null) it else minOf(it, limits)
                        }
                    // Where the window sits across the feeder, following
                    // the justification the scanner reports.
                    val start =
                        when (justification) {
                            EsclJustification.Left -> 0
                            // For a device width of 2550 and an area of 1071, the window starts at
                            // 1479 / 2 = 739 (integer division), or at 1479 when right-justified.
                            // When the minimum width exceeds the device width, area equals
                            // deviceWidth and every start is 0.
                            EsclJustification.Center -> (deviceWidth - area) / 2
                            EsclJustification.Right -> deviceWidth - area
                        }
                    ScanArea(start, area, length)
                }
            }
        val settings = ScanSettings(
            source,
            unskew,
            resolution,
            format,
            wholeGlass
        )
        logger.i { "Scanning from $baseUrl: $settings" }

        var scanJob: String
        try {
            scanJob = startScanJob(settings)
        } catch (rejected: ScanRefusedException) {
            // A refused card region on the feeder is retried without a
            // region; any other refusal stands.
            if (source != EsclInputSource.Feeder || settings.scanArea == null) {
                throw rejected
            }

            logger.w(rejected) {
                "The scanner refused the card region; scanning the whole page"
            }

            scanJob = startScanJob(
                ScanSettings(
                    settings.source,
                    settings.deskew,
                    settings.resolution,
                    settings.format,
                    null
                )
            )
        }

        // A failure before this point leaves no job to cancel. From here on, every failure,
        // including CancellationException and a failing transform, deletes the job before
        // rethrowing.
        return try {
            // One image per page, until the job reports it has no more.
            val frames = buildList {
                while (true) {
                    val jpeg = receiveImageChunks(scanJob) ?: break
                    add(jpeg)
                }
            }
            // Only what came from the feeder is transformed.
            val pages =
                if (source == EsclInputSource.Feeder) {
                    frames.map { frame -> transform(frame) }
                } else {
                    frames
                }
            // The check runs after the transform, but map keeps the frame count, so it fires only
            // when the scanner sent no pages.
            if (pages.isEmpty()) {
                throw ScanException("The scanner sent no image", null)
            }
            ResolvedScanner(pages, null)
        } catch (failure: Throwable) {
            // A failed scan leaves its job behind on the scanner, so it
            // is cancelled, even while this coroutine is being cancelled.
            withContext(NonCancellable) { cancelJob(scanJob) }
            throw failure
        }
    }

    /**
     * What [scan] needs to know before it touches the scanner: where
     * it can scan from and in what formats. The justification is what
     * lets us find the card in the feeder's width.
     */
    private data class EsclCapabilities(
        val model: String?,
        val uuid: String?,
        val platenCaps: EsclInputCaps?,
        val simplexCaps: EsclInputCaps?,
        val duplexCaps: EsclInputCaps?,
        val justification: EsclJustification?
    )

    private data class ScannerStatus(
        val state: String?,
        val adfState: String?
    )

    /**
     * What the scanner can do, as `ScannerCapabilities` describes it.
     */
    private suspend fun getCapabilities(): EsclCapabilities {
        val xml = fetchDocument(
            baseUrl + "/ScannerCapabilities"
        )
        val devicePosition =
            firstTagValue(xml, "Platen")
                ?.let { parseDocumentInfo(it) }

        val sourceCaps = firstTagValue(xml, "Adf")
        val feederPlainSide =
            sourceCaps?.let { firstTagValue(it, "AdfSimplexInputCaps") }
                ?.let { parseDocumentInfo(it) }
        val feederDuplexSide =
            sourceCaps?.let {
                firstTagValue(it, "AdfDuplexInputCaps")
            }?.let { parseDocumentInfo(it) }
        /**
         * The justification is kept only when YImagePosition is in JUSTIFICATIONS and
         * XImagePosition exactly matches an EsclJustification name (case-sensitive). Otherwise it
         * is null, which drops the feeder region.
         */
        val justification =
            sourceCaps
                ?.let { firstTagValue(it, "Justification") }
                ?.takeIf {
                    firstTagText(
                        it,
                        "YImagePosition"
                    ) in JUSTIFICATIONS
                }
                ?.let { aligned ->
                    firstTagText(aligned, "XImagePosition")?.let { axis ->
                        EsclJustification.entries
                            .firstOrNull { position -> position.name == axis }
                    }
                }
        return EsclCapabilities(
            model = firstTagText(xml, "MakeAndModel"),
            uuid = firstTagText(xml, "UUID"),
            platenCaps = devicePosition,
            simplexCaps = feederPlainSide,
            duplexCaps = feederDuplexSide,
            justification = justification
        )
    }

    private suspend fun getScannerStatus(): ScannerStatus {
        val xml = fetchDocument(
            baseUrl + "/ScannerStatus"
        )
        return ScannerStatus(
            state = firstTagText(xml, "State"),
            adfState = firstTagText(xml, "AdfState")
        )
    }

    /**
     * Runs [request]. Cancellation and [ScanException]s pass through;
     * any other failure becomes a [ScanException].
     */
    private suspend fun executeRequest(
        request: suspend () -> HttpResponse
    ): HttpResponse {
        // CancellationException is an Exception, so it must be caught before the general branch,
        // or coroutine cancellation would be wrapped as a network failure.
        try {
            return request()
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (scanException: ScanException) {
            throw scanException
        } catch (network: Exception) {
            throw ScanException("Couldn't reach the scanner", network)
        }
    }

    private suspend fun fetchDocument(url: String): String {
        val response =
            executeRequest {
                httpClient.get(url)
            }
        if (!response.status.isSuccess()) {
            throw ScanException(
                "The scanner answered ${response.status.value}",
                null
            )
        }
        // The body is decoded as UTF-8 whatever charset the response declares.
        return response.bodyAsText(Charsets.UTF_8)
    }

    /**
     * Starts a scan job and returns its URL on the scanner. A busy
     * scanner is asked again, up to five times, a second apart.
     */
    private suspend fun startScanJob(settings: ScanSettings): String {
        repeat(5) {
            val xml = buildScanSettingsXml(settings)

            val response = executeRequest {
                httpClient.post(baseUrl + "/ScanJobs") {
                    contentType(ContentType.Text.Xml)
                    setBody(xml.encodeToByteArray())
                }
            }

            if (response.status.isSuccess()) {
                var location = response.headers["Location"]
                        ?: throw ScanException(
                    "The scanner didn't start the scan", null
                )
                // The job URL takes protocol, host and port from baseUrl and the path from
                // Location; any path in baseUrl is not kept. A Location of "ScanJobs/7/" becomes
                // "/ScanJobs/7" on that host. An absolute Location loses its own host and query.
                val base = Url(baseUrl)
                // An absolute location keeps only its path; the job is
                // addressed on the scanner at [baseUrl].
                if (location.startsWith("http://") || location.startsWith("https://")) {
                    location = URLBuilder(location).build().encodedPath
                }
                return "${base.protocol.name}://${base.host}:${base.port}" +
                        (if (!location.startsWith("/")) "/$location" else location).trimEnd('/')
            }
            // Only the else branch raises ScanRefusedException, which is what lets scan retry
            // without a region. A 409 means the card is missing.
            when (response.status) {
                HttpStatusCode.ServiceUnavailable -> delay(POLL_INTERVAL)
                HttpStatusCode.Conflict -> throw ScanException(
                    "Put the card in the scanner, then scan again",
                    null
                )

                else -> throw ScanRefusedException(
                    "The scanner refused the scan (${response.status.value})",
                    null
                )
            }
        }
        // Reached after five 503 answers, each followed by a one-second pause.
        throw ScanException("The scanner is busy", null)
    }

    /**
     * Fetches the job's next page. Returns `null` once the job has no
     * more pages; a busy scanner is asked again, up to twenty times, a
     * second apart.
     */
    private suspend fun receiveImageChunks(scanJob: String): ByteArray? {
        repeat(20) {
            val response = executeRequest {
                // Trimming the slash keeps the path from holding "//".
                httpClient.get(scanJob.trimEnd('/') + "/NextDocument")
            }
            if (response.status.isSuccess()) {
                return response.bodyAsBytes()
            }
            when (response.status) {
                // 404 is the normal end of the job, not an error.
                HttpStatusCode.NotFound -> return null
                HttpStatusCode.Conflict -> throw ScanException(
                    "The card is jammed or missing",
                    null
                )

                HttpStatusCode.ServiceUnavailable -> delay(POLL_INTERVAL)
                else -> throw ScanException(
                    "The scanner failed to send the image (${response.status.value})",
                    null
                )
            }
        }
        // Reached after twenty 503 answers, about twenty seconds of pauses plus request time.
        throw ScanException(
            "The scanner took too long to send the image",
            null
        )
    }

    /**
     * DELETEs a scan job. Best-effort: a failure here is logged at
     * debug.
     */
    private suspend fun cancelJob(scanJob: String) {
        // The DELETE response status isn't inspected; only a thrown failure is logged. This runs
        // under NonCancellable, so it can finish while the caller is being cancelled.
        try {
            httpClient.delete(scanJob)
        } catch (failure: Exception) {
            logger.d(failure) { "Couldn't cancel $scanJob" }
        }
    }

    /**
     * Waits until the feeder is no longer empty, for up to
     * [CARD_WAIT_TIMEOUT].
     */
    private suspend fun waitForCard() {
        // A monotonic mark keeps wall-clock changes from shortening or stretching the 20-second
        // wait.
        val start = TimeSource.Monotonic.markNow()
        while (true) {
            // A status without AdfState ends the wait at once, as a loaded feeder.
            val status = getScannerStatus()
            // Anything but an empty feeder ends the wait; a jam fails it.
            if (status.adfState != "ScannerAdfEmpty") {
                if (status.adfState == "ScannerAdfJam") {
                    throw ScanException(
                        "The card is jammed in the scanner",
                        null
                    )
                }
                return
            }
            // The timeout is checked only after a status request, so the total wait can exceed 20
            // seconds by one request and up to one 500 ms pause.
            if (start.elapsedNow() >= CARD_WAIT_TIMEOUT) {
                throw ScanException(
                    "Put the card in the scanner, then scan again",
                    null
                )
            }
            delay(CARD_POLL_DELAY)
        }
    }
}
