/*
 * Holds a deferred action as a zero-argument function: the constructor stores two untyped operands
 * and a kind byte, and invoke casts both operands to the types that kind needs and runs one
 * action. The actions send a text-classification intent, build a text-field state, handle a link
 * click, reset a ticket search, publish a till station id or log a missing pricing unit. Fields
 * never change, so each invoke repeats the same side effects.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.view.textclassifier.TextClassification
import androidx.camera.camera2.pipe.internal.CameraPipeLifetime.ShutdownType
import androidx.compose.foundation.text.Handle
import androidx.compose.material3.WideNavigationRailValue
import co.touchlab.kermit.Severity
import com.sydelio.core.model.TicketSearchArguments
import com.sydelio.core.model.TicketStatus
import com.sydelio.core.model.till.TillStationId
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.xml.namespace.QName
import kotlinx.coroutines.launch
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.text.input.TextFieldState as InputSession
import unnamed.TicketSearchViewModel as TicketSearchModel
import unnamed.PresenceEvent as TillSettingsModel
import nl.adaptivity.xmlutil.serialization.OutputKind
import androidx.compose.ui.Modifier as Modifier4
import androidx.compose.ui.platform.UriHandler as Callback4
import androidx.compose.ui.text.LinkAnnotation as Outcome
import androidx.compose.ui.text.LinkAnnotation.Url as HandledOutcome

// Kind 5's range is the one compose's link handling hands over, not the project's IndexedRange copy.
private typealias IndexedRange = androidx.compose.ui.text.AnnotatedString.Range<*>

/**
 * Runs one of several small actions chosen by kind, with first and second cast to the types that
 * kind expects; a wrong type throws ClassCastException. Any kind not listed, including values past
 * 20, falls to the registry lookup.
 * In the build kinds 0, 3, 5, 7, 11 and 12 are here; the other bodies wait in ActionDispatcherKinds.kt.
 */
class ActionDispatcher(val first: Any?, val second: Any?, val kind: Byte): kotlin.Function0<Any?> {
    // The modifier is dropped; range becomes first and callback second, so invoke takes the link
    // branch.
    constructor(modifier: Modifier4, range: IndexedRange, callback: Callback4) : this(range, callback, 5)
    override fun invoke(): Any? {
        // Any kind outside the six branches below throws UnsupportedOperationException.
        when(kind.toInt()) {
            0 -> {
                val context = this.first as Context
                val classification = this.second as TextClassification
                // The request code is the classification text's hash, or 0 when the text is null.
                // FLAG_UPDATE_CURRENT lets a second send with the same code and a matching intent
                // reuse the existing PendingIntent, and a CanceledException from send reaches the
                // caller.
                PendingIntent.getActivity(context, (classification.text?.hashCode() ?: 0), classification.intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT).send()
                return Unit
            }
            3 -> {
                val x = (this.first as (Any?) -> Any?).invoke(this.second) as String
                // Puts the cursor at the end with nothing selected, so "abc" gives TextRange(3,
                // 3).
                val range = TextRange(x.length, x.length)
                return mutableStateOf(TextFieldValue(x, range))
            }
            5 -> {
                val _result = this.first as IndexedRange
                val callback = this.second as Callback4
                val result = _result.item as Outcome
                // Only a Url annotation does anything; any other LinkAnnotation falls through to
                // Unit.
                if (result is HandledOutcome) {
                    val resultFuture = result.linkInteractionListener
                    // An attached interaction listener takes precedence, and the URI is then never
                    // opened.
                    if (resultFuture != null) {
                        resultFuture.onClick(result)
                    } else {
                        try {
                            // An IllegalArgumentException from openUri is swallowed, so the click
                            // silently does nothing.
                            callback.openUri(result.url)
                        } catch (_: IllegalArgumentException) {

                        }
                    }
                }
                return Unit
            }
            11 -> {
                val session = this.first as InputSession
                val searchModel = this.second as TicketSearchModel
                // The session is closed first, and then the search arguments are reset to a fresh
                // default TicketSearchArguments.
                InputSessions.close(session)
                searchModel.setSearchArguments(TicketSearchArguments())
                return Unit
            }
            12 -> {
                val settingsModel = this.first as TillSettingsModel
                val stationState = this.second as ObservableValue<Any?>
                val settings = settingsModel.settings
                // A null stationId publishes null; otherwise the id is wrapped in TillStationId.
                stationState.value = settings.stationId?.let { TillStationId(it) }
                return Unit
            }
            7 -> {
                val formatter = this.first as PriceFormatter
                val item = this.second as CatalogItem
                val logger = formatter.logger
                val tag = logger.tag
                val f = logger.settings
                // Kermit orders severities from Verbose up to Assert. A minimum of Warn is at most
                // Error, so the line is logged; a minimum of Assert skips it.
                if (f.minSeverity().compareTo(Severity.Error) <= 0) {
                    logger.log(Severity.Error, tag, "item with no pricingUnit: $item", null)
                }
                // The same "??" text is returned whether or not the log line was written.
                return "??"
            }
            // The other kinds' bodies are in ActionDispatcherKinds.kt (nothing in the build creates them).
            else -> throw UnsupportedOperationException("ActionDispatcher kind $kind is in ActionDispatcherKinds.kt, which is not in the build")
        }
    }
}
