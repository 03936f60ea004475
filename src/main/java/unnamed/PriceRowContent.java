/*
 * Composable body for a price summary, called with a Composer and a changed-flags integer. When
 * the composer executes, it opens one layout node with a column policy spaced 8 dp and emits its
 * children in a fixed order. Every amount goes through the same BinaryFormatter, and the text
 * field reads and writes the shared value state through a remembered handler. When the composer
 * does not execute, the whole group is skipped.
 */
package unnamed;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

import androidx.compose.ui.node.LayoutNode;

import com.sydelio.core.common.value.Money;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.compose.resources.StringResource;
import kotlin.jvm.functions.Function2;

// Column content: the optional amount line, a row of channel content,
// the price and savings lines, a full-width text field and a closing text line.
public final class PriceRowContent implements Function2 {
    /**
     * Only tested for null, to decide whether the amount line appears; its contents are not read
     * here.
     */
    public final TillSession $title;
    public final long $amount$inlined;
    /**
     * Formats every money amount in the column and is also passed to the channel row content.
     */
    public final BinaryFormatter $base$inlined;
    public final long $price$inlined;
    public final long $savings$inlined;
    public final ValueChangeCallback $onValueChange$inlined;
    public final SnapshotStateMap $content$inlined;
    /**
     * Holds the text field's current string; it is read on each execution and given to the change
     * handler together with the callback.
     */
    public final MutableState $valueState$inlined;

