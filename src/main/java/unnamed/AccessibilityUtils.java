/*
 * Attaches an AccessibilityDelegateCompat to a ViewGroup through ViewCompat. If the group's
 * importantForAccessibility is 0, the Android auto value also held in AUTO, it is first raised to
 * 1 (yes).
 */
package unnamed;

import android.view.ViewGroup;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

public abstract class AccessibilityUtils {
    public static final int AUTO;

    static {
        AUTO = 0;
    }

    public static void applyAccessibilityDelegate(ViewGroup viewGroup, AccessibilityDelegateCompat accessibilityDelegateCompat) {
        if (viewGroup.getImportantForAccessibility() == 0) {
            viewGroup.setImportantForAccessibility(1);
        }
        ViewCompat.setAccessibilityDelegate(viewGroup, accessibilityDelegateCompat);
    }
}
