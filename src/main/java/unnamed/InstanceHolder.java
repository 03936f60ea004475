package unnamed;

/**
 * Holds one instance fixed at construction; the field is final and never reassigned.
 */
public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
    public final dxa instance;

    public InstanceHolder(dxa instance) {
        this.instance = instance;
    }

    public InstanceHolder() {
        this(null);
    }
}
