package unnamed;

import java.util.Arrays;

/**
 * A growable, primitive int array that holds a flat list of diff entries: the start index, the
 * length and the new length of a segment.
 */
public final class DiffSegmentList {

  /**
   * The flat entry data. The array is resized when entries are added via
   * {@link #addSpan(int, int, int)}, {@link #addTriple} or {@link #addQuad}.
   */
  public int[] offsets;

  /** The number of entries written by {@link #addSpan}, or the next free index for the add methods. */
  public int size;

  /** Creates a new list with the given initial capacity. (The list will grow if needed.) */
  public DiffSegmentList(int initialCapacity) {
    offsets = new int[initialCapacity];
  }

  /**
   * Returns the value at column {@code p} of row {@code highestIndexInDiffData}, with rows
   * {@code size} wide.
   */
  public long getValueAt(int p, int highestIndexInDiffData) {
    // Rows are size ints wide: with size 3, column 1 of row 2 reads offsets[7].
    return ArrayUtils.toLong(offsets[highestIndexInDiffData * size + p]);
  }

  /**
   * Calculates a min/max range for the given {@code dataOffset} by applying every entry, from
   * first to last if {@code isDataRed} is set and from last to first otherwise.
   */
  public long computeRange(int dataOffset, boolean isDataRed) {
    // start and tail widen to the smallest range that covers every position the index can map to.
    int start = dataOffset;
    int tail = dataOffset;
    if (isDataRed) {
      for (int diffIndex = 0; diffIndex < size; diffIndex++) {
        int diffMarker = offsets[(diffIndex * 3)];
        int diffStart = offsets[(diffIndex * 3) + 1];
        int diff = offsets[(diffIndex * 3) + 2];
        long startRange = computeDiffIndex(isDataRed, start, diffMarker, diffStart, diff);
        long tailRange = computeDiffIndex(isDataRed, tail, diffMarker, diffStart, diff);
        // The start comes from the high 32 bits of a packed range, the end from the low 32 bits.
        start = Math.min((int) (startRange >> 32), (int) (tailRange >> 32));
        tail = Math.max((int) (startRange & -1), (int) (tailRange & -1));
      }
    } else {
      // Without isDataRed the entries are applied from last to first.
      for (int diffIndex = size - 1; diffIndex >= 0; diffIndex--) {
        int diffMarker = offsets[(diffIndex * 3)];
        int diffStart = offsets[(diffIndex * 3) + 1];
        int diff = offsets[(diffIndex * 3) + 2];
        long startRange = computeDiffIndex(isDataRed, start, diffMarker, diffStart, diff);
        long tailRange = computeDiffIndex(isDataRed, tail, diffMarker, diffStart, diff);
        start = Math.min((int) (startRange >> 32), (int) (tailRange >> 32));
        tail = Math.max((int) (startRange & -1), (int) (tailRange & -1));
      }
    }
    return SingleResourceUtil.packRange(start, tail);
  }
  /**
   * Maps a single data index through one diff entry.
   *
   * @param isDataRed {@code true} to swap the length and the new length of the entry.
   * @param dataAddress The data index to map.
   * @param diffIndex The start index of the entry.
   * @param diffLength The length of the entry.
   * @param diffValue The new length of the entry.
   * @return A packed int range covering the mapped index.
   */
  public static long computeDiffIndex(
      boolean isDataRed,
      int dataAddress,
      int diffIndex,
      int diffLength,
      int diffValue) {
    // The swap makes the same entry map in the opposite direction.
    if (isDataRed) {
      int switchIndex = diffValue;
      diffValue = diffLength;
      diffLength = switchIndex;
    }
    // Positions before the entry are unchanged.
    if (dataAddress < diffIndex) {
      return SingleResourceUtil.packRange(dataAddress, dataAddress);
    }
    // At the entry start the result is a single point, unless the source width is 0; then it is
    // the whole inserted span.
    if (dataAddress == diffIndex) {
      if (diffValue != 0) {
        return SingleResourceUtil.packRange(diffIndex, diffIndex);
      }
      return SingleResourceUtil.packRange(diffIndex, diffIndex + diffLength);
    }
    // Inside the entry the result is the whole replaced span, or a point when that span is empty.
    if (dataAddress < diffIndex + diffValue) {
      if (diffLength != 0) {
        return SingleResourceUtil.packRange(diffIndex, diffIndex + diffLength);
      }
      return SingleResourceUtil.packRange(diffIndex, diffIndex);
    }
    // Past the entry, shift by the width difference: entry (4, 2, 5) maps 10 to 10 - 5 + 2 = 7, or
    // to 13 with isDataRed.
    int shiftedAddress = dataAddress - diffValue + diffLength;
    return SingleResourceUtil.packRange(
        shiftedAddress, shiftedAddress);
  }

