/*
 * Wraps a PrintBlock as state and appends each received message to it. createEmpty gives a new
 * wrapper around a fresh block and leaves this one as it is.
 */
package unnamed;

public final class StatefulPrintBlock implements Stateful, MessageReceiver {
    public final PrintBlock state;

    public StatefulPrintBlock(PrintBlock state) {
        this.state = state;
    }

    @Override
    public PrintBlock getState() {
        return this.state;
    }

    @Override
    public void receive(Message2 message2) {
        this.state.append(message2);
    }

    @Override
    public Stateful createEmpty() {
        return new StatefulPrintBlock(new PrintBlock((byte)1));
    }
}
