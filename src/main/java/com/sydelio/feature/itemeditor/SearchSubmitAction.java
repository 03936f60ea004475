package com.sydelio.feature.itemeditor;

import unnamed.hx6;
import unnamed.s94;
import unnamed.xvb;

/**
 * Lambda that stores a search query and transitions to the Categories stage.
 */
public final class SearchSubmitAction implements s94 {
    public final hx6 searchQueryState;
    public final hx6 stageState;

    public SearchSubmitAction(hx6 searchQueryState, hx6 stageState) {
        this.searchQueryState = searchQueryState;
        this.stageState = stageState;
    }

    @Override
    public final Object invoke(Object query) {
        String text = (String) query;
        text.getClass();
        this.searchQueryState.setValue(text);
        this.stageState.setValue(DrillStage.Categories);
        return xvb.a;
    }
}
