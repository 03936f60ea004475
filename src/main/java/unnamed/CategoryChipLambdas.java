/*
 * Holds three composable bodies in one Function2, chosen by lambdaId and all reading the same
 * CategoryHolder. Id 0 emits a chip: a layout node whose modifier chain starts from
 * ModifierCompanion, is clipped to the theme's small shape and filled with a color taken from the
 * model, and which contains the model name as text. Id 1 shows ItemEditorContent.ItemIcon and
 * every other id shows ComposeDialog.content, both for the model.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.CompositionLocalMap;

public final class CategoryChipLambdas implements Function2 {

    public final byte lambdaId;
    public final CategoryHolder model;

    /**
     * The flags argument is not stored; only model and lambdaId are kept.
     */
    public CategoryChipLambdas(CategoryHolder model, int flags, byte lambdaId) {
        this.lambdaId = lambdaId;
        this.model = model;
    }

    /**
     * Defaults lambdaId to 0, the chip body.
     */
    public CategoryChipLambdas(CategoryHolder model) {
        this.lambdaId = 0;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte lambdaId = this.lambdaId;
        Unit unit = Unit.INSTANCE;
        CategoryHolder model = this.model;
        switch (lambdaId) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Low two bits equal to 2 mean no parameter changed, and bit 0 forces execution;
                // for example flags 2 give changed false and forced 0, so the composer may skip to
                // the group end instead of redrawing.
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, forced)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    Modifier sized = androidx.compose.foundation.layout.b.q(modifier, 52.0F, 36.0F, 0.0F, 12);
                    ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
                    Modifier clipped = ModifierOps.clip(sized, ((ThemeWrapper) composerImpl.consume(themeLocal)).shapes.getSmall());
                    ColorFormatter baseColor = ComposeHelpers2.getDisplayIdAsLong(model);
                    // A null result from getDisplayIdAsLong falls back to ColorFormatter.DEFAULT.
                    Modifier withBackground = ModifierOps.background(clipped,
                            baseColor != null ? baseColor.value : ColorFormatter.DEFAULT, ArrayUtils.DEFAULT_SHAPE);
                    MeasurePolicy measurePolicy = LayoutUtils.getOrDefaultValue(ReceiptLayout.CENTER, false);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ArrayUtils.materialize(composerImpl, withBackground);
                    ComposeUiNode.Companion.getClass();
                    // A new layout node is created while the composer is inserting and the
                    // existing one is reused on recomposition; its measure policy, composition
                    // locals, key hash and modifier are then set in that order, with reconcile run
                    // just before the modifier.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(LayoutNode.S);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                    NodeUpdater.reconcile(composerImpl);
                    NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    String str = model.name;
                    TextAppearance style = ((ThemeWrapper) composerImpl.consume(themeLocal)).typography.getLabelLarge();
                    FontWeightSpec weight = FontWeightSpec.EMPHASIS;
                    ColorFormatter foreColorId = ComposeHelpers2.getKeyIdAsLong(model);
                    long j;
                    // A null from getKeyIdAsLong takes the text color from the
                    // RetryDefaults.contentColor local; the two branches sit in replace groups
                    // with different keys so the composer can tell them apart.
                    if (foreColorId == null) {
                        composerImpl.startReplaceGroup(938428546);
                        j = ((ColorFormatter) composerImpl.consume(RetryDefaults.contentColor)).value;
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(938427306);
                        composerImpl.endReplaceGroup();
                        j = foreColorId.value;
                    }
                    TextComponents.text(str, Objects2.padding(modifier, 8.0F, 4.0F), j, null, 0L, weight, null, 0L, null,
                            0L, 0, false, 0, 0, style, composerImpl, 1572912, 0, 131000);
                    // Closes the node opened by startReusableNode once the text child has been
                    // emitted.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                com.sydelio.feature.itemeditor.ItemEditorContent.ItemIcon(model, composer2, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            default: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeDialog.content(model, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
