/*
 * A base Activity that owns a LifecycleRegistry and so can act as a LifecycleOwner.
 * ReportFragment, injected in onCreate, feeds the activity's lifecycle events to the registry.
 * onSaveInstanceState moves the registry to CREATED before the platform saves state. Key and
 * shortcut events are null-checked, along with the decor view, and then handled by the platform
 * Activity implementation.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

public abstract class LifecycleActivity extends Activity implements LifecycleOwner {

    public final LifecycleRegistry lifecycleRegistry;


    public LifecycleActivity() {
        super();
        // Created in the constructor, so getLifecycle returns a registry even before onCreate
        // runs.
        this.lifecycleRegistry = new LifecycleRegistry(this);
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        event.getClass();
        View decorView = this.getWindow().getDecorView();

        decorView.getClass();

        // Goes through dispatchKeyEventSuper, so subclasses and callers share one route to the
        // platform key handling.
        return dispatchKeyEventSuper(event);
    }

    /**
     * Reaches the platform key dispatch directly, bypassing any override of dispatchKeyEvent.
     */
    public final boolean dispatchKeyEventSuper(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }


    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        event.getClass();
        View decorView = this.getWindow().getDecorView();

        decorView.getClass();

        return super.dispatchKeyShortcutEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets ReportFragment forward this activity's lifecycle events, so the registry advances
        // without each callback updating it by hand.
        ReportFragment.injectIfNeededIn(this);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        Lifecycle.State state = Lifecycle.State.CREATED;
        LifecycleRegistry registry = this.lifecycleRegistry;

        registry.getClass();
        state.getClass();
        // The registry drops to CREATED before state is saved, so observers see the state as no
        // longer started from this point.
        registry.setCurrentState(state);
        super.onSaveInstanceState(outState);

    }
}
