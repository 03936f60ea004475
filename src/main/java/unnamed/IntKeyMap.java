/*
 * The read side of an int-keyed open-addressing hash map. Keys and values sit in parallel arrays
 * indexed by slot. controlBytes packs one metadata byte per slot, eight per long, and a byte below
 * 128 marks a full slot. A lookup hashes the key, takes the high bits as the start slot and the
 * low 7 bits as a tag, then compares the tag against eight control bytes at a time. It stops at a
 * group holding an empty marker. equals, hashCode and toString all scan the control words and
 * visit only the full slots.
 */
package unnamed;

public abstract class IntKeyMap {
    /**
     * ANDed with every slot index so that probes wrap around the table.
     */
    public int capacityMask;
    /**
     * The group read at i7 + 1 relies on a word existing after the word that holds the starting
     * slot.
     */
    public long[] controlBytes;
    public int[] keys;
    /**
     * The entry count, which equals compares and toString uses to place separators.
     */
    public int size;
    public Object[] values;

    public final boolean containsKey(int i) {
        // The key is multiplied by a constant and XORed with itself shifted left by 16. The bits
        // above the low 7 pick the start slot, and the low 7 bits form the tag compared with
        // control bytes.
        int hash = Integer.hashCode(i) * -862048943;
        int int52 = hash ^ (hash << 16);
        int i2 = int52 >>> 7;
        int i3 = int52 & 127;
        int i4 = this.capacityMask;
        int i5 = i2 & i4;
        int i6 = 0;
        while (true) {
            long[] jArr = this.controlBytes;
            int i7 = i5 >> 3;
            int shift = (i5 & 7) << 3;
            // Reads the eight control bytes that begin at slot i5, even when they straddle two
            // longs. The mask becomes 0 when shift is 0, because Java treats a shift by 64 as a
            // shift by 0, which would otherwise OR in the whole next word.
            long group = (jArr[i7] >>> shift) | ((jArr[i7 + 1] << (64 - shift)) & ((-(long) shift) >> 63));
            long matches = (i3 * 72340172838076673L) ^ group;
            // The tag is copied into all eight bytes and XORed with the group, so matching bytes
            // become zero. Subtract-and-mask then sets the high bit of those bytes. Each candidate
            // is confirmed by comparing the stored key.
            long j = (matches - 72340172838076673L) & (~matches) & (-9187201950435737472L);
            while (j != 0) {
                // Trailing zeros divided by 8 give the byte's position within the group. This is
                // added to the start slot and wrapped by the mask.
                int slot = (((Long.numberOfTrailingZeros(j) >> 3) + i5) & i4);
                if (this.keys[slot] == i) {
                    return true;
                }
                // Clears the lowest candidate bit so that the next match is examined.
                j &= j - 1;
            }
            // An empty slot in the group ends the probe sequence.
            if ((group & ((~group) << 6) & (-9187201950435737472L)) != 0) {
                return false;
            }
            // The stride grows by 8 on each round, so from a start slot of 5 the probe moves to
            // 13, then 29, then 53, each wrapped by the mask.
            i6 += 8;
            i5 = (i5 + i6) & i4;
        }
    }

