/*
 * Turns a regex match of scale output into a reading, and formats raw bytes as hex. NUMBER_PATTERN
 * puts an optional sign in group 1 and the digits in group 2. parseScaleReading uses these to
 * reject negative weights.
 */
package unnamed;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class WeightParser {
    /**
     * The lookbehind and lookahead stop a match inside a longer token, such as a number after a
     * letter or dot, or one followed by a dot or comma and another digit.
     */
    public static final Regex NUMBER_PATTERN = new Regex("(?<![\\w.+-]|\\d,)([-+]?)\\s*(\\d+\\.?\\d*|\\.\\d+)(?![.,]?\\d)");
    public static final Regex UNIT_PATTERN = new Regex("\\s*(?i:lbs?|kg|tn|oz)\\b");

    public static final ScaleReading parseScaleReading(MatchResult shipmentView, Boolean flag) {
        String sign = (String) ((List) shipmentView.getGroupValues()).get(1);
        String digits = (String) ((List) shipmentView.getGroupValues()).get(2);
        // A minus sign with only zeros, such as -0.00, returns ValidResult with digits "0.00".
        // -0.5 is rejected because 5 is in '1'..'9'. The sign is never part of the returned
        // digits.
        if (Intrinsics.areEqual(sign, "-")) {
            // Only a non-zero digit makes the reading negative.
            for (int i = 0; i < digits.length(); i++) {
                if ('1' <= digits.charAt(i) && digits.charAt(i) < ':') {
                    return new InvalidResult("Scale reads a negative weight: -".concat(digits));
                }
            }
        }
        return new ValidResult(digits, flag);
    }

    public static final String formatBytes(byte[] bytes) {
        // Each byte is masked to 0..255 and printed as two lowercase hex digits, separated by
        // spaces. For example, {-1, 10} gives "ff 0a". A limit of -1 means nothing is truncated.
        return ArraysKt.joinToString(bytes, " ", "", "", -1, "...", (Byte b) -> StringsKt.padStart(Integer.toString(b & 255, 16), 2, '0'));
    }
}
