/*
 * Bundles several unrelated one-argument callbacks into one class. The byte stored at construction
 * picks the branch, and the stored target plus the call argument supply the data. Some branches
 * run side effects and return Unit: launching a coroutine, disposing a handle, or filling a
 * Postgrest update. Others build a String: an auth header parameter, or a debug line for an edit
 * command. Target and kind are set once in a constructor and never reassigned, so an instance runs
 * the same branch on every call.
 */
package unnamed

import android.os.Build

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction

import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import com.sydelio.core.common.value.Percentage
import com.sydelio.core.common.value.PercentageAsFractionSerializer
import com.sydelio.core.model.weight.PricingUnit
import com.sydelio.hardware.print.model.PrintElement

import io.github.jan.supabase.postgrest.query.PostgrestUpdate
import io.ktor.http.HeaderValueParam
import io.ktor.http.auth.HeaderValueEncoding
import io.ktor.http.auth.HttpAuthHeader
import io.ktor.http.encodeURLParameter
import io.ktor.http.escapeIfNeeded
import io.ktor.http.quote

import java.io.IOException
import java.lang.reflect.Method
import java.util.concurrent.CompletableFuture

import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.typeOf

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.launch
import unnamed.IdleTimeoutBlock as SuspendBlock
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull

import nl.adaptivity.xmlutil.SimpleNamespaceContext

import org.xml.sax.InputSource

/**
 * Single-argument lambda whose behaviour is picked by kind. Each branch casts target to the
 * receiver type that kind expects, so a mismatched pair throws ClassCastException on the first
 * call. Every kind not listed, including negative bytes, falls to the final branch.
 * In the build kinds 3, 8, 15, 17, 23 and 24 are here; the other bodies wait in DispatchingFunction2Kinds.kt.
 */
class DispatchingFunction2 : SingleArgLambda {
    val kind: Byte
    /**
     * Receiver for the chosen branch; its expected type depends on kind, for example a
     * HeaderValueEncoding for 15 or a nullable Percentage for 23.
     */
    val target: Any?

    constructor(owner: Any?, kind: Byte) {
        this.kind = kind
        this.target = owner
    }

    constructor(owner: Any?, extra: Any?, kind: Byte) {
        this.kind = kind
        this.target = owner
    }

    /**
     * The header itself is not kept, only the encoding, and kind is fixed at 15 so that invoke
     * formats header parameters.
     */
    constructor(owner: HttpAuthHeader.Parameterized, encoding: HeaderValueEncoding) {
        this.kind = 15
        this.target = encoding
    }

    override fun invoke(p1: Any?): Any? {
        val _this = this.target
        when (kind.toInt()) {
            3 -> {
                _this as DeviceControllerHolder
                val p = p1 as Int
                // Fire-and-forget: the coroutine is launched in the holder's view-model scope and
                // invoke returns Unit at once without waiting for it to finish.
                viewModelScopeOf(_this).launch(block = SuspendBlock(_this, p, null, 22))
                return Unit
            }

            17 -> {
                _this as DisposableHandle
                // The cause is cast but never used, so the handle is disposed the same way whether
                // the cause is null or not.
                val p = p1 as Throwable?
                _this.dispose()
                return Unit
            }

            23 -> {
                val next = _this as Percentage?
                val buffer = p1 as PostgrestUpdate

                // A null percentage is written as an explicit JsonNull, so the update sets the
                // contamination column to null rather than leaving it out.
                val element: JsonElement? = if (next != null) {
                    JsonFormat.encodeToJsonElement(PercentageAsFractionSerializer, next)
                } else {
                    JsonNull
                }
                buffer.set("contamination", element)

                return Unit
            }

            24 -> {
                val next = _this as PricingUnit?
                val receiver = p1 as PostgrestUpdate
                // The value is passed as is, including null; how it is serialised is left to the
                // update builder.
                receiver.set("unit", next)
                return Unit
            }

            15 -> {
                _this as HeaderValueEncoding
                val param = p1 as HeaderValueParam

                // Yields name=value. For example, name realm with value a b gives realm="a b"
                // under QUOTED_ALWAYS and realm=a%20b under URI_ENCODE, because the false argument
                // encodes spaces as %20 rather than plus.
                return buildString {
                    append(param.name)
                    append('=')

                    val value = param.value

                    when (_this) {
                        HeaderValueEncoding.QUOTED_WHEN_REQUIRED ->
                            append(value.escapeIfNeeded())

                        HeaderValueEncoding.QUOTED_ALWAYS ->
                            append(value.quote())

                        HeaderValueEncoding.URI_ENCODE ->
                            append(value.encodeURLParameter(false))

                        else -> {
                            throw NoWhenBranchMatchedException()
                            return null
                        }
                    }
                }
            }

            8 -> {
                val markAsSeen = _this
                val p = p1 as EditCommand
                // Identity (===), not equals, marks only the command instance held as target with
                // " > "; the others get three spaces so the lines stay aligned. Commit and
                // composing commands print only the text length, so committing "hi" with cursor 1
                // gives CommitTextCommand(text.length=2, newCursorPosition=1).
                return (if (markAsSeen === p) " > " else "   ") + when (p) {
                    is CommitTextCommand -> "CommitTextCommand(text.length=${p.annotatedString.text.length}, newCursorPosition=${p.newCursorPosition})"
                    is SetComposingTextCommand -> "SetComposingTextCommand(text.length=${p.annotatedString.text.length}, newCursorPosition=${p.newCursorPosition})"
                    is SetComposingRegionCommand -> p.toString()
                    is DeleteSurroundingTextCommand -> p.toString()
                    is DeleteSurroundingTextInCodePointsCommand -> p.toString()
                    is SetSelectionCommand -> p.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: ${p::class.simpleName ?: "{anonymous EditCommand}"}"
                }
            }

            // The other kinds' bodies are in DispatchingFunction2Kinds.kt (nothing in the build creates them).
            else -> throw UnsupportedOperationException("DispatchingFunction2 kind $kind is in DispatchingFunction2Kinds.kt, which is not in the build")
        }
    }
}
