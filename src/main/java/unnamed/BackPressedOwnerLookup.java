/*
 * Finds the back-press dispatcher owner for the current composition in up to three stages: the
 * value provided through ownerKey, then the nearest ancestor view tagged with an owner, then the
 * first context in the wrapper chain that implements BindingProvider. Each stage runs only when
 * the earlier ones produced null. Every branch opens and closes its own replace group, so the
 * composer's group structure stays balanced on each path. The result is null when no stage finds
 * an owner.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import com.dortano.receipts.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class BackPressedOwnerLookup {
    /**
     * Read first: a non-null BindingProvider from this local wins and skips both fallback
     * searches.
     */
    public static final ProvidableCompositionLocal ownerKey = new ByteCodec(new KindDispatcher((byte) 7), (byte) 0);

    public static BindingProvider findBackPressedDispatcherOwner(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        BindingProvider dispatcherOwner = (BindingProvider) composerImpl.consume(ownerKey);
        Context context = null;
        if (dispatcherOwner == null) {
            composerImpl.startReplaceGroup(1208426157);
            View view = (View) composerImpl.consume(CompositionLocals.localView);
            view.getClass();
            // Walk up the view tree until a view tagged with an owner is found.
            while (true) {
                if (view != null) {
                    Object tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                    // A tag of any other type counts as no owner, so the walk keeps climbing.
                    dispatcherOwner = tag instanceof BindingProvider ? (BindingProvider) tag : null;
                    if (dispatcherOwner == null) {
                        // A parent that is not a View ends the walk with view set to null and no
                        // owner found.
                        ViewParent parent = Updater.parentOf(view);
                        if (parent instanceof View) {
                            view = (View) parent;
                            continue;
                        } else {
                            view = null;
                            continue;
                        }
                    }
                }
                break;
            }

        } else {
            composerImpl.startReplaceGroup(1208423708);
        }
        composerImpl.endReplaceGroup();
        if (dispatcherOwner == null) {
            composerImpl.startReplaceGroup(1208428160);
            Context context2 = (Context) composerImpl.consume(CompositionLocals.localContext);
            while (true) {
                // Stops at the first context that is not a ContextWrapper, so a BindingProvider
                // that is not itself a wrapper is never returned.
                if (!(context2 instanceof ContextWrapper)) {
                    break;
                }
                if (context2 instanceof BindingProvider) {
                    context = context2;
                    break;
                }
                context2 = ((ContextWrapper) context2).getBaseContext();
            }
            // context stays null when no wrapper in the chain implemented BindingProvider, so null
            // is returned.
            BindingProvider owner = (BindingProvider) context;
            composerImpl.endReplaceGroup();
            return owner;
        }
        composerImpl.startReplaceGroup(1208423789);
        composerImpl.endReplaceGroup();
        return dispatcherOwner;
    }
}
