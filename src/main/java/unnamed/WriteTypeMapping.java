/*
 * Maps each WriteType constant's ordinal to a case number for switch statements: WithResponse to 1
 * and WithoutResponse to 2. If either constant is missing at run time, the error is caught, and
 * that entry stays 0 like any other.
 */
package unnamed;

import com.norlenex.kable.WriteType;

public abstract class WriteTypeMapping {

    public static final int[] $SwitchMap$com$juul$kable$WriteType;

    static {
        int[] ordinals = new int[WriteType.values().length];
        try {
            ordinals[WriteType.WithResponse.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[WriteType.WithoutResponse.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$juul$kable$WriteType = ordinals;
    }
}
