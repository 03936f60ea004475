/*
 * Predicate over FlagItem that looks up the item's index in the shared boolean array and returns
 * its negation.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class NegatedFlagLookup implements Function1 {
    public final byte variant;
    public final boolean[] field;

    public NegatedFlagLookup(boolean[] zArr, byte variant) {
        this.variant = variant;
        // The array is held by reference, so later writes to it change what the lookup returns.
        this.field = zArr;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every variant gives the same result: true where the flag at the item's index is false;
        // an index outside the array throws ArrayIndexOutOfBoundsException.
        switch (this.variant) {
            case 0:
                return Boolean.valueOf(!this.field[((FlagItem) obj).index]);

            case 1:
                return Boolean.valueOf(!this.field[((FlagItem) obj).index]);
            default:
                return Boolean.valueOf(!this.field[((FlagItem) obj).index]);
        }
    }
}
