package unnamed;

import java.util.ArrayList;

/**
 * Mutable holder with no synchronization; listeners stays null until a list is assigned.
 */
public final class PendingRequest {
    public Object key;
    public ArrayList listeners;
    public Releasable2 state;
}
