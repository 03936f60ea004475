/*
 * Seven shared ConstantSlot constants of an AccountFetcher2 subclass, all built through the
 * no-argument constructor.
 */
package unnamed;

public final class ConstantSlot extends AccountFetcher2 {
    public static final ConstantSlot SLOT_B = new ConstantSlot();
    public static final ConstantSlot SLOT_C = new ConstantSlot();
    public static final ConstantSlot SLOT_D = new ConstantSlot();
    public static final ConstantSlot SLOT_E = new ConstantSlot();
    public static final ConstantSlot SLOT_F = new ConstantSlot();
    public static final ConstantSlot SLOT_G = new ConstantSlot();
    public static final ConstantSlot SLOT_H = new ConstantSlot();

    /**
     * Always passes 0 to AccountFetcher2, so the constants differ only by object identity.
     */
    public ConstantSlot() {
        super(0);
    }
}
