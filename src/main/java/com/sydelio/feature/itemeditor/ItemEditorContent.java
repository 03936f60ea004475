/*
 * Renders a commodity picker organised by category with Jetpack Compose, calling the Compose
 * runtime directly instead of through composable syntax. FilteredItemBrowser owns the state: it
 * remembers the search text, the selected category id and a DrillStage. It derives the chosen
 * category's commodities, the search matches and the matches grouped per category, and hands them
 * with those state holders to a layout lambda run inside BoxWithConstraints. DrillPage and
 * ExpandedDrillPage lay out a narrow and a wide page from such values, and the other functions
 * draw the parts: a section title, a search field, list rows, coloured buttons, a grid, an empty
 * message and a dialog. Every function follows one protocol: it opens a restart group with a fixed
 * key, folds per-argument change bits into a dirty mask, skips its body when the mask shows
 * nothing changed, and registers a restart lambda that reruns it with the same arguments.
 */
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
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.Pair;
import org.jetbrains.compose.resources.DrawableResource;
import unnamed.CommodityListRestarter;
import unnamed.DrawableResources;
import unnamed.IconComposables;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import com.sydelio.core.model.CommodityId;
import java.util.List;
import kotlin.uuid.Uuid;
import org.jetbrains.compose.resources.StringResource;
import unnamed.ItemEditorInvoker;
import unnamed.ListHeaderAction;
import unnamed.Objects2;
import unnamed.StringResources;
import unnamed.TextComposables;
import unnamed.ItemEditorGrid;
import unnamed.ItemEditorStrings;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

import unnamed.BackButtonContent;
import unnamed.CategoryEntity;
import unnamed.CategoryIconContent;
import unnamed.CategoryLeadingContent;
import unnamed.ChainedAction;
import unnamed.ClearButtonContent;
import unnamed.ClearFocusAction;
import unnamed.CommodityEntity;
import unnamed.CommodityButtonContent;
import unnamed.CommodityCardContent;
import unnamed.CommodityHeadline;
import unnamed.ComposeContentLambda5;
import unnamed.ComposeLambda3;
import unnamed.ComposableRenderer;
import unnamed.ComposeUtils4;
import unnamed.GateCalls;
import unnamed.ArrayUtils;
import unnamed.ItemEditorColors;
import unnamed.ItemEditorViews;
import unnamed.LayoutSizes;
import unnamed.ModifierOps;
import unnamed.NodeUpdater;
import unnamed.RestartLambdas;
import unnamed.SearchFieldRestarter;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import kotlin.jvm.functions.Function3;
import unnamed.Dividers;
import unnamed.DtoMapper;
import unnamed.ExpandedDrillPageRestarter;
import unnamed.ExpandedHeaderContent;
import unnamed.ExpandedPanelContent;
import unnamed.StateLambda;
import unnamed.ThemeLocals;
import unnamed.ThemeWrapper;
import unnamed.TransactionLauncher;
import unnamed.UiCalls;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import com.sydelio.core.model.CategoryId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import unnamed.ChunkComparator;
import unnamed.CollectionSizes;
import unnamed.ComposeSwitchLambda;
import androidx.compose.material3.adaptive.WindowAdaptiveInfo;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import unnamed.CategoryTabsRestarter;
import unnamed.ContentLambda7;
import unnamed.WindowLocals;


/**
 * Holds only static composable functions and no fields. Each function takes a Composer and an int
 * changed mask as its last two parameters; the caller reports per-argument change bits in that
 * mask, and the function merges them with its own checks.
 */
