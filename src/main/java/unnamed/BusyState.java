/*
 * Immutable wrapper around one BusyPhase whose equality, hash and text form all come from that
 * phase alone.
 */
package unnamed;

/**
 * Busy state carrying its {@link BusyPhase}.
 */
public final class BusyState implements BusyStateType {
    public final BusyPhase phase;
    public BusyState(BusyPhase phase) {
        this.phase = phase;
    }
    @Override
    public final boolean equals(Object object) {
        // The same instance matches at once; otherwise only another BusyState with an equal phase
        // matches.
        return this == object
                || (object instanceof BusyState) && this.phase.equals(((BusyState) object).phase);
    }
    @Override
    public final int hashCode() {
        return this.phase.hashCode();
    }
    @Override
    public final String toString() {
        return "Busy(phase=" + this.phase + ")";
    }
}
