package com.sydelio.feature.itemeditor;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import unnamed.BackButtonContent;
import unnamed.CategoryEntity;
import unnamed.CategoryIconContent;
import unnamed.ChainedAction;
import unnamed.ClearButtonContent;
import unnamed.ClearFocusAction;
import unnamed.CommodityEntity;
import unnamed.CommodityHeadline;
import unnamed.ComposeUtils4;
import unnamed.GateCalls;
import unnamed.ItemEditorColors;
import unnamed.ItemEditorViews;
import unnamed.LayoutSizes;
import unnamed.ModifierOps;
import unnamed.NodeUpdater;
import unnamed.RestartLambdas;
import unnamed.SearchFieldRestarter;
import unnamed.ThemeLocals;
import unnamed.ThemeWrapper;
import unnamed.UiCalls;


/**
 * Every method here follows one shape. It builds a dirty mask from changed plus per-argument
 * checks, then either runs the body or calls Z(). It then stores in scope.d a lambda that captures
 * the original arguments and changed.
 */
public abstract class ItemEditorContent {
    public static final void ItemIcon(CategoryEntity category, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1144067423);
        int dirty = (composerImpl.changed(category) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier modifier = ClipKt.clip(LayoutSizes.n(Modifier.Companion, 20.0F), RoundedCornerShapeKt.getCircleShape());
            Long color = ItemEditorColors.categoryColor(category);
            // A category without a color draws with po1.m.
            BoxKt.Box(GateCalls.background(modifier, color != null ? color : ItemEditorColors.UNSPECIFIED, RectangleShapeKt.getRectangleShape()), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CategoryIconContent(category, changed, (byte) 1));
        }
    }

    public static final void SectionTitle(String title, boolean expanded, Function0 leading, Function0 actions, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1595487718);
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(expanded) ? 32 : 16)
                | (composerImpl.changedInstance(leading) ? 256 : 128) | (composerImpl.changedInstance(actions) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // o55.V receives 16.0F and 10.0F for the row around the title.
            Modifier rowModifier = UiCalls.padding(LayoutSizes.e(Modifier.Companion, 1.0F), 16.0F, 10.0F);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            NodeUpdater.reconcile(composerImpl);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            AnimatedContentKt.AnimatedContent(expanded, null, null, null, null, null, (Function4) ComposeUtils4.rememberCallback(2138855135, new BackButtonContent(leading, actions, (byte) 0),
                    composerImpl), composerImpl, dirty >> 3 & 0xe | 0x180000, 62);
            ItemEditorViews.title(title,
                    ((ThemeWrapper) composerImpl.consume(ThemeLocals.LOCAL_THEME)).typography.getTitleMedium(), composerImpl, dirty & 0xe);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambdas(title, expanded, leading, actions, changed, (byte) 2));
        }
    }

    public static final void SearchField(String query, Function1 onQueryChange, Function0 actions, Modifier modifier, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-997479964);
        int queryDirty = (composerImpl.changed(query) ? 4 : 2) | changed;
        // A nonzero value in changed & 0x30 means the caller already filled this slot, so
        // j(onQueryChange) is not called. DrillPage always passes 0x30 here.
        int dirty = ((changed & 0x30) == 0 ? queryDirty | (composerImpl.changedInstance(onQueryChange) ? 32 : 16) : queryDirty)
                | (composerImpl.changedInstance(actions) ? 256 : 128);
        // The same rule applies to the modifier slot. When the caller supplies 0xc00, h(modifier)
        // is skipped.
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            FocusManager focusManager = (FocusManager) composerImpl.consume(CompositionLocalsKt.getLocalFocusManager());
            Function0 dismissKeyboard = ItemEditorViews.keyboardHider(composerImpl);
            ComposableLambdaImpl trailingIcon;
            // The clear button only appears once something has been typed
            if (query.length() > 0) {
                composerImpl.startReplaceGroup(953762828);
                trailingIcon = ComposeUtils4.rememberCallback(-1144200506, new ClearButtonContent(actions, (byte) 3), composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(954062969);
                composerImpl.endReplaceGroup();
                trailingIcon = null;
            }
            Shape shape = ((ThemeWrapper) composerImpl.consume(ThemeLocals.LOCAL_THEME)).shapes.getExtraLarge();
            // These keyboard options and actions are rebuilt on every pass and are not cached.
            KeyboardOptions keyboardOptions = ItemEditorViews.searchKeyboard();
            boolean focusManagerChanged = composerImpl.changedInstance(focusManager);
            Object imeAction = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The IME action is rebuilt only when focusManager changes.
            if (focusManagerChanged || imeAction == empty) {
                imeAction = new ClearFocusAction(focusManager, (byte) 0);
                composerImpl.updateRememberedValue(imeAction);
            }
            Function1 onImeAction = (Function1) imeAction;
            KeyboardActions keyboardActions = new KeyboardActions(null, null, null, null, onImeAction, null);
            TextFieldColors colors = ItemEditorViews.searchFieldColors(composerImpl);
            // ChainedAction captures both dismissKeyboard and onQueryChange, so a change in either
            // rebuilds it.
            boolean invalid = composerImpl.changed(dismissKeyboard) | (dirty & 0x70) == 32;
            Object valueChange = composerImpl.rememberedValue();
            if (invalid || valueChange == empty) {
                valueChange = new ChainedAction(dismissKeyboard, onQueryChange);
                composerImpl.updateRememberedValue(valueChange);
            }
            ComposeUtils4.textField(query, (Function1) valueChange, modifier, false, false, null, null,
                    ComposeUtils4.searchPlaceholder, ComposeUtils4.searchLeadingIcon, trailingIcon, null, false, null,
                    keyboardOptions, keyboardActions, true, 0, 0, shape, colors, composerImpl,
                    dirty & 0xe | 0x6c00000 | dirty >> 3 & 0x380, 12779520, 1866872);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SearchFieldRestarter(query, onQueryChange, actions, modifier, changed));
        }
    }

    public static final void CommodityEntry(CommodityEntity commodity, CategoryEntity category, boolean selected,
            Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-339281677);
        int dirty = changed | (composerImpl.changed(commodity) ? 4 : 2) | (composerImpl.changed(category) ? 32 : 16)
                | (composerImpl.changed(selected) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The trailing icon is present only for a selected row.
            ComposableLambdaImpl trailingContent = selected ? ComposeUtils4.selectedTrailingIcon : null;
            Modifier clickableModifier = ModifierOps.clickable(Modifier.Companion, true, null, null, onClick, 15);
            long background;
            // A selected row uses the theme's a.c at po1.b(0.3F, ...). Otherwise it uses po1.l.
            if (selected) {
                composerImpl.startReplaceGroup(367877605);
                background = UiCalls.copyAlpha(0.3F, ItemEditorColors.primaryContainer((ThemeWrapper) composerImpl.consume(ThemeLocals.LOCAL_THEME)));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(367879070);
                composerImpl.endReplaceGroup();
                background = ItemEditorColors.TRANSPARENT;
            }
            Modifier modifier = GateCalls.background(clickableModifier, background, RectangleShapeKt.getRectangleShape());
            ListItemColors listColors = ItemEditorViews.listItemColors(ItemEditorColors.TRANSPARENT, composerImpl);
            ItemEditorViews.listItem(ComposeUtils4.rememberCallback(-1502735279, new CommodityHeadline(commodity, selected, (byte) 0), composerImpl), modifier, null,
                    null, ComposeUtils4.rememberCallback(-783507627, new CategoryIconContent(category), composerImpl), trailingContent, listColors,
                    composerImpl, 24582, 396);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambdas(commodity, category, selected, onClick, changed));
        }
    }

}
