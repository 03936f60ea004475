package unnamed

import boofcv.struct.image.GrayU8
import pabeles.concurrency.IntRangeConsumer

/**
 * Block task of the 2x2 mean (rounded): kind 0 averages the input rows y0..y1 over columns
 * 0..width, kind 1 the odd last column (two pixels) into the last output column.
 */
class HalfSampleTask(private val output: GrayU8, private val input: GrayU8, private val width: Int, private val kind: Byte) : IntRangeConsumer {
	override fun accept(y0: Int, y1: Int) {
		var y = (y0 + 1) / 2 * 2
		while (y < y1) {
			val row = input.startIndex + y * input.stride
			val out = output.startIndex + (y / 2) * output.stride
			if (kind.toInt() == 0) {
				var x = 0
				while (x < width) {
					val sum = input.data[row + x].u() + input.data[row + x + 1].u() +
						input.data[row + input.stride + x].u() + input.data[row + input.stride + x + 1].u()
					output.data[out + x / 2] = ((sum + 2) / 4).toByte()
					x += 2
				}
			} else {
				val sum = input.data[row + width].u() + input.data[row + input.stride + width].u()
				output.data[out + output.width - 1] = ((sum + 1) / 2).toByte()
			}
			y += 2
		}
	}
}

/** Block task of the 2x2 mean for an odd last row: averages two pixels of it into the last output row, columns x0..x1. */
class HalfSampleBottomTask(private val output: GrayU8, private val input: GrayU8) : IntRangeConsumer {
	override fun accept(x0: Int, x1: Int) {
		val row = input.startIndex + (input.height - 1) * input.stride
		val out = output.startIndex + (output.height - 1) * output.stride
		var x = (x0 + 1) / 2 * 2
		while (x < x1) {
			val sum = input.data[row + x].u() + input.data[row + x + 1].u()
			output.data[out + x / 2] = ((sum + 1) / 2).toByte()
			x += 2
		}
	}
}

/**
 * Block task of the factor x factor mean (rounded by half/area) over input rows y0..y1: the first
 * form covers the full blocks of columns 0..fullWidth, the second the narrower blocks right of it.
 */
class AverageSampleTask : IntRangeConsumer {
	private val factor: Int
	private val output: GrayU8
	private val input: GrayU8
	private val fullWidth: Int
	private val half: Int
	private val area: Int
	private val edge: Boolean

	constructor(factor: Int, output: GrayU8, fullWidth: Int, input: GrayU8, half: Int, area: Int) {
		this.factor = factor
		this.output = output
		this.input = input
		this.fullWidth = fullWidth
		this.half = half
		this.area = area
		this.edge = false
	}

	constructor(factor: Int, output: GrayU8, input: GrayU8, fullWidth: Int, half: Int, area: Int) {
		this.factor = factor
		this.output = output
		this.input = input
		this.fullWidth = fullWidth
		this.half = half
		this.area = area
		this.edge = true
	}

	override fun accept(y0: Int, y1: Int) {
		var y = (y0 + factor - 1) / factor * factor
		while (y < y1) {
			val out = output.startIndex + (y / factor) * output.stride
			if (edge) {
				output.data[out + output.width - 1] = ((blockSum(input, fullWidth, input.width, y, y + factor) + half) / area).toByte()
			} else {
				var x = 0
				while (x < fullWidth) {
					output.data[out + x / factor] = ((blockSum(input, x, x + factor, y, y + factor) + half) / area).toByte()
					x += factor
				}
			}
			y += factor
		}
	}
}

/** Block task of the mean over the rows below fullHeight, columns x0..x1, into the output row at rowIndex. */
class AverageSampleBottomTask(private val rowIndex: Int, private val factor: Int, private val fullHeight: Int, private val input: GrayU8, private val output: GrayU8, private val half: Int, private val area: Int) : IntRangeConsumer {
	override fun accept(x0: Int, x1: Int) {
		var x = (x0 + factor - 1) / factor * factor
		while (x < x1) {
			output.data[rowIndex + x / factor] = ((blockSum(input, x, x + factor, fullHeight, input.height) + half) / area).toByte()
			x += factor
		}
	}
}

private fun Byte.u() = toInt() and 0xff

private fun blockSum(image: GrayU8, x0: Int, x1: Int, y0: Int, y1: Int): Int {
	var sum = 0
	for (y in y0 until y1) {
		val row = image.startIndex + y * image.stride
		for (x in x0 until x1) {
			sum += image.data[row + x].u()
		}
	}
	return sum
}
