/*
 * Holds one of several unrelated object layouts in six untyped slots, with a kind byte set by the
 * constructor that built it; each method casts the slots it needs, so a method works only on an
 * instance built for its layout. The largest path takes a grayscale image through findContours: an
 * integer block-average shrink, a resample to 640 pixels on the longer side, a Canny edge pass
 * with hysteresis, thinning, contour tracing and then extractCorners. extractCorners fits a convex
 * four-sided outline, checks its proportions and contrast, and returns it in normalized
 * coordinates. Other methods assemble event records, drain a closed channel into one batch, route
 * camera capture results and failures, load two length-prefixed blocks from an asset, rebuild a
 * media period to timeline map, and render XML text for kind 11.
 */
package unnamed

import android.content.Context
import android.content.res.AssetManager
import android.os.Build

import androidx.camera.core.ImageProxy
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
import boofcv.BoofDefaults
import boofcv.alg.InputSanityCheck
import boofcv.alg.interpolate.InterpolatePixelMB
import boofcv.alg.interpolate.InterpolatePixelS
import boofcv.alg.interpolate.InterpolationType
import boofcv.struct.ConnectRule
import boofcv.struct.border.BorderType
import boofcv.struct.border.ImageBorder
import boofcv.struct.image.GrayF32
import boofcv.struct.image.GrayS16
import boofcv.struct.image.GrayS32
import boofcv.struct.image.GrayS8
import boofcv.struct.image.GrayU8
import boofcv.struct.image.ImageDataType
import boofcv.struct.image.ImageGray
import boofcv.struct.image.ImageType

import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Array as ReflectArray
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import okio.buffer
import okio.source
import org.ddogleg.struct.DogArray
import org.ddogleg.struct.DogArray_F32
import org.ddogleg.struct.DogArray_F64
import org.ddogleg.struct.DogArray_I32
import org.ddogleg.struct.DogArray_I64
import pabeles.concurrency.IntOperatorTask

/**
 * The six slots are typed Any?, and the constructor that ran decides what each one holds. A method
 * called on an instance of another layout fails at its first cast with a ClassCastException, or
 * reads null where a nullable cast is used. Constructors fill the slots in the order first,
 * second, fourth, fifth, sixth, third, so third usually receives the last constructor argument
 * rather than the third one.
 */
class ImageDetector : ValueProvider {
	/**
	 * Slot meanings per layout: kind 5 keeps image buffers in first, second, fourth, fifth and
	 * sixth and the edge detector in third. Kind 6 keeps the queue in second, the
	 * period-to-timeline map in fourth and period ids in third, fifth and sixth. The asset-loading
	 * layout keeps a flag, a latch and the asset name in first, second and third, and the loaded
	 * blocks in fourth and fifth.
	 */
	@JvmField var first: Any? = null
	@JvmField var second: Any? = null
	@JvmField var third: Any? = null
	@JvmField var fourth: Any? = null
	@JvmField var fifth: Any? = null
	@JvmField var sixth: Any? = null
	/**
	 * Fixed at construction. Only toString branches on it: 11 selects the XML form, and every
	 * other value falls back to Any.toString.
	 */
	@JvmField val kind: Byte

	/**
	 * Stores only the kind and leaves every slot null. The caller must assign the slots a method
	 * reads before calling it, for example third to sixth before buildEvent, or the strings and
	 * lists that toString prints for kind 11.
	 */
	constructor(kind: Byte, flag: Boolean) {
		this.kind = kind
	}

	/**
	 * Kind 12: getValue resolves the providers stored here. The mapping, with secondClockProvider
	 * going into third, must stay in step with the order in which getValue passes them to
	 * ServiceBundle.
	 */
	constructor(
		contextModule: AppContextModule?,
		registryProvider: ValueProvider?,
		clockProvider: ValueProvider?,
		lazyProvider: ValueProvider?,
		executorProvider: ValueProvider?,
		secondClockProvider: ValueProvider?
	) {
		kind = 12
		first = contextModule
		second = registryProvider
		fourth = clockProvider
		fifth = lazyProvider
		sixth = executorProvider
		third = secondClockProvider
	}

	/**
	 * Kind 9: sixth is the map that observeAll copies, and third is a fresh plain object used only
	 * as the monitor observeAll locks while copying. The shared flow in fifth has an extra buffer
	 * of Int.MAX_VALUE, so emitting into it does not wait for slow collectors.
	 */
	constructor(host: ConnectionHost?, config: ConfigHolder?, callbacks: ConnectionCallbacks?) {
		kind = 9
		first = host
		second = config
		fourth = callbacks
		fifth = MutableSharedFlow<Any?>(extraBufferCapacity = Int.MAX_VALUE)
		sixth = LinkedHashMap<Any?, Any?>()
		third = Any()
	}

	/**
	 * Kind 7: the fallback loader goes into third, after the cache in sixth.
	 */
	constructor(
		queue: RequestQueue?,
		loader: ModelLoader,
		executor: RequestExecutor,
		transformer: ResultTransformer?,
		cache: ValueCache?,
		fallbackLoader: ModelLoader?
	) {
		kind = 7
		first = queue
		second = loader
		fourth = executor
		fifth = transformer
		sixth = cache
		third = fallbackLoader
	}

	/**
	 * Kind 3: the repository goes into third, after the processor in sixth.
	 */
	constructor(
		context: Context,
		settings: android.bluetooth.le.ScanSettings,
		logger: ScanLogger,
		callback: ScanCallback?,
		processor: ScanProcessor,
		repository: ScanRepository
	) {
		kind = 3
		first = context
		second = settings
		fourth = logger
		fifth = callback
		sixth = processor
		third = repository
	}

	/**
	 * Kind 10: onError closes the unlimited channel in sixth, drains it into the deque in third
	 * and passes the result to the BatchConsumer in second. Elements the channel drops without
	 * delivering go to the UndeliveredHandler built with this instance.
	 */
	constructor(connection: DeviceConnection?, listener: BatchListener?) {
		kind = 10
		val dispatcher = BatchConsumer(25.toByte())
		first = connection
		second = dispatcher
		fourth = listener
		fifth = StateFlags.create(false)
		sixth = Channel<Any?>(Channel.UNLIMITED, onUndeliveredElement = UndeliveredHandler(this, 1.toByte()))
		third = ArrayDeque<Any?>()
	}

	/**
	 * Kind 2: host is stored in first and secondTarget in third.
	 */
	constructor(
		target: DisplayTarget?,
		host: HostConfig?,
		binding: BindingContext?,
		layer: GraphicsLayer?,
		paint: PaintStyle?,
		surface: SurfaceState?,
		secondTarget: DisplayTarget?
	) {
		kind = 2
		first = host
		second = binding
		fourth = layer
		fifth = paint
		sixth = surface
		third = secondTarget
	}

	/**
	 * Kind 6: starts with an empty queue in second and an empty map in fourth. updateSelection
	 * later reads the queue and the ids in third, fifth and sixth, and replaces the map.
	 */
	constructor(period: Timeline.Period?) {
		kind = 6
		first = period
		second = com.google.common.collect.ImmutableList.of<MediaPeriodId>()
		fourth = com.google.common.collect.ImmutableMap.of<MediaPeriodId, Timeline>()
	}

	/**
	 * Kind 5 builds the reusable buffers and the Canny detector that findContours needs. Any other
	 * value sets up the asset-loading layout used by loadAsset and loadData.
	 */
	constructor(kind: Byte) {
		this.kind = kind
		when (kind.toInt()) {
			5 -> {
				// These are 1×1 placeholders. findContours reshapes each of them to the current
				// frame size on every call, so nothing here fixes the working resolution.
				first = GrayU8(1, 1)
				second = GrayU8(1, 1)
				fourth = GrayU8(1, 1)
				fifth = GrayU8(1, 1)
				sixth = GrayS32(1, 1)
				val type = ImageType.single(GrayU8::class.java)
				val blur = BlurFilter()
				// The blur is set up for single-band GrayU8 input. Its blurOperation points back
				// at this filter, and findContours reads it there to get the work image.
				blur.inputType = type
				blur.blurOperation = MultiOperation(blur, 20.toByte())
				val dataType = type.dataType
				if (dataType.isInteger) {
					if (dataType.numBits < 64) {
						val storage = ReflectArray.newInstance(DogArray_I32().javaClass, 0) as Array<Any?>
					} else {
						val storage = ReflectArray.newInstance(DogArray_I64(0).javaClass, 0) as Array<Any?>
					}
				} else if (dataType.numBits < 64) {
					val storage = ReflectArray.newInstance(DogArray_F32().javaClass, 0) as Array<Any?>
				} else {
					val storage = ReflectArray.newInstance(DogArray_F64().javaClass, 0) as Array<Any?>
				}
				// ImageType.single yields the GRAY family, so here the work image comes from
				// createImage; the planar branch applies only to planar input types.
				if (type.family == ImageType.Family.PLANAR) {
					blur.workImage = PlanarFactory.create(1, 1, type.getImageClass())
				} else {
					blur.workImage = type.createImage(1, 1)
				}
				// Gradient settings: GrayS16 derivatives and the BoofCV default derivative border.
				// findContours passes this border to GradientOps.process.
				val gradient = ConfigHolder(3.toByte(), false)
				val border = BoofDefaults.DERIV_BORDER_TYPE
				gradient.derivativeType = GrayS16::class.java
				gradient.border = BorderFactory.borderFor(border, GrayU8::class.java)
				ImageType.single(GrayU8::class.java).dataType.isInteger
				// third holds the detector whose intermediate images (blurred, derivatives,
				// intensity, angle, direction, suppressed) findContours reshapes and fills on each
				// call.
				third = CannyEdgeDetector(blur, gradient)
			}
			else -> {
				// Asset-loading layout: loadAsset opens the asset named by third. loadData counts
				// the latch in second down once, whether reading succeeds or fails.
				first = AtomicBoolean(false)
				second = CountDownLatch(1)
				third = "PublicSuffixDatabase.list"
			}
		}
	}

	/**
	 * Requires sixth to hold a HashMap; putting an existing key replaces its value. If sixth is
	 * still null, ErrorHelpers.throwIllegalState is called with the property name.
	 */
	fun putMetadata(key: String, value: String) {
		val metadata = sixth as HashMap<String, String>?
		if (metadata != null) {
			metadata.put(key, value)
			return
		}
		ErrorHelpers.throwIllegalState("Property \"autoMetadata\" has not been set")
	}

	/**
	 * Maps id to the new timeline when that timeline still contains the id's period. Otherwise it
	 * copies the timeline already recorded for id in the current map in fourth, so ids whose
	 * period is gone keep their last known timeline. A null id, or an id with no earlier entry,
	 * adds nothing. updateSelection must call this before it replaces fourth.
	 */
	fun addEntry(builder: ImmutableMap.Builder<MediaPeriodId, Timeline>, id: MediaPeriodId?, timeline: Timeline) {
		if (id != null) {
			if (timeline.getIndexOfPeriod(id.periodUid) != -1) {
				builder.put(id, timeline)
				return
			}
			val mapped = (fourth as ImmutableMap<*, *>).get(id) as Timeline?
			if (mapped != null) {
				builder.put(id, mapped)
			}
		}
	}

