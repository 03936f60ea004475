/*
 * Composable body that draws a preview through ComposeRenderer.render, or skips when the composer
 * allows it. It adds to the modifier a ComposeSlotLambda built from the selected flag and the two
 * preview parameters. It also remembers a DispatchTask2 that wraps the AlignmentOffsetPolicy and
 * passes it on as a Function0.
 */
package unnamed;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;

public final class PreviewContentLambda implements Function2 {
    /**
     * The field names do not follow their types: shape holds a PaddingValues, colors a
     * ScrollState, typography a Shape, callback an AlignmentOffsetPolicy and border a composable
     * lambda; go by the types when wiring them.
     */
    public final PreviewParams parameters;
    public final Modifier modifier;
    public final boolean selected;
    public final PaddingValues shape;
    public final AlignmentOffsetPolicy callback;
    public final ScrollState colors;
    public final Shape typography;
    public final long durationMillis;
    public final float alpha;
    public final ComposableLambdaImpl border;

    public PreviewContentLambda(PreviewParams previewParams, Modifier modifier5, boolean z, PaddingValues shapeSpec, AlignmentOffsetPolicy alignmentOffsetPolicy, ScrollState sizeSource, Shape outlineFactory, long j, float f, ComposableLambdaImpl actionCallback2) {
        this.parameters = previewParams;
        this.modifier = modifier5;
        this.selected = z;
        this.shape = shapeSpec;
        this.callback = alignmentOffsetPolicy;
        this.colors = sizeSource;
        this.typography = outlineFactory;
        this.durationMillis = j;
        this.alpha = f;
        this.border = actionCallback2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // z is false only when the two low bits of the changed flags equal 2, as with 6 & 3 = 2;
        // bit 0 is passed separately as i.
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        if (composerImpl2.shouldExecute(z, i)) {
            PreviewParams previewParams = this.parameters;
            Modifier modifierApplyModifier = ReceiptUtils.applyModifier(this.modifier, new ComposeSlotLambda(this.selected, previewParams.first, previewParams.second));
            AlignmentOffsetPolicy alignmentOffsetPolicy = this.callback;
            boolean zChanged = composerImpl2.changed(alignmentOffsetPolicy);
            Object objRememberedValue = composerImpl2.rememberedValue();
            // The DispatchTask2 is rebuilt only when callback has changed or nothing is remembered
            // yet, so recompositions reuse the same Function0 instance.
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                DispatchTask2 dispatchTask2 = new DispatchTask2(alignmentOffsetPolicy, (byte) 8);
                composerImpl2.updateRememberedValue(dispatchTask2);
                objRememberedValue = dispatchTask2;
            }
            // The arguments go in the order modifier, padding, remembered callback, scroll state,
            // shape, duration, alpha, lambda and composer, with 0 as the final flags.
            ComposeRenderer.render(modifierApplyModifier, this.shape, (Function0) objRememberedValue, this.colors, this.typography, this.durationMillis, this.alpha, this.border, composerImpl2, 0);
        } else {
            composerImpl2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
