/*
 * One Function2 class serves three composable bodies, picked by the section byte given at
 * construction. Section 0 shows the header title formatted with a HeaderSection's header value,
 * and section 1 shows the item title with an ItemsSection's header value. Any other value lays out
 * a column holding the emptyText line followed by one line per SettingItem. Each body skips to its
 * group end when the composer reports nothing to do.
 */
package unnamed;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

import androidx.compose.ui.node.LayoutNode;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.jetbrains.compose.resources.StringResource;
import androidx.compose.runtime.CompositionLocalMap;

public final class SettingsSectionLambda implements Function2 {
    /**
     * Selects the body in invoke; the data must be a HeaderSection for 0 and an ItemsSection for
     * any other value, or the cast fails with ClassCastException.
     */
    public final byte section;
    public final SectionData data;

    public SettingsSectionLambda(SectionData sectionData, byte b) {
        this.section = b;
        this.data = sectionData;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.section;
        SectionData sectionData = this.data;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                // All three cases use the same skip test: z is false only when the two low bits of
                // the changed flags equal 2, and bit 0 is passed as i.
                boolean z = (iIntValue & 3) != 2;
                int i1 = iIntValue & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldExecute(z, i1)) {
                    TextComposables.text(ColumnLookup.formatResource((StringResource) SectionStrings.headerTitle.getValue(), new Object[]{((HeaderSection) sectionData).header.value}, composerImpl2), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 262142);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int iIntValue2 = (Integer) obj2;
                boolean z2 = (iIntValue2 & 3) != 2;
                int i2 = iIntValue2 & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) composer2;
                if (composerImpl4.shouldExecute(z2, i2)) {
                    TextComposables.text(ColumnLookup.formatResource((StringResource) SectionStrings.itemTitle.getValue(), new Object[]{((ItemsSection) sectionData).header.value}, composerImpl4), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl4, 0, 0, 262142);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                break;
            }
            default: {
                Composer composer3 = (Composer) obj;
                int iIntValue3 = (Integer) obj2;
                boolean z3 = (iIntValue3 & 3) != 2;
                int i3 = iIntValue3 & 1;
                ComposerImpl composerImpl6 = (ComposerImpl) composer3;
                if (composerImpl6.shouldExecute(z3, i3)) {
                    // rememberMeasurePolicy gets a SpacedAligned built with 4.0F, plus
                    // ReceiptLayout.TOP_EDGE.
                    ColumnMeasurePolicy columnMeasurePolicyRememberMeasurePolicy = ColumnPolicies.rememberMeasurePolicy(new SpacedAligned(4.0F, true, new CoroutineErrors((byte) 0)), ReceiptLayout.TOP_EDGE, composerImpl6, 6);
                    // The composite key hash is a long; Long.hashCode folds it to an int before it
                    // is set on the node.
                    int compoundKeyHash = Long.hashCode(composerImpl6.getCompositeKeyHashCode());
                    CompositionLocalMap immutableHashMapCurrentCompositionLocalMap = composerImpl6.getCurrentCompositionLocalMap();
                    Modifier modifierComposeModifier = ArrayUtils.composeModifier(composerImpl6, Modifier.Companion);
                    ComposeUiNode.constructorLambda.getClass();
                    // The node is built by hand: startReusableNode, then createNode on first
                    // insertion or useNode when reusing, then the property setters, and endNode
                    // after the children. The start and end calls must stay paired.
                    composerImpl6.startReusableNode();
                    if (composerImpl6.getInserting()) {
                        composerImpl6.createNode(LayoutNode.S);
                    } else {
                        composerImpl6.useNode();
                    }
                    // The measure policy, composition locals and key hash are set before
                    // reconcile, and the modifier after it.
                    NodeUpdater.set(composerImpl6, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicyRememberMeasurePolicy);
                    NodeUpdater.set(composerImpl6, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), immutableHashMapCurrentCompositionLocalMap);
                    Integer num = compoundKeyHash;
                    NodeUpdater.set(composerImpl6, ComposeUiNode.Companion.getSetCompositeKeyHash(), num);
                    NodeUpdater.reconcile(composerImpl6);
                    NodeUpdater.set(composerImpl6, ComposeUiNode.Companion.getSetModifier(), modifierComposeModifier);
                    // The emptyText line is always shown first, even when the items list is not
                    // empty.
                    TextComposables.text(ColumnLookup.resolveString((StringResource) SectionStrings.emptyText.getValue(), composerImpl6), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl6, 0, 0, 262142);
                    // The blank-value fallback is resolved once, before the loop, and reused for
                    // each item.
                    String strResolveString = ColumnLookup.resolveString((StringResource) LazyTypeHolder.blankValueText.getValue(), composerImpl6);
                    // The loop runs inside a replace group so that a changing item count stays
                    // within its own group; endReplaceGroup must close it before endNode.
                    composerImpl6.startReplaceGroup(785885240);
                    for (SettingItem settingItem : (List<SettingItem>) ((ItemsSection) sectionData).items) {
                        StringResource stringResource2 = (StringResource) SectionStrings.itemTemplate.getValue();
                        String str = settingItem.label;
                        String str2 = settingItem.value;
                        // Blank values are shown with the fallback text
                        if (StringSearch.isBlank(str2)) {
                            str2 = strResolveString;
                        }
                        // Each line formats itemTemplate with the label, the value or its
                        // fallback, and extra, coloured with the theme's OnSurface colour read
                        // from ThemeLocals.LOCAL_THEME.
                        TextComposables.text(ColumnLookup.formatResource(stringResource2, new Object[]{str, str2, settingItem.extra}, composerImpl6), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ColorSchemeKt.fromToken(((ThemeWrapper) composerImpl6.consume(ThemeLocals.LOCAL_THEME)).colorScheme, ColorSchemeKeyTokens.OnSurface), composerImpl6, 0, 0, 131070);
                    }
                    composerImpl6.endReplaceGroup();
                    composerImpl6.endNode();
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                break;
            }
        }
        return unit;
    }
}