	/**
	 * Each missing required value appends its name with a leading space, so with third and fifth
	 * null the message reads "Missing required properties: transportName uptimeMillis". first is
	 * optional and may stay null. The record is built only when nothing is missing.
	 */
	fun buildEvent(): EventRecord? {
		var missing: String
		if (third as String? == null) {
			missing = " transportName"
		} else {
			missing = ""
		}
		if (second as EncodedPayload? == null) {
			missing = missing + " encodedPayload"
		}
		if (fourth as Long? == null) {
			missing = missing + " eventMillis"
		}
		if (fifth as Long? == null) {
			missing = missing + " uptimeMillis"
		}
		if (sixth as HashMap<*, *>? == null) {
			missing = missing + " autoMetadata"
		}
		if (missing.isEmpty()) {
			return EventRecord(
				third as String,
				first as Int?,
				second as EncodedPayload,
				fourth as Long,
				fifth as Long,
				sixth as HashMap<String, String>)
		}
		ErrorHelpers.throwIllegalState("Missing required properties:" + missing)
		return null
	}

	fun onError(cause: Throwable?) {
		val buffer = third as ArrayDeque<Any?>
		val channel = sixth as Channel<Any?>
		// Channel.close returns true only for the call that actually closes the channel, so a
		// second onError does nothing. After closing, tryReceive still yields elements that were
		// already queued, which lets the loop drain them.
		if (channel.close(cause)) {
			// Move whatever is still queued into the buffer and hand it over in one batch.
			var result = channel.tryReceive()
			while (result.isSuccess) {
				buffer.addLast(result.getOrThrow())
				result = channel.tryReceive()
			}
			// The consumer gets a copy because the deque is cleared right after and reused on the
			// next call. An empty drain sends no batch.
			if (!buffer.isEmpty()) {
				(second as BatchConsumer).invoke(ArrayList<Any?>(buffer))
				buffer.clear()
			}
		}
	}

