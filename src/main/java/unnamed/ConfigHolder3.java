/*
 * Class loading builds the closed range 1 to 100 with step 1 and keeps no reference to it.
 */
package unnamed;

import kotlin.ranges.IntProgression;

public final class ConfigHolder3 {

    static {
        IntProgression.Companion.fromClosedRange(1, 100, 1);
    }

}
