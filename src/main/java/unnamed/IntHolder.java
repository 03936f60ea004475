package unnamed;

/**
 * A mutable int, for values that lambdas and parsers update in place. The byte constructor keeps
 * the kind its creator names and starts the value at 0.
 */
public final class IntHolder {
    public int value;
    public byte kind;

    public IntHolder() {
    }

    public IntHolder(int value) {
        this.value = value;
    }

    public IntHolder(byte kind) {
        this.kind = kind;
    }
}