public abstract class ItemEditorContent {
    /**
     * Draws a 20-unit circle filled with the category's colour, or with
     * ItemEditorColors.UNSPECIFIED when categoryColor returns null. The category slot of the dirty
     * mask is 4 when composerImpl.changed reports a new value and 2 otherwise.
     */
    public static final void ItemIcon(CategoryEntity category, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1144067423);
        int dirty = (composerImpl.changed(category) ? 4 : 2) | changed;
        // The body runs unless the 0x13 bits equal 18. Example: with changed = 16 and an unchanged
        // category, dirty = 2 | 16 = 18, so shouldExecute receives false. A changed category gives
        // dirty = 4 | 16 = 20, and 20 & 0x13 = 16, so the body runs. The low bit of dirty is
        // passed separately as the second argument.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier modifier = ClipKt.clip(LayoutSizes.n(Modifier.Companion, 20.0F), RoundedCornerShapeKt.getCircleShape());
            Long color = ItemEditorColors.categoryColor(category);
            // The clip comes before the background in the modifier chain, so the rectangle-shaped
            // fill is drawn inside the circle; swapping the order would paint a square.
            BoxKt.Box(GateCalls.background(modifier, color != null ? color : ItemEditorColors.UNSPECIFIED, RectangleShapeKt.getRectangleShape()), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when the runtime keeps no restart scope for this call.
        // Otherwise the lambda stores the same category and changed mask, so ItemIcon can be rerun
        // on its own.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CategoryIconContent(category, changed, (byte) 1));
        }
    }

    /**
     * Lays out a full-width row, padded with 16 and 10, that holds an AnimatedContent keyed on
     * expanded (its content is built from leading and actions) and then the title in the theme's
     * titleMedium style. Argument slots: title 4/2, expanded 32/16, leading 256/128, actions
     * 2048/1024; the larger value of each pair marks a change.
     */
    public static final void SectionTitle(String title, boolean expanded, Function0 leading, Function0 actions, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1595487718);
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(expanded) ? 32 : 16)
                | (composerImpl.changedInstance(leading) ? 256 : 128) | (composerImpl.changedInstance(actions) ? 2048 : 1024);
        // With all four slots unchanged, dirty holds 2 | 16 | 128 | 1024 = 1170, which equals
        // dirty & 0x493, so the body is skipped. If only expanded changed, 32 replaces 16, the
        // masked value becomes 1154, and the row is recomposed.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier rowModifier = UiCalls.padding(LayoutSizes.e(Modifier.Companion, 1.0F), 16.0F, 10.0F);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // The following lines emit the Row layout node by hand. The measure policy, composite
            // key hash, current composition locals and materialized modifier are gathered first.
            // startReusableNode then either creates a node on first insertion or reuses the
            // existing one, and each value is written into it. Everything emitted before endNode
            // becomes a child of the row, so the AnimatedContent and the text must stay between
            // these two calls.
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
            // dirty >> 3 & 0xe moves the expanded slot (bits 4 to 6) into AnimatedContent's
            // first-argument slot. Example: a changed expanded value of 32 arrives as 4.
            AnimatedContentKt.AnimatedContent(expanded, null, null, null, null, null, (Function4) ComposeUtils4.rememberCallback(2138855135, new BackButtonContent(leading, actions, (byte) 0),
                    composerImpl), composerImpl, dirty >> 3 & 0xe | 0x180000, 62);
            // dirty & 0xe passes the title's own change bits straight through, because title is
            // also the first argument of the text call.
            TextComposables.text(title, null, 0L, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                    ((ThemeWrapper) composerImpl.consume(ThemeLocals.LOCAL_THEME)).typography.getTitleMedium(), composerImpl, dirty & 0xe, 24960, 110590);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambdas(title, expanded, leading, actions, changed, (byte) 2));
        }
    }

    /**
     * Shows a text field bound to query, with a search placeholder and leading icon, the theme's
     * extraLarge shape, and a search IME action built from the current FocusManager. Its trailing
     * icon is built from actions. Slots: query 4/2, onQueryChange 32/16, actions 256/128, modifier
     * 2048/1024.
     */
    public static final void SearchField(String query, Function1 onQueryChange, Function0 actions, Modifier modifier, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-997479964);
        int queryDirty = (composerImpl.changed(query) ? 4 : 2) | changed;
        // onQueryChange is compared only when the caller left bits 0x30 empty, and modifier only
        // when bits 0xc00 are empty. If the caller already filled those slots, as DrillPage does
        // with 0xc30, its bits are used as they stand and no comparison happens here. actions is
        // always compared.
        int dirty = ((changed & 0x30) == 0 ? queryDirty | (composerImpl.changedInstance(onQueryChange) ? 32 : 16) : queryDirty)
                | (composerImpl.changedInstance(actions) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            FocusManager focusManager = (FocusManager) composerImpl.consume(CompositionLocalsKt.getLocalFocusManager());
            Function0 dismissKeyboard = ItemEditorViews.keyboardHider(composerImpl);
            ComposableLambdaImpl trailingIcon;
            // The clear button only appears once something has been typed
            if (query.length() > 0) {
                // Each branch opens a replace group with its own key, even when the group is
                // empty. Switching between typed and empty text then swaps one group for the other
                // instead of misaligning the remembered slots that follow.
                composerImpl.startReplaceGroup(953762828);
                trailingIcon = ComposeUtils4.rememberCallback(-1144200506, new ClearButtonContent(actions, (byte) 3), composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(954062969);
                composerImpl.endReplaceGroup();
                trailingIcon = null;
            }
            Shape shape = ((ThemeWrapper) composerImpl.consume(ThemeLocals.LOCAL_THEME)).shapes.getExtraLarge();
            KeyboardOptions keyboardOptions = ItemEditorViews.searchKeyboard();
            // Remembered values are read back in call order, so this block and the one below must
            // keep their order. The search action is rebuilt only on first composition or when a
            // different FocusManager instance arrives, so the same object survives other
            // recompositions.
            boolean focusManagerChanged = composerImpl.changedInstance(focusManager);
            Object imeAction = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (focusManagerChanged || imeAction == empty) {
                imeAction = new ClearFocusAction(focusManager, (byte) 0);
                composerImpl.updateRememberedValue(imeAction);
            }
            Function1 onImeAction = (Function1) imeAction;
            // Only the fifth KeyboardActions argument, the onSearch handler, is set; the other IME
            // actions stay null.
            KeyboardActions keyboardActions = new KeyboardActions(null, null, null, null, onImeAction, null);
            TextFieldColors colors = ItemEditorViews.searchFieldColors(composerImpl);
            // The chained handler is rebuilt when dismissKeyboard changed or when the
            // onQueryChange slot reads exactly 32. Example: dirty & 0x70 of 32 rebuilds it, while
            // 16 leaves the remembered handler in place.
            boolean invalid = composerImpl.changed(dismissKeyboard) | (dirty & 0x70) == 32;
            Object valueChange = composerImpl.rememberedValue();
            if (invalid || valueChange == empty) {
                valueChange = new ChainedAction(dismissKeyboard, onQueryChange);
                composerImpl.updateRememberedValue(valueChange);
            }
            // The mask keeps the query slot through dirty & 0xe. It also moves the modifier slot
            // from bits 10 to 12 down to bits 7 to 9, which is the text field's third-argument
            // slot; a changed modifier's 2048 arrives as 256.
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

    /**
     * Renders one clickable list row for a commodity. The headline is built from CommodityHeadline
     * and the leading content from CategoryIconContent. A selected row also gets the selected
     * trailing icon and a primaryContainer background at 0.3 alpha; an unselected row gets a
     * transparent background. listItemColors receives TRANSPARENT whatever the selection, so the
     * tint comes from the background modifier.
     */
    public static final void CommodityEntry(CommodityEntity commodity, CategoryEntity category, boolean selected,
            Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-339281677);
        int dirty = changed | (composerImpl.changed(commodity) ? 4 : 2) | (composerImpl.changed(category) ? 32 : 16)
                | (composerImpl.changed(selected) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ComposableLambdaImpl trailingContent = selected ? ComposeUtils4.selectedTrailingIcon : null;
            Modifier clickableModifier = ModifierOps.clickable(Modifier.Companion, false, null, null, onClick, 15);
            long background;
            // The replace groups keep the theme read inside the selected branch only. Example: a
            // selected row takes primaryContainer with its alpha replaced by 0.3 through
            // copyAlpha.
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

    /**
     * Renders a header row for a category that calls actions when tapped. The container colour is
     * the category's colour, falling back to the theme surface. The content colour is resolved in
     * three steps: the category's own content colour, else contentColorOn applied to the category
     * colour, else the theme onSurface. That content colour goes to both the headline and the
     * leading content, along with actionsVisible.
     */
    public static final void ItemHeader(CategoryEntity category, boolean actionsVisible, Function0 actions, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1242124569);
        int dirty = changed | (composerImpl.changed(category) ? 4 : 2) | (composerImpl.changed(actionsVisible) ? 32 : 16)
                | (composerImpl.changedInstance(actions) ? 256 : 128);
        // Three slots are tracked: category 4/2, actionsVisible 32/16 and actions 256/128. When
        // all three are unchanged, 2 | 16 | 128 = 146 matches dirty & 0x93 and the body is
        // skipped.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Long categoryColor = ItemEditorColors.categoryColor(category);
            long containerColor;
            if (categoryColor == null) {
                composerImpl.startReplaceGroup(-319191872);
                containerColor = ItemEditorColors.surface((ThemeWrapper) composerImpl.consume(ThemeLocals.LOCAL_THEME));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-319193546);
                composerImpl.endReplaceGroup();
                containerColor = categoryColor;
            }
            // Example: a category with a colour but no content colour reaches
            // contentColorOn(colour). A category with neither keeps contentColorValue null and
            // falls through to onSurface below.
            Long contentColorValue = ItemEditorColors.categoryContentColor(category);
            if (contentColorValue == null) {
                Long fallbackColor = ItemEditorColors.categoryColor(category);
                if (fallbackColor != null) {
                    long derived = ItemEditorColors.contentColorOn(fallbackColor);
                    contentColorValue = derived;
                } else {
                    contentColorValue = null;
                }
            }
            long contentColor;
            if (contentColorValue == null) {
                composerImpl.startReplaceGroup(-319187294);
                contentColor = ItemEditorColors.onSurface((ThemeWrapper) composerImpl.consume(ThemeLocals.LOCAL_THEME));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-319190766);
                composerImpl.endReplaceGroup();
                contentColor = contentColorValue;
            }
            ListItemColors listColors = ItemEditorViews.listItemColors(containerColor, composerImpl);
            Modifier modifier = ModifierOps.clickable(Modifier.Companion, false, null, null, actions, 15);
            ItemEditorViews.listItem(ComposeUtils4.rememberCallback(-1084847881, new TransactionLauncher(category, actionsVisible, contentColor), composerImpl), modifier,
                    null, null, ComposeUtils4.rememberCallback(1796926203, new CategoryLeadingContent(contentColor, actionsVisible), composerImpl),
                    ComposeUtils4.categoryTrailingIcon, listColors, composerImpl, 221190, 396);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentLambda5(category, actionsVisible, actions, changed, (byte) 2));
        }
    }

    /**
     * Draws a full-width card, 56 high, for one commodity, with a 1-unit outlineVariant border,
     * the medium corner shape and onClick as its click handler. The card's container and content
     * colours depend on selected and on the commodity's own colours.
     */
    public static final void ItemButton(CommodityEntity commodity, boolean selected, Function0 onClick, Composer composer, int changed) {
        // textColor is read before the restart group opens and is parsed further down as a
        // radix-16 number. A null or unparsable value falls back to colours derived from the
        // commodity or the theme.
        String colorHex = commodity.textColor;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(725449375);
        int dirty = changed | (composerImpl.changed(commodity) ? 4 : 2) | (composerImpl.changed(selected) ? 32 : 16)
                | (composerImpl.changedInstance(onClick) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // customColor starts null and is set only when a commodity-specific content colour is
            // found. If it is still null at the end of a branch, the theme colour is used.
            Long customColor = null;
            long containerColor;
            // Container colour: a selected button uses commodityColor at full strength, or
            // primaryContainer if there is none. An unselected button uses commodityColor at 0.5
            // alpha, or surfaceContainerHighest. The nested replace groups keep each path's theme
            // read in its own group.
            if (selected) {
                composerImpl.startReplaceGroup(-412953828);
                Long baseColor = ItemEditorColors.commodityColor(commodity);
                if (baseColor == null) {
                    composerImpl.startReplaceGroup(1372153935);
                    containerColor = ItemEditorColors.primaryContainer((ThemeWrapper) composerImpl.consume(ThemeLocals.LOCAL_THEME));
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1372152230);
                    composerImpl.endReplaceGroup();
                    containerColor = baseColor;
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-412864424);
                Long baseColor = ItemEditorColors.commodityColor(commodity);
                Long fadedColor;
                if (baseColor != null) {
                    long faded = UiCalls.copyAlpha(0.5F, baseColor);
                    fadedColor = faded;
                } else {
                    fadedColor = null;
                }
                if (fadedColor == null) {
                    composerImpl.startReplaceGroup(1372157811);
                    containerColor = ItemEditorColors.surfaceContainerHighest((ThemeWrapper) composerImpl.consume(ThemeLocals.LOCAL_THEME));
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1372155114);
                    composerImpl.endReplaceGroup();
                    containerColor = fadedColor;
                }
                composerImpl.endReplaceGroup();
            }
            long contentColor;
            if (selected) {
                composerImpl.startReplaceGroup(-412708649);
                Number parsed;
                Long hexColor;
                // toLongOrNull with radix 16 returns null for text that is not hexadecimal. A
                // value such as "zz" therefore drops to the commodity-colour fallback instead of
                // throwing. A parsed number becomes a colour through ArrayUtils.toColorValue.
                if (colorHex != null && (parsed = StringsKt.toLongOrNull(colorHex, 16)) != null) {
                    long color = ArrayUtils.toColorValue(parsed.longValue());
                    hexColor = color;
                } else {
                    hexColor = null;
                }
                // If there is no usable textColor, a selected button derives
                // contentColorOn(commodityColor). If the commodity has no colour either,
                // customColor stays null and onPrimaryContainer is used.
                if (hexColor == null) {
                    Long baseColor = ItemEditorColors.commodityColor(commodity);
                    if (baseColor != null) {
                        long derived = ItemEditorColors.contentColorOn(baseColor);
                        hexColor = derived;
                        customColor = hexColor;
                    }
                } else {
                    customColor = hexColor;
                }
                if (customColor == null) {
                    composerImpl.startReplaceGroup(1372163921);
                    contentColor = ItemEditorColors.onPrimaryContainer((ThemeWrapper) composerImpl.consume(ThemeLocals.LOCAL_THEME));
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1372160139);
                    composerImpl.endReplaceGroup();
                    contentColor = customColor;
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-412552192);
                Number parsed;
                Long hexColor;
                if (colorHex != null && (parsed = StringsKt.toLongOrNull(colorHex, 16)) != null) {
                    long color = ArrayUtils.toColorValue(parsed.longValue());
                    hexColor = color;
                } else {
                    hexColor = null;
                }
                // An unselected button without a usable textColor uses commodityColor at 0.6 alpha
                // instead of a derived contrast colour, then falls back to onSurface.
                if (hexColor == null) {
                    Long baseColor = ItemEditorColors.commodityColor(commodity);
                    if (baseColor != null) {
                        long faded = UiCalls.copyAlpha(0.6F, baseColor);
                        hexColor = faded;
                        customColor = hexColor;
                    }
                } else {
                    customColor = hexColor;
                }
                if (customColor == null) {
                    composerImpl.startReplaceGroup(1372168968);
                    contentColor = ItemEditorColors.onSurface((ThemeWrapper) composerImpl.consume(ThemeLocals.LOCAL_THEME));
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1372165186);
                    composerImpl.endReplaceGroup();
                    contentColor = customColor;
                }
                composerImpl.endReplaceGroup();
            }
            Modifier modifier = LayoutSizes.f(LayoutSizes.e(Modifier.Companion, 1.0F), 56.0F);
            ThemeWrapper theme = (ThemeWrapper) composerImpl.consume(ThemeLocals.LOCAL_THEME);
            // dirty >> 6 & 0xe moves the onClick slot (bits 7 to 9) into the card's first-argument
            // slot, so a changed onClick of 256 arrives as 4. The resolved contentColor goes both
            // to cardColors and to the button content.
            ItemEditorViews.card(onClick, modifier, false, theme.shapes.getMedium(),
                    ItemEditorViews.cardColors(containerColor, contentColor, composerImpl, 12), null,
                    UiCalls.borderStroke(1.0F, ItemEditorColors.outlineVariant(theme)),
                    ComposeUtils4.rememberCallback(2054775050, new CommodityButtonContent(commodity, selected, contentColor), composerImpl),
                    composerImpl, dirty >> 6 & 0xe | 0x6000030, 164);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentLambda5(commodity, selected, onClick, changed, (byte) 1));
        }
    }

    /**
     * Wraps content built from actions and commodity in a card that fills the width of the given
     * modifier and uses the theme's medium shape. commodity is compared into slot 4/2 and actions
     * into slot 32/16.
     */
    public static final void CommodityActions(CommodityEntity commodity, Function0 actions, Modifier modifier, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1610079490);
        int dirty = (composerImpl.changed(commodity) ? 4 : 2) | changed | (composerImpl.changedInstance(actions) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ItemEditorViews.card(LayoutSizes.e(modifier, 1.0F), ((ThemeWrapper) composerImpl.consume(ThemeLocals.LOCAL_THEME)).shapes.getMedium(), null, null,
                    ComposeUtils4.rememberCallback(878782951, new CommodityCardContent(actions, commodity), composerImpl), composerImpl, 24576, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda3((byte) 15, changed, commodity, actions, modifier, false));
        }
    }

    /**
     * Shows the commodities of a chosen category as a vertical grid, or a centred prompt when no
     * category is selected. Both paths end the restart group themselves and register an
     * ItemEditorInvoker with the same arguments. The prompt path returns early after doing so, so
     * nothing below it runs for a null category.
     */
    public static final void ItemDetails(CategoryEntity selected, List<CommodityEntity> commodities, Uuid selectedId,
            Function1 onSelect, Composer composer, int changed) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1920430265);
        // selectedId is wrapped in a new CommodityId before the comparison, and a null id stays
        // null. The slot is 256 when the value changed and 128 otherwise.
        int dirty = changed | (composerImpl.changed(selected) ? 4 : 2) | (composerImpl.changed(commodities) ? 32 : 16)
                | (composerImpl.changed(selectedId != null ? new CommodityId(selectedId) : null) ? 256 : 128)
                | (composerImpl.changedInstance(onSelect) ? 2048 : 1024);
        ScopeUpdateScope scope;
        ItemEditorInvoker restarter;
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A null category takes the prompt path: a box that fills its parent and centres the
            // selectCategoryPrompt string, drawn in bodyMedium with the onSurfaceVariant colour.
            if (selected == null) {
                composerImpl.startReplaceGroup(1721534529);
                Modifier boxModifier = LayoutSizes.c(modifierCompanion, 1.0F);
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy);
                NodeUpdater.set(composerImpl, setCompositionLocalMap, localMap);
                NodeUpdater.setKeyHash(keyHash, composerImpl, setCompositeKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, setModifier, materialized);
                String prompt = StringResources.stringResource((StringResource) ItemEditorStrings.selectCategoryPrompt.getValue(), composerImpl);
                ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
                TextStyle textStyle = ((ThemeWrapper) composerImpl.consume(themeLocal)).typography.getBodyMedium();
                TextComposables.text(prompt, null, ItemEditorColors.onSurfaceVariant((ThemeWrapper) composerImpl.consume(themeLocal)), null, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, textStyle, composerImpl, 0, 0, 131066);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
                // This branch returns before the shared ending below, so it must close the node,
                // the replace group and the restart group itself. Dropping any of these calls
                // would leave the composer's groups unbalanced.
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    restarter = new ItemEditorInvoker(selected, commodities, selectedId, onSelect, changed, (byte) 0);
                    scope.updateScope(restarter);
                    return;
                }
                return;
            }
            composerImpl.startReplaceGroup(1721867035);
            composerImpl.endReplaceGroup();
            // The grid scroll state starts at the first item with offset 0 and is remembered only
            // on the grid path. The scrollbar below reads this same state object, which keeps the
            // two in step.
            LazyGridState gridState = LazyGridStateKt.rememberLazyGridState(0, 0, composerImpl, 0, 3);
            Modifier boxModifier = LayoutSizes.c(modifierCompanion, 1.0F);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy);
            NodeUpdater.set(composerImpl, setCompositionLocalMap, localMap);
            NodeUpdater.setKeyHash(keyHash, composerImpl, setCompositeKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, materialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            GridCells columns = ItemEditorGrid.commodityGridCells();
            Modifier gridModifier = LayoutSizes.c(modifierCompanion, 1.0F);
            // The grid has 12 of padding on each side and 8 of spacing between cells in both
            // directions. Cell sizing comes from ItemEditorGrid.commodityGridCells.
            PaddingValues contentPadding = Objects2.padding(12.0F, 12.0F, 12.0F, 12.0F, 0);
            Arrangement.HorizontalOrVertical verticalSpacing = UiCalls.spacedBy(8.0F);
            Arrangement.HorizontalOrVertical horizontalSpacing = UiCalls.spacedBy(8.0F);
            // The grid content is rebuilt only when commodities (0x70 == 32), selectedId (0x380 ==
            // 256) or onSelect (0x1c00 == 2048) changed. The category is not one of its inputs, so
            // a new category with the same commodities reuses the remembered content.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object gridContent = composerImpl.rememberedValue();
            if (invalid != 0 || gridContent == Composer.Companion.getEmpty()) {
                gridContent = new ListHeaderAction(commodities, selectedId, onSelect, (byte) 1);
                composerImpl.updateRememberedValue(gridContent);
            }
            LazyGridDslKt.LazyVerticalGrid(columns, gridModifier, gridState, contentPadding, false, verticalSpacing, horizontalSpacing, null, true, null,
                    (Function1) gridContent, composerImpl, 1772592, 0, 912);
            // The scrollbar is emitted after the grid in the same Box, so it is drawn above the
            // grid. It is aligned to the centre end and stretched to full height.
            ItemEditorGrid.gridScrollbar(gridState,
                    SizeKt.fillMaxHeight(boxScope.align(modifierCompanion, Alignment.Companion.getCenterEnd()), 1.0F), composerImpl);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        restarter = new ItemEditorInvoker(selected, commodities, selectedId, onSelect, changed, (byte) 1);
        scope.updateScope(restarter);
    }

    /**
     * Shows the category items in a full-width LazyColumn whose content padding is built from 0,
     * 0, 0 and 24. The item content comes from a StateLambda built from selected, items,
     * emptyContent and onAction.
     */
    public static final void ItemSection(List<CategoryEntity> items, CommodityEntity selected, Function1 onAction, Function0 emptyContent,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-988528829);
        int dirty = changed | (composerImpl.changed(items) ? 4 : 2) | (composerImpl.changed(selected) ? 32 : 16)
                | (composerImpl.changedInstance(onAction) ? 256 : 128) | (composerImpl.changedInstance(emptyContent) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier modifier = LayoutSizes.e(Modifier.Companion, 1.0F);
            PaddingValues padding = Objects2.padding(0.0F, 0.0F, 0.0F, 24.0F, 7);
            // A change in any of the four argument slots rebuilds the remembered list content:
            // items (0xe == 4), selected (0x70 == 32), onAction (0x380 == 256) and emptyContent
            // (0x1c00 == 2048).
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0)
                    | ((dirty & 0x380) == 256 ? 1 : 0);
            Object listContent = composerImpl.rememberedValue();
            if (invalid != 0 || listContent == Composer.Companion.getEmpty()) {
                StateLambda stateLambda = new StateLambda(selected, items, emptyContent, onAction, (byte) 4);
                composerImpl.updateRememberedValue(stateLambda);
                listContent = stateLambda;
            }
            LazyDslKt.LazyColumn(modifier, null, padding, false, null, null, null, false, null, (Function1) listContent, composerImpl, 390, 506);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableRenderer(items, selected, onAction, emptyContent, changed));
        }
    }

    /**
     * Shows a list of Pair entries in a LazyColumn. When the list is empty it shows instead a
     * centred column with a 48-size icon and the emptyListMessage formatted with categoryName.
     * Only the empty path uses categoryName; the list path builds its content from commodities,
     * selectedId and onAction.
     */
    public static final void EmptyState(String categoryName, List<Pair> commodities, Uuid selectedId,
            Function1 onAction, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1437757343);
        int dirty = changed | (composerImpl.changed(categoryName) ? 4 : 2) | (composerImpl.changed(commodities) ? 32 : 16)
                | (composerImpl.changed(selectedId != null ? new CommodityId(selectedId) : null) ? 256 : 128)
                | (composerImpl.changedInstance(onAction) ? 2048 : 1024);
        ScopeUpdateScope scope;
        CommodityListRestarter restarter;
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            boolean isEmpty = commodities.isEmpty();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            if (isEmpty) {
                composerImpl.startReplaceGroup(-1479618616);
                // The empty view is a box that fills its parent with 32 of padding and centres a
                // column spaced by 8. Two nodes are opened here, so two endNode calls close them
                // below: first the column, then the box.
                Modifier boxModifier = Objects2.padding(LayoutSizes.c(modifierCompanion, 1.0F), 32.0F);
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                composerImpl.startReusableNode();
                boolean inserting = composerImpl.getInserting();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                if (inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                NodeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy);
                Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                NodeUpdater.set(composerImpl, setCompositionLocalMap, localMap);
                Integer keyHashValue = keyHash;
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                NodeUpdater.set(composerImpl, setCompositeKeyHash, keyHashValue);
                NodeUpdater.reconcile(composerImpl);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                NodeUpdater.set(composerImpl, setModifier, materialized);
                Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(UiCalls.spacedBy(8.0F), horizontalAlignment, composerImpl, 54);
                int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
                NodeUpdater.set(composerImpl, setCompositionLocalMap, columnLocalMap);
                NodeUpdater.setKeyHash(columnKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, setModifier, columnMaterialized);
                DrawableResource icon = (DrawableResource) DrawableResources.emptyListIcon.getValue();
                Modifier iconModifier = LayoutSizes.n(modifierCompanion, 48.0F);
                ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
                IconComposables.icon(icon, null, iconModifier, ItemEditorColors.onSurfaceVariant((ThemeWrapper) composerImpl.consume(themeLocal)), composerImpl, 440, 0);
                String message = StringResources.formattedStringResource((StringResource) ItemEditorStrings.emptyListMessage.getValue(), new Object[]{categoryName},
                        composerImpl);
                TextStyle textStyle = ((ThemeWrapper) composerImpl.consume(themeLocal)).typography.getBodyMedium();
                TextComposables.text(message, null, ItemEditorColors.onSurfaceVariant((ThemeWrapper) composerImpl.consume(themeLocal)), null, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, textStyle, composerImpl, 0, 0, 131066);
                composerImpl.endNode();
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
                // As in ItemDetails, this branch closes its own replace and restart groups and
                // returns, registering a restarter tagged 0. The list path below registers one
                // tagged 1.
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    restarter = new CommodityListRestarter(categoryName, commodities, selectedId, onAction, changed, (byte) 0);
                    scope.updateScope(restarter);
                    return;
                }
                return;
            }
            composerImpl.startReplaceGroup(-1478762365);
            composerImpl.endReplaceGroup();
            Modifier listModifier = LayoutSizes.c(modifierCompanion, 1.0F);
            PaddingValues padding = Objects2.padding(0.0F, 0.0F, 0.0F, 24.0F, 7);
            // The list content is rebuilt when commodities, selectedId or onAction changed. The
            // third test is written inverted but means the same as 0x1c00 == 2048.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) != 2048 ? 0 : 1);
            Object listContent = composerImpl.rememberedValue();
            if (invalid != 0 || listContent == Composer.Companion.getEmpty()) {
                listContent = new ListHeaderAction(commodities, selectedId, onAction, (byte) 0);
                composerImpl.updateRememberedValue(listContent);
            }
            LazyDslKt.LazyColumn(listModifier, null, padding, false, null, null, null, false, null, (Function1) listContent, composerImpl, 390, 506);
        } else {
            composerImpl.skipToGroupEnd();
        }
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        restarter = new CommodityListRestarter(categoryName, commodities, selectedId, onAction, changed, (byte) 1);
        scope.updateScope(restarter);
    }

    /**
     * Lays out the narrow page as one column: a section title, a search field, and an
     * AnimatedContent that switches between three CompactScreen values. The title is chosen in
     * this order: the search-results title formatted with the query while searching, then the
     * selected category's name in the commodities stage, and otherwise the categories title.
     */
    public static final void DrillPage(List<CategoryEntity> categories, CategoryEntity selectedCategory,
            List categoryCommodities, String searchQuery, boolean searching, List searchResults,
            CommodityEntity selectedRequest, DrillStage stage, Function1 onSearchQueryChange, Function0 searchActions, Function1 onItemClick,
            Function1 onCommodityAction, Function0 commoditiesContent, Function0 categoriesContent, Function0 commodityContent, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1044194420);
        // stage is compared through its ordinal, so two DrillStage values count as different
        // exactly when their positions differ. dirty holds the slots from categories to
        // searchActions, and dirty2 holds the slots of the content callbacks and
        // onCommodityAction.
        int dirty = changed | (composerImpl.changed(categories) ? 4 : 2) | (composerImpl.changed(selectedCategory) ? 32 : 16)
                | (composerImpl.changed(categoryCommodities) ? 256 : 128) | (composerImpl.changed(searchQuery) ? 2048 : 1024)
                | (composerImpl.changed(searching) ? 16384 : 8192) | (composerImpl.changed(searchResults) ? 131072 : 65536)
                | (composerImpl.changed(selectedRequest) ? 1048576 : 524288)
                | (composerImpl.changed(stage.ordinal()) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(searchActions) ? 536870912 : 268435456);
        int dirty2 = 6 | (composerImpl.changedInstance(onCommodityAction) ? 32 : 16) | (composerImpl.changedInstance(commoditiesContent) ? 256 : 128)
                | (composerImpl.changedInstance(categoriesContent) ? 2048 : 1024) | (composerImpl.changedInstance(commodityContent) ? 16384 : 8192);
        // The body is skipped only when dirty & 0x12492493 equals 306783378 and dirty2 & 0x2493
        // equals 9362, that is, when every slot in both masks reads unchanged. If either masked
        // value differs, the body runs.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty2 & 0x2493) != 9362, dirty & 1)) {
            String title;
            if (searching) {
                composerImpl.startReplaceGroup(1551529871);
                title = StringResources.formattedStringResource((StringResource) ItemEditorStrings.searchResultsTitle.getValue(), new Object[]{searchQuery}, composerImpl);
                composerImpl.endReplaceGroup();
            } else if (stage == DrillStage.Commodities && selectedCategory != null) {
                composerImpl.startReplaceGroup(1551534832);
                composerImpl.endReplaceGroup();
                title = selectedCategory.name;
            } else {
                composerImpl.startReplaceGroup(1551535559);
                title = StringResources.stringResource((StringResource) ItemEditorStrings.categoriesTitle.getValue(), composerImpl);
                composerImpl.endReplaceGroup();
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = LayoutSizes.e(modifierCompanion, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            NodeUpdater.reconcile(composerImpl);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // expanded is true only in the commodities stage while not searching. dirty2 >> 3 &
            // 0x1f80 shifts categoriesContent's slot (2048) to 256 and commodityContent's slot
            // (16384) to 2048, which are SectionTitle's leading and actions slots.
            SectionTitle(title, stage == DrillStage.Commodities && !searching, categoriesContent, commodityContent,
                    composerImpl, dirty2 >> 3 & 0x1f80);
            // dirty >> 9 & 0xe brings searchQuery's slot (2048) down to 4, and dirty >> 21 & 0x380
            // brings searchActions' slot (536870912) down to 256. 0xc30 fills the onQueryChange
            // and modifier slots, so SearchField uses these bits instead of comparing those two
            // arguments.
            SearchField(searchQuery, onSearchQueryChange, searchActions,
                    Objects2.padding(Objects2.padding(LayoutSizes.e(modifierCompanion, 1.0F), 16.0F, 0.0F, 2), 0.0F,
                    0.0F, 0.0F, 8.0F, 7), composerImpl, dirty >> 9 & 0xe | 0xc30 | dirty >> 21 & 0x380);
            // Searching takes priority over the stage: a non-blank search shows Search even in the
            // categories stage. Otherwise the Categories stage maps to its own screen and any
            // other stage to Commodities.
            CompactScreen screen = searching ? CompactScreen.Search
                    : stage == DrillStage.Categories ? CompactScreen.Categories : CompactScreen.Commodities;
            Object transition = composerImpl.rememberedValue();
            // The transition factory is remembered once with no keys, so the same object serves
            // every change of target screen.
            if (transition == Composer.Companion.getEmpty()) {
                transition = new CompactTransitionFactory();
                composerImpl.updateRememberedValue(transition);
            }
            // The content lambda is built from the data of all three screens, and the animation is
            // labelled compact_screen.
            AnimatedContentKt.AnimatedContent(screen, null, (Function1) transition, null, "compact_screen", null,
                    (Function4) ComposeUtils4.rememberCallback(-1435857908, new CompactScreenContent(categories, selectedRequest, onItemClick, commoditiesContent,
                    selectedCategory, categoryCommodities, onCommodityAction, searchQuery, searchResults), composerImpl),
                    composerImpl, 1597824, 42);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EditorContentAdapter(categories, selectedCategory, categoryCommodities, searchQuery, searching,
                    searchResults, selectedRequest, stage, onSearchQueryChange, searchActions, onItemClick,
                    onCommodityAction, commoditiesContent, categoriesContent, commodityContent, changed));
        }
    }

    /**
     * Lays out the wide page. A header inside BoxWithConstraints is built from both content
     * callbacks, selectedRequest and the search inputs. Below it come a horizontal divider and
     * then a row taking the remaining height, holding a 200-wide category list, a vertical divider
     * and a panel that animates on the searching flag.
     */
    public static final void ExpandedDrillPage(List<CategoryEntity> categories, CategoryEntity selectedCategory,
            List categoryCommodities, String searchQuery, boolean searching, List searchResults,
            CommodityEntity selectedRequest, Function1 onSearchQueryChange, Function0 searchActions, Function1 onItemClick,
            Function1 onCommodityAction, Function0 commoditiesContent, Function0 categoriesContent, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(339295111);
        int dirty = changed | (composerImpl.changed(categories) ? 4 : 2) | (composerImpl.changed(selectedCategory) ? 32 : 16)
                | (composerImpl.changed(categoryCommodities) ? 256 : 128) | (composerImpl.changed(searchQuery) ? 2048 : 1024)
                | (composerImpl.changed(searching) ? 16384 : 8192) | (composerImpl.changed(searchResults) ? 131072 : 65536)
                | (composerImpl.changed(selectedRequest) ? 1048576 : 524288)
                | (composerImpl.changedInstance(searchActions) ? 67108864 : 33554432);
        // dirty2 keeps the usual encoding even though the third test is negated: a changed
        // categoriesContent still yields 256 and an unchanged one yields 128.
        int dirty2 = (composerImpl.changedInstance(onCommodityAction) ? 4 : 2) | (composerImpl.changedInstance(commoditiesContent) ? 32 : 16)
                | (!composerImpl.changedInstance(categoriesContent) ? 128 : 256);
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty2 & 0x93) != 146, dirty & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = LayoutSizes.c(modifierCompanion, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, setCompositionLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, setCompositeKeyHash, keyHashValue);
            NodeUpdater.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, setModifier, materialized);
            BoxWithConstraintsKt.BoxWithConstraints(null, null, false, (Function3) ComposeUtils4.rememberCallback(-1968302277, new ExpandedHeaderContent(categoriesContent, selectedRequest,
                    commoditiesContent, searchQuery, onSearchQueryChange, searchActions), composerImpl), composerImpl, 3072, 7);
            Dividers.horizontalDivider(0.0F, 0, 7, 0L, composerImpl, null);
            // Weight 1 with fill set to true makes the row take all the height left in the column
            // after the header and the divider.
            Modifier rowWeight = ColumnScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl, 0);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowWeight);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composerImpl, setCompositionLocalMap, rowLocalMap);
            NodeUpdater.setKeyHash(rowKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, rowMaterialized);
            Modifier sideWidth = LayoutSizes.r(modifierCompanion, 200.0F);
            Modifier fillMaxHeight = SizeKt.fillMaxHeight(modifierCompanion, 1.0F);
            Modifier sideModifier = sideWidth.then(fillMaxHeight);
            // The side list's content is rebuilt when categories (0xe == 4), selectedRequest
            // (0x380000 == 1048576) or selectedCategory (0x70 == 32) changed. Both remembered
            // values below compare against the empty marker fetched once here.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x380000) == 1048576 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object sideContent = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid != 0 || sideContent == empty) {
                sideContent = new StateLambda(categories, selectedRequest, selectedCategory, onItemClick, (byte) 3);
                composerImpl.updateRememberedValue(sideContent);
            }
            LazyDslKt.LazyColumn(sideModifier, null, null, false, null, null, null, false, null, (Function1) sideContent, composerImpl, 6, 510);
            Dividers.verticalDivider(null, 0.0F, 0L, composerImpl, 0);
            // The panel gets weight 1 in the row plus full height, so it takes all the width
            // beside the 200-wide list and the divider.
            Modifier panelModifier = RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true).then(fillMaxHeight);
            Boolean searchingValue = searching;
            Object panelTransition = composerImpl.rememberedValue();
            if (panelTransition == empty) {
                panelTransition = new DtoMapper((byte) 11);
                composerImpl.updateRememberedValue(panelTransition);
            }
            // AnimatedContent is keyed on the boxed searching flag, and dirty >> 12 & 0xe moves
            // that flag's slot (16384) down to 4. The panel transition is remembered once with no
            // keys, like the compact one.
            AnimatedContentKt.AnimatedContent(searchingValue, panelModifier, (Function1) panelTransition, null, "expanded_panel", null,
                    (Function4) ComposeUtils4.rememberCallback(-1738829878, new ExpandedPanelContent(searchQuery, searchResults, selectedRequest,
                    onCommodityAction, selectedCategory, categoryCommodities), composerImpl), composerImpl,
                    dirty >> 12 & 0xe | 0x186180, 40);
            // The first endNode closes the row and the second closes the outer column.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ExpandedDrillPageRestarter(categories, selectedCategory, categoryCommodities, searchQuery,
                    searching, searchResults, selectedRequest, onSearchQueryChange, searchActions, onItemClick,
                    onCommodityAction, commoditiesContent, categoriesContent, changed));
        }
    }

    /**
     * Opens a dialog whose dismiss request calls content. Its body is a ContentLambda7 built from
     * keyboardHider's result, the two lists, selectedId, onCategorySelect and content. Narrow and
     * wide windows use the same dialog with different content tags and callback keys, so crossing
     * the width threshold swaps the content.
     */
    public static final void CategoryTabs(List<CategoryEntity> categories, List<CommodityEntity> commodities, Uuid selectedId,
            Function1 onCategorySelect, Function0 content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1982929491);
        int dirty = changed | (composerImpl.changed(categories) ? 4 : 2) | (composerImpl.changed(commodities) ? 32 : 16)
                | (composerImpl.changed(selectedId != null ? new CommodityId(selectedId) : null) ? 256 : 128)
                | (composerImpl.changedInstance(onCategorySelect) ? 2048 : 1024);
        // The body is skipped when the categories, commodities, selectedId and onCategorySelect
        // slots read unchanged and the caller's bits for content hold 8192: 2 + 16 + 128 + 1024 +
        // 8192 = 9362.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Windows at least 600 wide get the expanded variant
            boolean isWide = ((WindowAdaptiveInfo) composerImpl.consume(WindowLocals.windowInfo)).getWindowSizeClass().isWidthAtLeastBreakpoint(600);
            Function0 dismissKeyboard = ItemEditorViews.keyboardHider(composerImpl);
            if (!isWide) {
                composerImpl.startReplaceGroup(472863564);
                // The third DialogProperties flag, usePlatformDefaultWidth, is false, which leaves
                // the width to the content. Back press and outside clicks may dismiss the dialog.
                AndroidDialog_androidKt.Dialog(content, new DialogProperties(true, true, false), (Function2) ComposeUtils4.rememberCallback(2023250401, new ContentLambda7(dismissKeyboard, categories, commodities,
                        selectedId, onCategorySelect, content, (byte) 0), composerImpl), composerImpl, 438, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(473449371);
                AndroidDialog_androidKt.Dialog(content, new DialogProperties(true, true, false), (Function2) ComposeUtils4.rememberCallback(-1900164040, new ContentLambda7(dismissKeyboard, categories, commodities,
                        selectedId, onCategorySelect, content, (byte) 1), composerImpl), composerImpl, 438, 0);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CategoryTabsRestarter(categories, commodities, selectedId, onCategorySelect, content, changed));
        }
    }

    /**
     * Owns the picker's state and derives what the layout shows. Three snapshot states are
     * remembered on first composition: the search text, starting empty; the selected category id;
     * and the DrillStage, starting at Categories. Each derived list is remembered and recomputed
     * only when its inputs change. The layout lambda then receives both the derived values and the
     * three state holders.
     */
    public static final void FilteredItemBrowser(List<CategoryEntity> categories, List<CommodityEntity> commodities,
            Uuid selectedId, Function1 onAction, Function0 content, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-72636677);
        // The modifier slot takes 131072 when the modifier changed and 65536 otherwise, so a new
        // modifier stops the 0x12493 == 74898 comparison from matching.
        int dirty = changed | (composerImpl.changed(categories) ? 4 : 2) | (composerImpl.changed(commodities) ? 32 : 16)
                | (composerImpl.changed(selectedId != null ? new CommodityId(selectedId) : null) ? 256 : 128)
                | (composerImpl.changedInstance(onAction) ? 2048 : 1024) | (composerImpl.changedInstance(content) ? 16384 : 8192)
                | (composerImpl.changed(modifier) ? 131072 : 65536);
        Modifier usedModifier;
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // Remembered values are read back in the order they were stored, so the sequence of
            // remember blocks in this function must be the same on every composition. Adding a
            // block only under some condition would hand the later blocks the wrong slot.
            Object rememberedQuery = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedQuery == empty) {
                rememberedQuery = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedQuery);
            }
            MutableState searchQuery = (MutableState) rememberedQuery;
            Object rememberedCategory = composerImpl.rememberedValue();
            // The initial category is picked once: the category of the commodity whose id equals
            // selectedId, else the first category, else null. This state is filled only while its
            // slot is empty, so a later selectedId does not move it.
            if (rememberedCategory == empty) {
                Iterator<CommodityEntity> iterator = commodities.iterator();
                Object found;
                Uuid commodityId;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    commodityId = ((CommodityEntity) found).commodityId;
                } while (selectedId == null ? true : !commodityId.equals(selectedId));
                CommodityEntity initialCommodity = (CommodityEntity) found;
                Uuid initialCategoryId;
                if (initialCommodity != null) {
                    initialCategoryId = initialCommodity.categoryId;
                } else {
                    initialCategoryId = null;
                }
                if (initialCategoryId == null) {
                    CategoryEntity firstCategory = (CategoryEntity) CollectionsKt.firstOrNull(categories);
                    if (firstCategory != null) {
                        initialCategoryId = firstCategory.categoryId;
                    } else {
                        initialCategoryId = null;
                    }
                }
                rememberedCategory = SnapshotStateKt.mutableStateOf(initialCategoryId != null ? new CategoryId(initialCategoryId) : null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedCategory);
            }
            MutableState selectedCategoryId = (MutableState) rememberedCategory;
            Object rememberedStage = composerImpl.rememberedValue();
            if (rememberedStage == empty) {
                rememberedStage = SnapshotStateKt.mutableStateOf(DrillStage.Categories, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedStage);
            }
            MutableState stage = (MutableState) rememberedStage;
            // A query made only of spaces counts as not searching, because isBlank ignores
            // whitespace.
            boolean searching = !StringsKt.isBlank((String) searchQuery.getValue());
            FocusManager focusManager = (FocusManager) composerImpl.consume(CompositionLocalsKt.getLocalFocusManager());
            CategoryId currentCategory = (CategoryId) selectedCategoryId.getValue();
            Uuid currentCategoryId;
            if (currentCategory != null) {
                currentCategoryId = currentCategory.getUuid();
            } else {
                currentCategoryId = null;
            }
            // The category id is read from state and compared as a new CategoryId wrapper. The
            // category list is recomputed when that id changed or when the commodities slot reads
            // 32.
            boolean categoryChanged = composerImpl.changed(currentCategoryId != null ? new CategoryId(currentCategoryId) : null);
            int commoditiesBits = dirty & 0x70;
            boolean invalidCategoryList = categoryChanged | commoditiesBits == 32;
            Object rememberedCategoryList = composerImpl.rememberedValue();
            if (invalidCategoryList || rememberedCategoryList == empty) {
                ArrayList<CommodityEntity> inCategory = new ArrayList<>();
                for (CommodityEntity item : commodities) {
                    Uuid itemCategoryId = item.categoryId;
                    CategoryId selectedValue = (CategoryId) selectedCategoryId.getValue();
                    Uuid selectedValueId;
                    if (selectedValue != null) {
                        selectedValueId = selectedValue.getUuid();
                    } else {
                        selectedValueId = null;
                    }
                    // A commodity is kept only when its categoryId equals the selected id, so with
                    // no selected category the list is empty. The kept items are sorted with the
                    // ChunkComparator tagged 15.
                    if (selectedValueId == null ? false : itemCategoryId.equals(selectedValueId)) {
                        inCategory.add(item);
                    }
                }
                rememberedCategoryList = CollectionsKt.sortedWith(inCategory, new ChunkComparator((byte) 15));
                composerImpl.updateRememberedValue(rememberedCategoryList);
            }
            List categoryCommodities = (List) rememberedCategoryList;
            // The search results are recomputed when the query text changed or when the
            // commodities slot reads 32.
            boolean invalidSearch = composerImpl.changed((String) searchQuery.getValue()) | commoditiesBits == 32;
            Object rememberedResults = composerImpl.rememberedValue();
            if (invalidSearch || rememberedResults == empty) {
                List results;
                if (StringsKt.isBlank((String) searchQuery.getValue())) {
                    results = CollectionsKt.emptyList();
                } else {
                    ArrayList<CommodityEntity> matches = new ArrayList<>();
                    Iterator<CommodityEntity> iterator = commodities.iterator();
                    while (iterator.hasNext()) {
                        CommodityEntity item = iterator.next();
                        // A commodity matches when its name contains the query, ignoring case, or
                        // failing that when a non-null buttonName does. Example: the query "ap"
                        // matches the name "Apple", and matches the name "Pear" only through a
                        // buttonName such as "Grape".
                        if (!StringsKt.contains(item.name, (String) searchQuery.getValue(), true)) {
                            String alias = item.buttonName;
                            if (alias != null ? !StringsKt.contains(alias, (String) searchQuery.getValue(), true) : true) {
                                continue;
                            }
                        }
                        matches.add(item);
                    }
                    // Matches are sorted with the ChunkComparator tagged 14. A blank query skips
                    // the scan and yields an empty list.
                    results = CollectionsKt.sortedWith(matches, new ChunkComparator((byte) 14));
                }
                rememberedResults = results;
                composerImpl.updateRememberedValue(rememberedResults);
            }
            Iterable searchResults = (List) rememberedResults;
            // The groups are recomputed when the results list changed or when the categories slot
            // reads 4. Each category, in list order, is paired with the results that carry its id,
            // and pairs with no results are then dropped. Example: categories [A, B, C] with
            // results only in A and C give [(A, ...), (C, ...)]; a result whose category is not in
            // the list appears in no group.
            boolean invalidGroups = composerImpl.changed(searchResults) | (dirty & 0xe) == 4;
            Object rememberedGroups = composerImpl.rememberedValue();
            if (invalidGroups || rememberedGroups == empty) {
                ArrayList<Pair> grouped = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(categories, 10));
                for (CategoryEntity category : categories) {
                    ArrayList<Object> matching = new ArrayList<>();
                    for (Object result : searchResults) {
                        if (((CommodityEntity) result).categoryId.equals(category.categoryId)) {
                            matching.add(result);
                        }
                    }
                    grouped.add(new Pair(category, matching));
                }
                ArrayList<Pair> nonEmptyGroups = new ArrayList<>();
                // rememberedGroups points at the filtered list before it is filled, so the value
                // stored below is the finished list.
                rememberedGroups = nonEmptyGroups;
                for (Pair group : grouped) {
                    if (!((Collection) group.getSecond()).isEmpty()) {
                        nonEmptyGroups.add(group);
                    }
                }
                composerImpl.updateRememberedValue(rememberedGroups);
            }
            List groups = (List) rememberedGroups;
            Iterator<CategoryEntity> categoryIterator = categories.iterator();
            Object foundCategory;
            Uuid candidateCategoryId;
            Uuid currentId;
            // Resolves the selected CategoryEntity from its id on every composition, outside any
            // remember block. A null id, or one that is not in categories, yields null.
            do {
                if (!categoryIterator.hasNext()) {
                    foundCategory = null;
                    break;
                }
                foundCategory = categoryIterator.next();
                candidateCategoryId = ((CategoryEntity) foundCategory).categoryId;
                CategoryId value = (CategoryId) selectedCategoryId.getValue();
                if (value != null) {
                    currentId = value.getUuid();
                } else {
                    currentId = null;
                }
            } while (currentId == null ? true : !candidateCategoryId.equals(currentId));
            CategoryEntity selectedCategory = (CategoryEntity) foundCategory;
            Iterator<CommodityEntity> commodityIterator = commodities.iterator();
            Uuid candidateCommodityId;
            Object foundCommodity;
            // Looks up the selected commodity by selectedId in the same way; the result is null
            // when selectedId is null or matches nothing.
            do {
                if (!commodityIterator.hasNext()) {
                    foundCommodity = null;
                    break;
                }
                foundCommodity = commodityIterator.next();
                candidateCommodityId = ((CommodityEntity) foundCommodity).commodityId;
            } while (selectedId == null ? true : !candidateCommodityId.equals(selectedId));
            CommodityEntity selectedCommodity = (CommodityEntity) foundCommodity;
            // The layout lambda receives the state holders searchQuery, stage and
            // selectedCategoryId themselves, not their current values. It also gets focusManager,
            // the derived lists and the callbacks.
            ComposableLambdaImpl layout = ComposeUtils4.rememberCallback(1021595365, new CompactEditorLayout(categories, selectedCategory, categoryCommodities,
                    searching, groups, selectedCommodity, focusManager, onAction, content, searchQuery, stage,
                    selectedCategoryId), composerImpl);
            // The passed modifier is applied and handed to the restart lambda
            BoxWithConstraintsKt.BoxWithConstraints(modifier, null, false, (Function3) layout, composerImpl, 3078, 6);
            usedModifier = modifier;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeSwitchLambda(categories, commodities, selectedId, onAction, content, usedModifier, changed));
        }
    }
}
