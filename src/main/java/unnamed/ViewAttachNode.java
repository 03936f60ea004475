/*
 * Inset modifier node that shares one helper per view with the other nodes on that view. Attaching
 * gets or creates the view's helper, calls attach on it and adopts its insets as this node's base
 * value, recomputing consumed insets only when they differ. Detaching decrements the helper's
 * attach count.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;
import androidx.compose.foundation.layout.WindowInsets;

public final class ViewAttachNode extends OffsetLayoutModifier {
    public LayoutOwner layoutOwner;
    public ViewAttachHelper viewCompat;

    public ViewAttachNode(WindowInsets insetsProvider) {
        super(insetsProvider);
    }

    @Override
    public final void onAttach() {
        View view = TypographyDefaults.getView(this);
        WeakHashMap weakHashMap = ViewAttachHelper.attachedViews;
        ViewAttachHelper orCreate = ResultUtils.getOrCreate(view);
        orCreate.attach(view);
        // layoutOwner must be set before attach, or this throws NullPointerException.
        this.layoutOwner.getClass();
        InsetsValue insets = orCreate.insets;
        if (!ObjectChecks.areEqual(insets, this.node)) {
            this.node = insets;
            updateConsumedInsets();
        }
        this.viewCompat = orCreate;
        super.onAttach();
    }

    @Override
    public final void onDetach() {
        View view = TypographyDefaults.getView(this);
        ViewAttachHelper viewAttachHelper = this.viewCompat;
        // The last node using the shared helper clears the view's callbacks
        if (viewAttachHelper != null && --viewAttachHelper.attachCount == 0) {
            int initFlag = ViewCompatConstants.initFlag;
            ViewStateHelper.setState(view, null);
            ViewAccessibilityHelper.setDelegate(view, null);
            view.removeOnAttachStateChangeListener(viewAttachHelper.attachListener);
        }
        super.onDetach();
    }
}
