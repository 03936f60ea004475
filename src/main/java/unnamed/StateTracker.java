package unnamed;

public final class StateTracker {

    public final LabelValue initialState;

    /**
     * Starts equal to initialState; only this field changes afterwards.
     */
    public LabelValue currentState;

    public StateTracker(LabelValue initialState) {
        this.initialState = initialState;
        this.currentState = initialState;
    }
}
