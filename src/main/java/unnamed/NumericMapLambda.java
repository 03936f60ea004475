/*
 * Maps a number through a NumericMap in one of two directions chosen by $r8$classId.
 */
package unnamed;

public final class NumericMapLambda extends Lambda implements SingleArgLambda {
    public final byte $r8$classId;
    public final NumericMap this$0;

    public NumericMapLambda(NumericMap numericMap, byte b) {
        super(1);
        this.$r8$classId = b;
        this.this$0 = numericMap;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.$r8$classId;
        NumericMap numericMap = this.this$0;
        switch (b) {
            case 0:
                double dDoubleValue = ((Number) obj).doubleValue();
                // Mode 0 clamps the input into the range before the forward mapping, so with range
                // 0 to 10 an input of 12 maps 10.
                return numericMap.forwardMapping.map(RangesKt.clamp(dDoubleValue, numericMap.rangeStart, numericMap.rangeEnd));
            default:
                double dDoubleValue2 = ((Number) obj).doubleValue();
                // Other modes clamp the reverse mapping's output instead.
                return RangesKt.clamp(numericMap.reverseMapping.map(dDoubleValue2), numericMap.rangeStart, numericMap.rangeEnd);
        }
    }
}
