/*
 * Runnable that passes the root of the captured AndroidComposeView to the static
 * AndroidComposeView.j.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeViewRunnable implements Runnable {

    public final byte $id$;
    public final AndroidComposeView view;
    
    public ComposeViewRunnable(AndroidComposeView view, byte id) {
        this.$id$ = id;
        this.view = view;
    }

    @Override
    public final void run() {
        byte id = this.$id$;
        AndroidComposeView view = this.view;
        // Case 0 and every other id make the same call, so the id stored at construction does not
        // change what runs.
        switch(id) {
         case 0:
            AndroidComposeView.j(view.getRoot());
            return;
         default:
            AndroidComposeView.j(view.getRoot());
            return;
        }
    }
}
