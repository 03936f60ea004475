/*
 * Checks a Columns element's cell weights against its column count. When the list is null or fails
 * a check, one weight of 1.0 per column is used instead. validateWeights returns null on success,
 * otherwise a message for the first failed check.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * The weights of a Columns element's cells: checked against the column count, or one each.
 */
public final class ColumnWeights {

    public static final List weightsOrDefault(int columns, List weights) {
        if (weights != null && validateWeights(columns, weights) == null) {
            return weights;
        }
        // With 3 columns and weights [1, 0, 2], the zero fails validation, so the result is [1.0,
        // 1.0, 1.0].
        ArrayList defaults = new ArrayList<>(columns);
        for (int index = 0; index < columns; index++) {
            defaults.add(Float.valueOf(1.0F));
        }
        return defaults;
    }

    public static final String validateWeights(int columns, List weights) {
        if (weights != null) {
            if (weights.size() != columns) {
                return "got " + weights.size() + " weights for " + columns + " columns";
            }
            if (!weights.isEmpty()) {
                Iterator iterator = weights.iterator();
                while (iterator.hasNext()) {
                    float floatValue = ((Number) iterator.next()).floatValue();
                    // The abs test is false for NaN and infinities, so those fail along with zero
                    // and negative weights.
                    if (!(Math.abs(floatValue) <= Float.MAX_VALUE) || floatValue <= 0.0F) {
                        return "weights must all be finite and positive: " + weights;
                    }
                }
            }
            // Finite weights can still add up to infinity, for example two weights of
            // Float.MAX_VALUE.
            if (!(Math.abs(CollectionsKt.sumOfFloat(weights)) <= Float.MAX_VALUE)) {
                return "weights add up to a non-finite total: " + weights;
            }
        }
        return null;
    }
}