	/**
	 * Returns every quad found in the frame, with each contour's outer outline before its holes,
	 * or null when a helper rejects an image type. The frame is scaled so its longer side is 640
	 * pixels, and every later stage, extractCorners included, works in the resized image's
	 * coordinates.
	 */
	fun findContours(input: GrayU8): ArrayList<Any?>? {
		val labeled = sixth as GrayS32
		var scaled = first as GrayU8
		val thinned = fifth as GrayU8
		val edges = fourth as GrayU8
		val resized = second as GrayU8
		// Integer pre-shrink factor, truncated: 1920×1080 gives 3.0, so 3; 1280×720 gives exactly
		// 2; 1000×700 gives 1.56, so 1, which skips the pre-shrink and uses the input directly.
		// Because factor is the floor of max/640, the shrunk longer side is never below 640.
		val factor = (Math.max(input.width, input.height) / 640.0).toInt()
		if (factor >= 2) {
			val inputWidth = input.width
			val widthQuotient = inputWidth / factor
			// The output size rounds up so partial blocks at the right and bottom still get a
			// pixel: width 1921 with factor 3 is 640 remainder 1, so 641.
			val scaledWidth = if (inputWidth % factor != 0) widthQuotient + 1 else widthQuotient
			val inputHeight = input.height
			val heightQuotient = inputHeight / factor
			scaled.reshape(scaledWidth, if (inputHeight % factor != 0) heightQuotient + 1 else heightQuotient)
			// Factor 2: the HalfSampleTask loops cover whole 2×2 blocks, the flag-1 task the last
			// odd column and HalfSampleBottomTask the last odd row. The lone corner pixel is
			// copied directly when both width and height are odd.
			if (factor == 2) {
				Concurrency.getMaxThreads()
				val height = input.height
				val fullHeight = height - height % 2
				val width = input.width
				val fullWidth = width - width % 2
				Concurrency.loopFor(0, fullHeight, 2, HalfSampleTask(scaled, input, fullWidth, 0.toByte()))
				if (fullWidth != input.width) {
					Concurrency.loopFor(0, fullHeight, 2, HalfSampleTask(scaled, input, fullWidth, 1.toByte()))
				}
				if (fullHeight != input.height) {
					Concurrency.loopFor(0, fullWidth, 2, HalfSampleBottomTask(scaled, input))
				}
				val lastWidth = input.width
				if (fullWidth != lastWidth) {
					val lastHeight = input.height
					if (fullHeight != lastHeight) {
						val outIndex = (scaled.height - 1) * scaled.stride + scaled.startIndex + scaled.width - 1
						val inIndex = (lastHeight - 1) * input.stride + input.startIndex + lastWidth - 1
						scaled.data[outIndex] = input.data[inIndex]
					}
				}
			} else {
				// General factor: each full factor×factor block is averaged with rounding by
				// adding half the area before dividing. For example, factor 3 gives area 9 and
				// half 4, so a block sum of 40 becomes (40+4)/9 = 4.
				Concurrency.getMaxThreads()
				val height = input.height
				val fullHeight = height - height % factor
				val width = input.width
				val fullWidth = width - width % factor
				val area = factor * factor
				val half = area / 2
				Concurrency.loopFor(0, fullHeight, factor, AverageSampleTask(factor, scaled, fullWidth, input, half, area))
				val widthNow = input.width
				if (fullWidth != widthNow) {
					// A right strip narrower than the factor uses the leftover width times factor
					// as its block area. For example, width 1921 with factor 3 leaves 1 column, so
					// each block has 3 pixels.
					val edgeArea = (widthNow - fullWidth) * factor
					val edgeHalf = edgeArea / 2
					Concurrency.loopFor(0, fullHeight, factor, AverageSampleTask(factor, scaled, input, fullWidth, edgeHalf, edgeArea))
				}
				val heightNow = input.height
				if (fullHeight != heightNow) {
					val edgeArea = (heightNow - fullHeight) * factor
					val edgeHalf = edgeArea / 2
					// Start of the last output row, where the leftover bottom strip is written.
					val rowIndex = (scaled.height - 1) * scaled.stride + scaled.startIndex
					Concurrency.loopFor(0, fullWidth, factor, AverageSampleBottomTask(rowIndex, factor, fullHeight, input, scaled, edgeHalf, edgeArea))
				}
				var row = fullHeight
				val widthLast = input.width
				if (fullWidth != widthLast) {
					val heightLast = input.height
					if (row != heightLast) {
						// Bottom-right corner block that is smaller than the sampling factor.
						val cornerArea = (widthLast - fullWidth) * (heightLast - row)
						// A leftover of 1 column by 2 rows gives area 2 and half 1, so the two
						// pixels are averaged with rounding.
						val cornerHalf = cornerArea / 2
						val outIndex = (scaled.height - 1) * scaled.stride + scaled.startIndex + scaled.width - 1
						var sum = 0
						while (row < input.height) {
							var index = InlineHelpers.mulAdd(row, input.stride, input.startIndex, fullWidth)
							var column = fullWidth
							while (column < input.width) {
								// Masking with 0xff reads the byte as an unsigned gray value from
								// 0 to 255.
								sum += input.data[index].toInt() and 0xff
								column++
								index++
							}
							row++
						}
						scaled.data[outIndex] = ((sum + cornerHalf) / cornerArea).toByte()
					}
				}
			}
		} else {
			// Without a pre-shrink, the input itself is resampled, which means upscaling when its
			// longer side is below 640.
			scaled = input
		}
		// Scale that brings the longer side to 640; for example, 641×360 gives about 0.9984. A
		// scale below 1 goes to averaging. Otherwise the bilinear scaler runs, which happens for
		// inputs whose longer side is at most 640, or when a pre-shrink lands exactly on 640.
		val scale = 640.0 / Math.max(scaled.width, scaled.height)
		resized.reshape(MathChecks.roundToInt(scaled.width * scale), MathChecks.roundToInt(scaled.height * scale))
		if (scale < 1.0) {
			DownSampler.average(scaled, resized, null)
		} else {
			// Bilinear resampler configured by hand. The border is first chosen by image family,
			// then replaced by an EXTENDED border further down. Both the transform and the
			// distorter are cleared here so they are rebuilt for this input and output size.
			val scaler = ScaleOperation()
			scaler.input = scaled
			scaler.output = resized
			scaler.imageType = scaled.imageType
			val type = InterpolationType.BILINEAR
			scaler.setInterpolation(type)
			scaler.borderType = BorderType.ZERO
			val imageType = scaler.imageType
			val border: ImageBorder<*>?
			when (imageType.family) {
				ImageType.Family.GRAY -> {
					border = BorderFactory.singleBorder(imageType.getImageClass())
				}
				ImageType.Family.PLANAR -> {
					border = BorderFactory.singleBorder(imageType.getImageClass())
				}
				ImageType.Family.INTERLEAVED -> {
					border = BorderFactory.interleavedBorder(imageType.getImageClass())
				}
				else -> {
					ArgumentChecks.failIllegalArgument("Unknown family")
					return null
				}
			}
			scaler.setBorder(border)
			scaler.distorter = null
			scaler.transform = null
			scaler.setInterpolation(type)
			val transform = scaler.transform
			val output = scaler.output
			val source = scaler.input
			// transform was just set to null, so this always builds a new scale transform from the
			// current input and output sizes.
			if (transform != null) {
				TransformFactory.scaleTransform(output, source, transform)
			} else {
				scaler.transform = TransformFactory.scaleTransform(output, source, null)
			}
			// The border type was ZERO, so this always swaps in an EXTENDED border; SKIP would
			// remove the border altogether.
			val extended = BorderType.EXTENDED
			if (scaler.borderType != extended) {
				if (extended == BorderType.SKIP) {
					scaler.setBorder(null)
				} else {
					scaler.setBorder(BorderFactory.borderOf(extended, scaler.imageType))
					scaler.borderType = extended
				}
			}
			// distorter was cleared above, so it is recreated on every call. The input here is
			// GrayU8, which takes the GRAY branch; the planar and interleaved branches serve other
			// image families.
			var distorter = scaler.distorter
			if (distorter == null) {
				val outputClass = scaler.output.imageType.getImageClass()
				val interpolation = scaler.interpolation
				Objects.requireNonNull(interpolation)
				when (scaler.input.imageType.family) {
					ImageType.Family.GRAY -> {
						distorter = DistorterFactory.create(interpolation as InterpolatePixelS<*>, outputClass)
					}
					ImageType.Family.PLANAR -> {
						val inner = DistorterFactory.create(interpolation as InterpolatePixelS<*>, outputClass)
						val merged = MergedDistorter(2.toByte(), false)
						merged.inner = inner
						distorter = merged
					}
					ImageType.Family.INTERLEAVED -> {
						val multi = interpolation as InterpolatePixelMB<*>
						val outputType = scaler.output.imageType
						val operation: MultiOperation
						// Interleaved output picks a MultiOperation selector by data type. Types
						// outside F32, S32 and the 16-bit and 8-bit groups are rejected.
						when (outputType.dataType) {
							ImageDataType.F32 -> {
								operation = MultiOperation(8.toByte(), false)
							}
							ImageDataType.S32 -> {
								operation = MultiOperation(11.toByte(), false)
							}
							ImageDataType.U16,
							ImageDataType.S16,
							ImageDataType.I16 -> {
								operation = MultiOperation(9.toByte(), false)
							}
							ImageDataType.U8,
							ImageDataType.S8,
							ImageDataType.I8 -> {
								operation = MultiOperation(10.toByte(), false)
							}
							else -> {
								Failures.throwIllegalArgument("Not yet supported " + outputType.toString())
								return null
							}
						}
						Concurrency.getMaxThreads()
						distorter = InterleavedDistorter(operation, multi)
					}
					else -> {
						ArgumentChecks.failIllegalArgument("Unsupported image type")
						return null
					}
				}
				scaler.distorter = distorter
			}
			val model = scaler.transform
			Objects.requireNonNull(model)
			distorter.setModel(model)
			// Every output pixel is rendered unless the border is SKIP. With EXTENDED, output
			// pixels that map outside the input are filled from the extended border.
			scaler.distorter.setRenderAll(scaler.borderType != BorderType.SKIP)
			scaler.distorter.apply(scaler.input, scaler.output)
		}
		// All working images follow the resized frame's size, so changing the 640 target needs no
		// other size change.
		edges.reshape(resized.width, resized.height)
		thinned.reshape(resized.width, resized.height)
		labeled.reshape(resized.width, resized.height)
		val canny = third as CannyEdgeDetector
		val suppressed = canny.suppressed as GrayF32
		val direction = canny.direction as GrayS8
		val angle = canny.angle as GrayF32
		val intensity = canny.intensity as GrayF32
		val blurred = canny.blurred as ImageGray<*>
		val derivY = canny.derivY as ImageGray<*>
		val derivX = canny.derivX as ImageGray<*>
		edges.reshape(resized.width, resized.height)
		blurred.reshape(resized.width, resized.height)
		derivX.reshape(resized.width, resized.height)
		derivY.reshape(resized.width, resized.height)
		intensity.reshape(resized.width, resized.height)
		suppressed.reshape(resized.width, resized.height)
		angle.reshape(resized.width, resized.height)
		direction.reshape(resized.width, resized.height)
		(canny.work as GrayU8).reshape(resized.width, resized.height)
		val blur = canny.blur as BlurFilter
		val workImage = blur.workImage
		// The blur work image must match the blurred image before BlurOps runs.
		if (workImage != null) {
			workImage.reshape(blurred.width, blurred.height)
		}
		BlurOps.apply(resized, blurred, (blur.blurOperation.target as BlurFilter).workImage)
		GradientOps.process(blurred, derivX, derivY, (canny.gradient as ConfigHolder).border as ImageBorder<*>)
		// Computes the magnitude into intensity, choosing the task by the derivative image's
		// actual class. The selector byte is 1 for the GrayF32 magnitude task but 0 for the
		// GrayS16 and GrayS32 ones, and the angle pass below uses the opposite values, so each
		// branch's byte must stay as it is.
		val isFloat = derivX is GrayF32
		if (isFloat) {
			val dx = derivX as GrayF32
			val dy = derivY as GrayF32
			InputSanityCheck.checkSameShape(dx, dy)
			intensity.reshape(dx.width, dx.height)
			Concurrency.getMaxThreads()
			val width = dx.width
			Concurrency.loopFor(0, dy.height, GradientTaskF32(dx, dy, intensity, width, 1.toByte()))
		} else if (derivX is GrayS16) {
			val dx = derivX as GrayS16
			val dy = derivY as GrayS16
			InputSanityCheck.checkSameShape(dx, dy)
			intensity.reshape(dx.width, dx.height)
			Concurrency.getMaxThreads()
			val width = dx.width
			Concurrency.loopFor(0, dy.height, GradientTaskS16(dx, dy, intensity, width, 0.toByte()))
		} else {
			if (derivX !is GrayS32) {
				ArgumentChecks.failIllegalArgument("Unknown input type")
				return null
			}
			val dx = derivX as GrayS32
			val dy = derivY as GrayS32
			InputSanityCheck.checkSameShape(dx, dy)
			intensity.reshape(dx.width, dx.height)
			Concurrency.getMaxThreads()
			val width = dx.width
			Concurrency.loopFor(0, dy.height, GradientTaskS32(dx, dy, intensity, width, 0.toByte()))
		}
		if (isFloat) {
			val dx = derivX as GrayF32
			val dy = derivY as GrayF32
			InputSanityCheck.checkSameShape(dx, dy)
			angle.reshape(dx.width, dx.height)
			val width = dx.width
			Concurrency.loopFor(0, dy.height, GradientTaskF32(dx, dy, angle, width, 0.toByte()))
		} else if (derivX is GrayS16) {
			val dx = derivX as GrayS16
			val dy = derivY as GrayS16
			InputSanityCheck.checkSameShape(dx, dy)
			angle.reshape(dx.width, dx.height)
			val width = dx.width
			Concurrency.loopFor(0, dy.height, GradientTaskS16(dx, dy, angle, width, 1.toByte()))
		} else {
			if (derivX !is GrayS32) {
				ArgumentChecks.failIllegalArgument("Unknown input type")
				return null
			}
			val dx = derivX as GrayS32
			val dy = derivY as GrayS32
			InputSanityCheck.checkSameShape(dx, dy)
			angle.reshape(dx.width, dx.height)
			val width = dx.width
			Concurrency.loopFor(0, dy.height, GradientTaskS32(dx, dy, angle, width, 1.toByte()))
		}
		// Quantize the gradient angle into four direction bins.
		direction.reshape(angle.width, angle.height)
		val angleWidth = angle.width
		val angleHeight = angle.height
		for (y in 0 until angleHeight) {
			var angleIndex = angle.stride * y + angle.startIndex
			var directionIndex = direction.stride * y + direction.startIndex
			val rowEnd = angleIndex + angleWidth
			while (angleIndex < rowEnd) {
				val value = angle.data[angleIndex]
				// Rounds the angle to the nearest multiple of π/4 (0.3926991 is π/8 and 0.7853982
				// is π/4). Adding or subtracting π/8 makes truncation toward zero round both signs
				// alike: 0.5 rad gives 1.136, so bin 1, and −1.5 rad gives −2.41, so −2.
				var bin = ((if (value >= 0.0f) value + 0.3926991f else value - 0.3926991f) / 0.7853982f).toInt()
				val directionData = direction.data
				// −2 and 2 are the same vertical direction, so −2 is folded into 2. The bins
				// therefore run from −1 to 2, which are the values the hysteresis tracer accepts.
				if (bin == -2) {
					bin = 2
				}
				directionData[directionIndex] = bin.toByte()
				angleIndex++
				directionIndex++
			}
		}
		// Non-maximum suppression: NonMaxTask covers rows 1 to height−2 directly. The remaining
		// passes cover the first and last rows and the side columns, reading neighbours through a
		// BorderExtender whose outside value is 0.
		InputSanityCheck.checkSameShape(intensity, direction)
		val nonMax = InputSanityCheck.declareOutput(intensity, suppressed) as GrayF32
		Concurrency.getMaxThreads()
		val intensityWidth = intensity.width
		Concurrency.loopFor(1, intensity.height - 1, NonMaxTask(intensity, direction, nonMax, intensityWidth))
		val borderWidth = intensity.width
		val lastIntensityRow = intensity.height - 1
		val extender = BorderExtender(intensity)
		extender.value = 0.0f
		Concurrency.loopFor(0, borderWidth, NonMaxBorderTask(direction, extender, nonMax, 0.toByte()))
		Concurrency.loopFor(0, borderWidth, NonMaxTask(direction, lastIntensityRow, extender, nonMax, 0.toByte()))
		Concurrency.loopFor(1, lastIntensityRow, NonMaxBorderTask(direction, extender, nonMax, 1.toByte()))
		Concurrency.loopFor(1, lastIntensityRow, NonMaxTask(direction, borderWidth - 1, extender, nonMax, 1.toByte()))
		val suppressedImage = canny.suppressed as GrayF32
		val suppressedWidth = suppressedImage.width
		val suppressedHeight = suppressedImage.height
		Concurrency.getMaxThreads()
		val suppressedData = suppressedImage.data
		val suppressedStart = suppressedImage.startIndex
		val suppressedStride = suppressedImage.stride
		run hysteresis@{
			val maxValue: Float
			// Largest suppressed value: frames of at least 10000 pixels (for example 100×100) use
			// a parallel max over rows, and smaller ones a serial scan. If the parallel call is
			// interrupted or fails, the helper rethrows and return@hysteresis skips the rest of
			// this block.
			if (suppressedWidth * suppressedHeight >= 10000) {
				val initial = suppressedData[suppressedStart]
				val valueType = java.lang.Float.TYPE
				val maxTask = MaxTask(initial, suppressedStart, suppressedStride, suppressedWidth, suppressedData)
				val number = try {
					Concurrency.getThreadPool().submit(IntOperatorTask.Max(0, suppressedHeight, valueType, maxTask)).get() as Number
				} catch (ex: InterruptedException) {
					ErrorHelpers.throwUnchecked(ex)
					return@hysteresis
				} catch (ex: ExecutionException) {
					ErrorHelpers.throwUnchecked(ex)
					return@hysteresis
				}
				maxValue = number.toFloat()
			} else {
				var largest = suppressedData[suppressedStart]
				for (y in 0 until suppressedHeight) {
					var index = y * suppressedStride + suppressedStart
					val rowEnd = index + suppressedWidth
					while (index < rowEnd) {
						val value = suppressedData[index]
						if (value > largest) {
							largest = value
						}
						index++
					}
				}
				maxValue = largest
			}
			// Thresholds are relative to the strongest edge: a maximum of 200 gives lower 20 and
			// upper 60. When the maximum is 0 or less, no edges are kept and the output is
			// cleared.
			val lower = 0.1f * maxValue
			val upper = maxValue * 0.3f
			if (lower <= 0.0f && upper <= 0.0f) {
				DetectionUtils.clear(edges)
			} else {
				val directionImage = canny.direction as GrayS8
				val strength = canny.suppressed as GrayF32
				val tracer = canny.hysteresis as HysteresisTracer
				if (!(lower < 0.0f)) {
					val strengthWidth = strength.width
					if (strengthWidth == directionImage.width && strengthWidth == edges.width) {
						val strengthHeight = strength.height
						if (strengthHeight == directionImage.height && strengthHeight == edges.height) {
							tracer.intensity = strength
							tracer.direction = directionImage
							tracer.output = edges
							tracer.lower = lower
							// Each pixel at or above upper seeds a trace. Visited pixels are
							// overwritten with −1 in the suppressed image, which is below any
							// non-negative lower, so they are never revisited or reseeded. The
							// detector's suppressed image is therefore altered by this pass.
							DetectionUtils.clear(edges)
							var y = 0
							rows@ while (y < strength.height) {
								var index = strength.stride * y + strength.startIndex
								var x = 0
								while (x < strength.width) {
									if (strength.data[index] >= upper) {
										val current = tracer.current
										val outIndex = tracer.output.getIndex(x, y)
										val open = tracer.open
										val seed = open.grow() as IntPoint
										seed.x = x
										seed.y = y
										tracer.output.data[outIndex] = 1
										tracer.intensity.data[index] = -1.0f
										// The trace is depth-first: branches found while walking
										// are pushed onto open and popped from its tail.
										while (open.size > 0) {
											val point = open.removeTail() as IntPoint
											current.x = point.x
											current.y = point.y
											var intensityIndex = tracer.intensity.getIndex(point.x, point.y)
											var directionIndex = tracer.direction.getIndex(current.x, current.y)
											var firstStep = 1
											while (true) {
												val edgeDirection = tracer.direction.data[directionIndex]
												var stepX: Int
												var stepY: Int
												// Step offsets by direction bin: −1 is (1,1), 0 is
												// (0,1), 1 is (1,−1) and 2 is (1,0). Any other value
												// is rejected and ends the row scan.
												if (edgeDirection.toInt() != -1) {
													if (edgeDirection.toInt() == 0) {
														stepY = 1
														stepX = 0
													} else {
														if (edgeDirection.toInt() != 1) {
															if (edgeDirection.toInt() != 2) {
																Failures.throwIllegalArgument(TextUtil.appendValue(edgeDirection, "Unknown direction: "))
																break@rows
															}
															stepY = 0
														} else {
															stepY = -1
														}
														stepX = 1
													}
												} else {
													stepY = 1
													stepX = 1
												}
												val image = tracer.intensity
												val rowStep = image.stride * stepY
												val forwardIndex = rowStep + intensityIndex + stepX
												val backwardIndex = intensityIndex - rowStep - stepX
												val centerX = current.x
												var centerY = current.y
												val forwardX = centerX + stepX
												val forwardY = centerY + stepY
												val backwardX = centerX - stepX
												val backwardY = centerY - stepY
												var nextDirectionIndex: Int
												var moved: Boolean
												// The forward neighbour is taken if it is inside the
												// image and at or above lower. It is marked in the
												// output and becomes the new current pixel.
												if (image.isInBounds(forwardX, forwardY) && tracer.intensity.data[forwardIndex] >= tracer.lower) {
													val data = tracer.intensity.data
													data[forwardIndex] = -1.0f
													tracer.output.set(forwardX, forwardY, 1)
													current.x = forwardX
													current.y = forwardY
													nextDirectionIndex = InlineHelpers.mulAdd(stepY, tracer.intensity.stride, directionIndex, stepX)
													intensityIndex = forwardIndex
													moved = true
												} else {
													nextDirectionIndex = directionIndex
													moved = false
												}
												// If the walk already moved forward, the backward
												// neighbour is saved on open as a branch; otherwise
												// the walk moves backward instead.
												if (tracer.intensity.isInBounds(backwardX, backwardY)) {
													val data = tracer.intensity.data
													if (data[backwardIndex] >= tracer.lower) {
														data[backwardIndex] = -1.0f
														tracer.output.set(backwardX, backwardY, 1)
														if (moved) {
															val branch = open.grow() as IntPoint
															branch.x = backwardX
															branch.y = backwardY
														} else {
															current.x = backwardX
															current.y = backwardY
															nextDirectionIndex = directionIndex - tracer.intensity.stride * stepY - stepX
															intensityIndex = backwardIndex
															moved = true
														}
													}
												}
												// After the first step, a move along the direction
												// continues directly. Otherwise the eight neighbours
												// are offered to checkNeighbor, each call told
												// whether a step was already found. centerY is
												// decremented midway so the last calls cover the row
												// above and the diagonals. If none succeeds, this
												// trace ends.
												if (firstStep == 0 && moved) {
													directionIndex = nextDirectionIndex
												} else {
													val right = centerX + 1
													val found1 = tracer.checkNeighbor(right, centerY, moved) or moved
													val below = centerY + 1
													val found2 = found1 or tracer.checkNeighbor(centerX, below, found1)
													val left = centerX - 1
													val found3 = found2 or tracer.checkNeighbor(left, centerY, found2)
													centerY--
													val found4 = found3 or tracer.checkNeighbor(centerX, centerY, found3)
													val found5 = found4 or tracer.checkNeighbor(right, below, found4)
													val found6 = found5 or tracer.checkNeighbor(right, centerY, found5)
													val found7 = found6 or tracer.checkNeighbor(left, below, found6)
													if (!(found7 or tracer.checkNeighbor(left, centerY, found7))) {
														break
													}
													// When the direction step did not move,
													// checkNeighbor may have changed current, so both
													// indices are recomputed from it.
													if (!moved) {
														intensityIndex = tracer.intensity.getIndex(current.x, current.y)
														nextDirectionIndex = tracer.direction.getIndex(current.x, current.y)
													}
													directionIndex = nextDirectionIndex
													firstStep = 0
												}
											}
										}
									}
									x++
									index++
								}
								y++
							}
						} else {
							ArgumentChecks.failIllegalArgument("Image heights do not match.")
						}
					} else {
						ArgumentChecks.failIllegalArgument("Image widths do not match.")
					}
				} else {
					ArgumentChecks.failIllegalArgument("Lower must be >= 0!")
				}
			}
		}
		// Post-processing at the resized size: the edges are dilated into thinned and thinned
		// twice into the image declared from edges. That result is then dilated into thinned,
		// which is the image the contours are traced on.
		BinaryOps.dilate(edges, 2, thinned)
		val thinOutput = InputSanityCheck.declareOutput(thinned, edges) as GrayU8
		val thinnedLastRow = thinned.height - 1
		val thinnedInnerWidth = thinned.width - 2
		Concurrency.loopFor(1, thinnedLastRow, ThinningTask(thinned, thinOutput, thinnedInnerWidth, 0.toByte()))
		ThinningBorder.apply(thinned, thinOutput)
		val secondPass = GrayU8(thinned.width, thinned.height)
		val outputLastRow = thinOutput.height - 1
		val outputInnerWidth = thinOutput.width - 2
		Concurrency.loopFor(1, outputLastRow, ThinningTask(thinOutput, secondPass, outputInnerWidth, 0.toByte()))
		ThinningBorder.apply(thinOutput, secondPass)
		// secondPass is always a new image, so its result is always copied back into thinOutput.
		if (secondPass !== thinOutput) {
			thinOutput.setTo(secondPass)
		}
		BinaryOps.dilate(edges, 1, thinned)
		// Resized dimensions. extractCorners uses them for the minimum area and to normalize
		// corners to 0–1.
		val imageWidth = resized.width.toDouble()
		val imageHeight = resized.height.toDouble()
		val rule = ConnectRule.EIGHT
		InputSanityCheck.checkSameShape(thinned, labeled)
		LabelingDefaults.CONNECT_MODE
		val finder = MultiOperation(19.toByte(), false)
		val contourTracer = ContourTracer(ConnectRule.FOUR)
		finder.target = contourTracer
		// The tracer is built for four-connectivity, so its walker is replaced whenever its rule
		// is not EIGHT.
		if (rule != (contourTracer.walker as ContourWalker).rule) {
			contourTracer.walker = ContourWalker(rule)
		}
		val contours = contourTracer.contours as DogArray<*>
		val storage = contourTracer.storage as PointStorage
		labeled.reshape(thinned.width, thinned.height)
		// Length limits scale with the square root of the pixel count; for example, 640×360 gives
		// sqrt(230400) = 480 as the input to SizeLimit.compute.
		contourTracer.minLength = (contourTracer.minConfig as SizeLimit).compute(Math.sqrt((thinned.width * thinned.height).toDouble()))
		contourTracer.maxLength = (contourTracer.maxConfig as SizeLimit).compute(Math.sqrt((thinned.width * thinned.height).toDouble()))
		// Binary copy with a one pixel zero border around it.
		val border = contourTracer.border as GrayU8
		val currentWidth = border.width
		val paddedWidth = thinned.width + 2
		// The border image is one pixel larger on each side. Its frame is zeroed only when its
		// size changes, while the interior is overwritten from thinned below on every call.
		if (currentWidth != paddedWidth || border.height != thinned.height + 2) {
			border.reshape(paddedWidth, thinned.height + 2)
			var topIndex = border.startIndex
			val stride = border.stride
			var bottomIndex = (border.height - 1) * stride + topIndex
			var column = 0
			var paddedColumns = 0
			while (true) {
				paddedColumns = border.width
				if (column >= paddedColumns) {
					break
				}
				val data = border.data
				data[topIndex] = 0
				data[bottomIndex] = 0
				column++
				bottomIndex++
				topIndex++
			}
			val lastPaddedRow = border.height - 1
			var leftIndex = border.stride + border.startIndex
			var rightIndex = paddedColumns + leftIndex - 1
			for (row in 1 until lastPaddedRow) {
				val data = border.data
				data[leftIndex] = 0
				data[rightIndex] = 0
				val rowStride = border.stride
				leftIndex += rowStride
				rightIndex += rowStride
			}
		}
		(border.subimage(1, 1, border.width - 1, border.height - 1) as GrayU8).setTo(thinned)
		// Labels are cleared row by row, so stride padding is left untouched.
		var clearRow = 0
		while (clearRow < labeled.height) {
			val rowStart = labeled.stride * clearRow + labeled.startIndex
			Arrays.fill(labeled.data, rowStart, labeled.width + rowStart, 0)
			clearRow++
		}
		// Point storage and the contour list are reset; blocks gets one fresh block after being
		// emptied.
		storage.tail = 0
		val sets = storage.sets as DogArray<*>
		val blocks = storage.blocks as DogArray<*>
		blocks.size = 0
		blocks.grow()
		sets.size = 0
		contours.size = 0
		val walker = contourTracer.walker as ContourWalker
		val labelOffsets = walker.labelOffsets
		walker.binary = border
		walker.labeled = labeled
		walker.storage = storage
		val walkerRule = walker.rule
		val eightRule = ConnectRule.EIGHT
		val binaryOffsets = walker.binaryOffsets
		val borderStride = border.stride
		// Neighbour offsets for the walker: the EIGHT helper fills both tables. Otherwise the
		// four-neighbour order is right, down, left, up, each in its own image's stride.
		if (walkerRule == eightRule) {
			ContourWalker.fillEightOffsets(borderStride, binaryOffsets)
			ContourWalker.fillEightOffsets(labeled.stride, labelOffsets)
		} else {
			binaryOffsets[0] = 1
			binaryOffsets[1] = borderStride
			binaryOffsets[2] = -1
			binaryOffsets[3] = -borderStride
			val labelStride = labeled.stride
			labelOffsets[0] = 1
			labelOffsets[1] = labelStride
			labelOffsets[2] = -1
			labelOffsets[3] = -labelStride
		}
		// Raster scan over the padded image's interior. The label index uses row−1 and x−1 because
		// labeled has no frame: padded pixel (x, y) maps to label pixel (x−1, y−1).
		val lastRow = border.height - 1
		val lastColumn = border.width - 1
		contourTracer.y = 1
		while (true) {
			var row = contourTracer.y
			if (row >= lastRow) {
				break
			}
			var binaryIndex = InlineHelpers.mulAdd(row, border.stride, border.startIndex, 1)
			contourTracer.binaryIndex = binaryIndex
			row--
			contourTracer.labelIndex = row * labeled.stride + labeled.startIndex
			contourTracer.x = 1
			val binaryData = border.data
			val scanEnd = binaryIndex + lastColumn - 1
			// Skips directly to the first foreground pixel (value 1) in the row, then moves x,
			// binaryIndex and labelIndex by the same amount.
			while (binaryIndex < scanEnd && binaryData[binaryIndex].toInt() != 1) {
				binaryIndex++
			}
			val rowStart = contourTracer.binaryIndex
			val skipped = binaryIndex - rowStart
			contourTracer.x += skipped
			contourTracer.binaryIndex = rowStart + skipped
			contourTracer.labelIndex += skipped
			while (contourTracer.x < lastColumn) {
				var label = labeled.data[contourTracer.labelIndex]
				var traced: Boolean
				if (label == 0 && border.data[contourTracer.binaryIndex - border.stride].toInt() != 1) {
					// Unlabeled pixel with background above: a new outer contour starts here.
					val record = contours.grow() as ContourRecord
					record.externalId = -1
					val internalIds = record.internalIds
					internalIds.size = 0
					(contourTracer.walker as ContourWalker).maxLength = contourTracer.maxLength
					// Contour labels are 1-based: after grow, contours.size is this contour's
					// label, which trace writes into labeled. A traced set whose point count is at
					// or above maxLength or below minLength is removed, and an empty set is
					// started in its place. externalId then names an empty set, which
					// extractCorners rejects for having fewer than 8 points.
					record.externalId = sets.size
					storage.startSet()
					internalIds.size = 0
					(contourTracer.walker as ContourWalker).trace(contours.size, contourTracer.x, contourTracer.y, true)
					if (storage.lastSetSize() >= contourTracer.maxLength || storage.lastSetSize() < contourTracer.minLength) {
						storage.removeLastSet()
						storage.startSet()
					}
					label = contours.size
					traced = true
				} else {
					traced = false
				}
				if (border.data[contourTracer.binaryIndex + border.stride].toInt() == 0) {
					// Background below: an inner contour of the current label.
					if (label == 0) {
						// A pixel that started no outer contour takes its label from its left
						// neighbour.
						label = labeled.data[contourTracer.labelIndex - 1]
					}
					val internalIds = (contours.get(label - 1) as ContourRecord).internalIds
					val setIndex = sets.size
					var count = internalIds.size
					var grown = internalIds.data
					// The internal id array grows to twice its size plus 5 (0 becomes 5, 5 becomes
					// 15). If that allocation runs out of memory, it retries at 1.5 times the size
					// after a gc.
					if (count == grown.size) {
						try {
							grown = IntArray((count shl 1) + 5)
						} catch (oom: OutOfMemoryError) {
							System.gc()
							count = internalIds.size
							grown = IntArray(count * 3 / 2)
						}
						System.arraycopy(internalIds.data, 0, grown, 0, count)
						internalIds.data = grown
					}
					grown[internalIds.size++] = setIndex
					storage.startSet()
					val innerWalker = contourTracer.walker as ContourWalker
					innerWalker.maxLength = contourTracer.maxLength
					innerWalker.trace(label, contourTracer.x, contourTracer.y, false)
					// Same length filter as for outer contours: the id stays in internalIds and
					// points at an empty set.
					if (storage.lastSetSize() >= contourTracer.maxLength || storage.lastSetSize() < contourTracer.minLength) {
						storage.removeLastSet()
						storage.startSet()
					}
					traced = true
				}
				// Pixels that started no trace inherit the left neighbour's label if they are
				// still unlabeled.
				if (!traced) {
					val labelData = labeled.data
					val labelIndex = contourTracer.labelIndex
					if (labelData[labelIndex] == 0) {
						labelData[labelIndex] = labelData[labelIndex - 1]
					}
				}
				val rowData = border.data
				val currentIndex = contourTracer.binaryIndex
				var nextIndex = currentIndex + 1
				// Jumps to the next foreground pixel in this row, bounded by the last interior
				// column.
				val searchEnd = currentIndex + lastColumn - contourTracer.x
				while (nextIndex < searchEnd && rowData[nextIndex].toInt() != 1) {
					nextIndex++
				}
				val fromIndex = contourTracer.binaryIndex
				val step = nextIndex - fromIndex
				contourTracer.x += step
				contourTracer.binaryIndex = fromIndex + step
				contourTracer.labelIndex += step
			}
			contourTracer.y++
		}
		// Each record becomes its external point list plus one list per hole, fetched by set id
		// through pointsOf.
		val view = ((finder.target as ContourTracer).contours as DogArray<*>).toList()
		val list = ArrayList<Any?>()
		var contourIndex = 0
		while (contourIndex < view.size) {
			val record = view.get(contourIndex) as ContourRecord
			val points = ContourPoints()
			points.external = ArrayList<Any?>()
			points.internal = ArrayList<Any?>()
			points.external = MultiOperation.pointsOf(finder, record.externalId)
			var internalIndex = 0
			while (true) {
				val ids = record.internalIds
				if (internalIndex >= ids.size) {
					break
				}
				val internal = points.internal
				val id: Int
				if (internalIndex >= 0 && internalIndex < ids.size) {
					id = ids.data[internalIndex]
				} else {
					ErrorHelpers.throwIndexOutOfBounds(InlineHelpers.indexMessage("index = ", internalIndex, ids.size, "  size = "))
					id = 0
				}
				internal.add(MultiOperation.pointsOf(finder, id))
				internalIndex++
			}
			list.add(points)
			contourIndex++
		}
		val result = ArrayList<Any?>()
		// The outer outline is tested with inner false and each hole with inner true, which flips
		// the 1.5-pixel line offset in extractCorners. A contour's outer quad is added before its
		// hole quads.
		for (points in list as ArrayList<ContourPoints>) {
			val external = points.external
			val outer = CollectionHelpers.listOfNotNull(extractCorners(external as List<IntPoint>, imageWidth, imageHeight, false))
			val internal = points.internal
			val inner = ArrayList<Any?>()
			for (hole in internal as ArrayList<List<IntPoint>>) {
				val quad = extractCorners(hole, imageWidth, imageHeight, true)
				if (quad != null) {
					inner.add(quad)
				}
			}
			MutableListOps.addAll(result, ListOps.plus(outer, inner))
		}
		return result
	}

