package unnamed

import boofcv.alg.filter.binary.BinaryImageOps
import boofcv.alg.filter.binary.impl.ImplBinaryBorderOps
import boofcv.struct.ConnectRule
import boofcv.struct.image.GrayS32
import boofcv.struct.image.GrayU8
import org.ddogleg.struct.DogArray
import org.ddogleg.struct.DogArray_I32

/**
 * State of the linear-time contour labelling (Chang 2004) that ImageDetector.findContours runs:
 * the padded binary copy, the contours found, their points, the length limits, the walker that
 * follows one contour and the scan position.
 */
class ContourTracer(rule: ConnectRule) {
	@JvmField var walker: ContourWalker = ContourWalker(rule)
	@JvmField val contours: DogArray<*> = DogArray { ContourRecord() }
	@JvmField val storage = PointStorage()
	@JvmField val minConfig: SizeLimit = SizeLimit.fixed(0.0)
	@JvmField val maxConfig: SizeLimit = SizeLimit.fixed(Int.MAX_VALUE.toDouble())
	@JvmField var minLength = 0.0
	@JvmField var maxLength = Int.MAX_VALUE.toDouble()
	@JvmField val border = GrayU8(1, 1)
	@JvmField var x = 0
	@JvmField var y = 0
	@JvmField var binaryIndex = 0
	@JvmField var labelIndex = 0
}

/** One contour: the point set of its outer boundary and those of its holes. */
class ContourRecord {
	@JvmField var externalId = -1
	@JvmField val internalIds = DogArray_I32()
}

/** A contour's points: the outer boundary and each hole. */
class ContourPoints {
	@JvmField var external: List<*> = ArrayList<Any?>()
	@JvmField var internal: MutableList<Any?> = ArrayList()
}

/** Default connectivity of the contour labelling. */
object LabelingDefaults {
	@JvmField val CONNECT_MODE = ConnectRule.EIGHT
}

/**
 * Follows one contour through the padded binary image (clockwise), labelling its pixels and
 * adding them to storage. Background pixels it looks at are marked -1 in binary, so a hole is
 * traced once.
 */
class ContourWalker(@JvmField val rule: ConnectRule) {
	private val count = if (rule == ConnectRule.EIGHT) 8 else 4
	@JvmField val binaryOffsets = IntArray(count)
	@JvmField val labelOffsets = IntArray(count)
	@JvmField var binary: GrayU8? = null
	@JvmField var labeled: GrayS32? = null
	@JvmField var storage: PointStorage? = null
	@JvmField var maxLength = Int.MAX_VALUE.toDouble()
	private var x = 0
	private var y = 0
	private var dir = 0
	private var binaryIndex = 0
	private var labelIndex = 0

	/** Traces from (startX, startY) in padded coordinates; points and labels are one less. */
	fun trace(label: Int, startX: Int, startY: Int, outer: Boolean) {
		val binary = binary!!
		val labeled = labeled!!
		dir = if (count == 8) (if (outer) 7 else 3) else (if (outer) 3 else 1)
		x = startX
		y = startY
		binaryIndex = binary.getIndex(x, y)
		labelIndex = labeled.getIndex(x - 1, y - 1)
		add(label)
		if (!searchOne()) {
			return
		}
		val startDir = dir
		moveToNext()
		dir = next(dir)
		while (true) {
			searchOne()
			if (x == startX && y == startY && dir == startDir) {
				return
			}
			add(label)
			moveToNext()
			dir = next(dir)
		}
	}

	private fun next(d: Int) = if (count == 8) (d + 6) % 8 else (d + 3) % 4

	private fun searchOne(): Boolean {
		val data = binary!!.data
		val start = dir
		do {
			val index = binaryIndex + binaryOffsets[dir]
			if (data[index].toInt() == 1) {
				return true
			}
			data[index] = -1
			dir = (dir + 1) % count
		} while (dir != start)
		return false
	}

	private fun moveToNext() {
		val binary = binary!!
		binaryIndex += binaryOffsets[dir]
		labelIndex += labelOffsets[dir]
		val offset = binaryIndex - binary.startIndex
		x = offset % binary.stride
		y = offset / binary.stride
	}

	private fun add(label: Int) {
		val storage = storage!!
		if (storage.lastSetSize() < maxLength) {
			storage.add(x - 1, y - 1)
		}
		labeled!!.data[labelIndex] = label
	}

	companion object {
		/** Offsets of the eight neighbours, clockwise from the right, for rows of the given stride. */
		@JvmStatic
		fun fillEightOffsets(stride: Int, offsets: IntArray) {
			offsets[0] = 1
			offsets[1] = 1 + stride
			offsets[2] = stride
			offsets[3] = -1 + stride
			offsets[4] = -1
			offsets[5] = -1 - stride
			offsets[6] = -stride
			offsets[7] = 1 - stride
		}
	}
}

/**
 * Points of many contours packed in blocks: each set records its first block, its offset there and
 * its length; tail is how much of the last block is used.
 */
class PointStorage {
	@JvmField var tail = BLOCK
	@JvmField val blocks: DogArray<*> = DogArray { IntArray(BLOCK) }
	@JvmField val sets: DogArray<*> = DogArray { IntArray(3) }

	fun startSet() {
		val set = sets.grow() as IntArray
		set[0] = blocks.size - 1
		set[1] = tail
		set[2] = 0
	}

	fun lastSetSize(): Int = (sets.getTail() as IntArray)[2]

	fun removeLastSet() {
		val set = sets.removeTail() as IntArray
		blocks.size = set[0] + 1
		tail = set[1]
	}

	fun add(x: Int, y: Int) {
		if (tail == BLOCK) {
			blocks.grow()
			tail = 0
		}
		val block = blocks.get(blocks.size - 1) as IntArray
		block[tail] = x
		block[tail + 1] = y
		tail += 2
		(sets.getTail() as IntArray)[2]++
	}

	/** The points of set id, in the order they were added. */
	fun points(id: Int): List<IntPoint> {
		val set = sets.get(id) as IntArray
		val result = ArrayList<IntPoint>(set[2])
		var block = set[0]
		var index = set[1]
		for (i in 0 until set[2]) {
			if (index == BLOCK) {
				block++
				index = 0
			}
			val data = blocks.get(block) as IntArray
			val point = IntPoint()
			point.x = data[index]
			point.y = data[index + 1]
			result.add(point)
			index += 2
		}
		return result
	}

	private companion object {
		const val BLOCK = 2000
	}
}

/** Morphology of the contour step. */
object BinaryOps {
	@JvmStatic
	fun dilate(input: GrayU8, times: Int, output: GrayU8): GrayU8 = BinaryImageOps.dilate8(input, times, output)
}

/** The eight-neighbour erosion of the image's outer frame. */
object ThinningBorder {
	@JvmStatic
	fun apply(input: GrayU8, output: GrayU8) = ImplBinaryBorderOps.erode8(input, output)
}
