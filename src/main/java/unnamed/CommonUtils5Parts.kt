@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.CancelIndicatingFocusBoundaryScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.oneDimensionalFocusSearch
import androidx.compose.ui.focus.twoDimensionalFocusSearch
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.NodeCoordinator
import com.ashampoo.kim.common.ImageReadException
import com.ashampoo.kim.common.ImageWriteException
import com.ashampoo.kim.common.toInt
import com.ashampoo.kim.format.png.PngChunkType
import com.ashampoo.kim.format.png.PngCrc
import com.ashampoo.kim.input.readAndVerifyBytes
import com.ashampoo.kim.output.writeInt
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ChainedMemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.SmartList

// The names CommonUtils5.kt gives served library classes and members, pointed at them, and the
// small classes it calls that exist nowhere, written from its calls (each says what it is and who
// calls it). Composable content and restarts are in CommonUtils5Parts.java.

// compose-ui's focus search (CommonUtils5's customFocusTarget, searchFocus, focusRect,
// findFocusedChild and findActiveTarget are FocusTraversal's and FocusTransactions' own code).
internal typealias FocusTarget = FocusTargetNode
internal typealias FocusOwnerNode = FocusOwner
internal typealias FocusCallback = Function1<FocusTargetNode, Boolean>

val FocusRequester.Companion.DEFAULT: FocusRequester get() = Default
val FocusRequester.Companion.CANCEL: FocusRequester get() = Cancel
val FocusRequester.Companion.REDIRECT: FocusRequester get() = Redirect
val Rect.Companion.ZERO: Rect get() = Zero

/** The coordinator's layout node, and whether it is placed and attached (FocusTraversal's isEligibleForFocusSearch). */
internal val NodeCoordinator.u: LayoutNode get() = layoutNode
internal fun LayoutNode.N(): Boolean = isPlaced
internal fun LayoutNode.M(): Boolean = isAttached

/** A layout node's modifier chain and its parent layout node. */
internal val LayoutNode.F: NodeChain get() = nodes
internal fun LayoutNode.v(): LayoutNode? = parent

val Modifier.Node.attached: Boolean get() = isAttached
fun LayoutCoordinates.isAttached(): Boolean = isAttached
internal fun FocusTargetNode.focusState() = focusState

/** The active focus target of the owner. */
internal fun FocusOwner.activeTarget(): FocusTargetNode? = activeFocusTargetNode

/** The target's bounds in the root of [coordinates] (FocusTraversal's focusRect). */
internal fun FocusTargetNode.boundsIn(coordinates: LayoutCoordinates): Rect =
    coordinates.findRootCoordinates().localBoundingBoxOf(coordinates, false)

/** The scope handed to a target's onEnter/onExit, for [direction] (FocusDirection's value). */
internal fun FocusBoundaryScope(direction: Int) = CancelIndicatingFocusBoundaryScope(FocusDirection(direction))
internal val CancelIndicatingFocusBoundaryScope.cancelled: Boolean get() = isCanceled

/** compose-ui's one-dimensional focus search (Next, Previous), for CommonUtils5.searchFocus. */
internal object OneDFocusSearch {
    fun forward(target: FocusTargetNode, onFound: (FocusTargetNode) -> Boolean): Boolean =
        target.oneDimensionalFocusSearch(FocusDirection.Next, onFound)

    fun backward(target: FocusTargetNode, onFound: (FocusTargetNode) -> Boolean): Boolean =
        target.oneDimensionalFocusSearch(FocusDirection.Previous, onFound)
}

/** compose-ui's two-dimensional focus search, for CommonUtils5.searchFocus. */
internal object TwoDFocusSearch {
    fun search(direction: Int, onFound: (FocusTargetNode) -> Boolean, target: FocusTargetNode, previousRect: Rect?): Boolean? =
        target.twoDimensionalFocusSearch(FocusDirection(direction), previousRect, onFound)
}

/** FocusDirection's name for a direction value (CommonUtils5.searchFocus's message). */
object FocusDirections {
    fun describe(direction: Int): String = FocusDirection(direction).toString()
}

