package unnamed

import boofcv.alg.misc.ImageMiscOps
import boofcv.struct.image.GrayU8

/** A point with double coordinates (a card corner, normalised to 0..1). */
class DoublePoint(@JvmField val x: Double, @JvmField val y: Double) {
	override fun toString() = "($x, $y)"
}

/** A card found in a frame: its four corners in order around the centre, and its score (share of the image it covers). */
class DetectedQuad(@JvmField val points: List<*>, @JvmField val score: Double)

/** A line through (x, y) with unit direction (dx, dy). */
class ParamLine(@JvmField val x: Double, @JvmField val y: Double, @JvmField val dx: Double, @JvmField val dy: Double) {
	/** Distance of (px, py) from the line, positive on the side of the normal (-dy, dx). */
	fun signedDistance(px: Double, py: Double): Double = (px - x) * -dy + (py - y) * dx
}

/** A candidate line of one card side: how many side points lie within 1.5 px, how many lie beyond it away from the centre, of how many. */
class LineCandidate(@JvmField val line: ParamLine, @JvmField val inliers: Int, @JvmField val opposite: Int, @JvmField val total: Int)

/** Collects the candidate lines of one side. */
class CandidateListBuilder {
	private val items = ArrayList<LineCandidate>()

	fun add(candidate: LineCandidate) {
		items.add(candidate)
	}

	fun build(): List<LineCandidate> = ArrayList(items)
}

/** The line-fitting steps of the card detector. */
object DetectionUtils {
	@JvmStatic
	fun clear(image: GrayU8) = ImageMiscOps.fill(image, 0)

	/**
	 * The candidate with the most inliers, fewer points beyond it breaking ties; null for none.
	 * Outer boundaries and holes choose alike.
	 */
	@JvmStatic
	fun selectBestLine(candidates: List<*>, inner: Boolean): LineCandidate? =
		candidates.map { it as LineCandidate }.maxWithOrNull(compareBy<LineCandidate>({ it.inliers }, { -it.opposite }))

	/** How far two lines are from parallel: 0 for parallel, 1 for perpendicular. */
	@JvmStatic
	fun lineDistance(a: LineCandidate, b: LineCandidate): Double =
		1.0 - Math.abs(a.line.dx * b.line.dx + a.line.dy * b.line.dy)

	/** The least-squares line through the points: through their mean, along their main axis. */
	@JvmStatic
	fun fitLine(points: List<*>): ParamLine {
		val list = points.map { it as IntPoint }
		val meanX = list.sumOf { it.x.toDouble() } / list.size
		val meanY = list.sumOf { it.y.toDouble() } / list.size
		var xx = 0.0
		var xy = 0.0
		var yy = 0.0
		for (p in list) {
			val dx = p.x - meanX
			val dy = p.y - meanY
			xx += dx * dx
			xy += dx * dy
			yy += dy * dy
		}
		val angle = 0.5 * Math.atan2(2 * xy, xx - yy)
		return ParamLine(meanX, meanY, Math.cos(angle), Math.sin(angle))
	}
}

/** Pixel spans of normalised coordinates. */
object PixelRanges {
	/** Pixels min·size..max·size, kept inside 0..size-1. */
	@JvmStatic
	fun span(min: Double, max: Double, size: Int): IntRange =
		(min * size).toInt().coerceIn(0, size - 1)..(max * size).toInt().coerceIn(0, size - 1)

	/** Pixels min·size..max·size, kept inside 0..size-2 so that the pixel right of and below each one is in the image too. */
	@JvmStatic
	fun clampedRange(min: Double, max: Double, size: Int): IntRange =
		(min * size).toInt().coerceIn(0, size - 2)..(max * size).toInt().coerceIn(0, size - 2)
}

