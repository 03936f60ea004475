package unnamed;

/**
 * A group of [LoadState]s for a refresh operation, and both directions of append / prepend.
 */
public final class LoadStates {
    public static final LoadStates EMPTY;

    public final PagingResult refresh;

    public final PagingResult prepend;

    public final PagingResult append;

    /**
     * @param refresh [LoadState] of the most recent REFRESH load.
     * @param prepend [LoadState] of the most recent PREPEND load.
     * @param append [LoadState] of the most recent APPEND load.
     */
    public LoadStates(final PagingResult refresh, final PagingResult prepend, final PagingResult append) {
        this.refresh = refresh;
        this.prepend = prepend;
        this.append = append;
    }

    /**
     * Copies the states whose bit is set in {@code n}; the others take the default state.
     */
    public static LoadStates copy$default(final LoadStates loadStates, final int n) {
        // Example: n = 5 keeps refresh and append and resets prepend, while n = 0 gives a value
        // equal to EMPTY. loadStates must not be null.
        final PagingResult sentinel = IdleLoadState.DEFAULT;
        final PagingResult refresh = ((n & 0x1) != 0x0) ? loadStates.refresh : sentinel;
        final PagingResult prepend = ((n & 0x2) != 0x0) ? loadStates.prepend : sentinel;
        final PagingResult append = ((n & 0x4) != 0x0) ? loadStates.append : sentinel;
        return new LoadStates(refresh, prepend, append);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof LoadStates) {
                final LoadStates loadStates = (LoadStates)other;
                // All three states must be non-null, since equals and hashCode call them without
                // checks.
                if (this.refresh.equals(loadStates.refresh) && this.prepend.equals(loadStates.prepend) && this.append.equals(loadStates.append)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.refresh.hashCode() * 31 + this.prepend.hashCode()) * 31 + this.append.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadStates(refresh=" + this.refresh + ", prepend=" + this.prepend + ", append=" + this.append + ')';
    }

    static {
        // One idle instance fills all three slots, the same state copy$default uses for unset
        // bits.
        final IdleLoadState c = IdleLoadState.DEFAULT;
        EMPTY = new LoadStates(c, c, c);
    }
}
