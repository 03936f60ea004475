/*
 * Priority wrapper over PriorityBase; DEFAULT_PRIORITY and LOW_PRIORITY both hold the value 4.
 */
package unnamed;

public final class PriorityLevel extends PriorityBase { 
    public static final PriorityLevel DEFAULT_PRIORITY  = new PriorityLevel((byte) 4);
    public static final PriorityLevel LOW_PRIORITY  = new PriorityLevel((byte) 4);

    public PriorityLevel(byte value) {
        super(value);
    }
}
