/*
 * Compose host view that fills a dialog window. The content lambda lives in snapshot state and is
 * drawn by Content, so replacing it recomposes the dialog. Measuring clamps the single child to
 * the window's height limits, and layout centres it inside the padding. When the child overflows a
 * wrap-content window, the window is switched to match its parent. Insets are reported from the
 * gap between the child and this view's edges.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;

public final class DialogLayout extends ComposeHostView implements ComposeOwner {
    
    public final Window window;
    public final StateHolder contentState;
    public boolean shouldCreateComposition;
    public boolean decorFitsSystemWindows;
    public boolean isModal;
    public boolean isFullScreen;

    public DialogLayout(final Context context, final Window window) {
        super(context);
        this.window = window;
        // Snapshot state, so any later write of a new lambda triggers recomposition of Content.
        this.contentState = SnapshotStateKt.mutableStateOf(HashCodeUtils.defaultContent, SnapshotStateKt.structuralEqualityPolicy());
        int mode = AccessibilityUtils.AUTO;
        
        ViewTreeHelper.attach(this, this);
        ViewCompositionHelper.install(this, new DialogHandler(this, (byte)1));
    }

    @Override
    public void Content(Composer composer, final int n) {
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(1735448596);
        // Bit 4 marks this view as changed and bit 2 as unchanged; they are OR-ed with the
        // caller's bits.
        final int dirty = (composerImpl.changed(this) ? 4 : 2) | n;
        // Runs the content unless the low two bits say unchanged, or unless the bits still allow
        // skipping.
        if (composerImpl.shouldExecute((dirty & 0x3) != 0x2, dirty & 0x1)) {
            ((Function2)this.contentState.getValue()).invoke(composerImpl, 0);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers a restart lambda, so recomposition can rerun Content alone with the same
            // caller bits.
            scope.updateScope(new DispatchLambda2(this, n, (byte)15));
        }
    }

    // Reports the space between the content and this view's edges as insets.
    @Override
    public InsetsHolder applyInsets(View view, InsetsHolder insets) {
        // Insets are adjusted only when the content does not fit system windows; otherwise they
        // pass through unchanged.
        if (!this.decorFitsSystemWindows) {
            View child = this.getChildAt(0);
            int left = Math.max(0, child.getLeft());
            int top = Math.max(0, child.getTop());
            int right = Math.max(0, this.getWidth() - child.getRight());
            int bottom = Math.max(0, this.getHeight() - child.getBottom());
            // Example: a child at left 20, top 40, right 380, bottom 760 in a 400 by 800 view
            // gives insets 20, 40, 20, 40; with no gap the same insets object is returned.
            if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                return insets.impl.inset(left, top, right, bottom);
            }
        }
        return insets;
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public void internalLayout(final boolean b, int n, int n2, int n3, int n4) {
        final View child = this.getChildAt(0);
        // With no child there is nothing to place.
        if (child == null) {
            return;
        }
        int paddingLeft = this.getPaddingLeft();
        int horizontalPadding = this.getPaddingRight() + paddingLeft;
        int paddingTop = this.getPaddingTop();
        int verticalPadding = this.getPaddingBottom() + paddingTop;
        int measuredWidth = child.getMeasuredWidth();
        int measuredHeight = child.getMeasuredHeight();
        // Centres the child within the padding. Example: width 400, child 300, padding 10 and 10
        // gives (400 - 300 - 20) / 2 + 10 = 50, so the child spans 50 to 350.
        int childLeft = (n3 - n - measuredWidth - horizontalPadding) / 2 + this.getPaddingLeft();
        int childTop = (n4 - n2 - measuredHeight - verticalPadding) / 2 + this.getPaddingTop();
        child.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
    }

    @Override
    public void internalMeasure(int n, int n2) {
        final View child = this.getChildAt(0);
        if (child == null) {
            // Without a child, measuring falls back to the parent class.
            super.internalMeasure(n, n2);
            return;
        }
        int size = View.MeasureSpec.getSize(n);
        final int heightSize = View.MeasureSpec.getSize(n2);
        final int mode = View.MeasureSpec.getMode(n2);
        final Window window = this.window;
        int n3;
        // At-most height (Integer.MIN_VALUE), not full screen and a wrap-content window height
        // (-2) are the only case where the height limit is changed.
        if (mode == Integer.MIN_VALUE && !this.isFullScreen && window.getAttributes().height == -2) {
            if (!this.decorFitsSystemWindows) {
                // One extra pixel lets the child grow past the parent's limit. Example: limit 800,
                // and a child that takes 801 shows overflow in the check at the end.
                n3 = heightSize + 1;
            }
            else {
                // When the content fits system windows, the cap comes from a helper per API level
                // below 32; from 32 on the given height is kept.
                int sdk = Build.VERSION.SDK_INT;
                if (sdk < 30) {
                    n3 = Api30Compat.INSTANCE.maxDialogHeight(window);
                }
                else if (sdk < 32) {
                    n3 = Api32Helper.INSTANCE.maxDialogHeight(window);
                }
                else {
                    n3 = heightSize;
                }
            }
        }
        else {
            n3 = heightSize;
        }
        int paddingLeft = this.getPaddingLeft();
        final int n4 = this.getPaddingRight() + paddingLeft;
        int paddingTop = this.getPaddingTop();
        final int n5 = this.getPaddingBottom() + paddingTop;
        final int availableWidth = size - n4;
        // Available sizes never go below 0, even when the padding exceeds the spec size.
        final int childWidth = availableWidth < 0 ? 0 : availableWidth;
        final int availableHeight = n3 - n5;
        final int childHeight = availableHeight >= 0 ? availableHeight : 0;
        final int mode2 = View.MeasureSpec.getMode(n);
        // An unspecified spec (mode 0) is passed on as it is; any other spec becomes at-most the
        // padded-down size.
        child.measure(mode2 != 0 ? View.MeasureSpec.makeMeasureSpec(childWidth, Integer.MIN_VALUE) : n,
                mode != 0 ? View.MeasureSpec.makeMeasureSpec(childHeight, Integer.MIN_VALUE) : n2);
        // Width: exactly (1073741824) keeps the spec size, at-most takes the smaller of the spec
        // and the child plus padding, and unspecified takes the child plus padding.
        if (mode2 != Integer.MIN_VALUE) {
            if (mode2 != 1073741824) {
                size = child.getMeasuredWidth() + n4;
            }
        }
        else {
            size = Math.min(size, child.getMeasuredWidth() + n4);
        }
        // Height follows the same rule, but against the original spec height, not the extended
        // limit.
        this.setMeasuredDimension(size,
                mode != Integer.MIN_VALUE ? mode != 1073741824 ? child.getMeasuredHeight() + n5 : heightSize
                : Math.min(heightSize, child.getMeasuredHeight() + n5));
        // Child taller than the original height in a wrap-content window means the extra pixel was
        // used, so the window gets the flag and, unless full screen, is set to match its parent
        // (-1) in both dimensions.
        if (!this.decorFitsSystemWindows && child.getMeasuredHeight() + n5 > heightSize && window.getAttributes().height == -2) {
            window.addFlags(Integer.MIN_VALUE);
            if (!this.isFullScreen) {
                window.setLayout(-1, -1);
            }
        }
    }
}
