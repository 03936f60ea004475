/*
 * Holds one fixed UUID built from two MeasurementFactory.u results.
 */
package unnamed;

import java.util.UUID;

public abstract class UuidDefaults {
    public static final UUID DEFAULT_ID = new UUID(MeasurementFactory.u(0, 19), MeasurementFactory.u(19, 36));
}
