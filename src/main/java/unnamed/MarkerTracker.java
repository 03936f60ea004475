/*
 * Tracks one quadrilateral marker across camera frames and decides when a frame is sharp enough to
 * accept. Each track call wraps the frame bytes in the reused gray image and detects quads. It
 * then matches them to the previous frame's marker or picks the best new one, rotates the corners
 * for display and scores sharpness inside the marker's box. State carries between calls, so each
 * result depends on the frames before it, and a frame with nothing to show resets the scoring
 * state.
 */
package unnamed;

import boofcv.struct.image.GrayU8;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.room3.util.TableInfo;
import kotlin.Pair;
import android.graphics.PointF;
import kotlin.collections.CollectionsKt;
import kotlin.internal.ProgressionUtilKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class MarkerTracker {
  public final ImageDetector detector = new ImageDetector((byte) 5);
  /**
   * Reused for every frame; track points its data at the caller's array instead of copying it.
   */
  public final GrayU8 grayImage = new GrayU8();
  /**
   * Marker from the last frame that had one; new candidates must lie close to it, and it is
   * replaced by the averaged or freshly picked quad.
   */
  public DetectedQuad previousMarker;
  /** Number of consecutive frames the previous marker was kept without a fresh match. */
  public int staleCount;
  /**
   * Time of the first frame in the current run without acceptance; null after an acceptance or a
   * frame with no marker, so the next frame starts a new run.
   */
  public Long lastTimestamp;
  /**
   * Peak-hold sharpness that decays by 3% on each scored frame.
   */
  public double smoothedScore = 0.0;
  /**
   * Frames scored since the last reset; acceptance needs at least three.
   */
  public int hitCount = 0;
  /**
   * Consecutive frames whose reference corners all stayed within 0.01 of the shown corners; zero
   * when no reference exists.
   */
  public int missCount = 0;

  /**
   * Returns null when no marker is tracked. Otherwise it returns the rotated shown corners, the
   * rotated reference corners (null while a stale marker is held), the score, the acceptance flag
   * and a flag set once missCount reaches 3. The data array must hold at least imgWidth *
   * imgHeight gray bytes, row-major without padding.
   */
  public final CardDetection track(
      final byte[] data,
      final int imgWidth,
      final int imgHeight,
      final int rotation,
      final boolean fromGalleryPreview,
      final long currentTimeMs) {
    final GrayU8 image = this.grayImage;
    image.data = data;
    image.width = imgWidth;
    image.startIndex = 0;
    image.stride = imgWidth;
    image.height = imgHeight;
    final List markers = this.detector.findContours(image);
    final DetectedQuad previous = this.previousMarker;
    DetectedQuad current;
    // Only a frame following a tracked marker looks for a match; a candidate is kept when every
    // one of its corners lies within 0.08 of some previous corner.
    if (previous != null) {
      final ArrayList matches = new ArrayList();
      for (Object candidate : markers) {
        // Largest distance from a candidate corner to its nearest corner of the previous marker
        final Iterable candidatePoints = ((DetectedQuad) candidate).points;
        final Iterable previousPoints = previous.points;
        final Iterator iterator = candidatePoints.iterator();
        if (iterator.hasNext()) {
          final DoublePoint firstPoint = (DoublePoint) iterator.next();
          final Iterator previousIterator = previousPoints.iterator();
          if (previousIterator.hasNext()) {
            final DoublePoint firstPrevious = (DoublePoint) previousIterator.next();
            // Starts as the first corner's distance to the first previous corner, then shrinks to
            // that corner's nearest distance before the outer maximum begins.
            double maxDistance = Math.hypot(firstPoint.x - firstPrevious.x, firstPoint.y - firstPrevious.y);
            while (previousIterator.hasNext()) {
              final DoublePoint other = (DoublePoint) previousIterator.next();
              maxDistance = Math.min(maxDistance, Math.hypot(firstPoint.x - other.x, firstPoint.y - other.y));
            }
            while (iterator.hasNext()) {
              final DoublePoint point = (DoublePoint) iterator.next();
              final Iterator nearestIterator = previousPoints.iterator();
              if (!nearestIterator.hasNext()) {
                ErrorHelpers.throwNoSuchElement();
                return null;
              }
              final DoublePoint firstNearest = (DoublePoint) nearestIterator.next();
              double nearest = Math.hypot(point.x - firstNearest.x, point.y - firstNearest.y);
              while (nearestIterator.hasNext()) {
                final DoublePoint other = (DoublePoint) nearestIterator.next();
                nearest = Math.min(nearest, Math.hypot(point.x - other.x, point.y - other.y));
              }
              maxDistance = Math.max(maxDistance, nearest);
            }
            // Example: nearest distances 0.02, 0.05, 0.03 and 0.07 give a maximum of 0.07, so the
            // candidate matches; one corner at 0.09 would reject it.
            if (maxDistance < 0.08) {
              matches.add(candidate);
            }
            continue;
          }
        }
        // An empty corner list in either quad reaches throwNoSuchElement.
        ErrorHelpers.throwNoSuchElement();
        return null;
      }
      // The highest score among matches wins; the strict comparison keeps the earlier quad on
      // ties, and no match leaves current null.
      final Iterator iterator = matches.iterator();
      Object best$iv;
      if (iterator.hasNext()) {
        best$iv = iterator.next();
        if (iterator.hasNext()) {
          double maxScore$iv = ((DetectedQuad) best$iv).score;
          do {
            final Object e$iv = iterator.next();
            final double s$iv = ((DetectedQuad) e$iv).score;
            if (Double.compare(maxScore$iv, s$iv) < 0) {
              best$iv = e$iv;
              maxScore$iv = s$iv;
            }
          } while (iterator.hasNext());
        }
      } else {
        best$iv = null;
      }
      current = (DetectedQuad) best$iv;
    } else {
      current = null;
    }
    Pair resolved;
    selection:
    {
      DetectedQuad tracked;
      if (current != null && previous != null) {
        // Average each previous corner with its nearest corner of the matched marker
        final Iterable previousPoints = previous.points;
        final Iterable currentPoints = current.points;
        // One output corner per previous corner, so the tracked quad keeps the previous corner
        // count and order.
        final ArrayList averaged = new ArrayList(CollectionsKt.collectionSizeOrDefault(previousPoints, 10));
        for (DoublePoint point : (Iterable<DoublePoint>) previousPoints) {
          final Iterator iterator = currentPoints.iterator();
          if (iterator.hasNext()) {
            Object nearest = iterator.next();
            if (iterator.hasNext()) {
              final DoublePoint firstPoint = (DoublePoint) nearest;
              double minDistance = Math.hypot(point.x - firstPoint.x, point.y - firstPoint.y);
              do {
                final Object next = iterator.next();
                final DoublePoint other = (DoublePoint) next;
                final double distance = Math.hypot(point.x - other.x, point.y - other.y);
                if (Double.compare(minDistance, distance) > 0) {
                  minDistance = distance;
                  nearest = next;
                }
              } while (iterator.hasNext());
            }
            final DoublePoint match = (DoublePoint) nearest;
            // Example: previous (0.40, 0.50) and nearest match (0.42, 0.54) average to (0.41,
            // 0.52), halving the jump between frames.
            final double averageX = (point.x + match.x) / 2.0;
            final double averageY = (point.y + match.y) / 2.0;
            averaged.add(new DoublePoint(averageX, averageY));
            continue;
          }
          ErrorHelpers.throwNoSuchElement();
          return null;
        }
        tracked = new DetectedQuad(averaged, current.score);
      } else {
        if (previous != null) {
          // Without a match the previous marker is held for up to five frames: counts 0 to 4
          // become 1 to 5, and a sixth miss, with count 5, falls through to a fresh pick.
          int stale = this.staleCount;
          if (stale < 5) {
            stale++;
            this.staleCount = stale;
            // A null reference skips the sharpness test and zeroes the still count for held
            // frames.
            resolved = new Pair(previous, null);
            break selection;
          }
        }
        // Fresh pick: the highest-scoring detected quad, or null when nothing was detected.
        final Iterator iterator2 = markers.iterator();
        Object best$iv;
        if (!iterator2.hasNext()) {
          best$iv = null;
        } else {
          best$iv = iterator2.next();
          if (iterator2.hasNext()) {
            double maxScore$iv = ((DetectedQuad) best$iv).score;
            do {
              final Object e$iv = iterator2.next();
              final double s$iv = ((DetectedQuad) e$iv).score;
              if (Double.compare(maxScore$iv, s$iv) < 0) {
                best$iv = e$iv;
                maxScore$iv = s$iv;
              }
            } while (iterator2.hasNext());
          }
        }
        tracked = (DetectedQuad) best$iv;
      }
      // Any outcome other than a hold resets the stale count and replaces the stored marker,
      // possibly with null.
      this.staleCount = 0;
      this.previousMarker = tracked;
      if (tracked != null) {
        // When tracking, the reference is the raw matched quad; for a fresh pick the quad is its
        // own reference.
        final DetectedQuad reference = current == null ? tracked : current;
        resolved = new Pair(tracked, reference);
      } else {
        resolved = null;
      }
    }
    // Nothing to show, so all scoring state is cleared and the next marker starts over.
    if (resolved == null) {
      smoothedScore = 0.0;
      hitCount = 0;
      missCount = 0;
      lastTimestamp = null;
      return null;
    }
    final DetectedQuad reference = (DetectedQuad) resolved.getSecond();
    final DetectedQuad displayed = (DetectedQuad) resolved.getFirst();
    final List points = displayed.points;
    final ArrayList rotated = rotatePoints(rotation, points);
    final ArrayList second;
    if (reference != null) {
      second = rotatePoints(rotation, reference.points);
    } else {
      second = null;
    }
    // Count consecutive frames in which every reference corner stays next to a current corner
    int stillCount;
    counted:
    {
      moved:
      {
        // A null reference gives zero; an empty reference list counts as still.
        if (second != null) {
          if (!second.isEmpty()) {
            for (Object element : second) {
              final PointF prev = (PointF) element;
              final Iterator iterator4 = rotated.iterator();
              if (iterator4.hasNext()) {
                final PointF firstPoint = (PointF) iterator4.next();
                final float prevX = prev.x;
                final float prevY = prev.y;
                float minCur$iv = (float) Math.hypot(prevX - firstPoint.x, prevY - firstPoint.y);
                while (iterator4.hasNext()) {
                  final PointF other = (PointF) iterator4.next();
                  minCur$iv = Math.min(minCur$iv, (float) Math.hypot(prev.x - other.x, prevY - other.y));
                }
                // Each reference corner needs a shown corner within 0.01; one that moves farther
                // ends the run.
                if (minCur$iv <= 0.01f) {
                  continue;
                }
                break moved;
              }
              ErrorHelpers.throwNoSuchElement();
              return null;
            }
          }
          stillCount = this.missCount + 1;
          break counted;
        }
      }
      stillCount = 0;
    }
    this.missCount = stillCount;
    // The first frame of a run stamps its own time, so the threshold below starts at its highest.
    final long ts = (lastTimestamp != null ? lastTimestamp : currentTimeMs);
    boolean accepted;
    if (reference != null) {
      // The threshold stays at 0.85 for the first 5 s of a run, then falls linearly to 0.50 at 15
      // s. Example: 10 s elapsed gives 0.85 - 5000 * 0.35 / 10000 = 0.675.
      final double threshold = 0.85 - RangesKt.coerceIn(currentTimeMs - ts - 5000L, 0L, 10000L) * 0.35 / 10000.0;
      final ArrayList xs = new ArrayList(CollectionsKt.collectionSizeOrDefault(points, 10));
      final Iterator xIterator = points.iterator();
      while (xIterator.hasNext()) {
        xs.add(Double.valueOf(((DoublePoint) xIterator.next()).x));
      }
      final ArrayList ys = new ArrayList(CollectionsKt.collectionSizeOrDefault(points, 10));
      final Iterator yIterator = points.iterator();
      while (yIterator.hasNext()) {
        ys.add(Double.valueOf(((DoublePoint) yIterator.next()).y));
      }
      // Mean squared gradient over every second pixel of the marker's bounding box
      final byte[] pixels = image.data;
      final int stride = image.stride;
      final IntRange rows = PixelRanges.clampedRange(CollectionsKt.minOrThrow((Iterable<Double>) ys), CollectionsKt.maxOrThrow((Iterable<Double>) ys), image.height);
      int row = rows.getFirst();
      // Last value reachable from the first row in steps of 2; example: rows 3..10 give 3, 5, 7,
      // 9.
      final int lastRow = ProgressionUtilKt.getProgressionLastElement(row, rows.getLast(), 2);
      long sum = 0L;
      int count;
      if (row <= lastRow) {
        sum = 0L;
        count = 0;
        while (true) {
          final int rowOffset = row * stride;
          // Columns are bounded by stride, which equals imgWidth here, and give the same range on
          // every row.
          final IntRange columns = PixelRanges.clampedRange(CollectionsKt.minOrThrow((Iterable<Double>) xs), CollectionsKt.maxOrThrow((Iterable<Double>) xs), stride);
          int column = columns.getFirst();
          final int lastColumn = ProgressionUtilKt.getProgressionLastElement(column, columns.getLast(), 2);
          if (column <= lastColumn) {
            while (true) {
              final int index = rowOffset + column;
              final int center = pixels[index] & 255;
              // Each sample compares a pixel with its right neighbor and with the pixel one row
              // below.
              final int right = (pixels[index + 1] & 255) - center;
              final int down = (pixels[rowOffset + stride + column] & 255) - center;
              sum += (long) (down * down + right * right);
              count++;
              if (column == lastColumn) {
                break;
              }
              column += 2;
            }
          }
          if (row == lastRow) {
            break;
          }
          row += 2;
        }
      } else {
        count = 0;
      }
      double sharpness;
      if (count == 0) {
        sharpness = 0.0;
      } else {
        sharpness = (double) sum / count;
      }
      // Example: a previous peak of 100 and sharpness 50 give max(50, 97) = 97, so a drop in
      // sharpness lowers the peak only slowly.
      final double smoothed = smoothedScore = Math.max(sharpness, smoothedScore * 0.97);
      // hitCount is incremented on every scored frame before the other checks; acceptance also
      // needs sharpness at least threshold times the peak and fromGalleryPreview true.
      if (++hitCount >= 3 && sharpness >= threshold * smoothed && fromGalleryPreview) {
        accepted = true;
      } else {
        accepted = false;
      }
    } else {
      accepted = false;
    }
    final Long timestamp = ts;
    // An unaccepted frame keeps the run's start time; acceptance clears it so the next frame
    // begins a new run.
    lastTimestamp = !accepted ? timestamp : null;
    // The fifth argument is true once three still frames have been counted.
    return new CardDetection(rotated, second, (float) displayed.score, accepted, missCount >= 3, false);
  }

  /** Maps normalized points into the orientation given by the rotation in degrees. */
  public static final ArrayList rotatePoints(final int rotationDegrees, final List points) {
    final ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(points, 10));
    for (DoublePoint p : (List<DoublePoint>) points) {
      final double x = p.x;
      final double y = p.y;
      // Example: (0.2, 0.3) maps to (0.7, 0.2) at 90, (0.8, 0.7) at 180 and (0.3, 0.8) at 270; any
      // other value, including 0 or negative angles, leaves the point unchanged.
      final PointF rotatedPoint = rotationDegrees != 90
          ? (rotationDegrees != 180
              ? (rotationDegrees != 270
                  ? new PointF((float) x, (float) y)
                  : new PointF((float) y, (float) (1.0 - x)))
              : new PointF((float) (1.0 - x), (float) (1.0 - y)))
          : new PointF((float) (1.0 - y), (float) x);
      destination.add(rotatedPoint);
    }
    return destination;
  }
}
