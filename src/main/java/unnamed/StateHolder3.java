/*
 * Contract for an object with active and enabled flags, reset, a listener, readable state and
 * boolean-returning event handling.
 */
package unnamed;

public interface StateHolder3 {
    public void reset();

    public void setListener(StateListener listener);

    public boolean isActive();

    public boolean isEnabled();

    public void setActive(boolean active);

    public void setEnabled(boolean enabled);

    public StateValue getState();

    public boolean handleEvent(ResourceValue value, EventContext context);
}
