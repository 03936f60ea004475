package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Lifecycle$State;
import androidx.lifecycle.LifecycleOwner;

/**
 * Activity owning its own lifecycle registry, created in the constructor so it exists before
 * onCreate.
 */
public abstract class LifecycleActivity extends Activity implements LifecycleOwner {

    public final LifecycleOwner lifecycleRegistry;


    public LifecycleActivity() {
        super();
        this.lifecycleRegistry = new LifecycleOwner(this, true);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        event.getClass();
        View decorView = this.getWindow().getDecorView();

        decorView.getClass();
        GeneralUtils.touchStaticInit();

        // The override no longer reaches the platform directly; dispatchKeyEventSuper exposes that
        // handling.
        return GeneralUtils.handleKeyEvent(this, event);
    }

    public final boolean dispatchKeyEventSuper(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }


    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        event.getClass();
        View decorView = this.getWindow().getDecorView();

        decorView.getClass();
        GeneralUtils.touchStaticInit();

        // Shortcuts go straight to the platform after the same static initialisation.
        return super.dispatchKeyShortcutEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int reportToken = ReportHolder.token;

        // Injection runs after super.onCreate has set up the activity.
        ReportInjector.injectInto(this);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        // Marks the lifecycle CREATED before the platform saves state.
        Lifecycle$State state = Lifecycle$State.CREATED;
        LifecycleOwner registry = this.lifecycleRegistry;

        registry.getClass();
        state.getClass();
        registry.c("setCurrentState");
        registry.e(state);
        super.onSaveInstanceState(outState);

    }
}
