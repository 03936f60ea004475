/*
 * Handles a category pick in the compact drill-down. The chosen CategoryId is re-wrapped from its
 * Uuid into selectedCategoryState, and then the stage switches to Commodities so that the page
 * shows that category's items.
 */
package com.sydelio.feature.itemeditor;

import com.sydelio.core.model.CategoryId;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.uuid.Uuid;
import kotlin.Unit;

/**
 * Lambda that selects a category and transitions to the Commodities stage.
 */
public final class CategorySelectAction implements Function1 {
    public final MutableState selectedCategoryState;
    public final MutableState stageState;

    public CategorySelectAction(MutableState selectedCategoryState, MutableState stageState) {
        this.selectedCategoryState = selectedCategoryState;
        this.stageState = stageState;
    }

    @Override
    public final Object invoke(Object id) {
        Uuid rawId = ((CategoryId) id).getUuid();
        // getClass() on a null Uuid throws NullPointerException before either state is written.
        rawId.getClass();
        this.selectedCategoryState.setValue(new CategoryId(rawId));
        this.stageState.setValue(DrillStage.Commodities);
        return Unit.INSTANCE;
    }
}
