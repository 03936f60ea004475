/*
 * Ripple node that can hold a detacher and a ripple state. On a1 it passes itself to the detacher
 * if one is set.
 */
package unnamed;

import androidx.compose.material3.internal.ripple.RippleNode;

public final class MaterialRippleNode extends RippleNode {
    public RippleDetacher detacher;
    public RippleState rippleState;

    public MaterialRippleNode(CaptureRequest2 captureRequest2, boolean z, float f, androidx.compose.material3.b bVar, androidx.compose.material3.a aVar) {
        super(captureRequest2, z, f, bVar, aVar);
    }

    @Override
    public final void a1() {
        RippleDetacher rippleDetacher = this.detacher;
        // If the detacher is null, a1 does nothing.
        if (rippleDetacher != null) {
            rippleDetacher.detach(this);
        }
    }

}
