package com.sydelio.feature.itemeditor;

import unnamed.hx6;
import unnamed.q94;
import unnamed.xvb;

/**
 * Back button handler that navigates back from Commodities to Categories,
 * or invokes the parent back action for any other stage.
 */
public final class BackNavigation implements q94 {
    public final q94 onBack;
    public final hx6 stageState;

    public BackNavigation(q94 onBack, hx6 stageState) {
        this.onBack = onBack;
        this.stageState = stageState;
    }

    /**
     * Only Commodities steps back locally, to Categories, without calling onBack; every other
     * stage, Categories included, hands the press to onBack.
     */
    @Override
    public final Object invoke() {
        hx6 stageState = this.stageState;
        if ((DrillStage) stageState.getValue() == DrillStage.Commodities) {
            stageState.setValue(DrillStage.Categories);
        } else {
            this.onBack.invoke();
        }
        return xvb.a;
    }
}
