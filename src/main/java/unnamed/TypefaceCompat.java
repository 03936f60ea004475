/*
 * Picks a typeface implementation once, by SDK level, during class initialization, and turns a
 * Typeface into a Font by shaping text with one Paint shared across calls.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.os.Build;
import android.os.Trace;

public abstract class TypefaceCompat {

    public static ComposeSupport impl;
    public static Paint sharedPaint;

    static {
        Trace.beginSection("TypefaceCompat static init");
        // SDK 31 and above get TypefaceApi31, SDK 29 and 30 get TypefaceApi29, and older levels
        // get TypefaceApiBase.
        if (Build.VERSION.SDK_INT >= 31) {
            impl = new TypefaceApi31();
        } else if (Build.VERSION.SDK_INT >= 29) {
            impl = new TypefaceApi29();
        } else {
            impl = new TypefaceApiBase();
        }
        new FlagHolder((byte) 1);
        sharedPaint = null;
        Trace.endSection();
    }

    /**
     * Create a new Font representing the given typeface.
     */
    public static Font createFont(Typeface typeface) {
        Paint paint = sharedPaint;
        if (paint == null) {
            paint = new Paint();
            sharedPaint = paint;
        }

        // Size and typeface are set on every call because the shared Paint keeps whatever an
        // earlier call left on it.
        paint.setTextSize(10.0f);
        sharedPaint.setTypeface(typeface);

        PositionedGlyphs result = AndroidApiHelper.shapeSpaceGlyphs(sharedPaint);
        if (result.glyphCount() == 0) {
            // No glyph was produced for the typeface.
            return null;
        }

        return GlyphFontUtils.fontOf(result);
    }
}
