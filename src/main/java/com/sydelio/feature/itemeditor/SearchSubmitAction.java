/*
 * Stores each query string into shared state and resets the drill stage to Categories.
 * CompactEditorLayout uses it as the compact branch's query callback.
 */
package com.sydelio.feature.itemeditor;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Lambda that stores a search query and transitions to the Categories stage.
 */
public final class SearchSubmitAction implements Function1 {
    public final MutableState searchQueryState;
    public final MutableState stageState;

    public SearchSubmitAction(MutableState searchQueryState, MutableState stageState) {
        this.searchQueryState = searchQueryState;
        this.stageState = stageState;
    }

    @Override
    public final Object invoke(Object query) {
        String text = (String) query;
        // Throws NullPointerException on a null query before either state changes.
        text.getClass();
        this.searchQueryState.setValue(text);
        this.stageState.setValue(DrillStage.Categories);
        return Unit.INSTANCE;
    }
}
