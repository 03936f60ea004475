/*
 * Wrapper implementing Defaults3 around one TicketComposables value fixed at construction.
 */
package unnamed;

public final class WrappedValue3 implements Defaults3 {
    public final TicketComposables value;

    public WrappedValue3(TicketComposables ticketComposables) {
        this.value = ticketComposables;
    }

    public final TicketComposables getValue() {
        return this.value;
    }

    /**
     * Gives the fully qualified class name, a colon and the value, e.g. unnamed.WrappedValue3:
     * null for a null value.
     */
    @Override
    public final String toString() {
        return WrappedValue3.class.getName() + ": " + this.value;
    }
}