/** compose-ui's precondition failures of the node walks (CommonUtils5's focus search). */
object NodeChecks {
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/** An invalid focus direction (ErrorHelpers' Failures, called by CommonUtils5's focus search). */
fun Failures.fail(message: String): Nothing = throw IllegalStateException(message)

// kotlin-reflect's member scopes (CommonUtils5.combineScopes is ChainedMemberScope.create).
typealias LookupScope = MemberScope
typealias EmptyLookupScope = MemberScope.Empty
typealias ChainedLookupScope = ChainedMemberScope

val MemberScope.Empty.INSTANCE: MemberScope.Empty get() = this
val ChainedMemberScope.scopes: List<MemberScope> get() = componentScopes
val SmartList<*>.count: Int get() = size

// Kim's PNG writer (CommonUtils5.writeChunk and rewritePng write PNG chunks as PngWriter does).
typealias ChunkType = PngChunkType
typealias PngConstants = com.ashampoo.kim.format.png.PngConstants
typealias ImageParseException = ImageReadException

val PngConstants.BYTE_ORDER get() = PNG_BYTE_ORDER
val PngConstants.SIGNATURE: ByteArray get() = PNG_SIGNATURE

/** Kim's PNG CRC: the running CRC over more bytes. */
object Crc32 {
    fun update(crc: Long, bytes: ByteArray): Long = PngCrc.continuePartialCrc(crc, bytes)
}

/** Kim's int writer, for CommonUtils5.writeChunk. */
object BinaryWriter {
    fun writeInt(sink: com.ashampoo.kim.output.ByteWriter, value: Int, order: com.ashampoo.kim.common.ByteOrder) =
        sink.writeInt(value, order)
}

/** Kim's int reader over a byte array, for CommonUtils5.rewritePng. */
object ByteReader {
    fun readInt(bytes: ByteArray, offset: Int, order: com.ashampoo.kim.common.ByteOrder): Int = bytes.toInt(offset, order)
}

/** A chunk type from its four bytes (Kim's PngChunkType.of). */
object ChunkTypes {
    fun fromBytes(bytes: ByteArray): PngChunkType = PngChunkType.of(bytes)
}

/** The chunks that carry metadata (text, compressed text, international text, EXIF), which CommonUtils5.rewritePng buffers. */
object ChunkFilter {
    fun isMetadataChunk(type: PngChunkType): Boolean =
        type == PngChunkType.TEXT || type == PngChunkType.ZTXT || type == PngChunkType.ITXT || type == PngChunkType.EXIF
}

/** Reading and copying bytes of a PNG stream (CommonUtils5.rewritePng). */
object StreamSupport {
    fun expectBytes(source: com.ashampoo.kim.input.ByteReader, name: String, expected: ByteArray) =
        source.readAndVerifyBytes(name, expected)

    /** Copies [count] bytes from [source] to [output]; a stream that ends first is a read error. */
    fun copyBytes(source: com.ashampoo.kim.input.ByteReader, output: com.ashampoo.kim.output.ByteWriter, count: Long) {
        var left = count
        while (left > 0) {
            val bytes = source.readBytes(minOf(left, 8192L).toInt())
            if (bytes.isEmpty()) throw ImageReadException("Unexpected end of PNG data: $left bytes missing.")
            output.write(bytes)
            left -= bytes.size
        }
    }
}

/** Reads the chunks ahead of the image data (CommonUtils5.rewritePng). */
object PngReader {
    /**
     * Reads the chunks after the signature up to the first IDAT chunk and returns them (type and
     * data, of the given [types] or of all when null); the IDAT chunk's length and type go to
     * [header]. A PNG without IDAT leaves [header] empty.
     */
    fun readHeaderChunks(
        source: com.ashampoo.kim.input.ByteReader, types: List<PngChunkType>?, header: com.ashampoo.kim.output.ByteArrayByteWriter,
    ): List<Pair<PngChunkType, ByteArray>> {
        val chunks = ArrayList<Pair<PngChunkType, ByteArray>>()
        while (true) {
            val chunkHeader = source.readBytes(8)
            if (chunkHeader.size < 8) return chunks
            val length = chunkHeader.toInt(0, com.ashampoo.kim.format.png.PngConstants.PNG_BYTE_ORDER)
            val type = PngChunkType.of(chunkHeader.copyOfRange(4, 8))
            if (type == PngChunkType.IDAT) {
                header.write(chunkHeader)
                return chunks
            }
            val data = source.readBytes(length)
            source.readBytes(4)
            if (types == null || type in types) chunks.add(type to data)
        }
    }
}

/** What decides, chunk by chunk, which metadata a PNG rewrite replaces (handed in by CommonUtils5.rewritePng's caller). */
interface MetadataUpdater {
    fun shouldReplace(type: PngChunkType, keyword: String?): Boolean
    fun requiresMerge(type: PngChunkType, keyword: String?): Boolean
}

/** The keyword of a tEXt, zTXt or iTXt chunk: its Latin-1 bytes up to the first zero (CommonUtils5.rewritePng). */
class TextChunk(data: ByteArray) {
    val keyword: String = String(data, 0, data.indexOf(0).let { if (it < 0) data.size else it }, Charsets.ISO_8859_1)

