/*
 * Collects many unrelated interface roles in one class, with a variant byte choosing behaviour
 * where the roles differ. For the functions plugin, configure builds a FunctionConfig that
 * createEmitter and registerHandler then expect; for the request pipeline, getKey, create and
 * writeTo agree on variant 4 meaning DefaultRequestConfig at the config phase and every other
 * variant meaning HttpSender at the send phase. Other members log profile-installer results, take
 * part in Compose hit testing and read the clock. The companion holds pure helpers for protocol
 * lists, typefaces, media-type parsing and kotlin.time.Instant building with clamping.
 */
@file:Suppress("EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import android.graphics.Typeface
import android.util.Log
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import io.github.jan.supabase.functions.FunctionRegion
import java.io.EOFException
import java.io.Serializable
import java.time.Instant
import kotlin.coroutines.CoroutineContext
import okhttp3.Protocol
import io.ktor.http.ContentType

class ProfileInstallerSupport(val variant: Byte) : PluginProvider, ClientFeature,
    ResultCallback , StateFactory, NowProvider, MapBackedStore, NodeVisitor, StartupInitializer,
    HitTestPolicy {
    override fun getKey() = if(variant == 4.toByte()) {
        DefaultRequestConfig.KEY
    } else {
        HttpSender.KEY
    }

    override fun getPluginKey() = "functions"

    /**
     * The region is preset to ANY before the caller's lambda runs, so the lambda can override it;
     * the returned config reflects the lambda's changes.
     */
    override fun configure(config: SingleArgLambda): FunctionConfig {
        return FunctionConfig().apply {
            region = FunctionRegion.ANY
        }.also { config(it) }
    }

    /**
     * Other variants run block at once against a new variant-12 instance and return an HttpSender
     * unrelated to what block did.
     */
    override fun create(block: SingleArgLambda): Any = when(variant) {
        4.toByte() -> DefaultRequestConfig(block)
        else -> {
            block(ProfileInstallerSupport(12))
            HttpSender()
        }
    }

    override fun createEmitter(
        client: BackendClient,
        config: Any?
    ): Emitter {
        // config must be the FunctionConfig that configure returns, or the cast throws
        // ClassCastException.
        return SuspendSource(config as FunctionConfig, client)
    }

    override fun registerHandler(registry: Registry, config: Any?) {
        // The cast's only effect is to throw when config is not a FunctionConfig.
        config as FunctionConfig
        registry.entries.add(
            BlockTag(24)
        )
    }

    override fun writeTo(
        content: Any,
        client: RequestClient
    ) {
        // content must be what create gave for the same variant: DefaultRequestConfig for 4,
        // HttpSender for the rest, else the cast throws.
        when(variant) {
            4.toByte() -> {
                val httpRequest = content as DefaultRequestConfig
                val responseHandler = ConfigWriteAction(httpRequest, null)

                client.pipeline.intercept(RequestEvents.CONFIG_PHASE, responseHandler)
            }

            else -> {
                val httpRequest = content as HttpSender
                val responseHandler = HttpSendAction (
                    httpRequest,
                    client,
                    null
                )

                client.pipeline.intercept(RequestEvents.SEND_PHASE, responseHandler)
            }
        }
    }

    override val asMap : Map<*, *>?
        get() = null

    override fun toString() : String {
        return when(variant) {
            0.toByte() -> "Empty"
            1.toByte() -> "CompositionErrorContext"
            else -> super.toString()
        }
    }

    override fun reduceValue(
        accumulator: ChannelReader,
        updater: CoroutineContext
    ): ChannelReader {
        throw NullPointerException()
    }

    override fun mapValue(
        current: ChannelReader,
        context: CoroutineContext
    ): ChannelReader {
        throw NullPointerException()
    }

    override fun transform(
        el: Channel2,
        capture: CoroutineContext
    ): Channel2 {
        throw NullPointerException()
    }

    override fun hitTestChild(
        node: LayoutNode,
        pointerPosition: Long,
        hitResults: HitResultList,
        analytics: Int,
        alreadyFullHdr: Boolean
    ) {
        val position = node.outerCoordinator.Z0(pointerPosition)
        // The analytics argument is ignored, with 1 passed in its place.
        node.outerCoordinator.i1(
            NodeCoordinator.b0,
            position,
            hitResults,
            1,
            alreadyFullHdr
        )
    }

    override fun isNodeActive(node: LayoutNode): Boolean {
        val nodeChain = node.x()
        // A null chain counts as active, so only a chain with isClearingSemantics set makes the
        // node inactive.
        return (nodeChain == null || !nodeChain.isClearingSemantics)
    }

    override fun shouldSkipHitTest(
        dragListener: HitResultList,
        onOffload: LayoutNode
    ): Boolean {
        return false
    }

    override fun canHandle(
        dragListener: Modifier.Node
    ) = false

    override fun matches(node: Modifier.Node): Boolean {
        val mergedSemanticsNode = AbstractTokenBase.resolveNode(node)

        val headNode = ComposeUtils2.findModifierNode(mergedSemanticsNode, false)

        return SemanticsUtils.hasNonMergedSemantics(headNode)
    }

    override fun clear() {}

    private fun reset() {}

    private fun handleResult(resultCode: Int, diagnosticName: Serializable) {}

    override fun getTypeId(): Int {
        return 8
    }

    suspend fun invokeAllSuspend(
        tasks: List<Any?>,
        scope: DataUpdater
    ) {
        // The list is empty until updateData runs the ItemCollector, which receives tasks and this
        // list; blocks run only after updateData returns.
        val suspendingBlocks = ArrayList<suspend () -> Unit>()

        scope.updateData(ItemCollector(tasks, suspendingBlocks, null))

        val exceptionHolder = ValueHolder4()

        // every block runs; the first failure is thrown at the end with the later ones suppressed
        suspendingBlocks.forEach { suspendBlock ->
            try {
                // Blocks run one after another in list order, never concurrently.
                suspendBlock()
            } catch (issue: Throwable) {

                val primaryIssue = exceptionHolder.value

                if (primaryIssue == null) {
                    exceptionHolder.value = issue
                } else {

                    GeneralUtils.addSuppressedSafely(
                        primaryIssue as Throwable,
                        issue
                    )
                }
            }
        }

        val finalException = exceptionHolder.value

        if (finalException != null) {

            // Reached after every block has run; for blocks A succeeding, B throwing X and C
            // throwing Y, X is thrown carrying Y. With no failures, or no blocks, the method
            // returns normally.
            throw finalException as Throwable
        }
    }

    override fun onResultReceived(resultCode: Int, diagnosticName: Serializable) {
        // Variant 25 stays silent; other variants turn the code into a name and log it.
        when(variant) {
            25.toByte() -> {}
            else -> {
                val code = when (resultCode) {
                    1 -> "RESULT_INSTALL_SUCCESS"
                    2 -> "RESULT_ALREADY_INSTALLED"
                    3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                    4 -> "RESULT_NOT_WRITABLE"
                    5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                    6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                    7 -> "RESULT_IO_EXCEPTION"
                    8 -> "RESULT_PARSE_EXCEPTION"
                    10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                    11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                    else -> ""
                }
                // Codes 6, 7 and 8 go through io.sentry.config.a.w, so diagnosticName must then be
                // a Throwable or null or the cast throws; any other code, including an unmapped
                // one such as 9 that gives an empty name, goes to Log.d.
                if (resultCode == 6 || resultCode == 7 || resultCode == 8
                ) {
                    io.sentry.config.a.w("ProfileInstaller", code, diagnosticName as Throwable?)
                } else {
                    Log.d("ProfileInstaller", code)
                }
            }
        }
    }

    override fun logCompressedProfile() {
        when(variant) {
            25.toByte() -> {}
            else -> {
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
            }
        }
    }

    override fun now(): kotlin.time.Instant {
        val instant = Instant.now()
        // Passing through instantFromSecondsAndNanos applies the same carry and clamping as other
        // conversions.
        return instantFromSecondsAndNanos(instant.epochSecond, instant.nano.toLong())
    }

    override fun putAll(from: Map<out Any?, Any?>) {}

    companion object {
        /**
         * Bounds in seconds. Values outside them clamp to kotlin.time.Instant.MIN or kotlin.time.Instant.MAX rather than
         * failing.
         */
        private const val MIN_S = -31557014167219200L

        private const val MAX_S = 31556889864403199L

        @JvmStatic
        fun List<Protocol>.protocolNames(): List<String> {
            // HTTP_1_0 is dropped and the rest keep their order.
            return filterNot { it == Protocol.HTTP_1_0 }.map { it.toString() }
        }

        @JvmStatic
        @Throws(EOFException::class)
        fun List<Protocol>.encodeProtocols(): ByteArray {
            // Each name is written as one length byte followed by its UTF-8 bytes; the length is
            // the name's character count.
            val result = Buffer3()

            protocolNames().forEach { protocol ->
                result.writeByte(protocol.length)
                result.writeUtf8(protocol)
            }
            return result.readByteArray()
        }

        @JvmStatic
        fun createTypeface(fontFamily: String?, fontWeight: TextWeight, typefaceStyle: Int): Typeface {
            // The two shortcuts apply only with NORMAL style and a null or empty family, returning
            // the shared DEFAULT or DEFAULT_BOLD instance.
            return if (typefaceStyle == Typeface.NORMAL && fontWeight == TextWeight.NORMAL &&
                (fontFamily == null || fontFamily.isEmpty())) {
                Typeface.DEFAULT // shortcut for default instance
            } else if (typefaceStyle == Typeface.NORMAL && fontWeight == TextWeight.BOLD &&
                (fontFamily == null || fontFamily.isEmpty())) {
                Typeface.DEFAULT_BOLD // shortcut for default bold instance
            } else {
                // A null family falls back to DEFAULT; the weight comes from fontWeight.weight,
                // overriding the family's own.
                val familyTypeface = if (fontFamily == null) {
                    Typeface.DEFAULT
                } else {
                    Typeface.create(fontFamily, Typeface.NORMAL)
                }
                // style 1 is the italic font style
                Typeface.create(
                    familyTypeface,
                    fontWeight.weight,
                    typefaceStyle == 1
                )
            }
        }

        @JvmStatic
        fun String.parseMediaType(): ContentType {
            if (isBlank()) {
                return ContentType.ANY
            }

            // Only the first parsed entry counts: its value holds type/subtype and its params
            // become the ContentType parameters.
            val cookie = parseCookieList(this).first()

            val filename = cookie.value

            val parameters = cookie.params

            val slash = filename.indexOf('/')

            // With no slash, only a lone "*" (surrounding spaces allowed) is accepted; "text"
            // throws.
            if (slash == -1) {
                return if (
                    filename.trim() == "*") {
                    ContentType.ANY
                } else {
                    throw ContentTypeFormatException(this)
                }
            }

            // For a value "text/html" this gives "text" and "html"; "text/" fails on an empty
            // subtype, "a/b/c" on the slash in "b/c" and "te xt/html" on the space.
            val type = filename.substring(0, slash).trim()

            if (type.isEmpty()) {
                throw ContentTypeFormatException(this)
            }

            val subtype = filename.substring(slash + 1).trim()

            if (type.contains(' ') || subtype.contains(' ')) {
                throw ContentTypeFormatException(this)
            }

            if (subtype.isEmpty() || subtype.contains('/')) {
                throw ContentTypeFormatException(this)
            }

            return ContentType(type, subtype, parameters)
        }

        @JvmStatic
        fun instantFromMillis(
            milliseconds: Long
        ) : kotlin.time.Instant {
            // floorDiv and mod keep the nanosecond part non-negative: -1 ms gives s = -1 and ns =
            // 999_000_000.
            val s = milliseconds.floorDiv(1_000L)

            val ns = (milliseconds.mod(1_000L) * 1_000_000).toInt()

            // Out-of-range seconds clamp here before any further arithmetic.
            if (s < MIN_S) {
                return kotlin.time.Instant.MIN
            }
            if (s > MAX_S) {
                return kotlin.time.Instant.MAX
            }
            return instantFromSecondsAndNanos(s, ns.toLong())
        }

        @JvmStatic
        fun instantFromSecondsAndNanos(
            seconds: Long,
            nanoseconds: Long
        ): kotlin.time.Instant {
            // Whole seconds carried out of nanoseconds: 1_500_000_000 carries 1, and -1 carries
            // -1, leaving 999_999_999 at the later mod.
            val nanos = nanoseconds.floorDiv(1_000_000_000L)

            val o = seconds + nanos

            // the sum overflowed
            if ((seconds xor o) < 0 &&
                (nanos xor seconds) >= 0) {
                return if (seconds > 0) kotlin.time.Instant.MAX else kotlin.time.Instant.MIN
            }
            if (o < MIN_S) {
                return kotlin.time.Instant.MIN
            }
            if (o > MAX_S) {
                return kotlin.time.Instant.MAX
            }
            // The nanosecond field is the mod remainder, always in 0 to 999_999_999.
            return kotlin.time.Instant(
                o,
                nanoseconds.mod(1_000_000_000L).toInt()
            )
        }
    }
}
