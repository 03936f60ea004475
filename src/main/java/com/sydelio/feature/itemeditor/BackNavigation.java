package com.sydelio.feature.itemeditor;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Back button handler that navigates back from Commodities to Categories,
 * or invokes the parent back action for any other stage.
 */
public final class BackNavigation implements Function0 {
    public final Function0 onBack;
    public final MutableState stageState;

    public BackNavigation(Function0 onBack, MutableState stageState) {
        this.onBack = onBack;
        this.stageState = stageState;
    }

    /**
     * Only Commodities steps back locally, to Categories, without calling onBack; every other
     * stage, Categories included, hands the press to onBack.
     */
    @Override
    public final Object invoke() {
        MutableState stageState = this.stageState;
        if ((DrillStage) stageState.getValue() == DrillStage.Commodities) {
            stageState.setValue(DrillStage.Categories);
        } else {
            this.onBack.invoke();
        }
        return Unit.INSTANCE;
    }
}
