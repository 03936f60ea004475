/*
 * A single Compose lambda class whose variant byte selects one of several composable bodies. Each
 * call receives the Composer and the changed flags and returns Unit. Variant 0 delegates to
 * CameraPreviewComposables.DrawEmptyContent and variant 1 to ComposeUtils4.Header, both with the
 * stored modifier. Variant 2 and every other value draw an image from an image asset and a text
 * asset, sized through a helper with 48f, unless Compose allows the body to be skipped.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeIconLambda implements Function2 {

    public final byte variant;
    public final Modifier modifier;

    /**
     * The int argument is ignored; both constructors store only the modifier and the variant.
     */
    public ComposeIconLambda(Modifier modifier5, int flags, byte variant) {
        this.variant = variant;
        this.modifier = modifier5;
    }

    public ComposeIconLambda(Modifier modifier5, byte variant) {
        this.variant = variant;
        this.modifier = modifier5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (variant) {
            case 0: {
                // This only null-checks the flags; the flags passed on always come from
                // updateChangedFlags(1), whatever the caller supplied.
                changed.getClass();
                CameraPreviewComposables.DrawEmptyContent(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                changed.getClass();
                ComposeUtils4.Header(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 2: {
                int intValue = changed;
                // When the low two bits of changed equal 2, shouldCompose is false and
                // shouldExecute may allow skipping. For example, changed = 6 gives 6 & 3 = 2.
                boolean shouldCompose = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, intValue & 1)) {
                    Modifier sized = androidx.compose.foundation.layout.b.n(modifier, 48.0f);
                    ImageComponents.Image(PainterLoader.ErrorPlaceholder((ImageAsset) ImageAssets.primaryImage.getValue(), composerImpl, 0),
                            ColumnLookup.resolveText((TextAsset) VectorIconRegistry.vectorIcon46.getValue(), composerImpl), sized, 0L, composerImpl, 8, 8);
                } else {
                    // Skipping still has to move the composer past this group's recorded contents,
                    // so that later groups line up.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Every variant other than 0, 1 or 2 lands here and uses secondaryImage and lazySlot07
            // instead of the primary assets.
            default: {
                int intValue = changed;
                boolean shouldCompose = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, intValue & 1)) {
                    Modifier sized = androidx.compose.foundation.layout.b.n(modifier, 48.0f);
                    ImageComponents.Image(PainterLoader.ErrorPlaceholder((ImageAsset) ImageAssets.secondaryImage.getValue(), composerImpl, 0),
                            ColumnLookup.resolveText((TextAsset) LazyHolders.lazySlot07.getValue(), composerImpl), sized, 0L, composerImpl, 8, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