  /** Appends four values at index {@code size}. */
  public void addQuad(int srcIdx, int minIdx, int skipLen, int redundantLen) {
    int i0 = size;
    int[] o = offsets;
    // The array doubles only once per call, so it must already hold at least 4 ints.
    if (i0 + 4 >= o.length) {
      o = Arrays.copyOf(o, o.length << 1);
      offsets = o;
    }
    o[i0] = srcIdx;
    o[i0 + 1] = minIdx;
    o[i0 + 2] = skipLen;
    o[i0 + 3] = redundantLen;
    // Here size counts ints, not entries.
    size = i0 + 4;
  }

  /** Appends three values at index {@code size}, the first two shifted by {@code diffOffset}. */
  public void addTriple(int srcIdx, int n, int diffOffset) {
    int i0 = size;
    int[] o = offsets;
    if (i0 + 3 >= o.length) {
      o = Arrays.copyOf(o, o.length << 1);
      offsets = o;
    }
    // Example: srcIdx 2, n 5 and diffOffset 3 store 5, 8, 3.
    o[i0] = srcIdx + diffOffset;
    o[i0 + 1] = n + diffOffset;
    o[i0 + 2] = diffOffset;
    size = i0 + 3;
  }

  /**
   * Quick-sorts the diff list in the given range {@code [l,r)}.
   *
   * @param l The left index.
   * @param r The right index.
   */
  public void sortRange(int l, int r) {
    // Partition step on 3-int entries, with the entry at r as pivot, so r is inclusive. Entries
    // sort by first int, then by second.
    if (l < r) {
      int i = l - 3;
      for (int j = l; j < r; j += 3) {
        if (offsets[j] < offsets[r]
            || (offsets[j] == offsets[r] && offsets[j + 1] <= offsets[r + 1])) {
          swapEntries(i += 3, j);
        }
      }
      swapEntries(i + 3, r);
      sortRange(l, i);
      // The pivot now sits at i + 3, so the right half starts one entry after it.
      sortRange(i + 6, r);
    }
  }

  /** Swaps the three int entries at {@code i} and {@code j} in the offsets array. */
  public void swapEntries(int i, int j) {
    int tmp;
    tmp = offsets[i];
    offsets[i] = offsets[j];
    offsets[j] = tmp;
    tmp = offsets[i + 1];
    offsets[i + 1] = offsets[j + 1];
    offsets[j + 1] = tmp;
    tmp = offsets[i + 2];
    offsets[i + 2] = offsets[j + 2];
    offsets[j + 2] = tmp;
  }

  /**
   * Adds a (start-index, length, new-length) entry for the segment between {@code n} and
   * {@code len}, growing the array when necessary.
   *
   * @param n One end of the segment.
   * @param len The other end of the segment.
   * @param newLen The new length that the segment will have.
   */
  public void addSpan(int n, int len, int newLen) {
    if (newLen < 0) {
      Preconditions3.throwIllegalArgument("Expected newLen to be ≥ 0, was " + newLen);
    }

    // Segments shorter than 2 whose length doesn't change are not stored.
    int start = Math.min(n, len);
    // Orders the two ends: (3, 7) becomes start 3, length 4.
    len = Math.max(n, len) - start;
    n = start;
    // Widths 0 or 1 are dropped only when newLen matches them: (5, 6, 1) is skipped, (5, 6, 2) is
    // stored.
    if (len < 2 && len == newLen) {
      return;
    }

    int i = size + 1;
    int[] o = offsets;

    // Capacity in entries is length / 3.
    if (i > o.length / 3) {
      // Grow the list if it's too small.
      i = Math.max(i << 1, o.length / 3 << 1);

      // With 4 entries in 12 ints, a fifth entry grows the array to max(10, 8) = 10 entries, which
      // is 30 ints.
      int[] newO = Arrays.copyOf(offsets, i * 3);
      o = newO;
      offsets = newO;
    }

    // Write the segment triplet to the list.
    i = size * 3;
    o[i] = n;
    o[i + 1] = len;
    o[i + 2] = newLen;

    size += 1;
  }

  public DiffSegmentList() { this(30); }
}