    /**
     * Uses the same probe as containsKey. It returns null both for an absent key and for a stored
     * null value.
     */
    public final Object get(int i) {
        int hash = Integer.hashCode(i) * -862048943;
        int int52 = hash ^ (hash << 16);
        int i2 = int52 >>> 7;
        int i3 = int52 & 127;
        int i4 = this.capacityMask;
        int i5 = i2 & i4;
        int i6 = 0;
        while (true) {
            long[] jArr = this.controlBytes;
            int i7 = i5 >> 3;
            int shift = (i5 & 7) << 3;
            long group = (jArr[i7] >>> shift) | ((jArr[i7 + 1] << (64 - shift)) & ((-(long) shift) >> 63));
            long matches = (i3 * 72340172838076673L) ^ group;
            long j = (matches - 72340172838076673L) & (~matches) & (-9187201950435737472L);
            while (j != 0) {
                int slot = (((Long.numberOfTrailingZeros(j) >> 3) + i5) & i4);
                if (this.keys[slot] == i) {
                    return this.values[slot];
                }
                j &= j - 1;
            }
            // An empty slot in the group ends the probe sequence.
            if ((group & ((~group) << 6) & (-9187201950435737472L)) != 0) {
                return null;
            }
            i6 += 8;
            i5 = (i5 + i6) & i4;
        }
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntKeyMap)) {
            return false;
        }
        IntKeyMap intKeyMap = (IntKeyMap) obj;
        if (intKeyMap.size != this.size) {
            return false;
        }
        int[] iArr = this.keys;
        Object[] objArr = this.values;
        long[] jArr = this.controlBytes;
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];
                // A word is skipped only when every one of its bytes has bit 7 set and bit 0
                // clear, which means none of its slots is full.
                if ((((~(j << 7)) & j) & (-9187201950435737472L)) != -9187201950435737472L) {
                    // This evaluates to 8 for every word before the last and to 7 when i equals
                    // length. The final word therefore scans only seven bytes.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        if ((255 & j) < 128) {
                            int i4 = (i << 3) + i3;
                            int i5 = iArr[i4];
                            Object obj2 = objArr[i4];
                            if (obj2 != null) {
                                // Each entry here needs an equal value in the other map. A null
                                // value requires the other map to hold the key with null, which is
                                // why containsKey is checked in addition to get.
                                if (!obj2.equals(intKeyMap.get(i5))) {
                                    return false;
                                }
                            } else if (intKeyMap.get(i5) != null || !intKeyMap.containsKey(i5)) {
                                return false;
                            }
                        }
                        j >>= 8;
                    }
                    // Only the last word produces a count of 7, so this ends the scan once that
                    // word is done.
                    if (i2 != 8) {
                        return true;
                    }
                }
                if (i == length) {
                    return true;
                }
                i++;
            }
        }
        return true;
    }

    public final int hashCode() {
        int[] iArr = this.keys;
        Object[] objArr = this.values;
        long[] jArr = this.controlBytes;
        int length = jArr.length - 2;
        if (length >= 0) {
            int i2 = 0;
            int i3 = 0;
            while (true) {
                long j = jArr[i3];
                if ((((~(j << 7)) & j) & (-9187201950435737472L)) != -9187201950435737472L) {
                    int i4 = 8 - ((~(i3 - length)) >>> 31);
                    for (int i5 = 0; i5 < i4; i5++) {
                        if ((j & 255) < 128) {
                            int i6 = (i3 << 3) + i5;
                            int i7 = iArr[i6];
                            Object obj = objArr[i6];
                            int iHash = obj != null ? obj.hashCode() : 0;
                            // Sums key hash XOR value hash, with a null value counting as 0.
                            // Because addition is order-independent, the same entries stored in
                            // different slots give the same hash.
                            i2 += Integer.hashCode(i7) ^ iHash;
                        }
                        j >>= 8;
                    }
                    if (i4 != 8) {
                        return i2;
                    }
                }
                if (i3 == length) {
                    return i2;
                }
                i3++;
            }
        }
        return 0;
    }

    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        int[] iArr = this.keys;
        Object[] objArr = this.values;
        long[] jArr = this.controlBytes;
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            int i2 = 0;
            while (true) {
                long j = jArr[i];
                if ((((~(j << 7)) & j) & (-9187201950435737472L)) != -9187201950435737472L) {
                    int i3 = 8 - ((~(i - length)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        if ((j & 255) < 128) {
                            int i5 = (i << 3) + i4;
                            int i6 = iArr[i5];
                            Object obj = objArr[i5];
                            sb.append(i6);
                            sb.append("=");
                            // A map stored as its own value prints as "(this)", which avoids
                            // infinite recursion.
                            if (obj == this) {
                                obj = "(this)";
                            }
                            sb.append(obj);
                            i2++;
                            // A separator is appended after every entry except the size-th one.
                            if (i2 < this.size) {
                                sb.append(", ");
                            }
                        }
                        j >>= 8;
                    }
                    if (i3 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
