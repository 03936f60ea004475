/*
 * Supplies font scale and density from a replaceable DensityProvider, which starts as
 * DefaultDensity.INSTANCE, and keeps the layer most recently made by createLayer.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class DensityScopeImpl implements DensityScope {
    public DensityLayer layer;
    public LayoutHolder cache;
    public DensityProvider densityProvider = DefaultDensity.INSTANCE;

    /**
     * Each call makes a new layer holding block and replaces the stored one.
     */
    public final DensityLayer createLayer(Function1 block) {
        DensityLayer layer = new DensityLayer();
        layer.callback = block;
        this.layer = layer;
        return layer;
    }

    @Override
    public final float getFontScale() {
        return densityProvider.getDensity().getFontScale();
    }

    @Override
    public final float getDensity() {
        return densityProvider.getDensity().getDensity();
    }
}
