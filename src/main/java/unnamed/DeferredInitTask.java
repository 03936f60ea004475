/*
 * A single Runnable whose kind byte picks one of four jobs. Kind 0 walks the AndroidComposeView.Q1
 * deque while holding its monitor, 1 runs the shared TaskQueue instance, 2 stores Process.myTid()
 * into the static field b of io.sentry.android.core.internal.util.g, and any other value calls
 * SentryNdk.a().
 */
package unnamed;

import android.os.Build;

import androidx.compose.ui.platform.AndroidComposeView;

import io.sentry.android.ndk.SentryNdk;

public final class DeferredInitTask implements Runnable {

    public final byte kind;

    public DeferredInitTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Deque deque = AndroidComposeView.Q1;
                synchronized (deque) {
                    // From API 30 each listed view just gets a kind-1 ComposeViewRunnable posted.
                    // Earlier versions first copy LayoutBoundsSettings.isEnabled() into each view
                    // and post a kind-0 runnable only for views whose flag changed.
                    if (Build.VERSION.SDK_INT >= 30) {
                        int count = deque.size;
                        for (int index = 0; index < count; ++index) {
                            AndroidComposeView composeView = (AndroidComposeView) deque.items[index];
                            composeView.post(new ComposeViewRunnable(composeView, (byte)1));
                        }
                    } else {
                        int count = deque.size;
                        for (int index = 0; index < count; ++index) {
                            AndroidComposeView composeView = (AndroidComposeView) deque.items[index];
                            boolean wasShowing = composeView.getShowLayoutBounds();
                            boolean showing = LayoutBoundsSettings.isEnabled();
                            composeView.setShowLayoutBounds(showing);
                            // The comparison reads the getter after setting, so the post follows
                            // the value the view actually holds rather than the requested one.
                            if (wasShowing != composeView.getShowLayoutBounds()) {
                                composeView.post(new ComposeViewRunnable(composeView, (byte)0));
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                TaskQueue.getInstance().run();
                break;
            }
            case 2: {
                io.sentry.android.core.internal.util.g.b = android.os.Process.myTid();
                break;
            }
            default: {
                SentryNdk.a();
            }
        }
    }
}
