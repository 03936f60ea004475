package unnamed;

public final class FillWidthModifier implements ModifierTransform {
    public static final FillWidthModifier INSTANCE;

    static {
        FillWidthModifier fillWidthModifier = new FillWidthModifier();
        INSTANCE = fillWidthModifier;
    }

    @Override
    public final Modifier5 modify(Modifier5 modifier5, boolean flag) {
        // Always adds weight 1 with fill true. The boolean argument is ignored.
        return modifier5.then(new WeightElement(1.0f, true));
    }
}
