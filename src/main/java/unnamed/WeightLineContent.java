/*
 * Column content lambda that draws a weight summary and two number inputs. When the composer
 * decides to run, it emits an outer column containing a row. That row holds a weight label and
 * value column and, only with $isEnabled and a non-null $amount, a centred price column. A divider
 * follows, then a row of two WeightInputs.numberField calls. The first field gets the title,
 * selection, leading handlers and unit-based slots; the second gets the subtitle, active flag and
 * trailing handlers. Every node opened with startReusableNode is closed by a matching endNode in
 * reverse order.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.sydelio.core.common.value.Money;
import com.sydelio.core.common.value.Weight;
import com.sydelio.core.model.weight.UnitOfMeasure;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import io.fluidsonic.currency.Currency;

public final class WeightLineContent implements Function3 {
    public final boolean $isEnabled;
    public final Money $amount;
    public final Weight $weight;
    public final UnitOfMeasure $unit;
    public final Currency $currency;
    public final String $title;
    public final boolean $isSelected;
    public final ClickHandler $leadingContent;
    public final SingleArgLambda $leadingStyle;
    public final Function0 $leadingShape;
    public final boolean $isLoading;
    public final String $subtitle;
    public final boolean $isActive;
    public final ClickHandler $trailingContent;
    public final SingleArgLambda $trailingStyle;
    public final Function0 $trailingShape;

    public WeightLineContent(boolean isEnabled, Money amount, Weight weight, UnitOfMeasure unit, Currency currency, String title, boolean isSelected, ClickHandler leadingContent, SingleArgLambda leadingStyle, Function0 leadingShape, boolean isLoading, String subtitle, boolean isActive, ClickHandler trailingContent, SingleArgLambda trailingStyle, Function0 trailingShape) {
        this.$isEnabled = isEnabled;
        this.$amount = amount;
        this.$weight = weight;
        this.$unit = unit;
        this.$currency = currency;
        this.$title = title;
        this.$isSelected = isSelected;
        this.$leadingContent = leadingContent;
        this.$leadingStyle = leadingStyle;
        this.$leadingShape = leadingShape;
        this.$isLoading = isLoading;
        this.$subtitle = subtitle;
        this.$isActive = isActive;
        this.$trailingContent = trailingContent;
        this.$trailingStyle = trailingStyle;
        this.$trailingShape = trailingShape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        // The third argument is the changed-flags int, and unboxing it throws if it is null.
        int intValue = (Integer) obj3;
        scope.getClass();
        // parametersChanged is false only when bit 0 is clear and bit 4 is set. Flags of 16 give
        // 16 & 17 = 16 and skip, while 0, 1 or 17 give 0, 1 or 17 and run.
        boolean parametersChanged = (intValue & 0x11) != 16;
        int forceFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When shouldExecute declines, skipToGroupEnd is used instead, so nodes emitted earlier
        // stay unchanged.
        if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // The outer column takes b.e with 1.0 followed by 12 padding, with children spaced 8
            // apart and aligned to the start.
            Modifier outerModifier = UiSupport.padding(androidx.compose.foundation.layout.b.e(empty, 1.0F), 12.0F);
            Arrangement.SpacedAligned spacing = new Arrangement.SpacedAligned(8.0F, true, new SpacingAlignment((byte) 0));
            Alignment.Horizontal start = LayoutDefaults.horizontalStart;
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(spacing, start, composerImpl, 6);
            // Long.hashCode folds the 64-bit composite key into an int by xoring its halves; for
            // example, 0x100000002 gives 1 ^ 2 = 3.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composerImpl, outerModifier);
            UiNode.Companion.getClass();
            // Each node follows the same sequence. startReusableNode, then createNode with the
            // LayoutNode factory while inserting, or useNode to reuse the existing node. Measure
            // policy, local map, key hash and modifier are then set before any children are
            // emitted.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            NodeFactory factory = LayoutNode.S;
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
            NodeUpdates.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = LayoutDefaults.setLocalMap;
            NodeUpdates.set(composerImpl, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = LayoutDefaults.setCompositeKeyHash;
            NodeUpdates.set(composerImpl, setKeyHash, boxedKeyHash);
            // syncNode comes between the key hash and the modifier for this first node only. Later
            // nodes use TextUtils2.setKeyHash for that step.
            NodeUpdates.syncNode(composerImpl);
            Function2 setModifier = LayoutDefaults.setModifier;
            NodeUpdates.set(composerImpl, setModifier, materialized);
            // The summary row centres its children vertically and is arranged by
            // UiSupport.rowArrangement.
            Modifier rowModifier = androidx.compose.foundation.layout.b.e(empty, 1.0F);
            RowAlignment verticalCenter = LayoutDefaults.verticalCenter;
            RowPolicy rowPolicy = RowLayout.measurePolicy(UiSupport.rowArrangement, verticalCenter, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifiers.materialize(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeUpdates.set(composerImpl, setLocalMap, rowLocalMap);
            TextUtils2.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdates.set(composerImpl, setModifier, rowMaterialized);
            // The weight column sits inside the row and is start-aligned. Its arrangement,
            // topArrangement, is reused for the price column.
            VerticalArrangement topArrangement = UiSupport.columnArrangement;
            MeasurePolicy weightPolicy = ColumnLayout.measurePolicy(topArrangement, start, composerImpl, 0);
            int weightKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap weightLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier weightMaterialized = ComposedModifiers.materialize(composerImpl, empty);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, setMeasurePolicy, weightPolicy);
            NodeUpdates.set(composerImpl, setLocalMap, weightLocalMap);
            TextUtils2.setKeyHash(weightKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdates.set(composerImpl, setModifier, weightMaterialized);
            String weightTitle = Strings.stringResource((StringRes) WeightLabels.weightTitle.getValue(), composerImpl);
            TextStyle labelStyle = UiSupport.typography(composerImpl).labelStyle;
            TextComposables.text(weightTitle, null, UiSupport.colorScheme(composerImpl).mutedText, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 0, 0, 131066);
            Weight weight = this.$weight;
            UnitOfMeasure unit = this.$unit;
            // unit is read here only for a non-null weight, which gives the formatted weight, a
            // space and the unit abbreviation. A null weight shows an em dash instead.
            // unit.ordinal() is called further down in every case, so unit must never be null.
            String weightText = weight != null ? TextUtils2.concat3(Formatters.formatWeight(Weight.box_impl(weight.unbox_impl())), " ", unit.getAbbreviation()) : "\u2014";
            TextStyle valueStyle = UiSupport.typography(composerImpl).valueStyle;
            FontWeightSpec bold = FontWeightSpec.bold;
            // The value text is a copy of valueStyle with bold supplied as the font weight.
            TextStyle boldValueStyle = TextStyle.copy(valueStyle, 0L, 0L, bold, null, 0L, 0L, 0, 0L, null, 16777211);
            TextComposables.text(weightText, null, UiSupport.colorScheme(composerImpl).primaryText, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, boldValueStyle, composerImpl, 0, 0, 131066);
            // Closes the weight column, so the next node opens inside the summary row.
            composerImpl.endNode();
            Money amount;
            // amount is only read when $isEnabled is true, so a disabled card never shows a price
            // even when an amount exists.
            if (this.$isEnabled && (amount = this.$amount) != null) {
                // The two branches use different replace-group keys, so the composer can tell them
                // apart and insert or drop the price column when the condition flips. The empty
                // group in the else branch keeps that slot in place.
                composerImpl.startReplaceGroup(-1180253014);
                // The price column is centred horizontally, unlike the start-aligned weight
                // column.
                MeasurePolicy pricePolicy = ColumnLayout.measurePolicy(topArrangement, LayoutDefaults.horizontalCenter, composerImpl, 48);
                int priceKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap priceLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier priceMaterialized = ComposedModifiers.materialize(composerImpl, empty);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdates.set(composerImpl, setMeasurePolicy, pricePolicy);
                NodeUpdates.set(composerImpl, setLocalMap, priceLocalMap);
                TextUtils2.setKeyHash(priceKeyHash, composerImpl, setKeyHash, composerImpl);
                NodeUpdates.set(composerImpl, setModifier, priceMaterialized);
                String priceTitle = Strings.stringResource((StringRes) PriceLabels.priceTitle.getValue(), composerImpl);
                TextStyle priceLabelStyle = UiSupport.typography(composerImpl).labelStyle;
                TextComposables.text(priceTitle, null, UiSupport.colorScheme(composerImpl).mutedText, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, priceLabelStyle, composerImpl, 0, 0, 131066);
                // The price text uses the non-null local amount and $currency.
                String priceText = Formatters.formatMoney(amount, this.$currency);
                TextStyle priceValueStyle = TextStyle.copy(UiSupport.typography(composerImpl).valueStyle, 0L, 0L, bold, null, 0L, 0L, 0, 0L, null, 16777211);
                TextComposables.text(priceText, null, UiSupport.colorScheme(composerImpl).primaryText, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, priceValueStyle, composerImpl, 0, 0, 131066);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1179534186);
                composerImpl.endReplaceGroup();
            }
            // Closes the summary row after the optional price column, so the price sits beside the
            // weight in the same row.
            composerImpl.endNode();
            // The divider separates the summary row from the input row inside the outer column.
            Dividers.horizontalDivider(0.0F, 0, 7, 0L, composerImpl, null);
            Modifier inputsModifier = androidx.compose.foundation.layout.b.e(empty, 1.0F);
            // The input row spaces its children 16 apart and aligns them to the top.
            RowPolicy inputsPolicy = RowLayout.measurePolicy(new Arrangement.SpacedAligned(16.0F, true, new SpacingAlignment((byte) 0)), LayoutDefaults.verticalTop, composerImpl, 6);
            int inputsKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap inputsLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier inputsMaterialized = ComposedModifiers.materialize(composerImpl, inputsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, setMeasurePolicy, inputsPolicy);
            NodeUpdates.set(composerImpl, setLocalMap, inputsLocalMap);
            TextUtils2.setKeyHash(inputsKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdates.set(composerImpl, setModifier, inputsMaterialized);
            String weightInputLabel = Strings.stringResource((StringRes) InputLabels.weightInput.getValue(), composerImpl);
            // The leading slot formatter is remembered against the unit's ordinal. It is rebuilt
            // when the ordinal changes or nothing is stored yet, so a switch from ordinal 0 to 1
            // creates a new UnitSuffixFormatter(unit, 2).
            boolean unitChanged = composerImpl.changed(unit.ordinal());
            Object remembered = composerImpl.rememberedValue();
            Object emptyMarker = SentinelHolder.EMPTY;
            UnitOfMeasure measure;
            if (!unitChanged && remembered != emptyMarker) {
                // measure equals unit on both paths, and it is the value the trailing slot is
                // keyed on.
                measure = unit;
            } else {
                remembered = new UnitSuffixFormatter(measure = unit, (byte) 2);
                composerImpl.updateRememberedValue(remembered);
            }
            Function2 weightLeadingSlot = (Function2) remembered;
            // This second changed call compares the same ordinal against its own slot. The
            // trailing formatter, variant 3, is therefore rebuilt whenever the leading one is.
            boolean unitChangedAgain = composerImpl.changed(measure.ordinal());
            Object rememberedTrailing = composerImpl.rememberedValue();
            if (unitChangedAgain || rememberedTrailing == emptyMarker) {
                rememberedTrailing = new UnitSuffixFormatter(measure, (byte) 3);
                composerImpl.updateRememberedValue(rememberedTrailing);
            }
            Function2 weightTrailingSlot = (Function2) rememberedTrailing;
            TextStyle inputStyle = UiSupport.typography(composerImpl).inputStyle;
            FontWeightSpec medium = FontWeightSpec.medium;
            TextStyle weightInputStyle = TextStyle.copy(inputStyle, 0L, 0L, medium, null, 0L, 0L, 0, 0L, null, 16777211);
            // Both fields get LayoutWeightElement(1.0, true), so they share the width left after
            // the 16 spacing equally; a row 400 wide gives each field 192.
            Modifier weightInputModifier = androidx.compose.foundation.layout.b.e(new LayoutWeightElement(1.0F, true), 1.0F);
            String title = this.$title;
            boolean isSelected = this.$isSelected;
            ClickHandler leadingContent = this.$leadingContent;
            SingleArgLambda leadingStyle = this.$leadingStyle;
            Function0 leadingShape = this.$leadingShape;
            boolean isLoading = this.$isLoading;
            // The first field takes $title as its value and weightInputLabel as its label, plus
            // $isSelected and the leading handler, style and shape. It also receives the two unit
            // slots, 18 and $isLoading.
            WeightInputs.numberField(title, weightInputLabel, isSelected, leadingContent, leadingStyle, leadingShape, weightLeadingSlot, weightTrailingSlot, weightInputStyle, 18.0F, weightInputModifier, isLoading, composerImpl, 805306368, 0);
            String secondaryLabel = Strings.stringResource((StringRes) InputLabels.secondaryInput.getValue(), composerImpl);
            // The secondary slots have no key. FieldTransform variants 15 and 16 are each created
            // once, when their slot is empty, and reused on every later pass.
            Object rememberedSecondaryLeading = composerImpl.rememberedValue();
            if (rememberedSecondaryLeading == emptyMarker) {
                rememberedSecondaryLeading = new FieldTransform((byte) 15);
                composerImpl.updateRememberedValue(rememberedSecondaryLeading);
            }
            Function2 secondaryLeadingSlot = (Function2) rememberedSecondaryLeading;
            Object rememberedSecondaryTrailing = composerImpl.rememberedValue();
            if (rememberedSecondaryTrailing == emptyMarker) {
                rememberedSecondaryTrailing = new FieldTransform((byte) 16);
                composerImpl.updateRememberedValue(rememberedSecondaryTrailing);
            }
            Function2 secondaryTrailingSlot = (Function2) rememberedSecondaryTrailing;
            TextStyle secondaryStyle = TextStyle.copy(UiSupport.typography(composerImpl).inputStyle, 0L, 0L, medium, null, 0L, 0L, 0, 0L, null, 16777211);
            Modifier secondaryModifier = androidx.compose.foundation.layout.b.e(new LayoutWeightElement(1.0F, true), 1.0F);
            // The second field takes $subtitle, $isActive and the trailing handler, style and
            // shape. It receives the same isLoading value as the first field.
            WeightInputs.numberField($subtitle, secondaryLabel, $isActive, $trailingContent, this.$trailingStyle, $trailingShape, secondaryLeadingSlot, secondaryTrailingSlot, secondaryStyle, 18.0F, secondaryModifier, isLoading, composerImpl, 819462144, 0);
            // Closes the input row and then the outer column, balancing the two nodes still open.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
