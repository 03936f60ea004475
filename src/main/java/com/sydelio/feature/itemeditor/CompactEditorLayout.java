/*
 * Picks the item editor layout from the width that a BoxWithConstraints reports: under 600 it
 * renders DrillPage with a stage-driven drill-down, otherwise ExpandedDrillPage. Both branches
 * read the shared search query, stage and category MutableStates and wrap them in callback objects
 * kept in composer slots. The same instances survive recompositions until a captured input
 * changes. In the compact branch, back presses first go through BackNavigation, which steps from
 * Commodities to Categories before the parent onBack is reached.
 */
package com.sydelio.feature.itemeditor;

import java.util.List;

import unnamed.CategoryEntity;
import unnamed.ChainedAction;
import unnamed.ChainedThunkAction;
import unnamed.CommodityEntity;
import unnamed.HostStateAction;
import androidx.compose.ui.focus.FocusManager;
import unnamed.StateValueAction;
import unnamed.ValueSetter;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.LayoutKit;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Layout wrapper that switches between the drill-down page and the
 * expanded page based on the available width.
 */
public final class CompactEditorLayout implements Function3 {
    public final List categories;
    public final CategoryEntity filterState;
    public final List commodities;
    public final boolean isCompact;
    public final List searchResults;
    public final CommodityEntity selectedCategory;
    public final FocusManager itemGroup;
    public final Function1 searchContent;
    public final Function0 onBack;
    public final MutableState searchQueryState;
    /**
     * Holds the current DrillStage. SearchSubmitAction, CategorySelectAction and BackNavigation
     * write it, and only the compact branch reads it.
     */
    public final MutableState stageState;
    public final MutableState categoryState;

    public CompactEditorLayout(List categories, CategoryEntity filterState, List commodities, boolean isCompact, List searchResults, CommodityEntity selectedCategory, FocusManager itemGroup, Function1 searchContent, Function0 onBack, MutableState searchQueryState, MutableState stageState, MutableState categoryState) {
        this.categories = categories;
        this.filterState = filterState;
        this.commodities = commodities;
        this.isCompact = isCompact;
        this.searchResults = searchResults;
        this.selectedCategory = selectedCategory;
        this.itemGroup = itemGroup;
        this.searchContent = searchContent;
        this.onBack = onBack;
        this.searchQueryState = searchQueryState;
        this.stageState = stageState;
        this.categoryState = categoryState;
    }

