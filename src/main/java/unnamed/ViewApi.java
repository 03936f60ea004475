/*
 * Static one-line wrappers around Android RenderNode, Window, View and WindowInsets.Builder calls.
 * Each wrapper forwards its arguments unchanged or passes a fixed boolean, so a caller reaches
 * these platform methods through one class.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

public abstract class ViewApi {
    /**
     * The pivot is the point that rotation and scaling of the render node happen around.
     */
    public static void setRenderPivotY(RenderNode renderNode, float value) { renderNode.setPivotY(value); }

    public static void setRenderOutline(RenderNode renderNode, Outline outline) { renderNode.setOutline(outline); }

    /**
     * This wrapper and clearNavigationBarContrast are the true and false forms of the same Window
     * setter.
     */
    public static void enforceNavigationBarContrast(Window window) { window.setNavigationBarContrastEnforced(true); }

    /**
     * Only the false form of the status bar contrast setter is provided here.
     */
    public static void clearStatusBarContrast(Window window) { window.setStatusBarContrastEnforced(false); }

    public static void setRenderClipToOutline(RenderNode renderNode, boolean value) { renderNode.setClipToOutline(value); }

    /**
     * False tells the renderer that the content does not overlap itself, which lets it draw
     * transparency without an offscreen buffer.
     */
    public static void disableOverlappingRendering(RenderNode renderNode) { renderNode.setHasOverlappingRendering(false); }

    public static void enableOverlappingRendering(RenderNode renderNode) { renderNode.setHasOverlappingRendering(true); }

    public static void setRenderClipToBounds(RenderNode renderNode, boolean value) { renderNode.setClipToBounds(value); }

    public static WindowInsets.Builder createWindowInsetsBuilder() { return new WindowInsets.Builder(); }

    /**
     * The same setter as enableCompositingLayer, but with false. The paint argument is passed
     * through unchanged.
     */
    public static void disableCompositingLayer(RenderNode renderNode, Paint paint) { renderNode.setUseCompositingLayer(false, paint); }

    /**
     * The arguments are edges (left, top, right, bottom), not a position plus a width and height.
     */
    public static void setRenderPosition(RenderNode renderNode, int left, int top, int right, int bottom) { renderNode.setPosition(left, top, right, bottom); }

    public static void enableCompositingLayer(RenderNode renderNode, Paint paint) { renderNode.setUseCompositingLayer(true, paint); }

    /**
     * Example: width 200 and height 100 set the bounds to 0, 0, 200, 100, which replaces any
     * offset set earlier through setRenderPosition.
     */
    public static void setRenderSize(RenderNode renderNode, int width, int height) { renderNode.setPosition(0, 0, width, height); }

    public static void clearNavigationBarContrast(Window window) { window.setNavigationBarContrastEnforced(false); }

    /**
     * False stops the system from applying automatic dark theming to this view.
     */
    public static void disallowForceDark(View view) { view.setForceDarkAllowed(false); }

    public static void setRenderPivotX(RenderNode renderNode, float value) { renderNode.setPivotX(value); }
}
