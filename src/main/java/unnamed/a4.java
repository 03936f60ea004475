/*
 * Every instance forwards to the single shared View.AccessibilityDelegate held in c, and creates
 * its z3 with a reference to itself.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;

public abstract class a4 {
    public static final View.AccessibilityDelegate c = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate a_4 = a4.c;
    public final z3 b = new z3(this);

    /**
     * Returns null when the delegate supplies no provider; otherwise wraps the provider with tag
     * 1.
     */
    public TypedHolder3 a(View view) {
        AccessibilityNodeProvider accessibilityNodeProvider = this.a_4.getAccessibilityNodeProvider(view);
        if (accessibilityNodeProvider != null) {
            return new TypedHolder3(accessibilityNodeProvider, (byte) 1);
        }
        return null;
    }

    public void b(View view, Listener listener) {
        this.a_4.onInitializeAccessibilityNodeInfo(view, listener.g0());
    }
}
