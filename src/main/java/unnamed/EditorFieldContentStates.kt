package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import kotlin.time.Instant
import org.jetbrains.compose.resources.StringResource

// The classes that EditorFieldContent's kinds 0-4, 6, 9-12, 14-17, 19, 27 and its default kind name,
// written from those kinds (they existed nowhere). What each click does is read from the control it
// sits on (guesses, see the README): a show/hide icon flips its Boolean, a dialog's text button closes
// it (false), an icon or item that opens something sets true.

private fun MutableState<Any?>.flip() { value = !(value as Boolean) }

/** The icon buttons' clicks of kinds 1 (13), 2 (16: show or hide the password) and 4 (28). */
class StateActions(private val state: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() { if (kind == 16.toByte()) state.flip() else state.value = true }
}

/** Kind 6's text button (kind 6 here): closes what the state shows. */
class StateHandlers(private val state: MutableState<Any?>, @Suppress("unused") private val kind: Byte) : () -> Unit {
    override fun invoke() { state.value = false }
}

/** Kinds 11 (7: Cancel), 15 (24: show or hide the password) and 17 (26: OK). */
class StateCallbacks(private val state: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() { if (kind == 24.toByte()) state.flip() else state.value = false }
}

/** Kinds 19 (6: the text button, closes) and 27 (10: the action icon, opens). */
class StateListeners(private val state: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() { state.value = kind == 10.toByte() }
}

/** The default kind's clickable item: opens what the state shows. */
class StateClickHandlers(private val state: MutableState<Any?>, @Suppress("unused") private val kind: Byte) : () -> Unit {
    override fun invoke() { state.value = true }
}

/** Kinds 0 (17) and 12 (10): the host of the stored content is one traversal group. */
open class ContentSemantics(@Suppress("unused") private val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) { receiver.isTraversalGroup = true }
}

/** Kind 12's node semantics (kind 10): ContentSemantics under the name EditorFieldContent (Java, which sees no typealias) creates. */
class HostSemantics(kind: Byte) : ContentSemantics(kind)

/** The item summary whose time kind 9 shows. */
class ItemSummary(@JvmField val timestamp: Instant?)

/** The package summary whose time kind 14 shows. */
class PackageSummary(@JvmField val timestamp: Instant?)

/** Kinds 3 and 16's description while the password shows: "Hide password" (hide_password). */
object ActionStrings {
    @JvmField val toggledOnLabel = lazy { designSystemString("hide_password", 16668, 49, 16050, 41) }
}

/** Kinds 3 and 16's description while the password is hidden: "Show password" (StringResourceFactory8 kind 5). */
object StateStrings {
    @JvmField val toggledOffLabel = lazy(StringResourceFactory8(5.toByte()))
}

/** Kinds 9 and 14's label: "Updated %1$s" (timestamp_label), the time or "--". */
object DateStrings {
    @JvmField val timestampLabel = lazy { designSystemString("timestamp_label", 16770, 47, 16136, 39) }
}

/** A string appended to the design system's strings, at its offsets in the Spanish and default files. */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal fun designSystemString(key: String, spanishOffset: Long, spanishSize: Long, offset: Long, size: Long): StringResource {
    val path = "composeResources/com.sydelio.ui.designsystem.resources/%s/strings.commonMain.cvr"
    return StringResource("string:$key", key, setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(org.jetbrains.compose.resources.LanguageQualifier("es")), path.format("values-es"), spanishOffset, spanishSize),
        org.jetbrains.compose.resources.ResourceItem(emptySet(), path.format("values"), offset, size),
    ))
}
