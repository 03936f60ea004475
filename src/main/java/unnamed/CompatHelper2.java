/*
 * Static wrappers around Android framework calls: building a BoringLayout with fixed spacing,
 * casting to an accessibility state listener, creating an EditorBoundsInfo builder, and reading
 * the NFC tag extra from an intent.
 */
package unnamed;

import android.content.Intent;
import android.nfc.Tag;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorBoundsInfo;

public abstract class CompatHelper2
{
    public static BoringLayout createBoringLayout(final CharSequence charSequence, final TextPaint textPaint, final int n, final Layout.Alignment alignment, final BoringLayout.Metrics metrics, final boolean b, final TextUtils.TruncateAt ellipsize, final int n2) {
        // A spacing multiplier of 1.0 and an extra of 0.0 keep default line spacing; the final
        // true is the useFallbackLineSpacing flag.
        return new BoringLayout(charSequence, textPaint, n, alignment, 1.0f, 0.0f, metrics, b, ellipsize, n2, true);
    }
    
    public static AccessibilityManager.AccessibilityServicesStateChangeListener toAccessibilityListener(final Object o) {
        // Throws ClassCastException if the object is not such a listener.
        return (AccessibilityManager.AccessibilityServicesStateChangeListener)o;
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static Object getNfcTag(final Intent intent) {
        // The typed getParcelableExtra overload returns null when the intent carries no tag extra.
        return intent.getParcelableExtra("android.nfc.extra.TAG", Tag.class);
    }
}