    @Override
    public final Object invoke(Object receiver, Object $composer, Object $changed) {
        final BoxWithConstraintsScope scope = (BoxWithConstraintsScope) receiver;
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        int $changed2 = (Integer) $changed;
        scope.getClass();
        // When the caller supplies no change bits for scope (mask 6 is zero), they are derived
        // here: 4 if the composer sees a different scope, 2 if not.
        if ((6 & $changed2) == 0) {
            $changed2 |= $composer2.changed(scope) ? 4 : 2;
        }

        // The masked flags are compared with 18 and passed along with the force bit. When
        // shouldExecute returns false, the whole body is skipped and skipToGroupEnd keeps the
        // previous output.
        if ($composer2.shouldExecute((19 & $changed2) != 18, $changed2 & 1)) {
            // Widths below 600 use the drill-down page, wider ones the expanded page
            int widthComparison = Float.compare(LayoutKit.maxWidth(scope), 600.0F);
            // Composer.Companion.getEmpty() is the marker a slot returns before any value was
            // remembered, so each cache check below creates its object on first composition.
            Object empty = Composer.Companion.getEmpty();
            // Float.compare is negative only below 600, so a width of exactly 600.0 takes the
            // expanded branch, while 599.5 gives -1 and the drill-down page.
            if (widthComparison < 0) {
                // Each branch has its own replace group key, so its remembered slots stay separate
                // and crossing the 600 boundary does not hand one branch's cached callbacks to the
                // other.
                $composer2.startReplaceGroup(209367699);
                String searchQuery = (String) searchQueryState.getValue();
                DrillStage stage = (DrillStage) stageState.getValue();
                Object cachedQuery = $composer2.rememberedValue();
                // There is no change check here. The action is built once and keeps the two state
                // holders captured at first composition, and every query update also resets the
                // stage to Categories.
                if (cachedQuery == empty) {
                    cachedQuery = new SearchSubmitAction(searchQueryState, stageState);
                    $composer2.updateRememberedValue(cachedQuery);
                }

                Function1 queryAction = (Function1) cachedQuery;
                boolean hostChanged = $composer2.changedInstance(itemGroup);
                Object cachedSubmit = $composer2.rememberedValue();
                // Rebuilt when a different itemGroup instance arrives, so the cached action never
                // keeps an old one. The trailing byte is 1 here and 0 in the expanded branch.
                if (hostChanged || cachedSubmit == empty) {
                    cachedSubmit = new HostStateAction(itemGroup, searchQueryState, (byte) 1);
                    $composer2.updateRememberedValue(cachedSubmit);
                }

                Function0 submitAction = (Function0) cachedSubmit;
                Object cachedCategory = $composer2.rememberedValue();
                if (cachedCategory == empty) {
                    cachedCategory = new CategorySelectAction(categoryState, stageState);
                    $composer2.updateRememberedValue(cachedCategory);
                }

                Function1 categoryAction = (Function1) cachedCategory;
                // The non-short-circuit | makes both changed() calls run every time, because each
                // one consumes a composer slot and skipping one would shift later slot reads. The
                // action is rebuilt if either lambda changed.
                boolean contentChanged = $composer2.changed(searchContent) | $composer2.changed(onBack);
                Object cachedContent = $composer2.rememberedValue();
                if (contentChanged || cachedContent == empty) {
                    cachedContent = new ChainedAction(searchContent, onBack, (byte) 2);
                    $composer2.updateRememberedValue(cachedContent);
                }

                Function1 contentAction = (Function1) cachedContent;
                // Same paired check as above, repeated because each changed() call reads its own
                // slot.
                boolean clearChanged = $composer2.changed(searchContent) | $composer2.changed(onBack);
                Object cachedClear = $composer2.rememberedValue();
                if (clearChanged || cachedClear == empty) {
                    cachedClear = new ChainedThunkAction(searchContent, onBack, (byte) 0);
                    $composer2.updateRememberedValue(cachedClear);
                }

                Function0 clearAction = (Function0) cachedClear;
                boolean backChanged = $composer2.changed(onBack);
                Object cachedBack = $composer2.rememberedValue();
                // Rebuilt whenever onBack changes, so back navigation never calls a stale parent
                // handler. stageState is captured without a check.
                if (backChanged || cachedBack == empty) {
                    cachedBack = new BackNavigation(onBack, stageState);
                    $composer2.updateRememberedValue(cachedBack);
                }

                // The cached BackNavigation goes in the fourteenth argument and the raw onBack in
                // the fifteenth; both are Function0, so a swap still type-checks.
                ItemEditorContent.DrillPage(categories, filterState, commodities, searchQuery, isCompact, searchResults, selectedCategory, stage, queryAction, submitAction, categoryAction, contentAction, clearAction, (Function0) cachedBack, onBack, $composer2, 100663296);
                // Must pair with the startReplaceGroup opened at the top of this branch.
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(210671745);
                String searchQuery = (String) searchQueryState.getValue();
                Object cachedQuery = $composer2.rememberedValue();
                if (cachedQuery == empty) {
                    // Unlike the compact branch, this query action captures only searchQueryState,
                    // not stageState.
                    cachedQuery = new ValueSetter(searchQueryState, (byte) 11);
                    $composer2.updateRememberedValue(cachedQuery);
                }

                Function1 queryAction = (Function1) cachedQuery;
                boolean hostChanged = $composer2.changedInstance(itemGroup);
                Object cachedSubmit = $composer2.rememberedValue();
                if (hostChanged || cachedSubmit == empty) {
                    cachedSubmit = new HostStateAction(itemGroup, searchQueryState, (byte) 0);
                    $composer2.updateRememberedValue(cachedSubmit);
                }

                Function0 submitAction = (Function0) cachedSubmit;
                Object cachedCategory = $composer2.rememberedValue();
                if (cachedCategory == empty) {
                    // Captures only categoryState; no stage state is handed to it.
                    cachedCategory = new StateValueAction(categoryState, (byte) 0);
                    $composer2.updateRememberedValue(cachedCategory);
                }

                Function1 categoryAction = (Function1) cachedCategory;
                boolean contentChanged = $composer2.changed(searchContent) | $composer2.changed(onBack);
                Object cachedContent = $composer2.rememberedValue();
                if (contentChanged || cachedContent == empty) {
                    cachedContent = new ChainedAction(searchContent, onBack, (byte) 0);
                    $composer2.updateRememberedValue(cachedContent);
                }

                Function1 contentAction = (Function1) cachedContent;
                boolean clearChanged = $composer2.changed(searchContent) | $composer2.changed(onBack);
                Object cachedClear = $composer2.rememberedValue();
                if (clearChanged || cachedClear == empty) {
                    cachedClear = new ChainedThunkAction(searchContent, onBack, (byte) 1);
                    $composer2.updateRememberedValue(cachedClear);
                }

                // The expanded page receives neither the stage nor a BackNavigation wrapper, and
                // onBack is passed straight through.
                ItemEditorContent.ExpandedDrillPage(categories, filterState, commodities, searchQuery, isCompact, searchResults, selectedCategory, queryAction, submitAction, categoryAction, contentAction, (Function0) cachedClear, onBack, $composer2, 817889280);
                $composer2.endReplaceGroup();
            }
        } else {
            // Reached when shouldExecute declines: nothing is rebuilt, and the remembered
            // callbacks stay as they were.
            $composer2.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