	/**
	 * Free image slots are the reader's maximum minus the images currently acquired, read under
	 * the reader's lock. second must hold a SafeImageReader, and submitRequest needs this value to
	 * be above 0.
	 */
	fun getAvailableImages(): Int {
		Threads.checkMainThread()
		MathChecks.checkState("The ImageReader is not initialized.", second as SafeImageReader? != null)
		val holder = second as SafeImageReader
		synchronized(holder.lock) {
			return (holder.reader as androidx.camera.core.impl.ImageReaderProxy).getMaxImages() - holder.acquiredCount
		}
	}

	/**
	 * Resolves every provider on each call, so each call returns a new ServiceBundle built from
	 * whatever the providers give at that moment.
	 */
	override fun getValue(): Any {
		val context = (first as AppContextModule).context as Context
		val registry = (second as ValueProvider).getValue() as ServiceRegistry
		val clock = (fourth as ValueProvider).getValue()
		val lazy = (fifth as ValueProvider).getValue()
		val executor = (sixth as ValueProvider).getValue() as Executor
		val secondClock = (third as ValueProvider).getValue()
		val handler = TaggedHandler(24.toByte())
		return ServiceBundle(context, registry, clock, lazy, executor, secondClock, handler, 14.toByte())
	}

	/**
	 * Opens the asset named by third through the application context registered with
	 * PlatformRegistry. Without assets, it calls ErrorHelpers.throwUninitialized with a message
	 * that depends on whether Build.FINGERPRINT is null. The caller owns the returned source;
	 * loadData closes it.
	 */
	@Throws(IOException::class)
	fun loadAsset(): ByteSource? {
		PlatformRegistry.current
		val platform = PlatformRegistry.current
		val androidPlatform = platform as AndroidPlatformContext?
		val context: Context? = androidPlatform?.applicationContext()
		val assets: AssetManager? = context?.assets
		if (assets == null) {
			if (Build.FINGERPRINT == null) {
				ErrorHelpers.throwUninitialized("Platform applicationContext not initialized. Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test")
				return null
			}
			ErrorHelpers.throwUninitialized("Platform applicationContext not initialized. Startup Initializer possibly disabled, call OkHttp.initialize before test.")
			return null
		}
		val stream: InputStream = assets.open(third as String)
		return stream.source()
	}

