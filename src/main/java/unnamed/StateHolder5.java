/*
 * Carries a single RequestModel as an event, set once and read through getState.
 */
package unnamed;

public final class StateHolder5 implements Event3 {
    public final RequestModel state;

    public StateHolder5(RequestModel state) {
        this.state = state;
    }

    public final RequestModel getState() {
        return this.state;
    }
}
