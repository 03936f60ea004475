package com.sydelio.feature.itemeditor;

import com.sydelio.core.model.CategoryId;

import unnamed.hx6;
import unnamed.s94;
import unnamed.x3c;
import unnamed.xvb;

/**
 * Lambda that selects a category and transitions to the Commodities stage.
 */
public final class CategorySelectAction implements s94 {
    public final hx6 selectedCategoryState;
    public final hx6 stageState;

    public CategorySelectAction(hx6 selectedCategoryState, hx6 stageState) {
        this.selectedCategoryState = selectedCategoryState;
        this.stageState = stageState;
    }

    @Override
    public final Object invoke(Object id) {
        x3c rawId = ((CategoryId) id).unbox_impl();
        rawId.getClass();
        this.selectedCategoryState.setValue(CategoryId.box_impl(rawId));
        this.stageState.setValue(DrillStage.Commodities);
        return xvb.a;
    }
}
