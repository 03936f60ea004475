/*
 * Immutable bundle of five booleans and three LayoutFlags references. The int constructor unpacks
 * a bitmask into these fields, and DEFAULT is built on top of a root.
 */
package unnamed;

public final class LayoutFlags {
    public static final LayoutFlags DEFAULT;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagD;
    public final boolean flagG;
    public final boolean flagH;
    public final LayoutFlags parent;
    public final LayoutFlags childE;
    public final LayoutFlags childF;

    public LayoutFlags(boolean flagA, boolean flagB, LayoutFlags parent, boolean flagD,
                       LayoutFlags childE, LayoutFlags childF, boolean flagG, boolean flagH) {
        this.flagA = flagA;
        this.flagB = flagB;
        this.parent = parent;
        this.flagD = flagD;
        this.childE = childE;
        this.childF = childF;
        this.flagG = flagG;
        this.flagH = flagH;
    }

    static {
        // 2047 (0x7FF) sets every tested bit, so the root has flagA and flagB true, flagG and
        // flagH false, and no references.
        LayoutFlags root = new LayoutFlags(null, 2047);
        // 2012 (0x7DC) clears bits 0x001, 0x002 and 0x020, so DEFAULT has flagA and flagB false,
        // root in all three reference slots, and flagG and flagH false.
        DEFAULT = new LayoutFlags(root, 2012);
    }

    // Bit 0x20 drops the given LayoutFlags from all three reference slots
    public LayoutFlags(LayoutFlags parent, int bitmask) {
        // flagD is always true here, while flagG and flagH are inverted: each is true only when
        // bit 0x200 or 0x400 respectively is clear.
        this(
                (bitmask & 0x001) != 0,
                (bitmask & 0x002) != 0,
                (bitmask & 0x020) != 0 ? null : parent,
                true,
                (bitmask & 0x020) != 0 ? null : parent,
                (bitmask & 0x020) != 0 ? null : parent,
                (bitmask & 0x200) == 0,
                (bitmask & 0x400) == 0
        );
    }
}
