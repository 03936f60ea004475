package unnamed;

/**
 * Settings holder chosen by kind; kind 3 holds the edge detector's gradient: the derivative image
 * class and the border used to read outside the input.
 */
public final class ConfigHolder {
    public final byte kind;
    public Object derivativeType;
    public Object border;

    public ConfigHolder(byte kind, boolean flag) {
        this.kind = kind;
    }
}