	suspend fun observeAll() {
		// third is held only while copying the entry set. The suspending observe calls run
		// outside the lock.
		val entries = synchronized(third!!) {
			// This is a snapshot, so entries added or removed after this point are not observed in
			// this pass.
			ArrayList((sixth as LinkedHashMap<*, *>).entries)
		}
		for (entry in entries) {
			val observer = entry.value as CharacteristicObserver
			// The first failing observer stops the loop. CancellationException is rethrown
			// unchanged so coroutine cancellation still propagates; any other exception is wrapped
			// in an IOException.
			try {
				observer.observe()
			} catch (e: CancellationException) {
				throw e
			} catch (e: Exception) {
				throw IOException("Failed to observe characteristic during connection attempt", e)
			}
		}
	}

	/**
	 * first holds the request in progress. Images that arrive with no request, or without the
	 * request's tag key in their tag bundle, are closed and dropped, which releases the reader
	 * slot they hold.
	 */
	fun onImageCaptured(image: ImageProxy) {
		Threads.checkMainThread()
		if (this.first as ProcessingRequest? == null) {
			Logs.w(
					"CaptureNode",
					"Discarding ImageProxy which was inadvertently acquired: " + image
			)
			image.close()
			return
		}
		val bundle = image.getImageInfo().getTagBundle()
		val key = (this.first as ProcessingRequest).tagKey
		if (bundle.getTag(key) as Int? == null) {
			Logs.w(
					"CaptureNode",
					"Discarding ImageProxy which was acquired for another request, mCurrentRequest id = " + (this.first as ProcessingRequest).requestId + ", ImageProxy tagBundle keys = " + bundle.listKeys()
			)
			image.close()
			return
		}
		Threads.checkMainThread()
		// The image is handed on before the request is cleared; the edge in fifth must be set.
		val edge = this.fifth as ImageEdge
		Objects.requireNonNull(edge)
		val consumer = edge.consumer
		val request = this.first as ProcessingRequest
		consumer.accept(CapturedInput(request, image))
		val captured = this.first as ProcessingRequest
		val config = this.sixth as CaptureConfig?
		var multiStage = 0
		// More than one stage counts as multi-stage: then first is cleared only once the stage
		// tracker reports completion. With one stage, or no config in sixth, first is cleared at
		// once.
		if (config != null) {
			val size = config.stages.size
			multiStage = if (size <= 1) {
				0
			} else {
				1
			}
		}
		if (multiStage != 0) {
			val current = this.first as ProcessingRequest?
			if (current != null) {
				current.stageTracker.onImage(image.format)
			}
		}
		if (multiStage != 0) {
			val current = this.first as ProcessingRequest?
			if (current != null && current.stageTracker.isComplete()) {
				this.first = null
			}
		} else {
			this.first = null
		}
		Logs.d(
				"ProcessingRequest",
				"onImageCaptured: request ID = " + captured.requestId
		)
		// Progress is pushed to 100 only if some progress was reported before; lastProgress is −1
		// otherwise. An aborted callback is left as it is; otherwise it is marked completed and
		// its future is completed with null.
		if (captured.lastProgress != -1) {
			captured.reportProgress(100)
		}
		val callback = captured.callback
		Threads.checkMainThread()
		if (callback.aborted) {
			return
		}
		if (!callback.captureCompleted) {
			callback.markCaptureCompleted()
		}
		callback.completer.set(null)
	}

