/*
 * Event that carries a single EventPayload, exposed through getData.
 */
package unnamed;

public final class WrappedData implements Event3 {
    public final EventPayload data;

    public WrappedData(final EventPayload data) {
        this.data = data;
    }

    public final EventPayload getData() {
        return this.data;
    }
}
