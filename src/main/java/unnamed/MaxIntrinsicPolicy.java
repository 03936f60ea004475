/*
 * Aggregates SizeRule entries by taking the largest measurement. computeMax feeds each rule the
 * argument value, while computeMaxDefault uses each rule's no-argument measure. Both ignore the
 * alignment function.
 */
package unnamed;

import java.util.ArrayList;

public final class MaxIntrinsicPolicy extends MaxAggregate {
    public static final MaxIntrinsicPolicy INSTANCE = new MaxIntrinsicPolicy(0.0f);

    @Override // unnamed.MaxAggregate
    public final int computeMax(int argumentValue, ListProvider alignmentFunc, ArrayList entries) {
        // Starting at 0 means an empty list yields 0 and negative measurements count as 0.
        int maxVal = 0;
        for (SizeRule entry : (ArrayList<SizeRule>) entries) {
            maxVal = Math.max(maxVal, ((Number) entry.measure.invoke(Integer.valueOf(argumentValue))).intValue());
        }
        return maxVal;
    }

    @Override // unnamed.MaxAggregate
    public final int computeMaxDefault(int argumentValue, ListProvider alignmentFunc, ArrayList entries) {
        int maxVal = 0;
        for (SizeRule entry : (ArrayList<SizeRule>) entries) {
            maxVal = Math.max(maxVal, ((Number) entry.defaultMeasure.invoke()).intValue());
        }
        return maxVal;
    }

    public MaxIntrinsicPolicy(float threshold) {
        super(threshold);
    }
}
