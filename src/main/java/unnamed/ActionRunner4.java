/*
 * Modifier node whose runAction forwards to the held ActionCallback.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ActionRunner4 extends Modifier.Node {

    public ActionCallback action;

    @Override
    public final void runAction() {
        this.action.invoke();
    }
}
