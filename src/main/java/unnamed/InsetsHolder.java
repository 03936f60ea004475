/*
 * Wraps WindowInsets in one InsetsImpl chosen by SDK level when the holder is built. The copy
 * constructor picks an implementation that matches both the SDK level and the type of the source's
 * impl, then lets the source copy its state in. equals and hashCode defer to the impl.
 * DEFAULT_INSETS is picked once at class load, and wrapAttached adds root-view data when a view is
 * attached.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

public final class InsetsHolder {
    public static InsetsHolder DEFAULT_INSETS;

    static {
        // These thresholds, 34 and 30, differ from the constructor's chain; SDK 35 takes the 34
        // branch here.
        int sdk = Build.VERSION.SDK_INT;
        if(sdk >= 34) {
            InsetsHolder.DEFAULT_INSETS = WindowInsetsCompatImpl30.CONSUMED_INSETS;
        }
        else if(sdk >= 30) {
            InsetsHolder.DEFAULT_INSETS = InsetsImpl30.CONSUMED;
        }
        else {
            InsetsHolder.DEFAULT_INSETS = InsetsImpl.CONSUMED;
        }
    }

    public final InsetsImpl impl;

    public InsetsHolder(WindowInsets insets) {
        int sdk = Build.VERSION.SDK_INT;
        // Levels are tested from newest down and the first match wins. SDK 32 skips 35 and 34 and
        // gets InsetsImpl31, while SDK 28 falls through to LegacyInsetsImpl.
        if(sdk >= 35) {
            impl = new BoundingRectsWindowInsets(this, insets);
        }
        else if(sdk >= 34) {
            impl = new WindowInsetsCompatImpl30(this, insets);
        }
        else if(sdk >= 31) {
            impl = new InsetsImpl31(this, insets);
        }
        else if(sdk >= 30) {
            impl = new InsetsImpl30(this, insets);
        }
        else if(sdk >= 29) {
            impl = new CachedInsets(this, insets);
        }
        else {
            impl = new LegacyInsetsImpl(this, insets);
        }
    }

    public InsetsHolder(InsetsHolder source) {
        if(source != null) {
            InsetsImpl impl = source.impl;
            int sdk = Build.VERSION.SDK_INT;
            // Each branch needs both the SDK level and the source impl's type. On SDK 33 with an
            // InsetsImpl30 source, the 31 test fails on type and the 30 branch copies it. A source
            // impl of none of the listed types gets a plain InsetsImpl.
            if(sdk >= 35 && impl instanceof BoundingRectsWindowInsets) {
                this.impl = new BoundingRectsWindowInsets(this, (BoundingRectsWindowInsets)impl);
            }
            else if(sdk >= 34 && impl instanceof WindowInsetsCompatImpl30) {
                this.impl = new WindowInsetsCompatImpl30(this, (WindowInsetsCompatImpl30)impl);
            }
            else if(sdk >= 31 && (impl instanceof InsetsImpl31)) {
                this.impl = new InsetsImpl31(this, (InsetsImpl31)impl);
            }
            else if(sdk >= 30 && (impl instanceof InsetsImpl30)) {
                this.impl = new InsetsImpl30(this, (InsetsImpl30)impl);
            }
            else if(sdk >= 29 && (impl instanceof CachedInsets)) {
                this.impl = new CachedInsets(this, (CachedInsets)impl);
            }
            else if(impl instanceof LegacyInsetsImpl) {
                this.impl = new LegacyInsetsImpl(this, (LegacyInsetsImpl)impl);
            }
            else if(impl instanceof CompatInsetsImpl) {
                this.impl = new CompatInsetsImpl(this, (CompatInsetsImpl)impl);
            }
            else if(impl instanceof PlatformInsetsImpl) {
                this.impl = new PlatformInsetsImpl(this, (PlatformInsetsImpl)impl);
            }
            else {
                this.impl = new InsetsImpl(this);
            }

            // The local `impl` is the source's impl, so the source copies its state into this new
            // holder. This happens for every non-null source, the fallback included.
            impl.copyInto(this);
        }
        else {
            // A null source yields a plain InsetsImpl with nothing copied.
            this.impl = new InsetsImpl(this);
        }
    }

    public static Insets2 subtractInsets(Insets2 insets, int left, int top, int right, int bottom) {
        // Each side is reduced and clamped at zero, so left 10 minus 16 gives 0, not -6.
        int newLeft = Math.max(0, insets.left - left);
        int newTop = Math.max(0, insets.top - top);
        int newRight = Math.max(0, insets.right - right);
        int newBottom = Math.max(0, insets.bottom - bottom);
        // When no side changes, the same object comes back, so callers may receive the argument
        // itself.
        if(newLeft == insets.left && newTop == insets.top && newRight == insets.right && newBottom == insets.bottom) {
            return insets;
        }

        return Insets2.of(newLeft, newTop, newRight, newBottom);
    }

    public static InsetsHolder wrapAttached(WindowInsets insets, View view) {
        // A null insets argument throws NullPointerException before anything else. A null or
        // detached view only skips the root-view steps.
        InsetsHolder windowInsetsCompat = new InsetsHolder(Objects.requireNonNull(insets));
        if(view != null && view.isAttachedToWindow()) {
            int supportState = ViewInsetsSupport.STATE;
            // For an attached view, the impl gets the root insets, the root view's bounds and the
            // root view, then refresh, then the window's system UI visibility, in that order.
            InsetsHolder rootInsets = WindowInsetsHelper.attachRootInsets(view);
            InsetsImpl impl = windowInsetsCompat.impl;
            impl.setRootWindowInsets(rootInsets);
            View rootView = view.getRootView();
            impl.copyRootViewBounds(rootView);
            impl.setRootView(rootView);
            impl.refresh();
            impl.setSystemUiVisibility(view.getWindowSystemUiVisibility());
        }

        return windowInsetsCompat;
    }

    public final WindowInsets toPlatformInsets() {
        InsetsImpl impl = this.impl;
        if(impl instanceof PlatformInsetsImpl) {
            // Only a PlatformInsetsImpl yields a platform object; every other impl type returns
            // null.
            return ((PlatformInsetsImpl)impl).platformInsets;
        }

        return null;
    }

    @Override
    public boolean equals(Object that) {
        if(this == that) {
            return true;
        }

        if(!(that instanceof InsetsHolder)) {
            return false;
        }

        // Two holders are equal when their impls are equal. hashCode agrees by using the impl's
        // hash, or 0 for a null impl.
        return Objects.equals(this.impl, ((InsetsHolder)that).impl);
    }

    @Override
    public int hashCode() {
        return this.impl == null ? 0 : this.impl.hashCode();
    }
}
