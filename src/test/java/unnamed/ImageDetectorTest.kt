package unnamed

import boofcv.struct.image.GrayU8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The licence-capture card detector (ImageDetector kind 5) and the tracker that runs it on camera frames. */
class ImageDetectorTest {
	/** A light card, 1.585 times as wide as high and turned by angle degrees, on a dark background. */
	private fun card(width: Int, height: Int, cardWidth: Double, angle: Double): Pair<GrayU8, List<Pair<Double, Double>>> {
		val cos = Math.cos(Math.toRadians(angle))
		val sin = Math.sin(Math.toRadians(angle))
		val halfW = cardWidth / 2
		val halfH = cardWidth / 1.585 / 2
		val image = GrayU8(width, height)
		for (y in 0 until height) for (x in 0 until width) {
			val dx = x + 0.5 - width / 2.0
			val dy = y + 0.5 - height / 2.0
			val inside = Math.abs(dx * cos + dy * sin) <= halfW && Math.abs(-dx * sin + dy * cos) <= halfH
			image.set(x, y, if (inside) 220 else 30)
		}
		val corners = listOf(-1 to -1, 1 to -1, 1 to 1, -1 to 1).map { (sx, sy) ->
			val px = sx * halfW * cos - sy * halfH * sin + width / 2.0
			val py = sx * halfW * sin + sy * halfH * cos + height / 2.0
			px / width to py / height
		}
		return image to corners
	}

	private fun assertCorners(found: List<*>, expected: List<Pair<Double, Double>>) {
		assertTrue("a card is found", found.isNotEmpty())
		for (quad in found) {
			val points = (quad as DetectedQuad).points.map { it as DoublePoint }
			assertEquals(4, points.size)
			for ((x, y) in expected) {
				val nearest = points.minOf { Math.hypot(it.x - x, it.y - y) }
				assertTrue("corner ($x, $y) found within 0.01, off by $nearest", nearest < 0.01)
			}
		}
	}

	@Test
	fun tracksTheFourCornersOfATurnedCard() {
		val (image, corners) = card(960, 600, 430.0, 12.0)
		val result = MarkerTracker().track(image.data, 960, 600, 0, true, 1000L)!!
		val found = result.markers.map { it as android.graphics.PointF }.map { DoublePoint(it.x.toDouble(), it.y.toDouble()) }
		assertCorners(listOf(DetectedQuad(found, result.score.toDouble())), corners)
	}

	/** A still, sharp card is taken from its third frame on, and counts as still from then too. */
	@Test
	fun takesAStillCardFromTheThirdFrame() {
		val (image, _) = card(960, 600, 430.0, 12.0)
		val tracker = MarkerTracker()
		val frames = (0 until 3).map { tracker.track(image.data, 960, 600, 0, true, 1000L + 33 * it)!! }
		assertEquals(listOf(false, false, true), frames.map { it.hasCard })
		assertEquals(listOf(false, false, true), frames.map { it.isStable })
	}

	/** A frame over 1280 pixels wide is first shrunk by a whole factor (here 3), then to 640. */
	@Test
	fun findsTheCardInALargeFrame() {
		val (image, corners) = card(1920, 1080, 860.0, -8.0)
		assertCorners(ImageDetector(5.toByte()).findContours(image)!!, corners)
	}

	/** A square is no card: its sides are not in the card's proportion. */
	@Test
	fun rejectsASquare() {
		val image = GrayU8(960, 600)
		for (y in 0 until 600) for (x in 0 until 960) {
			image.set(x, y, if (x in 300 until 660 && y in 120 until 480) 220 else 30)
		}
		assertEquals(emptyList<Any?>(), ImageDetector(5.toByte()).findContours(image))
	}
}
