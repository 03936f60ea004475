/*
 * Collects thin static wrappers around Android graphics and text calls. These cover RenderNode
 * property setters, text-run cursor lookups on a TextPaint, gradient shaders built from long color
 * arrays, and opening an image asset through a ContentResolver. Each wrapper forwards its
 * arguments unchanged and adds no checks, so callers get the platform behavior and exceptions
 * directly.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;

import java.io.FileNotFoundException;

public abstract class GraphicsCompat {
    public static void setTranslationX(RenderNode node, float value) {
        node.setTranslationX(value);
    }

    public static void setRotationY(RenderNode node, float value) {
        node.setRotationY(value);
    }

    public static void setRotationZ(RenderNode node, float value) {
        node.setRotationZ(value);
    }

    /**
     * Finds the cursor position after offset, with the context running from index 0 to contextEnd
     * and the text treated as left-to-right.
     */
    public static int nextTextRunCursor(TextPaint paint, CharSequence text, int contextEnd, int offset) {
        return paint.getTextRunCursor(text, 0, contextEnd, false, offset, TextPaint.CURSOR_AFTER);
    }

    /**
     * Asks the provider for any image MIME type and passes no cancellation signal; a URI that
     * cannot be opened raises FileNotFoundException.
     */
    public static AssetFileDescriptor openImageAsset(ContentResolver resolver, Uri uri, Bundle options) throws FileNotFoundException {
        return resolver.openTypedAssetFile(uri, "image/*", options, null);
    }

    /**
     * Colors are given as packed color longs rather than ints.
     */
    public static LinearGradient createLinearGradient(float x0, float y0, float x1, float y1, long[] colors, float[] positions, Shader.TileMode mode) {
        return new LinearGradient(x0, y0, x1, y1, colors, positions, mode);
    }

    public static RadialGradient createRadialGradient(float centerX, float centerY, float radius, long[] colors, float[] stops, Shader.TileMode mode) {
        return new RadialGradient(centerX, centerY, radius, colors, stops, mode);
    }

    public static SweepGradient createSweepGradient(float cx, float cy, long[] colors, float[] positions) {
        return new SweepGradient(cx, cy, colors, positions);
    }

    public static void noOp() {}

    public static void setScaleY(RenderNode node, float value) {
        node.setScaleY(value);
    }

    /**
     * Spot and ambient shadow colors are set separately, and setting one leaves the other
     * unchanged.
     */
    public static void setSpotShadowColor(RenderNode node, int color) {
        node.setSpotShadowColor(color);
    }

    /**
     * Mirror of nextTextRunCursor that returns the position before offset instead.
     */
    public static int previousTextRunCursor(TextPaint paint, CharSequence text, int contextEnd, int offset) {
        return paint.getTextRunCursor(text, 0, contextEnd, false, offset, TextPaint.CURSOR_BEFORE);
    }

    public static void setTranslationY(RenderNode node, float value) {
        node.setTranslationY(value);
    }

    public static void setAmbientShadowColor(RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }

    public static void setAlpha(RenderNode node, float value) {
        node.setAlpha(value);
    }

    public static void setScaleX(RenderNode node, float value) {
        node.setScaleX(value);
    }

    public static void setRotationX(RenderNode node, float value) {
        node.setRotationX(value);
    }

    public static void setCameraDistance(RenderNode node, float value) {
        node.setCameraDistance(value);
    }

    public static void setElevation(RenderNode node, float value) {
        node.setElevation(value);
    }
}
