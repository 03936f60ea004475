/*
 * Adapts a Compose host view into an Executor: each submitted Runnable is posted to run on the
 * view's next animation frame, never inline.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.concurrent.Executor;

public final class AnimationExecutor implements Executor {

    public final AndroidComposeView view;

    public AnimationExecutor(AndroidComposeView view) {
        this.view = view;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.view.postOnAnimation(runnable);
    }
}
