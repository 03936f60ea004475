/*
 * Combines several unrelated jobs behind four untyped fields whose meaning depends on the
 * constructor used, and each method casts them to the types it expects. The jobs are choosing
 * torch or flash from camera metadata, building and linking per-output surface edges, assembling
 * ticket details from repositories, and computing per-component animation vectors into cached
 * results. A method works only on an instance built by the matching constructor; otherwise its
 * casts throw ClassCastException.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.hardware.camera2.CaptureResult
import android.os.Build
import android.util.Log
import android.util.Size

import com.sydelio.core.model.UserId

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.CoroutineContext

class SurfaceNodeProcessor : FrameHandler, DefaultInactiveFlag, Provider4 {
  /**
   * Set by every constructor and never reassigned; it holds the primary collaborator, such as a
   * FrameProducer, ValueProvider, repository or parent node.
   */
  @JvmField val processor: Any?
  @JvmField var delta: Any? = null
  /**
   * Null after several constructors; transform replaces it with a fresh output collector on each
   * call, and computeVelocity fills it with a cached vector on first use.
   */
  @JvmField var spillBuffer: Any? = null
  @JvmField var drainBuffer: Any? = null

  constructor(instance: CoroutineContext, values: CropPageReference) {
    this.processor = instance
    this.delta = values
    this.drainBuffer = ReentrantLock()
  }

  constructor(
    provider: Any?,
    provider2: Any?,
    provider3: Any?,
    provider4: Any?
  ) {
    this.processor = provider
    this.delta = provider2
    this.spillBuffer = provider3
    this.drainBuffer = provider4
  }

  /**
   * Instance for transform and linkOutputEdge; the string becomes the bracketed prefix of the
   * transform log line.
   */
  constructor(
    kDocument: CameraHandle,
    provider: FrameProducer,
    string: String
  ) {
    this.delta = kDocument
    this.processor = provider
    this.drainBuffer = string
  }

  /**
   * Instance for the animation methods, which look up one component from this provider for each
   * vector index.
   */
  constructor(processor: ValueProvider) {
    this.processor = processor
  }

  constructor(processor: VirtualPayload) : this(MappingEntryImpl(processor, 14.toByte()))

  /**
   * The LazyHolder wraps a task that references this instance, so the flag in drainBuffer is
   * computed on first read rather than during construction.
   */
  constructor(linker: Lazy<Any?>, kfunction: CameraManagerWrapper, options: DispatchHelper2) {
    this.processor = linker
    this.delta = kfunction
    this.spillBuffer = options
    this.drainBuffer = LazyHolder(DispatchTask3(this, 22.toByte()))
  }

  /**
   * True only when the lazily computed flag is false; it needs the instance built by the
   * constructor taking a Lazy.
   */
  override val isEnabled: Boolean
    get() = !((drainBuffer as LazyHolder).getValue() as Boolean)

  /**
   * Returns false only when the lazy flag is true, the API level is 29 or higher, the metadata
   * names an active physical camera and that camera's intrinsic zoom ratio is 1 or more; every
   * other path, including each failure, returns true.
   */
  override suspend fun handleSuspend(state: Action): Any? {
    val lazy = drainBuffer as LazyHolder
    Log.d(
      "CXCP",
      "shouldUseTorchAsFlash: hasUwCameraUnderexposedFlashCaptureQuirk = " + (lazy.getValue() as Boolean)
    )
    if (!(lazy.getValue() as Boolean)) return true
    if (Build.VERSION.SDK_INT < 29) {
      io.sentry.config.a.U("CXCP", "shouldUseTorchAsFlash: API level is too low to know if it's ultra wide camera, defaulting to workaround for safety.")
      return true
    }
    val frameMetadata = state() as FrameMetadata?
    if (frameMetadata == null) {
      io.sentry.config.a.U(
        "CXCP",
        "shouldUseTorchAsFlash: frameMetadata is null, defaulting to workaround for safety."
      )
      return true
    }
    val key: String? = frameMetadata.metadata.get(CaptureResult.LOGICAL_MULTI_CAMERA_ACTIVE_PHYSICAL_ID)
    val bool: Boolean?
    if (key == null) {
      io.sentry.config.a.U("CXCP", "isUltraWideCamera: could not get active physical camera ID to identify if it's ultra wide camera.")
      bool = null
    } else {
      val b = delta as CameraManagerWrapper
      CameraLog.validate(key)
      val cameraMetadata: CometChatWSService = CameraManagerWrapper.metadataFor(b, key)
      val c = spillBuffer as DispatchHelper2
      // The inner catch rewraps view-angle failures and the outer catch turns any exception into a
      // null ratio, so errors while computing the ratio yield null instead of propagating.
      val f: Float? = try {
        val f1 = c.defaultViewAngle(cameraMetadata)
        val a = try {
          DispatchHelper2.viewAngle(
            DispatchHelper2.sensorSize(cameraMetadata),
            DispatchHelper2.focalLength(cameraMetadata)
          )
        } catch (e: Exception) {
          throw IllegalStateException("Failed to get a valid view angle", e)
        }
        // Default view angle divided by this camera's view angle: 60 over 90 gives about 0.67,
        // which is below 1, so the camera counts as ultra wide at the check below.
        f1 / a
      } catch (e2: Exception) {
        io.sentry.config.a.w("CXCP", "Failed to get the intrinsic zoom ratio", e2)
        null
      }
      if (f != null) {
        val fcf = f
        Log.d(
          "CXCP",
          "isUltraWideCamera: cameraId = " + key + ", intrinsicZoomRatio = " + fcf
        )
        bool = fcf < 1.0f
      } else {
        io.sentry.config.a.U(
          "CXCP",
          "isUltraWideCamera: could not calculate intrinsic zoom ratio."
        )
        bool = null
      }
    }
    return bool ?: true
  }

  /**
   * Links one output edge, taken from an entry that maps an output config to its edge. It must run
   * on the main thread and throws if the edge's consumer is already linked; the flag is set before
   * the surface future is chained, so a second call fails even while the first is still pending.
   */
  fun linkOutputEdge(inputEdge: ProcessorEdge, entry: Map.Entry<*, *>) {
    val inputEdgeInfo = entry.value as ProcessorEdge
    LogFilter.debug("SurfaceProcessorNode", "     -> outputEdge = $inputEdgeInfo")
    val resolution: Size = inputEdge.streamSpec.resolution
    val cropRect: Rect = (entry.key as PathKt).cropRect
    val camera: CameraHandle? = if (inputEdge.hasCameraTransform) delta as CameraHandle else null
    val rotation = (entry.key as PathKt).rotationDegrees
    val mirroring = (entry.key as PathKt).mirroring
    val surfaceTransform = SurfaceTransform(resolution, cropRect, camera, rotation, mirroring)
    val format = (entry.key as PathKt).format
    AppUtils.checkMainThread()
    inputEdgeInfo.checkNotClosed()
    CompatHelper2.checkState(
      "Consumer can only be linked once.",
      !inputEdgeInfo.consumerLinked
    )
    inputEdgeInfo.consumerLinked = true
    val surface = inputEdgeInfo.surface
    val future = AuthClientProvider.transformAsync(
      surface.surfaceFuture(),
      SurfaceLinker(inputEdgeInfo, surface, format, surfaceTransform, null),
      JobCanceller.mainThreadExecutor()
    )
    val edgeCleanup = DiscoveryState(this, inputEdgeInfo, false, 29.toByte())
    val executor: ScheduledExecutorService = JobCanceller.mainThreadExecutor()
    // The listener runs on the main thread once the future finishes, and it receives the cleanup
    // task built above.
    future.addListener(
      TaskRunnable3(future, edgeCleanup, 0.toByte()),
      executor
    )
  }

  /**
   * Loads the ticket, its location, its payment records and one summary per distinct participant,
   * keyed in iteration order; a missing location throws IllegalStateException, and a missing
   * profile goes to Errors.fail and returns null if that call returns.
   */
  suspend fun collectUserStates(
    ticketId: Uuid,
    noListing: Boolean,
    ignoredRecipient: Boolean,
    payload: ByteArray,
  ): Any? {
    val repo = processor as TicketRepository
    val ticket = (repo as TicketRepository).find(ticketId) as Ticket
    val locationId = ticket.locationId
    val location = (drainBuffer as FetchLocation).find(locationId) as Location?
      ?: error("Location not found")
    val mapper = delta as PaymentRecordRepository
    val records = mapper.loadRecords(ticketId) as List<*>
    val mapped = ArrayList<Any?>(CollectionSizes.sizeOrDefault(ticket.participants, 10))
    for (user in ticket.participants) {
      mapped.add(user.userId)
    }
    val userIds = CollectionUtils.distinct(mapped) as Iterable<*>
    val destination = LinkedHashMap<Any?, Any?>(
      MapSizes.capacity(CollectionSizes.sizeOrDefault(userIds, 10)).coerceAtLeast(16)
    )
    val availability = userIds.iterator()
    while (availability.hasNext()) {
      val element = availability.next()
      val id = element as UserId
      val c = spillBuffer as PermissionSet
      val state = c.lookup(id) as UserProfile?
      if (state == null) {
        Errors.fail("User ", id.toString(), " not found")
        return null
      }
      destination.put(
        element,
        UserSummary(state.name, state.details)
      )
    }
    return TicketDetails(ticket, records, location, noListing, destination, ignoredRecipient, payload)
  }

  /**
   * Checks this node's tag, then walks parents held in processor. For a chain A to B with the tag
   * equal to B's, A defers to B and returns true; a null parent ends the walk with false.
   */
  fun matchesOrInherits(w: ScopeTag): Boolean {
    if (!(delta as ScopeTag).equals(w)) {
      val kDocument1 = processor as SurfaceNodeProcessor?
      return if (kDocument1 != null && kDocument1.matchesOrInherits(w)) true else false
    }
    return true
  }

  fun releaseProcessor() {
    (processor as FrameProducer).release()
    AppUtils.runOnMainThread(JobCanceller2(this, 16.toByte()))
  }

  /**
   * Largest per-component duration: durations 100, 250 and 80 give 250, and an empty track gives
   * 0.
   */
  override fun maxDuration(
    xo1: FloatTrack,
    xo2: FloatTrack,
    xo3: FloatTrack,
  ): Long {
    val b = xo1.size()
    var max = 0L
    for (i in 0 until b) {
      val c = (processor as ValueProvider).get(i)
      max = kotlin.math.max(
        max,
        c.durationNanos(
          xo1.get(i),
          xo2.get(i),
          xo3.get(i)
        )
      )
    }
    return max
  }

  /**
   * Runs on the main thread: builds one output edge per config, sends the input surface request to
   * the producer, links each output, registers a close listener on the input, and then returns the
   * collector stored in spillBuffer.
   */
  fun transform(u: TransformRequest): DefaultOutputCollector {
    val a = processor as FrameProducer
    AppUtils.checkMainThread()
    val prefix = "[" + (drainBuffer as String) + "] "
    val builder = StringBuilder(prefix)
      .append("SurfaceProcessorNode Transform (Processor=")
      .append(a)
      .append("\n   inputEdge = ")
    val inputEdge = u.inputEdge
    val b = u.outputConfigs
    LogFilter.debug("SurfaceProcessorNode", builder.append(inputEdge).toString())
    for (output in b) {
      LogFilter.debug("SurfaceProcessorNode", "   outputConfig = " + (output as PathKt))
    }
    spillBuffer = DefaultOutputCollector()
    val iterator = b.iterator()
    while (iterator.hasNext()) {
      val config = iterator.next() as PathKt
      val c = spillBuffer as DefaultOutputCollector
      val cropRect: Rect = config.cropRect
      val rotation = config.rotationDegrees
      val mirroring = config.mirroring
      val matrix = Matrix(inputEdge.transform)
      val cropRectF = RectF(cropRect)
      val size: Size = config.size
      // The output matrix is the input transform followed by a mapping from the crop rect to the
      // full output size, using the config's rotation and mirroring.
      matrix.postConcat(TransformUtils.rectToRect(cropRectF, TransformUtils.sizeToRectF(size), rotation, mirroring))
      // Throws when the crop, after rotation, does not match the aspect ratio of the output size.
      CompatHelper2.checkArgument(
        TransformUtils.isAspectRatioMatching(TransformUtils.rotateSize(rotation, TransformUtils.rectSize(cropRect)), false, size)
      )
      val rect = Rect(0, 0, size.width, size.height)
      val specBuilder = inputEdge.streamSpec.toBuilder()
      specBuilder.resolution = size
      val spec = specBuilder.build()
      // Rotation is the input's minus the config's, so 90 and 90 give 0; mirroring is set only
      // when the two differ, and the spec differs from the input's only in resolution.
      c.put(
        config, ProcessorEdge(
          config.targets, config.format, spec, matrix, false, rect,
          inputEdge.rotationDegrees - rotation, -1, inputEdge.mirroring != mirroring
        )
      )
    }
    a.onInputSurface(inputEdge.toSurfaceRequest(delta as CameraHandle, true))
    for (entry in (spillBuffer as DefaultOutputCollector).entries) {
      linkOutputEdge(inputEdge, entry)
      (entry.value as ProcessorEdge).addListener(SingleArgLambda(this, inputEdge, entry, 16.toByte()))
    }
    val outputs = spillBuffer as DefaultOutputCollector
    val closer = OutputsCloser(outputs, 0.toByte())
    inputEdge.closeListeners.add(closer)
    return spillBuffer as DefaultOutputCollector
  }

  /**
   * Builds a fresh instance through the four-value constructor from what each provider yields.
   */
  override fun get(): Any {
    return SurfaceNodeProcessor(
      (processor as Provider4).get(),
      (delta as Provider4).get(),
      (spillBuffer as TypedHolder).get(),
      (drainBuffer as Provider4).get()
    )
  }

  override fun computeVelocity(
    time: Long,
    initial: FloatTrack,
    change: FloatTrack,
    delta2: FloatTrack,
  ): FloatTrack {
    // The vector is allocated from delta2 on the first call and reused afterward, so each call
    // overwrites and returns the same object.
    val c = spillBuffer as FloatTrack? ?: run {
      val velocityVector = delta2.newVector()
      spillBuffer = velocityVector
      velocityVector
    }
    for (i in 0 until c.size()) {
      val b = (processor as ValueProvider).get(i)
      c.set(
        i, b.velocityAt(
          time,
          initial.get(i),
          change.get(i),
          delta2.get(i)
        )
      )
    }
    return c
  }

  override fun computeValue(
    time: Long,
    initial: FloatTrack,
    change: FloatTrack,
    delta2: FloatTrack,
  ): FloatTrack {
    // Allocated from initial on the first call and cached in delta; its size sets the loop bound.
    val b1 = delta as FloatTrack? ?: run {
      val valueVector = initial.newVector()
      delta = valueVector
      valueVector
    }
    for (i in 0 until b1.size()) {
      val b = (processor as ValueProvider).get(i)
      b1.set(
        i, b.valueAt(
          time,
          initial.get(i),
          change.get(i),
          delta2.get(i)
        )
      )
    }
    return b1
  }

  override fun computeEndVelocity(
    initial: FloatTrack,
    change: FloatTrack,
    delta2: FloatTrack,
  ): FloatTrack {
    // Cached in drainBuffer and reused in the same way as the other two result vectors.
    val d = drainBuffer as FloatTrack? ?: run {
      val endVelocityVector = delta2.newVector()
      drainBuffer = endVelocityVector
      endVelocityVector
    }
    for (i in 0 until d.size()) {
      val d2 = (processor as ValueProvider).get(i)
      d.set(
        i, d2.endVelocity(
          initial.get(i),
          change.get(i),
          delta2.get(i)
        )
      )
    }
    return d
  }
}
