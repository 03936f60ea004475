/*
 * EdgeEffect that records the screen density once, at construction, and keeps a pullDistance
 * value. Every pull, absorb and release first sets pullDistance to zero and then passes the event
 * on to the platform effect.
 */
package unnamed;

import androidx.compose.ui.unit.AndroidDensity_androidKt;
import android.content.Context;
import android.widget.EdgeEffect;

public final class ScaledEdgeEffect extends EdgeEffect {
    public float pullDistance;
    public final float density;

    public ScaledEdgeEffect(Context context) {
        super(context);
        // The density comes from Compose's Density(context); multiplying by 1.0f leaves the value
        // unchanged.
        this.density = AndroidDensity_androidKt.Density(context).getDensity() * 1.0f;
    }

    @Override
    public final void onAbsorb(int velocity) {
        this.pullDistance = 0.0f;
        super.onAbsorb(velocity);
    }

    @Override
    public final void onPull(float deltaDistance) {
        this.pullDistance = 0.0f;
        super.onPull(deltaDistance);
    }

    @Override
    public final void onRelease() {
        this.pullDistance = 0.0f;
        super.onRelease();
    }

    @Override
    public final void onPull(float deltaDistance, float displacement) {
        this.pullDistance = 0.0f;
        super.onPull(deltaDistance, displacement);
    }
}
