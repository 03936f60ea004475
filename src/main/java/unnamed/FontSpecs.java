/*
 * Creates two shared specs once at class initialization, each named by a NameRef that pairs a
 * singleton source with that source's getName().
 */
package unnamed;

public abstract class FontSpecs {
    public static final EntryConfig primaryFontSpec;
    public static final BoundedNumberSpec secondaryFontSpec;

    static {
        PrimarySource primary;
        primaryFontSpec = new EntryConfig(new NameRef(primary = PrimarySource.INSTANCE, primary.getName()), null, 14);

        SecondarySource secondary;
        secondaryFontSpec = new BoundedNumberSpec(new NameRef(secondary = SecondarySource.INSTANCE, secondary.getName()), 1, 12, null, 56);
    }
}
