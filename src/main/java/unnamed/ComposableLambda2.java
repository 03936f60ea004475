/*
 * A Compose function object whose body is chosen by the kind byte that its constructor sets;
 * invoke takes a Composer and an int of change flags and always returns Unit. Kind 0 either emits
 * its own layout node, padded by two floats read from packedSize, around a ContentBox, or renders
 * ContentBox straight on the stored Modifier. Other kinds pass packedSize and the stored
 * UnitOfMeasure to AppUtilities.RenderMeasureLabel.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.sydelio.core.model.weight.UnitOfMeasure;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two lambdas in one class, selected by kind. Kind 0 lays out content around a Modifier, and kind
 * 1 renders a measure label for a UnitOfMeasure.
 */
public final class ComposableLambda2 implements Function2 {
    /**
     * Holds a Modifier when kind is 0 and a UnitOfMeasure otherwise; invoke casts by kind, so a
     * mismatch throws ClassCastException.
     */
    public final Object content;
    public final byte kind;
    public final long packedSize;

    /**
     * The int argument is not stored; this constructor only sets kind 1.
     */
    public ComposableLambda2(long j, UnitOfMeasure unitOfMeasure, int i) {
        this.kind = (byte) 1;
        this.packedSize = j;
        this.content = unitOfMeasure;
    }

    public ComposableLambda2(long j, Modifier modifier5) {
        this.kind = (byte) 0;
        this.packedSize = j;
        this.content = modifier5;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object content = this.content;
        long packedSize = this.packedSize;
        switch (kind) {
            case 0: {
                Modifier modifier = (Modifier) content;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // With changed = 2 this is false, which lets shouldExecute skip the body if the
                // composer allows it; with changed = 0 or 3 it is true.
                boolean shouldCompose = (changed & 3) != 2;
                int skipBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, skipBit)) {
                    // both packed halves NaN: no offset given
                    if (packedSize != 9205357640488583168L) {
                        composerImpl.startReplaceGroup(-1244013944);
                        // The X and Y halves of packedSize become the first two padding values,
                        // and the last two are zero.
                        Modifier padded = androidx.compose.foundation.layout.b.l(modifier, BytePairReader.readX(packedSize), BytePairReader.readY(packedSize), 0.0F, 0.0F, 12);
                        ol6 measurePolicy = LayoutUtils.getOrDefaultValue(ReceiptLayout.TOP_CENTER, false);
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        ImmutableHashMap locals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ef.L(composerImpl, padded);
                        // The node has to be started before the setter calls below and ended by
                        // endNode; it is created only while inserting and reused otherwise.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(LayoutNode.S);
                        } else {
                            composerImpl.useNode();
                        }
                        c79.D(composerImpl, ReceiptLayout.ROUTE_THREE, measurePolicy);
                        c79.D(composerImpl, ReceiptLayout.ROUTE_TWO, locals);
                        Integer compositeKey = hashCode;
                        c79.D(composerImpl, ReceiptLayout.ROUTE_FOUR, compositeKey);
                        c79.v(composerImpl);
                        c79.D(composerImpl, ReceiptLayout.ROUTE_ONE, materialized);
                        // Inside the new node ContentBox gets a null modifier, because the padded
                        // modifier is already on the node.
                        ContentBox.render(null, composerImpl, 0, 1);
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1243644858);
                        ContentBox.render(modifier, composerImpl, 0, 0);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    // When shouldExecute returns false, nothing in this group is recomposed.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Any kind other than 0 lands here, not just 1.
            default: {
                UnitOfMeasure measure = (UnitOfMeasure) content;
                Composer composer = (Composer) p1;
                AppUtilities.RenderMeasureLabel(packedSize, measure, composer, e79.v(1));
                return unit;
            }
        }
    }
}
