/*
 * When playback is released, resets the start, state and end handles of a shared ComponentHolder
 * and refreshes its position tracking, always in that order.
 */
package unnamed;

public final class ComponentResetter implements PlaybackEventListener {

    public final ComponentHolder state;


    public ComponentResetter(ComponentHolder state) {
        super();
        this.state = state;
    }

    @Override
    public final void onRelease() {
        ComponentHolder state = this.state;

        ((StartHandle) state.startHandle).reset();
        ((StateHandle) state.stateHandle).reset();
        ((PositionTracker)state.positionHandle).updatePositionTracking();
        ((EndHandle) state.endHandle).reset();

    }
}
