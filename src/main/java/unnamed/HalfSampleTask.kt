package unnamed

import boofcv.struct.image.GrayI8
import boofcv.struct.image.GrayU8
import java.util.function.IntConsumer

/**
 * Band task of the 2x2 mean (rounded), one call a band of two input rows starting at y: kind 0
 * averages columns 0..width, kind 1 the odd last column (two pixels) into the last output column.
 */
class HalfSampleTask(private val output: GrayI8<*>, private val input: GrayU8, private val width: Int, private val kind: Byte) : IntConsumer {
	override fun accept(y: Int) {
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
	}
}

/** Band task of the 2x2 mean for an odd last row: one call averages its two pixels from column x into the last output row. */
class HalfSampleBottomTask(private val output: GrayI8<*>, private val input: GrayU8) : IntConsumer {
	override fun accept(x: Int) {
		val row = input.startIndex + (input.height - 1) * input.stride
		val out = output.startIndex + (output.height - 1) * output.stride
		val sum = input.data[row + x].u() + input.data[row + x + 1].u()
		output.data[out + x / 2] = ((sum + 1) / 2).toByte()
	}
}

/**
 * Band task of the mean (rounded by half/area) over the input rows below fullHeight: one call
 * averages the block of factor columns from x into the output row at rowIndex.
 */
class AverageSampleBottomTask(private val rowIndex: Int, private val factor: Int, private val fullHeight: Int, private val input: GrayU8, private val output: GrayI8<*>, private val half: Int, private val area: Int) : IntConsumer {
	override fun accept(x: Int) {
		var sum = 0
		for (y in fullHeight until input.height) {
			val row = input.startIndex + y * input.stride
			for (column in x until x + factor) {
				sum += input.data[row + column].u()
			}
		}
		output.data[rowIndex + x / factor] = ((sum + half) / area).toByte()
	}
}

private fun Byte.u() = toInt() and 0xff
