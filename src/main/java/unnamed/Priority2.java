/*
 * Nine Priority2 constants are created once at class load, each passing the same byte 4 to the
 * Debouncer constructor. They therefore share that argument and differ in name and identity.
 */
package unnamed;

public final class Priority2 extends Debouncer {
    public static final Priority2 NORMAL;
    public static final Priority2 LOW;
    public static final Priority2 CRITICAL;
    public static final Priority2 HIGH;
    public static final Priority2 MEDIUM;
    public static final Priority2 IDLE;
    public static final Priority2 DEFERRED;
    public static final Priority2 BACKGROUND;
    public static final Priority2 URGENT;

    public Priority2(byte b) {
        super(b);
    }

    static {
        // The build order differs from the field declaration order, but each field still gets its
        // own new object and none is shared between two fields.
        Priority2 priority2 = new Priority2((byte) 4);
        HIGH = priority2;
        Priority2 priority22 = new Priority2((byte) 4);
        MEDIUM = priority22;
        Priority2 priority23 = new Priority2((byte) 4);
        LOW = priority23;
        Priority2 priority24 = new Priority2((byte) 4);
        IDLE = priority24;
        Priority2 priority25 = new Priority2((byte) 4);
        BACKGROUND = priority25;
        Priority2 priority26 = new Priority2((byte) 4);
        CRITICAL = priority26;
        Priority2 priority27 = new Priority2((byte) 4);
        NORMAL = priority27;
        Priority2 priority28 = new Priority2((byte) 4);
        DEFERRED = priority28;
        Priority2 priority29 = new Priority2((byte) 4);
        URGENT = priority29;
    }
}
