package unnamed

import androidx.compose.foundation.clickable
import io.ktor.http.encodeURLParameter

// What AppUtilKt's isAccountCheckSuccessful, resolveUpdateOutcome, toRectF and drawLayerContent
// call, written from them: the request-result model (LoadResult) and Compose's text painting
// under the names they use, and the values they take.

/** A request that reached no server (LoadResult's EmptyMarker, under the name the account check uses). */
typealias EmptyResult = EmptyMarker

/** A server's error answer (LoadResult's ServerError, under the name the account check uses). */
typealias FailureResult = ServerError

/** Whether the failure may pass on a retry. */
val ServerError.isTransient: Boolean get() = retryable

/** The failure the server answered with. */
val ServerError.error: FailureHandler get() = message

/** The exception behind the failure, if any. */
fun FailureHandler.toException(): Exception? = exception

/**
 * What became of an update (resolveUpdateOutcome): the outcomes of a queued change's send
 * (SendResult), applied, rejected while the account is inactive, uncertain (tried again); a failed
 * one is TerminalFailure (UpdateFailed names the updater's failure in this package).
 */
typealias UpdateApplied = SendSuccess
typealias UpdateRejected = AccountInactive
typealias UpdateUncertain = TransientFailure

/** The answer to an update: how many rows it matched (none: the account check follows). */
data class AccountPayload(val rowCount: Long)

/** A crop's edges in pixels; an edge not set is NaN (toRectF takes the full size there). */
data class CropBounds(
    val left: Float = Float.NaN,
    val top: Float = Float.NaN,
    val right: Float = Float.NaN,
    val bottom: Float = Float.NaN,
)

// What AppUtilKt.PreviewContent calls (a page preview: the IP camera's snapshot page, with the
// camera's user and password put into its address), written from it.

/** What PreviewContent shows: the content's status and whether the web view reported loaded. */
class WebPreviewState(
    val content: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(null),
    val webViewLoaded: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(false),
)

/** A preview's content status (PreviewContent's three branches). */
sealed interface ContentStatus

/** A page to show (pageUrl, resolved against baseUrl), its credentials, and a link shown while it isn't loaded. */
data class ContentReady(
    val pageUrl: String?,
    val user: String? = null,
    val password: String? = null,
    val fallbackUrl: String? = null,
    val baseUrl: String? = null,
) : ContentStatus {
    /** [url] against the base address, when there is one. */
    fun resolveUrl(url: String): String = if (baseUrl == null) url else java.net.URI(baseUrl).resolve(url).toString()
}

/** The content could not be had: the error icon shows. */
data class ContentFailed(val error: Throwable? = null) : ContentStatus

/** Any other status: the caller's otherContent shows it. */
data class ContentOther(val value: Any?) : ContentStatus

/** The web view's error callback: the load failed, so the fallback link shows (kind 12 of the case). */
class WebViewErrorLambda(
    val fallbackUrl: String?,
    val state: WebPreviewState,
    val loadFailed: ValueState,
    val kind: Byte,
) : SingleArgLambda {
    override fun invoke(error: Any?): Any? {
        (loadFailed as MutableState<Any?>).value = true
        return Unit
    }
}

/** The fallback link's click: the caller's onClick (kind 17 of the case). */
class ClickLambda(val onClick: Thunk2, val kind: Byte) : Thunk2 {
    override fun invoke(): Any? = onClick.invoke()
}

/** Compose's clickable; defaults is the call's default mask (bit 0 enabled, 1 label, 2 role). */
object ClickModifiers {
    fun clickable(
        modifier: UiModifier, enabled: Boolean, onClickLabel: String?, role: androidx.compose.ui.semantics.Role?,
        onClick: Thunk2, defaults: Int,
    ): UiModifier = modifier.clickable(if (defaults and 1 != 0) true else enabled, onClickLabel, role) { onClick.invoke() }
}

/** "No content" (no_content), when neither the page nor the link shows. */
object ContentStrings {
    val noContent = lazy { designSystemString("no_content", 16856, 38, 16210, 34) }
}

/** "Failed to load" (load_failed), the error icon's description. */
object ErrorStrings {
    val loadFailed = lazy { designSystemString("load_failed", 16895, 39, 16245, 39) }
}

/** The error icon's tint (Compose's tint colour filter, its default blend mode). */
@Suppress("FunctionName")
fun TintFilter(tint: androidx.compose.ui.graphics.Color, defaults: Int): androidx.compose.ui.graphics.ColorFilter =
    androidx.compose.ui.graphics.ColorFilter.tint(tint)

/** The fallback link's styles (Compose's TextLinkStyles). */
typealias LinkStyle = androidx.compose.ui.text.TextLinkStyles

/** ktor's URLBuilder from an address. */
object UrlBuilders {
    fun parse(url: String): io.ktor.http.URLBuilder = io.ktor.http.URLBuilder(url)
}

/** ktor's URL component encoding. */
object UrlEncoding {
    fun encodeComponent(value: String, spaceToPlus: Boolean): String = value.encodeURLParameter(spaceToPlus)
}

/** A string resource in the composition (compose-resources' stringResource). */
fun StringResources.get(resource: StringRes, composer: UiComposer): String = TextCalls.string(resource, composer)