	/**
	 * Runs on the main thread only. Requires exactly one stage and a free image slot, then stores
	 * the request in first, where onImageCaptured and onCaptureFailure look for it. The listener
	 * on captureFuture is attached with the executor from DirectExecutors.
	 */
	fun submitRequest(request: ProcessingRequest) {
		Threads.checkMainThread()
		MathChecks.checkState("only one capture stage is supported.", request.stages.size == 1)
		MathChecks.checkState("Too many acquire images. Close image to be able to process next.", getAvailableImages() > 0)
		this.first = request
		val future = request.captureFuture
		val callback = RequestFutureCallback(this, request, false, 14.toByte())
		val executor = DirectExecutors.get()
		future.addListener(FutureCallbackRunnable(future, callback, 0.toByte()), executor)
	}

	/**
	 * Returns the contour's quad in 0–1 coordinates of the resized frame, or null when a test
	 * fails. The tests run in this order: area, four-corner simplification, convexity, line
	 * refinement of each side, border and proportions, and finally contrast on the resized image
	 * in second.
	 */
	fun extractCorners(list: List<IntPoint>, width: Double, height: Double, inner: Boolean): DetectedQuad? {
		// A list of fewer than 8 points is rejected, which also rejects the empty sets left by the
		// contour length filter.
		if (list.size >= 8) {
			// Shoelace formula for the enclosed area.
			val areaIterator = CollectionHelpers.indices(list).iterator()
			var twiceArea = 0.0
			while (true) {
				val indices = areaIterator as IntIterator
				if (!indices.hasMore) {
					break
				}
				val index = indices.nextInt()
				val point = list[index]
				val next = list[(index + 1) % list.size]
				twiceArea += point.x.toDouble() * next.y - next.x.toDouble() * point.y
			}
			// The square (0,0),(10,0),(10,10),(0,10) sums to 0+100+100+0 = 200, so its area is
			// 100. The contour must cover at least 15% of the frame, which for 640×360 is 34560
			// pixels.
			val area = Math.abs(twiceArea) / 2.0
			val imageArea = width * height
			if (area < 0.15 * imageArea) {
				return null
			}
			val perimeterIterator = CollectionHelpers.indices(list).iterator()
			var perimeter = 0.0
			while (true) {
				val indices = perimeterIterator as IntIterator
				if (!indices.hasMore) {
					break
				}
				val index = indices.nextInt()
				val point = list[index]
				val next = list[(index + 1) % list.size]
				perimeter += Math.hypot((point.x - next.x).toDouble(), (point.y - next.y).toDouble())
			}
			// The simplification tolerance is 2% of the closed perimeter; for example, a perimeter
			// of 1600 gives 32 pixels.
			val tolerance = perimeter * 0.02
			val indices = CollectionHelpers.indices(list).iterator() as IntIterator
			if (indices.hasMore) {
				// Finds the point farthest from point 0; the strict comparison keeps the first of
				// equally distant points. The outline is then split at that point.
				var farthest = indices.nextInt()
				if (indices.hasMore) {
					var maxDistance = Math.hypot((list[farthest].x - list[0].x).toDouble(),
							(list[farthest].y - list[0].y).toDouble())
					do {
						val candidate = indices.nextInt()
						val distance = Math.hypot((list[candidate].x - list[0].x).toDouble(),
								(list[candidate].y - list[0].y).toDouble())
						if (java.lang.Double.compare(maxDistance, distance) < 0) {
							maxDistance = distance
							farthest = candidate
						}
					} while (indices.hasMore)
				}
				// Each half is simplified separately. Dropping the last index of each half avoids
				// listing the shared split points twice, and exactly four indices must remain.
				val firstHalf = simplifyPath(list, ListOps.toList(IntStepRange(0, farthest, 1)), tolerance)
				val secondIndices = ListOps.toList(Ranges.until(farthest, list.size))
				val secondHalf = simplifyPath(list, ListOps.plusElement(0, secondIndices), tolerance)
				val corners = ListOps.plus(ListOps.dropLast(1, firstHalf), ListOps.dropLast(1, secondHalf))
				if (corners.size == 4) {
					val cornerPoints = ArrayList<Any?>(IterableSizes.sizeOrDefault(corners, 10))
					for (number in corners) {
						cornerPoints.add(list[(number as Number).toInt()])
					}
					val cornerSpan = CollectionHelpers.indices(cornerPoints)
					val crosses = ArrayList<Any?>(IterableSizes.sizeOrDefault(cornerSpan, 10))
					val crossIterator = cornerSpan.iterator()
					while (true) {
						val crossIndices = crossIterator as IntIterator
						if (!crossIndices.hasMore) {
							break
						}
						// Cross product of edges a→b and b→c at each corner, computed as Long.
						val index = crossIndices.nextInt()
						val a = cornerPoints[index] as IntPoint
						val b = cornerPoints[(index + 1) % cornerPoints.size] as IntPoint
						val c = cornerPoints[(index + 2) % cornerPoints.size] as IntPoint
						val bx = b.x
						val abX = (bx - a.x).toLong()
						val cy = c.y
						val by = b.y
						crosses.add(java.lang.Long.valueOf(abX * (cy - by) - (by - a.y).toLong() * (c.x - bx)))
					}
					// The quadrilateral must be convex: all turns share one sign.
					run convexity@{
						// The test passes when all products are 0 or more (the loop returns early)
						// or all are 0 or less. A mix of positive and negative turns returns null.
						// Zero products, from collinear corners, are allowed either way.
						if (!crosses.isEmpty()) {
							val signIterator = crosses.iterator()
							do {
								if (!signIterator.hasNext()) {
									return@convexity
								}
							} while ((signIterator.next() as Number).toLong() >= 0L)
							if (!crosses.isEmpty()) {
								for (number in crosses) {
									if ((number as Number).toLong() <= 0L) {
										continue
									}
									return null
								}
							}
						}
					}
					val cornerIndices = ListOps.toIntArray(corners)
					val offset: Double
					// Offsets move each fitted side 1.5 pixels along a normal that points away
					// from the centre: outward for holes (inner), inward for outer outlines.
					if (inner) {
						offset = 1.5
					} else {
						offset = -1.5
					}
					val size = list.size
					var sumX = 0.0
					for (i in cornerIndices) {
						sumX += list[i].x.toDouble()
					}
					// Centre of the four raw corners, used to orient the normals and to tell which
					// side of each candidate line a point lies on.
					val centerX = sumX / 4.0
					var sumY = 0.0
					for (i in cornerIndices) {
						sumY += list[i].y.toDouble()
					}
					val centerY = sumY / 4.0
					val sideSpan = Ranges.until(0, 4)
					val sides = ArrayList<Any?>(IterableSizes.sizeOrDefault(sideSpan, 10))
					val sideIterator = sideSpan.iterator()
					var refined: ArrayList<Any?>? = null
					sidesLoop@ while (true) {
						val sideIndices = sideIterator as IntIterator
						if (sideIndices.hasMore) {
							val side = sideIndices.nextInt()
							val start = cornerIndices[side]
							// Counts the points from one corner to the next, wrapping around the
							// closed list: corners at 90 and 10 in a 100-point list give ((10−90)
							// % 100 + 100) % 100 = 20. 20% is trimmed from each end, so a
							// 100-point side keeps indices 20 through 80.
							val count = ((cornerIndices[(side + 1) % 4] - start) % size + size) % size
							val trim = (count * 0.2).toInt()
							val range = IntStepRange(trim, count - trim, 1)
							val segment = ArrayList<Any?>(IterableSizes.sizeOrDefault(range, 10))
							val rangeIterator = range.iterator()
							while (true) {
								val rangeIndices = rangeIterator as IntIterator
								if (!rangeIndices.hasMore) {
									break
								}
								segment.add(list[(rangeIndices.nextInt() + start) % size])
							}
							// A side with fewer than 6 points ends the loop with refined null, so
							// the raw corners are used instead.
							if (segment.size >= 6) {
								sides.add(segment)
								continue@sidesLoop
							}
						} else {
							val fits = ArrayList<Any?>(IterableSizes.sizeOrDefault(sides, 10))
							for (segment in sides as ArrayList<List<IntPoint>>) {
								val sampleSpan = Ranges.until(0, 16)
								val samples = ArrayList<Any?>(IterableSizes.sizeOrDefault(sampleSpan, 10))
								val sampleIterator = sampleSpan.iterator()
								while (true) {
									val sampleIndices = sampleIterator as IntIterator
									if (!sampleIndices.hasMore) {
										break
									}
									val sample = sampleIndices.nextInt()
									// Takes 16 samples spread evenly over the side: with 61
									// points, the last index 60 gives samples at 0, 4, 8 … 60.
									samples.add(segment[CollectionHelpers.lastIndex(segment) * sample / 15])
								}
								// A candidate line through a sample pair at least 4 samples apart
								// needs a consecutive run of points within 1.5 pixels at least
								// max(6, 30% of the side) long; for example, 61 points need 18.
								val minRun = Math.max(6, (segment.size * 0.3).toInt())
								val candidates = CandidateListBuilder()
								val sampleCount = samples.size
								for (i in 0 until sampleCount) {
									val sampleLimit = samples.size
									for (j in i + 4 until sampleLimit) {
										val a = samples[i] as IntPoint
										val b = samples[j] as IntPoint
										val length = Math.hypot((b.x - a.x).toDouble(), (b.y - a.y).toDouble())
										if (length != 0.0) {
											val ax = a.x
											val ay = a.y
											val line = ParamLine(ax.toDouble(), ay.toDouble(), (b.x - ax) / length,
													(b.y - ay) / length)
											val centerSide = line.signedDistance(centerX, centerY)
											val distances = ArrayList<Any?>(IterableSizes.sizeOrDefault(segment, 10))
											for (point in segment) {
												distances.add(java.lang.Double.valueOf(line.signedDistance(point.x.toDouble(), point.y.toDouble())))
											}
											var longestRun = 0
											var currentRun = 0
											for (number in distances) {
												if (Math.abs((number as Number).toDouble()) <= 1.5) {
													currentRun++
												} else {
													currentRun = 0
												}
												longestRun = Math.max(longestRun, currentRun)
											}
											if (longestRun >= minRun) {
												// Each kept candidate records its inliers (points
												// within 1.5 pixels) and the far points on the side
												// opposite the centre, where the distance and
												// centerSide differ in sign.
												var inliers: Int
												if (distances.isEmpty()) {
													inliers = 0
												} else {
													inliers = 0
													for (number in distances) {
														if (Math.abs((number as Number).toDouble()) <= 1.5 && ++inliers < 0) {
															CollectionHelpers.throwCountOverflow()
															throw NullPointerException()
														}
													}
												}
												var opposite: Int
												if (distances.isEmpty()) {
													opposite = 0
												} else {
													opposite = 0
													for (number in distances) {
														val value = (number as Number).toDouble()
														if (Math.abs(value) > 1.5 && value * centerSide < 0.0
																&& ++opposite < 0) {
															CollectionHelpers.throwCountOverflow()
															throw NullPointerException()
														}
													}
												}
												candidates.add(LineCandidate(line, inliers, opposite, segment.size))
											}
										}
									}
								}
								fits.add(candidates.build())
							}
							val lineSpan = CollectionHelpers.indices(sides)
							val lines = ArrayList<Any?>(IterableSizes.sizeOrDefault(lineSpan, 10))
							val lineIterator = lineSpan.iterator()
							while (true) {
								val lineIndices = lineIterator as IntIterator
								if (!lineIndices.hasMore) {
									break
								}
								val side = lineIndices.nextInt()
								val segment = sides[side] as List<IntPoint>
								// Candidates for this side are narrowed to those whose
								// lineDistance to the best line of the opposite side is within
								// 0.009 of the smallest such distance. The best of those is then
								// taken.
								val opposite = DetectionUtils.selectBestLine(fits[(side + 2) % 4] as List<*>, inner)
								var options = fits[side] as List<*>
								if (opposite != null) {
									val optionIterator = options.iterator()
									val closest: Double?
									if (!optionIterator.hasNext()) {
										closest = null
									} else {
										var distance = DetectionUtils.lineDistance(opposite, optionIterator.next() as LineCandidate)
										while (optionIterator.hasNext()) {
											distance = Math.min(distance, DetectionUtils.lineDistance(opposite, optionIterator.next() as LineCandidate))
										}
										closest = distance
									}
									if (closest != null) {
										val limit: Double = closest
										val filtered = ArrayList<Any?>()
										val filterIterator = options.iterator()
										while (filterIterator.hasNext()) {
											val option = filterIterator.next()
											if (DetectionUtils.lineDistance(opposite, option as LineCandidate) <= limit + 0.009) {
												filtered.add(option)
											}
										}
										options = filtered
									}
								}
								val chosen = DetectionUtils.selectBestLine(options, inner)
								val chosenLine: ParamLine?
								if (chosen != null) {
									chosenLine = chosen.line
								} else {
									chosenLine = null
								}
								// The final line is refit to the points within 1.5 pixels of the
								// chosen candidate, or to the whole side when no candidate
								// survived.
								val fitted: ParamLine
								if (chosenLine != null) {
									val near = ArrayList<Any?>()
									val pointIterator = segment.iterator()
									while (pointIterator.hasNext()) {
										val point = pointIterator.next()
										if (Math.abs(chosenLine.signedDistance(point.x.toDouble(), point.y.toDouble())) <= 1.5) {
											near.add(point)
										}
									}
									fitted = DetectionUtils.fitLine(near)
								} else {
									fitted = DetectionUtils.fitLine(segment)
								}
								val dy = fitted.dy
								var normalX = -dy
								val dx = fitted.dx
								val x0 = fitted.x
								val y0 = fitted.y
								val normalY: Double
								// Point the normal away from the centre before shifting the line.
								if ((y0 - centerY) * dx + (x0 - centerX) * normalX < 0.0) {
									normalX = -normalX
									normalY = -dx
								} else {
									normalY = dx
								}
								// The normal starts as (−dy, dx) and is flipped when its dot
								// product with the vector from the centre to the line's point is
								// negative. The shifted line keeps its direction.
								lines.add(ParamLine(normalX * offset + x0, normalY * offset + y0, dx, dy))
							}
							val intersectionSpan = Ranges.until(0, 4)
							val intersections = ArrayList<Any?>(IterableSizes.sizeOrDefault(intersectionSpan, 10))
							refined = intersections
							val intersectionIterator = intersectionSpan.iterator()
							while (true) {
								val intersectionIndices = intersectionIterator as IntIterator
								if (!intersectionIndices.hasMore) {
									break@sidesLoop
								}
								var corner = intersectionIndices.nextInt()
								val previous = lines[(corner + 3) % 4] as ParamLine
								val current = lines[corner] as ParamLine
								val previousDx = previous.dx
								val previousDy = previous.dy
								val currentDy = current.dy
								val currentDx = current.dx
								// Corner i is where side i−1 meets side i. Nearly parallel sides
								// (|det| below 1e−6) leave the loop with refined null, so all four
								// raw corners are used.
								val determinant = previousDx * currentDy - previousDy * currentDx
								if (Math.abs(determinant) < 1e-06) {
									break
								}
								val currentX = current.x
								val previousX = previous.x
								val crossTerm = (currentX - previousX) * current.dy
								val currentY = current.y
								val previousY = previous.y
								val t = (crossTerm - (currentY - previousY) * currentDx) / determinant
								var point = DoublePoint(previous.dx * t + previousX, t * previousDy + previousY)
								val cornerPoint = list[cornerIndices[corner]]
								corner += 2
								val oppositePoint = list[cornerIndices[corner % 4]]
								val diagonal = Math.hypot((oppositePoint.x - cornerPoint.x).toDouble(), (oppositePoint.y - cornerPoint.y).toDouble())
								val cornerX = cornerPoint.x.toDouble()
								val offsetX = point.x - cornerX
								val cornerY = cornerPoint.y.toDouble()
								// An intersection more than 10% of the diagonal away from its raw
								// corner is replaced by that corner; with a diagonal of 500, that
								// is anything beyond 50 pixels.
								if (Math.hypot(offsetX, point.y - cornerY) > diagonal * 0.1) {
									point = DoublePoint(cornerPoint.x.toDouble(), cornerPoint.y.toDouble())
								}
								intersections.add(point)
							}
						}
						refined = null
						break
					}
					if (refined == null) {
						val fallbackIndices = corners
						val fallback = ArrayList<Any?>(IterableSizes.sizeOrDefault(fallbackIndices, 10))
						refined = fallback
						for (number in fallbackIndices) {
							val index = (number as Number).toInt()
							fallback.add(DoublePoint(list[index].x.toDouble(), list[index].y.toDouble()))
						}
					}
					val normalized = ArrayList<Any?>(IterableSizes.sizeOrDefault(refined, 10))
					for (point in refined as ArrayList<DoublePoint>) {
						// Divides by the resized width and height, so corners lie in 0–1 whatever
						// the target size.
						normalized.add(DoublePoint(point.x / width, point.y / height))
					}
					var sumNormalizedX = 0.0
					for (point in normalized as ArrayList<DoublePoint>) {
						sumNormalizedX += point.x
					}
					val meanX = sumNormalizedX / normalized.size
					var sumNormalizedY = 0.0
					for (point in normalized as ArrayList<DoublePoint>) {
						sumNormalizedY += point.y
					}
					val meanY = sumNormalizedY / normalized.size
					// Points are sorted by AngleComparator around the mean point, so the sides
					// below run between neighbours in that order.
					val ordered = ListOps.sortedWith(normalized, AngleComparator(meanY, meanX, 1.toByte()))
					if (!ordered.isEmpty()) {
						for (element in ordered) {
							val point = element as DoublePoint
							val x = point.x
							// Any corner within 1% of an edge rejects the quad, for example within
							// 6.4 pixels on a 640-wide frame.
							if (!(x < 0.01)) {
								val y = point.y
								if (!(y < 0.01) && !(x > 0.99) && !(y > 0.99)) {
									continue
								}
							}
							return null
						}
					}
					// Side lengths of the ordered quad, with x scaled by width/height so both axes
					// use the same units. The range 0..3 includes 3, giving all four sides.
					val aspect = width / height
					val sideRange = IntStepRange(0, 3, 1)
					val sideLengths = ArrayList<Any?>(IterableSizes.sizeOrDefault(sideRange, 10))
					val lengthIterator = sideRange.iterator()
					while (true) {
						val lengthIndices = lengthIterator as IntIterator
						if (!lengthIndices.hasMore) {
							break
						}
						val side = lengthIndices.nextInt()
						val x = (ordered[side] as DoublePoint).x
						val next = (side + 1) % 4
						sideLengths.add(java.lang.Double.valueOf(Math.hypot((x - (ordered[next] as DoublePoint).x) * aspect,
								(ordered[side] as DoublePoint).y - (ordered[next] as DoublePoint).y)))
					}
					var maxGray = 0
					val side0 = (sideLengths[0] as Number).toDouble()
					val side1 = (sideLengths[1] as Number).toDouble()
					val side2 = (sideLengths[2] as Number).toDouble()
					val side3 = (sideLengths[3] as Number).toDouble()
					// Opposite sides must agree within 80%, and the ratio of the two average side
					// lengths must lie from 1.35 to 1.85. Averages of 0.5 and 0.3 give 1.67 and
					// pass; a square gives 1 and fails.
					if (!(Math.min(side0, side2) / Math.max(side0, side2) < 0.8)
							&& !(Math.min(side1, side3) / Math.max(side1, side3) < 0.8)) {
						val averageA = (side0 + side2) / 2.0
						val averageB = (side1 + side3) / 2.0
						val ratio = Math.max(averageA, averageB) / Math.min(averageA, averageB)
						if (1.35 <= ratio && ratio <= 1.85) {
							val image = this.second as GrayU8
							val minXIterator = ordered.iterator()
							if (minXIterator.hasNext()) {
								var minX = (minXIterator.next() as DoublePoint).x
								while (minXIterator.hasNext()) {
									minX = Math.min(minX, (minXIterator.next() as DoublePoint).x)
								}
								val maxXIterator = ordered.iterator()
								if (maxXIterator.hasNext()) {
									var maxX = (maxXIterator.next() as DoublePoint).x
									while (maxXIterator.hasNext()) {
										maxX = Math.max(maxX, (maxXIterator.next() as DoublePoint).x)
									}
									// Bounding box of the quad in pixels of the resized image held
									// in second. A box under 4 pixels in either span skips the
									// contrast checks and is accepted.
									val xSpan = PixelRanges.span(minX, maxX, image.width)
									val xEnd = xSpan.last
									val xStart = xSpan.first
									val minYIterator = ordered.iterator()
									if (minYIterator.hasNext()) {
										var minY = (minYIterator.next() as DoublePoint).y
										while (minYIterator.hasNext()) {
											minY = Math.min(minY, (minYIterator.next() as DoublePoint).y)
										}
										val maxYIterator = ordered.iterator()
										if (maxYIterator.hasNext()) {
											var maxY = (maxYIterator.next() as DoublePoint).y
											while (maxYIterator.hasNext()) {
												maxY = Math.max(maxY, (maxYIterator.next() as DoublePoint).y)
											}
											val ySpan = PixelRanges.span(minY, maxY, image.height)
											val yEnd = ySpan.last
											val yStart = ySpan.first
											val spanX = xEnd - xStart
											val spanY = yEnd - yStart
											if (spanX >= 4 && spanY >= 4) {
												var minGray = 255
												if (yStart <= yEnd) {
													var y = yStart
													while (true) {
														if (xStart <= xEnd) {
															var x = xStart
															while (true) {
																val value = image.get(x, y)
																minGray = Math.min(minGray, value)
																maxGray = Math.max(maxGray, value)
																if (x == xEnd) {
																	break
																}
																x++
															}
														}
														if (y == yEnd) {
															break
														}
														y++
													}
												}
												// A box whose gray range is under 48 is accepted
												// without the cell test.
												if (maxGray - minGray >= 48) {
													// A quad with enough contrast must have at least one cell that is clearly dark or bright.
													val threshold = (minGray + maxGray) / 2
													val dark = IntArray(16)
													val total = IntArray(16)
													if (yStart <= yEnd) {
														var y = yStart
														while (true) {
															if (xStart <= xEnd) {
																var x = xStart
																while (true) {
																	// Builds a 4×4 grid over the box: an offset of 50 in
																	// a span of 100 gives (50×4)/100 = 2, and min caps
																	// the far edge pixel at 3. The cell index is column
																	// + 4·row.
																	val cell = Math.min(((x - xStart) shl 2) / spanX, 3) +
																			(Math.min(((y - yStart) shl 2) / spanY, 3) shl 2)
																	total[cell]++
																	if (image.get(x, y) < threshold) {
																		dark[cell]++
																	}
																	if (x == xEnd) {
																		break
																	}
																	x++
																}
															}
															if (y == yEnd) {
																break
															}
															y++
														}
													}
													val cellSpan: Iterable<*> = ArrayOps.indices(dark)
													if (cellSpan is Collection<*> && cellSpan.isEmpty()) {
														return null
													}
													val cellIterator = cellSpan.iterator()
													var fraction: Double
													// The quad is accepted as soon as one cell has a
													// dark fraction below 0.25 or above 0.75. An empty
													// cell gives 0/0 = NaN, which fails both comparisons
													// and also ends the loop. If every cell lies within
													// 0.25–0.75, null is returned.
													do {
														val cellIndices = cellIterator as IntIterator
														if (!cellIndices.hasMore) {
															return null
														}
														val cell = cellIndices.nextInt()
														fraction = dark[cell].toDouble() / total[cell]
													} while (0.25 <= fraction && fraction <= 0.75)
												}
											}
											// The score is the contour's area as a fraction of the
											// frame.
											return DetectedQuad(ordered, area / imageArea)
										}
									}
									ErrorHelpers.throwNoSuchElement()
									return null
								}
							}
							ErrorHelpers.throwNoSuchElement()
							return null
						}
					}
					return null
				}
				return null
			}
			ErrorHelpers.throwNoSuchElement()
			return null
		}
		return null
	}

