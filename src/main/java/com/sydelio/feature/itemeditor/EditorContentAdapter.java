/*
 * Captures every DrillPage argument at construction and replays them when Compose invokes it with
 * a composer. This lets DrillPage be passed around as deferred content.
 */
package com.sydelio.feature.itemeditor;

import java.util.List;

import unnamed.CategoryEntity;
import unnamed.CommodityEntity;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Composable lambda that forwards the drill page parameters to DrillPage.
 */
public final class EditorContentAdapter implements Function2 {
    public final List categories;
    public final CategoryEntity filterState;
    public final List commodities;
    public final String searchQuery;
    public final boolean isCompact;
    public final List searchResults;
    public final CommodityEntity selectedCategory;
    /**
     * Fixed at construction, so a stage change reaches DrillPage only through a new adapter
     * instance.
     */
    public final DrillStage stage;
    public final Function1 searchContent;
    public final Function0 onSearchSubmit;
    public final Function1 onCategorySelect;
    /**
     * Fills DrillPage's twelfth slot, where CompactEditorLayout passes its ChainedAction content
     * action rather than a back handler.
     */
    public final Function1 onBack;
    public final Function0 onSearchClear;
    /**
     * Fills the fourteenth slot, where CompactEditorLayout passes the BackNavigation wrapper.
     */
    public final Function0 onStageChange;
    /**
     * Fills the fifteenth slot, where CompactEditorLayout passes the raw onBack.
     */
    public final Function0 onFilterChange;

    /**
     * Each argument is stored unchanged. Callers must supply them in DrillPage's parameter order,
     * because the fields are passed on by position.
     */
    public EditorContentAdapter(List categories, CategoryEntity filterState, List commodities, String searchQuery, boolean isCompact, List searchResults, CommodityEntity selectedCategory, DrillStage stage, Function1 searchContent, Function0 onSearchSubmit, Function1 onCategorySelect, Function1 onBack, Function0 onSearchClear, Function0 onStageChange, Function0 onFilterChange, int changedFlags) {
        this.categories = categories;
        this.filterState = filterState;
        this.commodities = commodities;
        this.searchQuery = searchQuery;
        this.isCompact = isCompact;
        this.searchResults = searchResults;
        this.selectedCategory = selectedCategory;
        this.stage = stage;
        this.searchContent = searchContent;
        this.onSearchSubmit = onSearchSubmit;
        this.onCategorySelect = onCategorySelect;
        this.onBack = onBack;
        this.onSearchClear = onSearchClear;
        this.onStageChange = onStageChange;
        this.onFilterChange = onFilterChange;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer $composer2 = (Composer) $composer;
        ((Integer) $changed).getClass();
        // The incoming $changed is only null-checked. The flags come from a fixed constant, so
        // DrillPage gets the same flags on every call regardless of the caller's.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(100663297);
        // Arguments follow DrillPage's parameter order. Several neighbours share a type (Function1,
        // Function0), so a swap still type-checks; keep this list matching the field order.
        ItemEditorContent.DrillPage(this.categories, this.filterState, this.commodities, this.searchQuery, this.isCompact, this.searchResults, this.selectedCategory, this.stage, this.searchContent, this.onSearchSubmit, this.onCategorySelect, this.onBack, this.onSearchClear, this.onStageChange, this.onFilterChange, $composer2, $dirty);
        return Unit.INSTANCE;
    }
}
