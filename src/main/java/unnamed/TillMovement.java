/*
 * Immutable pairing of a till movement type with an amount held as a raw long. A null type is
 * rejected with NullPointerException.
 */
package unnamed;

import com.sydelio.core.model.till.TillMovementType;

public final class TillMovement {
    public final TillMovementType type;
    public final long amount;

    public TillMovement(TillMovementType type, long amount) {
        type.getClass();
        this.type = type;
        this.amount = amount;
    }
}