    constructor(type: PngChunkType, data: ByteArray) : this(data)
    constructor(data: ByteArray, @Suppress("UNUSED_PARAMETER") kind: Int) : this(data)
}

/** Kim's read and write errors, and kotlin-metadata's version error (CommonUtils5's PNG rewrite and readMetadata). */
object ErrorReporter {
    fun formatError(message: String, cause: Throwable?): Nothing = throw ImageReadException(message, cause)
    fun writeError(message: String, cause: Throwable?): Nothing = throw ImageWriteException(message, cause)
    fun reportVersion(vararg parts: Any?): Nothing = throw IllegalArgumentException(parts.joinToString(""))
}

/** String concatenations of the hand-lowered code (CommonUtils5). */
object TextConcat {
    fun join(vararg parts: Any?): String = parts.joinToString("")
    fun appendNumber(value: Int, prefix: String): String = prefix + value
}

/** Argument checks (CommonUtils5.checkElementsNotNull and readMetadata). */
object Checks {
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    fun throwNull(message: String): Nothing = throw NullPointerException(message)
}

/** The failure of a when without a matching branch (CommonUtils5.rememberDouble). */
object BranchErrors {
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}

// camera2 (CommonUtils5's AE/AF/AWB mode lookups are camera-camera2's CameraMetadataIntegration).
fun <T> androidx.camera.camera2.pipe.CameraMetadata.getCharacteristic(
    key: android.hardware.camera2.CameraCharacteristics.Key<T>,
): T? = get(key)

/** The modes read from the characteristics, as a list (IntArray.asList). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun IntArrayBox(values: IntArray, kind: Int): List<Int> = values.asList()

// compose-runtime and -ui values under CommonUtils5's names.
typealias AccessPolicy = PermissionSet

/** Whether the set grants the permission (PermissionSet.has; CommonUtils5.hasPermission). */
fun PermissionSet.allows(permission: com.sydelio.core.model.Permission): Boolean = has(permission)

val Modifier.Companion.INSTANCE: Modifier get() = this

object ComposeSentinels {
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}

/** An unset, zero and unit offset (CommonUtils5's constants). */
@Suppress("FunctionName")
fun OffsetPair(x: Float, y: Float): Offset = Offset(x, y)

/** An empty bounds rectangle (CommonUtils5.emptyBounds). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun EmptyBounds(kind: Int): Rect = Rect.Zero

/** Empty window insets (CommonUtils5.emptyInsets). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun EmptyInsets(kind: Int): androidx.compose.foundation.layout.WindowInsets = androidx.compose.foundation.layout.WindowInsets(0, 0, 0, 0)

/** A restart block stored on the scope (ScopeUpdateScope.updateScope); CommonUtils5's restarts. */
var androidx.compose.runtime.ScopeUpdateScope.updateBlock: Function2<*, *, *>?
    get() = null
    set(value) {
        if (value != null) updateScope(value as (androidx.compose.runtime.Composer, Int) -> Unit)
    }


/** The node check after the key hash is set (NodeUpdater.reconcile). */
fun NodeUpdater.finishKeyUpdate(composer: androidx.compose.runtime.Composer) = reconcile(composer)

/** A measurable's parent data (CommonUtils5.extractResult reads its layout id). */
fun androidx.compose.ui.layout.IntrinsicMeasurable.payload(): Any? = parentData

/** A layout tag on a modifier (CommonUtils5.withTag): the layout id. */
@Suppress("FunctionName")
fun PointerTagElement(tag: Any?): Modifier = androidx.compose.ui.layout.LayoutIdElement(tag as Any)

/**
 * Content blocks the first commit wraps in CommonUtils5's six ComposableLambdaImpl constants
 * (fastSpring .. lowSpring); nothing invokes them and their content exists nowhere, so they
 * compose nothing.
 */
class ContentLambdas(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

/**
 * The text shown for an option of CommonUtils5.selectorField / selectionChips, worked out in
 * composition: invoked with the option, the Composer and a changed word, it returns the label.
 */
typealias ItemLabel = Function3<Any?, Any?, Any?, Any?>

/** The default option label: the option's string form (CommonUtils5.selectorField). */
class DefaultItemLabel(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(option: Any?, composer: Any?, changed: Any?): Any? = option.toString()
}

/** An item with its key and its composable content (CommonUtils5.rememberItems / wrapItem). */
class KeyedItem(@JvmField val key: Any?, @JvmField val content: Any?) {
    constructor(item: KeyedItem, content: Any?) : this(item.key, content)
}

/** The state of a load that CommonUtils5.statusButton shows (its button is off while loading). */
sealed interface LoadState
object LoadStateIdle : LoadState
object LoadStateLoading : LoadState
class LoadStateFailed(@JvmField val reason: Any?) : LoadState

/** Why a load failed (CommonUtils5.statusButton picks its message by these). */
object PrimaryFailure
object SecondaryFailure
class DetailedFailure(@JvmField val message: String?)
val PrimaryFailure.INSTANCE: PrimaryFailure get() = this
val SecondaryFailure.INSTANCE: SecondaryFailure get() = this

/** The chips chosen in CommonUtils5.selectionChips. */
class ChipSelection {
    val selected = androidx.compose.runtime.mutableStateListOf<Any?>()

    fun isSelected(item: Any?): Boolean = item in selected

    fun toggle(item: Any?) {
        if (!selected.remove(item)) selected.add(item)
    }
}

/** A builder's entries, copied when built (CommonUtils5.buildSpec). */
class SpecBuilder() {
    val entries = LinkedHashMap<Any?, Any?>()

    constructor(builder: SpecBuilder) : this() {
        entries.putAll(builder.entries)
    }
}

/** One entry a name, with the type it was first registered with (CommonUtils5.namedEntry). */
class NamedEntry(@JvmField val type: Any, @JvmField val name: String) {
    companion object {
        @JvmField val registry = HashMap<String, NamedEntry>()
    }
}

/** The key of a value CommonUtils5.rememberDouble remembers; nothing creates one yet. */
interface RememberKey

/** The disabled flag the selector field reads (CommonUtils5.selectorField): enabled unless provided otherwise. */
object FlagLocals {
    @JvmField val enabledLocal = androidx.compose.runtime.staticCompositionLocalOf { true }
}

/**
 * A completion handler: kind 20 completes [target] (a CompletableDeferred) as [source] (a
 * Deferred) completed (CommonUtils5.linkCompletion); kind 21 completes the future's completer
 * [source] with the outcome of the Deferred [target] (CommonUtils5.deferredToCallback).
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class CompletionForwarder(private val source: Any?, private val target: Any?, private val kind: Int) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        if (kind == 20) {
            val deferred = source as kotlinx.coroutines.Deferred<Any?>
            val completable = target as kotlinx.coroutines.CompletableDeferred<Any?>
            if (cause == null) completable.complete(deferred.getCompleted()) else completable.completeExceptionally(cause)
        } else {
            val completer = source as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
            val deferred = target as kotlinx.coroutines.Deferred<Any?>
            when (cause) {
                null -> completer.set(deferred.getCompleted())
                is java.util.concurrent.CancellationException -> completer.setCancelled()
                else -> completer.setException(cause)
            }
        }
    }
}

/** The selector field's expand/collapse: flips the flag while the field is enabled (CommonUtils5.selectorField). */
class ToggleLambda(private val enabled: Boolean, private val expanded: androidx.compose.runtime.MutableState<Any?>, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(ignored: Any?): Any? {
        if (enabled) expanded.value = !(expanded.value as Boolean)
        return Unit
    }
}

/**
 * An item's effect (CommonUtils5.trackItems): when the item leaves the composition and its key is
 * no longer among the items, its key leaves the added and pending sets.
 */
class TrackingEffect(
    private val key: Any?, private val addedKeys: MutableSet<Any?>, private val pendingKeys: MutableSet<Any?>,
    private val items: androidx.compose.runtime.State<Any?>, private val order: androidx.compose.runtime.State<Any?>,
) : Function1<androidx.compose.runtime.DisposableEffectScope, androidx.compose.runtime.DisposableEffectResult> {
    override fun invoke(scope: androidx.compose.runtime.DisposableEffectScope): androidx.compose.runtime.DisposableEffectResult =
        scope.onDispose {
            if ((items.value as List<*>).none { (it as KeyedItem).key == key }) {
                addedKeys.remove(key)
                pendingKeys.remove(key)
            }
        }
}

/** The content a providedBox hands down (CommonUtils5.rememberHolder): the content, until it leaves the composition. */
class ProvidedContentHolder(@JvmField var content: Any?)

/** Releases the holder's content when it leaves the composition (CommonUtils5.rememberHolder). */
class HolderEffect(private val holder: ProvidedContentHolder, private val kind: Int) :
    Function1<androidx.compose.runtime.DisposableEffectScope, androidx.compose.runtime.DisposableEffectResult> {
    override fun invoke(scope: androidx.compose.runtime.DisposableEffectScope): androidx.compose.runtime.DisposableEffectResult =
        scope.onDispose { holder.content = null }
}

/** kotlinx-serialization's JSON decoding error with its hint (CommonUtils5.throwNestingTooDeep). */
object JsonErrors {
    fun decodingException(message: String, hint: String): Throwable =
        kotlinx.serialization.json.internal.decodingExceptionOf(message, hint)
}

/** compose-resources' string lookups as CommonUtils5.statusButton calls them on Strings (CommonUtils3Parts' object). */
fun Strings.stringResource(resource: org.jetbrains.compose.resources.StringResource, composer: androidx.compose.runtime.Composer): String =
    CommonUtils5Texts.stringResource(resource, composer)

fun Strings.formatStringResource(
    resource: org.jetbrains.compose.resources.StringResource, args: Array<Any?>, composer: androidx.compose.runtime.Composer,
): String = CommonUtils5Texts.formatStringResource(resource, args, composer)
