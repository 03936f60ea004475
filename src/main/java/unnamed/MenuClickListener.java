/*
 * Handles a menu item click by casting its two stored objects according to kind, and reports the
 * click as consumed in both branches.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

// Kind 0 runs a menu action; any other kind opens the intent of a text classification.
public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final byte kind;

    public final Object first;
    public final Object second;

    public MenuClickListener(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (kind) {
            case 0: {
                SearchDiagnostics menuItems = (SearchDiagnostics) first;
                ItemHolder it = (ItemHolder) second;
                menuItems.action.invoke(it.value);
                return true;
            }
            default: {
                Context context = (Context) first;
                TextClassification it = (TextClassification) second;
                String displayText = it.getText();
                // The request code is the text's hash, or 0 for null text, so different texts
                // usually get separate PendingIntents instead of sharing one; the result is handed
                // to ConnectionViews.launch.
                ConnectionViews.launch(PendingIntent.getActivity(context, displayText != null ? displayText.hashCode() : 0, it.getIntent(), 67108864 | 134217728));
                return true;
            }
        }
    }
}
