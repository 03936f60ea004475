/*
 * Joins two byte strings into one by keeping references to both as the children of a binary tree.
 * Each range operation (copy, stream write, partial hash, partial UTF-8 state) compares the range
 * with leftLength. It then either delegates to one child with a shifted offset, or splits the
 * range and threads the left result into the right call. equals walks the leaves of both sides in
 * step through LeafIterator, and hashCode caches its result in cachedHash. The static
 * fibonacciLengths table gives, per depth, the minimum length that f() checks.
 */
package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class ConcatenatedByteString extends ByteString {
    public final ByteString left;
    /**
     * Cached left.size(). It is the split point for every range operation.
     */
    public final int leftLength;
    public final ByteString right;
    /**
     * Returned by size(); it also seeds the hash.
     */
    public final int totalLength;
    public final int depth;
    /**
     * 0 means not yet computed; hashCode never stores 0.
     */
    public int cachedHash = 0;

    public ConcatenatedByteString(ByteString left, ByteString right) {
        this.left = left;
        this.right = right;
        int leftSize = left.size();
        this.leftLength = leftSize;
        this.totalLength = right.size() + leftSize;
        // For example, children reporting depth 2 and 4 give depth 5.
        this.depth = Math.max(left.e(), right.e()) + 1;
    }

    // Fibonacci numbers up to int overflow, followed by Integer.MAX_VALUE
    public static final int[] fibonacciLengths;

    static {
        // With previous and current both starting at 1, the list becomes 1, 2, 3, 5, 8, and so on.
        // The loop stops once the sum overflows to a negative int, and Integer.MAX_VALUE is
        // appended as the last bound.
        ArrayList fibonacci = new ArrayList<>();
        int previous = 1;
        int next;
        for (int current = 1; current > 0; current = next) {
            fibonacci.add(Integer.valueOf(current));
            next = previous + current;
            previous = current;
        }
        fibonacci.add(Integer.valueOf(Integer.MAX_VALUE));
        fibonacciLengths = new int[fibonacci.size()];
        for (int index = 0; index < fibonacciLengths.length; index++) {
            fibonacciLengths[index] = (Integer) fibonacci.get(index);
        }
    }

    @Override
    public final int size() {
        return this.totalLength;
    }

    // Whether the total length reaches the Fibonacci bound for this depth
    @Override
    public final boolean f() {
        // For example, depth 3 reads fibonacciLengths[3] = 5, so a node of depth 3 passes only
        // when it holds at least 5 bytes.
        final int expectedLength = fibonacciLengths[this.depth];
        return (this.totalLength >= expectedLength);
    }

    // Whether both halves together form valid UTF-8
    @Override
    public final boolean g() {
        // The left half's final state is the starting state for the right half, so a multi-byte
        // sequence split across the boundary is judged as a whole.
        final int leftState = this.left.l(0, 0, this.leftLength);
        final int finalResult = this.right.l(leftState, 0, this.right.size());
        return (finalResult == 0);
    }

    @Override
    public final Iterator iterator() {
        return new ConcatenatedByteIterator(this);
    }

    // Tree depth
    @Override
    public final int e() {
        return this.depth;
    }

    // Cached hash, 0 while not yet computed
    @Override
    public final int m() {
        return this.cachedHash;
    }

    @Override
    public final int hashCode() {
        // The hash is seeded with totalLength over the full range. A computed 0 becomes 1, so 0
        // can keep meaning not computed.
        int h = this.cachedHash;
        if (h == 0) {
            h = j(this.totalLength, 0, this.totalLength);
            if (h == 0) {
                h = 1;
            }
            this.cachedHash = h;
        }
        return h;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ByteString)) {
            return false;
        }
        final ByteString otherSet = (ByteString) other;
        if (this.totalLength != otherSet.size()) {
            return false;
        }
        // Two empty strings are equal without walking any leaves.
        if (this.totalLength == 0) {
            return true;
        }
        // Differing cached hashes mean differing contents
        if (this.cachedHash != 0) {
            // The shortcut applies only when both cached hashes are nonzero; a zero on either side
            // falls through to the byte comparison.
            int otherHash = otherSet.m();
            if (otherHash != 0 && this.cachedHash != otherHash) {
                return false;
            }
        }
        LeafIterator thisIterator = new LeafIterator(this);
        LeafBytes leafIterator = thisIterator.next();
        var thatIterator = new LeafIterator(otherSet);
        var thatLeafIterator = thatIterator.next();
        int leafPosition = 0;
        int thatLeafPosition = 0;
        int matchedLeafEnd = 0;
        // Each pass compares the shorter of the two remaining runs. For example, with leaves of 3
        // and 5 bytes against leaves of 4 and 4: the first pass compares 3, then min(5, 1) = 1,
        // then 4. That totals 8, which equals totalLength, so the result is true.
        while (true) {
            int leafRemaining = leafIterator.b.length - leafPosition;
            int thatLeafRemaining = thatLeafIterator.b.length - thatLeafPosition;
            final int comparedLength = Math.min(leafRemaining, thatLeafRemaining);
            // At least one position is 0 on every pass, because the shorter run always moves its
            // side to a fresh leaf. The side that starts at 0 is the receiver of s.
            final boolean equalsFound = (leafPosition == 0) ? leafIterator.s(thatLeafIterator, thatLeafPosition, comparedLength) :
                    thatLeafIterator.s(leafIterator, leafPosition, comparedLength);
            if (!equalsFound) {
                return false;
            }
            matchedLeafEnd += comparedLength;
            // matchedLeafEnd counts the bytes compared so far. Passing totalLength without landing
            // on it exactly goes to ThrowHelper.throwIllegalState.
            if (matchedLeafEnd >= this.totalLength) {
                if (matchedLeafEnd == this.totalLength) {
                    return true;
                }
                ThrowHelper.throwIllegalState();
                return false;
            }
            // A side whose leaf is used up moves to its next leaf and position 0; otherwise its
            // position advances by the compared length.
            if (comparedLength == leafRemaining) {
                leafIterator = thisIterator.next();
                leafPosition = 0;
            } else {
                leafPosition += comparedLength;
            }
            if (comparedLength == thatLeafRemaining) {
                thatLeafIterator = thatIterator.next();
                thatLeafPosition = 0;
            } else {
                thatLeafPosition += comparedLength;
            }
        }
    }

    // Partial UTF-8 validation state over a range
    @Override
    public final int l(int state, int offset, int length) {
        final int end = offset + length;
        final int byteLength = this.leftLength;
        // range lies entirely within left branch
        if (end <= byteLength) {
            return this.left.l(state, offset, length);
        }
        // range lies entirely within right branch
        if (offset >= byteLength) {
            return this.right.l(state, offset - byteLength, length);
        }
        // range spans both branches
        final int leftResult = byteLength -
                offset;
        final int partialLeftState = this.left.l(state, offset, leftResult);
        return this.right.l(partialLeftState, 0, length - leftResult);
    }

    // Copies a range into the target array
    @Override
    public final void d(int offset, byte[] target, int copyStart, int length) {
        final int end = offset + length;
        final int byteLength = this.leftLength;
        // range lies entirely within left branch
        if (end <= byteLength) {
            this.left.d(offset, target, copyStart, length);
            return;
        }
        // range lies entirely within right branch
        if (offset >= byteLength) {
            this.right.d(offset - byteLength, target, copyStart, length);
            return;
        }
        // range spans both branches
        final int leftResult = byteLength - offset;
        this.left.d(offset, target, copyStart, leftResult);
        this.right.d(0, target, copyStart + leftResult, length - leftResult);
    }

    // Writes a range to the stream
    @Override
    public final void r(OutputStream output, int offset, int length) {
        final int end = offset + length;
        final int byteLength = this.leftLength;
        // range lies entirely within left branch
        if (end <= byteLength) {
            this.left.r(output, offset, length);
            return;
        }
        // range lies entirely within right branch
        if (offset >= byteLength) {
            this.right.r(output, offset - byteLength, length);
            return;
        }
        // range spans both branches
        final int leftResult = byteLength - offset;
        this.left.r(output, offset, leftResult);
        this.right.r(output, 0, length - leftResult);
    }

    // Partial hash over a range
    @Override
    public final int j(int h, int offset, int length) {
        final int end = offset + length;
        final int byteLength = this.leftLength;
        // range lies entirely within left branch
        if (end <= byteLength) {
            return this.left.j(h, offset, length);
        }
        // range lies entirely within right branch
        if (offset >= byteLength) {
            return this.right.j(h, offset - byteLength, length);
        }
        // range spans both branches
        final int leftResult = byteLength -
                offset;
        // h2 carries the running hash from the left part into the right part, in byte order.
        final int h2 = this.left.j(h, offset, leftResult);
        return this.right.j(h2, 0, length - leftResult);
    }
}
