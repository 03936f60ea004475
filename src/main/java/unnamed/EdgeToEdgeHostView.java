package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/**
 * Hidden view in the decor view that runs the edge-to-edge setup again when the configuration
 * changes (for example day and night), so the bar styles follow it.
 */
public final class EdgeToEdgeHostView extends View {
    public final EdgeToEdgeSetup setup;

    public EdgeToEdgeHostView(EdgeToEdgeSetup setup, Context context) {
        super(context);
        this.setup = setup;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setup.run();
    }
}