	/**
	 * Reads two blocks, each prefixed by a big-endian 4-byte length, and publishes both under this
	 * instance's monitor. The latch in second is counted down in finally, so threads waiting on it
	 * are released even when loading fails.
	 */
	@Throws(IOException::class)
	fun loadData() {
		try {
			val source = loadAsset()!!.buffer()
			val firstBlock: ByteBlock
			val secondBlock: ByteBlock
			source.use {
				firstBlock = it.readByteString(it.readInt().toLong())
				secondBlock = it.readByteString(it.readInt().toLong())
			}
			synchronized(this) {
				fourth = firstBlock
				fifth = secondBlock
			}
		} finally {
			(second as CountDownLatch).countDown()
		}
	}

	/**
	 * Acts only when the failure's id matches the request in first, and ignores an aborted
	 * callback. With retries left, the count is decremented and the request is put at the front of
	 * the pending queue and issued again; otherwise the app is notified on the request's executor.
	 * In both cases the callback is marked failed and its future completed with the exception.
	 * first is not cleared here.
	 */
	fun onCaptureFailure(failure: CaptureError) {
		Threads.checkMainThread()
		val request = this.first as ProcessingRequest?
		if (request != null) {
			val id = request.requestId
			if (id == failure.requestId) {
				val exception = failure.exception
				Logs.e(
					"ProcessingRequest",
					"onCaptureFailure: request ID = " + id,
					exception
				)
				val callback = request.callback
				val picture = callback.request
				Threads.checkMainThread()
				if (!callback.aborted) {
					Threads.checkMainThread()
					val remaining = picture.remainingRetries
					val retry: Int
					if (remaining > 0) {
						retry = 1
						picture.remainingRetries = remaining - 1
					} else {
						retry = 0
					}
					if (retry == 0) {
						Threads.checkMainThread()
						picture.executor.execute(FailureNotifier(picture, exception, 2.toByte()))
					}
					callback.markFailed()
					callback.completer.setException(exception)
					if (retry != 0) {
						val manager = callback.manager
						Threads.checkMainThread()
						Logs.i(
							"TakePictureManagerImpl",
							"Add a new request for retrying.")
						manager.pendingRequests.addFirst(picture)
						manager.issueNext()
					}
				}
			}
		}
	}

