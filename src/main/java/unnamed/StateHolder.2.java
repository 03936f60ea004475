package unnamed;

/**
 * Wraps one request model; the field is final and set only in the constructor.
 */
public final class StateHolder implements Event3 {
    public final RequestModel state;

    public StateHolder(RequestModel state) {
        this.state = state;
    }

    public final RequestModel getState() {
        return this.state;
    }
}
