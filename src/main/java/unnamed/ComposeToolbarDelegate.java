/*
 * Implements ToolbarController for an AndroidComposeView; its constructor creates a
 * ToolbarCallbackHolder around a lambda bound to this instance.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.TextToolbarStatus;

public final class ComposeToolbarDelegate implements ToolbarController {
    public ComposeToolbarDelegate(AndroidComposeView view) {
        new ToolbarCallbackHolder(new BoundLambda(this, (byte) 6), (byte) 16);
        TextToolbarStatus status = TextToolbarStatus.Hidden;
    }
}
