/*
 * Value key of twelve longs, with equality and hashing over all twelve. Fields are visited in
 * groups of three taken in reverse: C, B, A, then F, E, D, then I, H, G, then L, K, J.
 */
package unnamed;

public final class TwelveLongKey {
    public final long valueA;
    public final long valueB;
    public final long valueC;
    public final long valueD;
    public final long valueE;
    public final long valueF;
    public final long valueG;
    public final long valueH;
    public final long valueI;
    public final long valueJ;
    public final long valueK;
    public final long valueL;

    public TwelveLongKey(long valueA, long valueB, long valueC, long valueD, long valueE, long valueF, long valueG, long valueH, long valueI, long valueJ, long valueK, long valueL) {
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.valueD = valueD;
        this.valueE = valueE;
        this.valueF = valueF;
        this.valueG = valueG;
        this.valueH = valueH;
        this.valueI = valueI;
        this.valueJ = valueJ;
        this.valueK = valueK;
        this.valueL = valueL;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        // The exact-class check makes null and any other class, subclasses included, unequal.
        if(object != null && TwelveLongKey.class == object.getClass()) {
            TwelveLongKey other = (TwelveLongKey)object;
            int marker = ColorValues.marker;
            // Fields are compared with LongEquality.isEqual and the check stops at the first
            // mismatch. Adding, dropping or reordering fields here should be mirrored in hashCode,
            // which walks the same twelve fields.
            return LongEquality.isEqual(this.valueC, other.valueC) && LongEquality.isEqual(this.valueB, other.valueB) && LongEquality.isEqual(this.valueA, other.valueA) && LongEquality.isEqual(this.valueF, other.valueF) && LongEquality.isEqual(this.valueE, other.valueE) && LongEquality.isEqual(this.valueD, other.valueD) && LongEquality.isEqual(this.valueI, other.valueI) && LongEquality.isEqual(this.valueH, other.valueH) && LongEquality.isEqual(this.valueG, other.valueG) && LongEquality.isEqual(this.valueL, other.valueL) && LongEquality.isEqual(this.valueK, other.valueK) && LongEquality.isEqual(this.valueJ, other.valueJ);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int marker = ColorValues.marker;
        // Starts from 31 times the hash of C. Each combine call takes the running value, 31 and
        // the next field in the order B, A, F, E, D, I, H, G, L, K. The hash of J is added to the
        // result last.
        return Long.hashCode(this.valueJ) + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Long.hashCode(this.valueC) * 0x1F, 0x1F, this.valueB), 0x1F, this.valueA), 0x1F, this.valueF), 0x1F, this.valueE), 0x1F, this.valueD), 0x1F, this.valueI), 0x1F, this.valueH), 0x1F, this.valueG), 0x1F, this.valueL), 0x1F, this.valueK);
    }
}