	/**
	 * Rebuilds the period-to-timeline map in fourth. With a queue, it adds every queued id plus
	 * fifth if fifth is not queued. Without one, it adds sixth, third and fifth, skipping each
	 * that equals one already added, because ImmutableMap.Builder.build rejects duplicate keys.
	 * fourth is replaced last because addEntry reads the old map.
	 */
	fun updateSelection(timeline: Timeline) {
		val builder = ImmutableMap.Builder<MediaPeriodId, Timeline>()
		if (!(second as ImmutableList<MediaPeriodId>).isEmpty()) {
			var index = 0
			while (index < (second as ImmutableList<MediaPeriodId>).size) {
				addEntry(builder, (second as ImmutableList<MediaPeriodId>).get(index) as MediaPeriodId, timeline)
				index++
			}
			if (!(second as ImmutableList<MediaPeriodId>).contains(fifth as MediaPeriodId?)) {
				addEntry(builder, fifth as MediaPeriodId?, timeline)
			}
		} else {
			addEntry(builder, sixth as MediaPeriodId?, timeline)
			if (!Objects.equals(third as MediaPeriodId?, sixth as MediaPeriodId?)) {
				addEntry(builder, third as MediaPeriodId?, timeline)
			}
			if (!Objects.equals(fifth as MediaPeriodId?, sixth as MediaPeriodId?) && !Objects.equals(fifth as MediaPeriodId?, third as MediaPeriodId?)) {
				addEntry(builder, fifth as MediaPeriodId?, timeline)
			}
		}
		fourth = builder.build()
	}

	/**
	 * Kind 11 builds XML text from the slots. List contents are printed through toString with
	 * commas and brackets removed, so [a, b] becomes "a b"; a null list prints nothing. A null
	 * value in first, second or third appends the text null.
	 */
	override fun toString(): String {
		when (this.kind.toInt()) {
			11 -> {
				val builder = StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<scannerconfig version=\"")
					.append(third as String?).append("\"  app-version=\"").append(first as String?)
					.append("\">\n <metadata>").append(second as MetadataBlock?).append("\n  </metadata>\n <attrib_list>")
				val attributes = this.fourth as ArrayList<*>?
				val builder1 = builder.append(if (attributes != null)
					attributes.toString().replace(",", "").replace("[", "").replace("]", "") else "")
					.append("\n  </attrib_list>\n <extended_attrib_list>")
				val extended = this.fifth as ArrayList<*>?
				return InlineHelpers.appendAndBuild(builder1.append(if (extended != null)
					extended.toString().replace(",", "").replace("[", "").replace("]", "") else "")
					.append("\n  </extended_attrib_list>\n <self-hash>"), sixth as String?,
					"</self-hash>\n</scannerconfig>")
			}
			else -> return super.toString()
		}
	}

	companion object {
		/**
		 * Finds the queued period that matches what the player is playing: same period uid, plus
		 * either the same ad group and ad index during an ad, or content with the same next ad
		 * group. The next ad group is looked up at the content position in microseconds minus the
		 * period's window offset; for example, 5000 ms gives 5,000,000 µs minus
		 * positionInWindowUs. playingPeriod is tried only when the queue is empty.
		 */
		@JvmStatic
		fun findCurrentPeriod(player: Player, queue: ImmutableList<MediaPeriodId>, playingPeriod: MediaPeriodId?, period: Timeline.Period): MediaPeriodId? {
			val timeline = player.getCurrentTimeline()
			val periodIndex = player.getCurrentPeriodIndex()
			val uid: Any?
			if (timeline.isEmpty()) {
				uid = null
			} else {
				uid = timeline.getUidOfPeriod(periodIndex)
			}
			val adGroupIndex = if (!player.isPlayingAd() && !timeline.isEmpty())
				timeline.getPeriod(periodIndex, period, false).getAdGroupIndexAfterPositionUs(Util.msToUs(player.getContentPosition()) - period.positionInWindowUs)
			else
				-1
			var index = 0
			while (index < queue.size) {
				val id = queue.get(index) as MediaPeriodId
				if (isMatchingPeriod(id, uid, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), adGroupIndex)) {
					return id
				}
				index++
			}
			if (queue.isEmpty() && playingPeriod != null && isMatchingPeriod(
					playingPeriod,
					uid,
					player.isPlayingAd(),
					player.getCurrentAdGroupIndex(),
					player.getCurrentAdIndexInAdGroup(),
					adGroupIndex
				)
			) {
				return playingPeriod
			}
			return null
		}

		/**
		 * A null uid never matches, because equals returns false for null. Content ids are those
		 * with adGroupIndex −1.
		 */
		@JvmStatic
		fun isMatchingPeriod(
			id: MediaPeriodId,
			uid: Any?,
			playingAd: Boolean,
			adGroupIndex: Int,
			adIndexInAdGroup: Int,
			nextAdGroupIndex: Int
		): Boolean {
			val periodUid = id.periodUid
			val groupIndex = id.adGroupIndex
			if (!periodUid.equals(uid)) {
				return false
			}
			return playingAd && groupIndex == adGroupIndex && id.adIndexInAdGroup == adIndexInAdGroup ||
					!playingAd && groupIndex == -1 && id.nextAdGroupIndex == nextAdGroupIndex
		}

		// Ramer-Douglas-Peucker simplification over a list of point indices.
		@JvmStatic
		fun simplifyPath(points: List<IntPoint>, indices: List<*>, tolerance: Double): List<*> {
			// Fewer than three indices have no interior point and are returned as they are. The
			// distance measured is each interior point's perpendicular distance to the chord
			// between the first and last points. The length is clamped to 1e−9 so coincident
			// endpoints do not cause a division by zero.
			if (indices.size < 3) {
				return indices
			}
			val start = points[(ListOps.first(indices) as Number).toInt()]
			val end = points[(ListOps.last(indices) as Number).toInt()]
			val dx = (end.x - start.x).toDouble()
			val dy = (end.y - start.y).toDouble()
			var length = Math.hypot(dx, dy)
			if (length < 1e-09) {
				length = 1e-09
			}
			val lastIndex = indices.size - 1
			var maxDistance = 0.0
			var split = 0
			for (i in 1 until lastIndex) {
				val point = points[(indices[i] as Number).toInt()]
				val distance = Math.abs((point.x - start.x) * dy - (point.y - start.y) * dx) / length
				if (distance > maxDistance) {
					maxDistance = distance
					split = i
				}
			}
			// If no interior point is farther than the tolerance, only the two ends remain: with
			// tolerance 32 and a farthest distance of 10, the whole run collapses to its
			// endpoints. Otherwise both parts share the split index, so the left part's last entry
			// is dropped before joining.
			if (maxDistance <= tolerance) {
				return CollectionHelpers.listOf(arrayOf(ListOps.first(indices) as Int, ListOps.last(indices) as Int))
			}
			return ListOps.plus(
				ListOps.dropLast(1, simplifyPath(points, indices.subList(0, split + 1), tolerance)),
				simplifyPath(points, indices.subList(split, indices.size), tolerance)
			)
		}
	}
}
