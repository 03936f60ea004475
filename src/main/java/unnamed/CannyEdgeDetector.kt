package unnamed

import boofcv.alg.filter.blur.BlurImageOps
import boofcv.alg.filter.derivative.GradientSobel
import boofcv.struct.border.ImageBorder
import boofcv.struct.border.ImageBorder_S32
import boofcv.struct.image.GrayF32
import boofcv.struct.image.GrayS16
import boofcv.struct.image.GrayS32
import boofcv.struct.image.GrayS8
import boofcv.struct.image.GrayU8
import boofcv.struct.image.ImageBase
import boofcv.struct.image.ImageGray
import java.util.function.IntConsumer
import org.ddogleg.struct.DogArray
import pabeles.concurrency.IntProducerNumber

/**
 * The Canny edge detector's state as ImageDetector.findContours (kind 5) reads it: the blur and
 * gradient settings, the work images each step writes, and the hysteresis tracer. findContours runs
 * the steps itself.
 */
class CannyEdgeDetector(@JvmField val blur: BlurFilter, @JvmField val gradient: ConfigHolder) {
	@JvmField val blurred: ImageGray<*> = GrayU8(1, 1)
	@JvmField val derivX: ImageGray<*> = (gradient.derivativeType as Class<*>).getConstructor(Int::class.java, Int::class.java).newInstance(1, 1) as ImageGray<*>
	@JvmField val derivY: ImageGray<*> = (gradient.derivativeType as Class<*>).getConstructor(Int::class.java, Int::class.java).newInstance(1, 1) as ImageGray<*>
	@JvmField val intensity = GrayF32(1, 1)
	@JvmField val suppressed = GrayF32(1, 1)
	@JvmField val angle = GrayF32(1, 1)
	@JvmField val direction = GrayS8(1, 1)
	@JvmField val work = GrayU8(1, 1)
	@JvmField val hysteresis = HysteresisTracer()
}

/** Blur settings of the edge detector: the image type, the blur step and its work image. */
class BlurFilter {
	@JvmField var inputType: boofcv.struct.image.ImageType<*>? = null
	lateinit var blurOperation: MultiOperation
	@JvmField var workImage: ImageBase<*>? = null
}

/** The Gaussian blur of the edge detector (radius 2, sigma from the radius). */
object BlurOps {
	@JvmStatic
	fun apply(input: ImageGray<*>, output: ImageGray<*>, work: ImageBase<*>?) {
		BlurImageOps.gaussian(input as GrayU8, output as GrayU8, -1.0, 2, work as GrayU8?)
	}
}

/** The Sobel gradient of the edge detector. */
object GradientOps {
	@JvmStatic
	fun process(input: ImageGray<*>, derivX: ImageGray<*>, derivY: ImageGray<*>, border: ImageBorder<*>) {
		@Suppress("UNCHECKED_CAST")
		GradientSobel.process(input as GrayU8, derivX as GrayS16, derivY as GrayS16, border as ImageBorder_S32<GrayU8>)
	}
}

/** Row task: edge intensity sqrt(dx²+dy²) or angle atan(dy/dx) of one row, from S16 gradients (kind 0 intensity, 1 angle). */
class GradientTaskS16(private val dx: GrayS16, private val dy: GrayS16, private val out: GrayF32, private val width: Int, private val kind: Byte) : IntConsumer {
	override fun accept(y: Int) {
		var ix = dx.startIndex + y * dx.stride
		var iy = dy.startIndex + y * dy.stride
		var io = out.startIndex + y * out.stride
		for (x in 0 until width) {
			out.data[io++] = GradientMath.value(dx.data[ix++].toFloat(), dy.data[iy++].toFloat(), kind.toInt() == 0)
		}
	}
}

/** Row task as GradientTaskS16 for S32 gradients (kind 0 intensity, 1 angle). */
class GradientTaskS32(private val dx: GrayS32, private val dy: GrayS32, private val out: GrayF32, private val width: Int, private val kind: Byte) : IntConsumer {
	override fun accept(y: Int) {
		var ix = dx.startIndex + y * dx.stride
		var iy = dy.startIndex + y * dy.stride
		var io = out.startIndex + y * out.stride
		for (x in 0 until width) {
			out.data[io++] = GradientMath.value(dx.data[ix++].toFloat(), dy.data[iy++].toFloat(), kind.toInt() == 0)
		}
	}
}

/** Row task as GradientTaskS16 for F32 gradients (kind 1 intensity, 0 angle). */
class GradientTaskF32(private val dx: GrayF32, private val dy: GrayF32, private val out: GrayF32, private val width: Int, private val kind: Byte) : IntConsumer {
	override fun accept(y: Int) {
		var ix = dx.startIndex + y * dx.stride
		var iy = dy.startIndex + y * dy.stride
		var io = out.startIndex + y * out.stride
		for (x in 0 until width) {
			out.data[io++] = GradientMath.value(dx.data[ix++], dy.data[iy++], kind.toInt() == 1)
		}
	}
}

internal object GradientMath {
	/** Intensity, or the angle in -π/2..π/2 (π/2 where dx is 0). */
	fun value(dx: Float, dy: Float, intensity: Boolean): Float = when {
		intensity -> Math.sqrt((dx * dx + dy * dy).toDouble()).toFloat()
		dx == 0f -> (Math.PI / 2).toFloat()
		else -> Math.atan((dy / dx).toDouble()).toFloat()
	}

}

/** Row task of the maximum search: the largest value of row y, starting from initial. */
class MaxTask(private val initial: Float, private val start: Int, private val stride: Int, private val width: Int, private val data: FloatArray) : IntProducerNumber {
	override fun accept(y: Int): Number {
		var largest = initial
		var index = start + y * stride
		val end = index + width
		while (index < end) {
			if (data[index] > largest) {
				largest = data[index]
			}
			index++
		}
		return largest
	}
}

/**
 * The hysteresis step of the edge detector: the images it reads and writes, the lower threshold,
 * the pixel being traced and the queue of branches still to trace.
 */
class HysteresisTracer {
	@JvmField var intensity: GrayF32 = GrayF32(1, 1)
	@JvmField var direction: GrayS8 = GrayS8(1, 1)
	@JvmField var output: GrayU8 = GrayU8(1, 1)
	@JvmField var lower = 0.0f
	@JvmField val current = IntPoint()
	@JvmField val open: DogArray<*> = org.ddogleg.struct.DogArray { IntPoint() }

	/**
	 * Takes the pixel when it lies in the image and reaches lower: marks it traversed and as an
	 * edge, then queues it as a branch when branch is set, else makes it the current pixel.
	 */
	fun checkNeighbor(x: Int, y: Int, branch: Boolean): Boolean {
		if (!intensity.isInBounds(x, y)) {
			return false
		}
		val index = intensity.getIndex(x, y)
		if (intensity.data[index] < lower) {
			return false
		}
		intensity.data[index] = -1.0f
		output.set(x, y, 1)
		val point = if (branch) open.grow() as IntPoint else current
		point.x = x
		point.y = y
		return true
	}
}
