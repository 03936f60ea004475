package unnamed

/*
 * Types that ImageDetector's other kinds take in their constructors and hand on; the code calls no
 * member of them.
 */

/** Request queue of kind 7. */
interface RequestQueue

/** Model loader of kind 7. */
interface ModelLoader

/** Request executor of kind 7. */
interface RequestExecutor

/** Result transformer of kind 7. */
interface ResultTransformer

/** Value cache of kind 7. */
interface ValueCache

/** Scan logger of kind 3. */
interface ScanLogger

/** Scan processor of kind 3. */
interface ScanProcessor

/** Scan repository of kind 3. */
interface ScanRepository

/** Display target of kind 2. */
interface DisplayTarget

/** Host configuration of kind 2. */
interface HostConfig

/** Binding context of kind 2. */
interface BindingContext

/** Graphics layer of kind 2. */
interface GraphicsLayer

/** Paint style of kind 2. */
interface PaintStyle

/** Surface state of kind 2. */
interface SurfaceState

/** Metadata block of the scanner configuration (kind 11). */
interface MetadataBlock

/** Connection host of kind 9. */
interface ConnectionHost

/** Connection callbacks of kind 9. */
interface ConnectionCallbacks

/** Device connection of kind 10. */
interface DeviceConnection

/** Batch listener of kind 10. */
interface BatchListener

/** Service registry of kind 12. */
interface ServiceRegistry

/** A characteristic observation that kind 9 starts again on connection. */
interface CharacteristicObserver {
	suspend fun observe()
}

/** Context module of kind 12: the application context. */
class AppContextModule(@JvmField val context: android.content.Context)

/** Handler of kind 12, chosen by kind. */
class TaggedHandler(@JvmField val kind: Byte)

/** The services kind 12 puts together, in the order it passes them. */
class ServiceBundle(
	@JvmField val context: android.content.Context,
	@JvmField val registry: ServiceRegistry,
	@JvmField val clock: Any?,
	@JvmField val lazy: Any?,
	@JvmField val executor: java.util.concurrent.Executor,
	@JvmField val secondClock: Any?,
	@JvmField val handler: TaggedHandler,
	@JvmField val kind: Byte
)

/** A state flow holding the given start value. */
object StateFlags {
	@JvmStatic
	fun create(value: Boolean) = kotlinx.coroutines.flow.MutableStateFlow(value)
}

/** Takes the batch of values left in kind 10's channel when it closes (kind 25 of the consumers); it keeps no state. */
class BatchConsumer(@JvmField val kind: Byte) : (Any?) -> Unit {
	override fun invoke(batch: Any?) {}
}

/** Takes an element kind 10's channel could not deliver: it joins owner's buffer, to be handed on with the rest. */
class UndeliveredHandler(@JvmField val owner: ImageDetector, @JvmField val kind: Byte) : (Any?) -> Unit {
	override fun invoke(element: Any?) {
		synchronized(owner) {
			(owner.third as ArrayDeque<Any?>).addLast(element)
		}
	}
}

/** The event kind of ImageDetector builds: the transport, an optional code, the payload, the two times and the metadata. */
class EventRecord(
	@JvmField val transportName: String,
	@JvmField val code: Int?,
	@JvmField val payload: EncodedPayload,
	@JvmField val eventMillis: Long,
	@JvmField val uptimeMillis: Long,
	@JvmField val autoMetadata: Map<String, String>
)

/** Event payload bytes in the given encoding. */
class EncodedPayload(@JvmField val encoding: Any?, @JvmField val bytes: ByteArray)

/** The platform whose application context the asset loader reads; none until one is registered. */
object PlatformRegistry {
	@JvmStatic
	var current: Any? = null
}

/** A platform that knows the application context. */
interface AndroidPlatformContext {
	fun applicationContext(): android.content.Context?
}
