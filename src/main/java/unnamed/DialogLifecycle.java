/*
 * Abstract cancel listener whose subclasses supply the activity, state restore, show and dismiss
 * steps, with a volatile cancelled flag for cross-thread reads.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

public abstract class DialogLifecycle implements DialogInterface.OnCancelListener {
    public volatile boolean cancelled;

    public abstract Activity getActivity();

    public abstract void restoreState(Bundle bundle);

    public abstract void onShow();

    public abstract void dismissDialog();
}
