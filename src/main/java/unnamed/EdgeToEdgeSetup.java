package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Lays the activity's window out edge to edge with the configurer of this API level: each bar
 * style says from the view's resources whether its bar is dark.
 */
public final class EdgeToEdgeSetup implements Runnable {
    public final WindowConfigurer configurer;
    public final RangedListener statusBarStyle;
    public final RangedListener navigationBarStyle;
    public final Activity activity;
    public final View view;

    public EdgeToEdgeSetup(WindowConfigurer configurer, RangedListener statusBarStyle, RangedListener navigationBarStyle, Activity activity, View view) {
        this.configurer = configurer;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        boolean statusBarsDark = (Boolean) statusBarStyle.listener.invoke(view.getResources());
        boolean navigationBarsDark = (Boolean) navigationBarStyle.listener.invoke(view.getResources());
        configurer.apply(statusBarStyle, navigationBarStyle, activity.getWindow(), view, statusBarsDark, navigationBarsDark);
    }
}
