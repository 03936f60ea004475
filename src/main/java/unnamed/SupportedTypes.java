/*
 * Fixed set of the four ErrorCode2 values, built once when the class loads.
 */
package unnamed;

import java.util.Set;

public abstract class SupportedTypes {
    public static final Set types = ArraysKt.toSet(new ErrorCode2[]{ErrorCode2.PRIMARY, ErrorCode2.SECONDARY, ErrorCode2.TERTIARY, ErrorCode2.QUATERNARY});
}
