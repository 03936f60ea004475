package unnamed;

public final class PackageVisibility extends ScopedKey {

    public static final PackageVisibility PACKAGE;

    static {
        PACKAGE = new PackageVisibility("package", false);
    }

    public PackageVisibility(String name, boolean isPublic) {
        super(name, isPublic);
    }

    @Override
    public final Integer compareTo(ScopedKey other) {
        if (this == other) {
            return 0;
        }
        RankTable ranks = VisibilityOrdering.ORDER;
        if (other != PrivateVisibility.INSTANCE && other != InstancePrivateVisibility.INSTANCE) {
            return -1;
        }
        return 1;
    }

    @Override
    public final String getLabel() {
        return "public/*package*/";
    }

    @Override
    public final ScopedKey getParent() {
        return PublicVisibility.INSTANCE;
    }
}