    public PriceRowContent(TillSession tillSession, long j, BinaryFormatter binaryFormatter, long j2, long j3, ValueChangeCallback valueChangeCallback, SnapshotStateMap channelMap, MutableState observableValue) {
        this.$title = tillSession;
        this.$amount$inlined = j;
        this.$base$inlined = binaryFormatter;
        this.$price$inlined = j2;
        this.$savings$inlined = j3;
        this.$onValueChange$inlined = valueChangeCallback;
        this.$content$inlined = channelMap;
        this.$valueState$inlined = observableValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        int iIntValue = (Integer) obj2;
        ComposerImpl composerImpl2 = (ComposerImpl) composer2;
        // (flags & 3) != 2 tells the composer the arguments may have changed; if it still declines
        // to execute, skipToGroupEnd reuses the previous output.
        if (composerImpl2.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            VerticalMeasurePolicy columnMeasurePolicyA = ColumnPolicies.measurePolicy(new Arrangement.SpacedAligned(8.0f, true, new CoroutineErrors((byte) 0)), ComposeKeys.TOP_EDGE, composerImpl2, 6);
            int iHashCode = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
            CompositionLocalMap modifierHolderN = composerImpl2.getCurrentCompositionLocalMap();
            Modifier modifierSetL = PopupLayout.materializeModifier(composerImpl2, LayoutConstants.INSTANCE);
            ComposeEnvironment.Companion.getClass();
            // startNode must be matched by the endNode at the end of this branch. While inserting,
            // a new LayoutNode is created; otherwise the existing one is reused.
            composerImpl2.startNode();
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(LayoutNode.S);
            } else {
                composerImpl2.useNode();
            }
            // The measure policy, composition locals, composite key hash and modifier are all set
            // on the node before any child is emitted.
            ComposerInsertions.set(composerImpl2, ComposeKeys.ROUTE_THREE, columnMeasurePolicyA);
            ComposerInsertions.set(composerImpl2, ComposeKeys.ROUTE_TWO, modifierHolderN);
            ComposerInsertions.set(composerImpl2, ComposeKeys.ROUTE_FOUR, Integer.valueOf(iHashCode));
            ComposerInsertions.updateCompositeKey(composerImpl2);
            ComposerInsertions.set(composerImpl2, ComposeKeys.ROUTE_ONE, modifierSetL);
            TillSession tillSession = this.$title;
            BinaryFormatter binaryFormatter = this.$base$inlined;
            // Each branch opens its own replace group with a distinct key, even the empty one, so
            // switching between a null and a present title keeps the later children's group
            // positions consistent.
            if (tillSession != null) {
                composerImpl2.startReplaceGroup(-372130847);
                TextBlock.render(StringFormatter.concat(StringResources.resolve((StringResource) LazyConverters.lazyO.getValue(), composerImpl2), ": ", Classifier.formatMoney(Money.box_impl(this.$amount$inlined), binaryFormatter)), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 262142);
                composerImpl2.endReplaceGroup();
            } else {
                composerImpl2.startReplaceGroup(-371919427);
                composerImpl2.endReplaceGroup();
            }
            // The weight of 1 with fill lets the row take the column's remaining space; its
            // content is a keyed composable lambda over the channel map and formatter.
            ComposeHelpers.row(new LayoutWeightElement(1.0f, true), null, new Arrangement.SpacedAligned(8.0f, true, new CoroutineErrors((byte) 0)), null, null, ComposableLambdas.composableLambda(-1863526042, new ChannelRowContent(this.$content$inlined, binaryFormatter, (byte) 2), composerImpl2), composerImpl2, 196992, 26);
            TextBlock.render(StringFormatter.concat(StringResources.resolve((StringResource) LazyConverters.lazyA.getValue(), composerImpl2), ": ", Classifier.formatMoney(Money.box_impl(this.$price$inlined), binaryFormatter)), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeWrapper) composerImpl2.consume(ThemeLocals.LOCAL_THEME)).typography.getBodyMedium(), composerImpl2, 0, 0, 131070);
            long savings = this.$savings$inlined;
            String savingsText = StringFormatter.concat(StringResources.resolve((StringResource) LazyConverters.lazyL0.getValue(), composerImpl2), ": ", Classifier.formatMoney(Money.box_impl(savings), binaryFormatter));
            long savingsColor;
            // A zero saving is drawn in OnSurfaceVariant and any other amount in Primary; each
            // color lookup sits in its own keyed replace group.
            if (Money.isZero_impl(savings)) {
                composerImpl2.startReplaceGroup(2066234574);
                savingsColor = ColorSchemeKt.fromToken(((ThemeWrapper) composerImpl2.consume(ThemeLocals.LOCAL_THEME)).colorScheme, ColorSchemeKeyTokens.OnSurfaceVariant);
                composerImpl2.endReplaceGroup();
            } else {
                composerImpl2.startReplaceGroup(2066236522);
                savingsColor = ColorSchemeKt.fromToken(((ThemeWrapper) composerImpl2.consume(ThemeLocals.LOCAL_THEME)).colorScheme, ColorSchemeKeyTokens.Primary);
                composerImpl2.endReplaceGroup();
            }
            TextBlock.render(savingsText, null, savingsColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 262138);
            String value = (String) this.$valueState$inlined.getValue();
            Modifier fillWidth = androidx.compose.foundation.layout.b.e(LayoutConstants.INSTANCE, 1.0f);
            // The change handler is rebuilt only when the callback instance changed or nothing is
            // remembered yet, so otherwise the text field keeps the same lambda across
            // recompositions.
            boolean callbackChanged = composerImpl2.changed(this.$onValueChange$inlined);
            Object objR = composerImpl2.rememberedValue();
            if (callbackChanged || objR == ComposerEmpty.EMPTY) {
                objR = new ValueChangeHandler(this.$onValueChange$inlined, this.$valueState$inlined, (byte) 4);
                composerImpl2.updateRememberedValue(objR);
            }
            Transactions.textField(value, (Function1) objR, fillWidth, false, false, null, BigMath.DEFAULT, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composerImpl2, 1573248, 0, 8388536);
            TextBlock.render(StringResources.resolve((StringResource) LazyConverters.lazyB0.getValue(), composerImpl2), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeWrapper) composerImpl2.consume(ThemeLocals.LOCAL_THEME)).typography.getBodySmall(), composerImpl2, 0, 0, 131070);
            // Closes the node opened by startNode above.
            composerImpl2.endNode();
        } else {
            composerImpl2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
