/*
 * Forwards a platform Fragment's lifecycle to every DialogLifecycle held in a keyed registry.
 * onCreate gives each callback the nested Bundle stored under its key. onStart marks each callback
 * as started and shows it, onResume shows it again and onStop hides it. The destroy,
 * activity-result, dump and save overrides only walk the callbacks and make no other call on them.
 */
package unnamed;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class LifecycleCallbackFragment extends Fragment {
   /**
    * Callbacks are keyed by string, and onCreate uses the same key to look up each callback's
    * saved Bundle.
    */
   public final CallbackRegistry lifecycleCallbacks = new CallbackRegistry((byte) 1);

   @Override
   public final void onStart() {
      super.onStart();
      for (DialogLifecycle callback : (Collection<DialogLifecycle>) this.lifecycleCallbacks.callbacks.values()) {
         // started is set before show, so show already sees the flag; onResume calls show without
         // touching it.
         callback.started = true;
         callback.show();
      }

   }

   @Override
   public final void onStop() {
      super.onStop();
      for (DialogLifecycle callback : (Collection<DialogLifecycle>) this.lifecycleCallbacks.callbacks.values()) {
         // Hiding does not reset started.
         callback.hide();
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // callbacks only get a null check on destroy
      for (DialogLifecycle callback : (Collection<DialogLifecycle>) this.lifecycleCallbacks.callbacks.values()) {
         callback.getClass();
      }

   }

   @Override
   public final void onResume() {
      super.onResume();
      for (DialogLifecycle callback : (Collection<DialogLifecycle>) this.lifecycleCallbacks.callbacks.values()) {
         callback.show();
      }

   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      Iterator iterator = this.lifecycleCallbacks.callbacks.values().iterator();
      // callbacks only get a null check on an activity result
      while (iterator.hasNext()) {
         ((DialogLifecycle) iterator.next()).getClass();
      }

   }

   @Override
   public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
      super.dump(prefix, fd, writer, args);
      // callbacks only get a null check on dump
      for (DialogLifecycle callback : (Collection<DialogLifecycle>) this.lifecycleCallbacks.callbacks.values()) {
         callback.getClass();
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      for (Map.Entry entry : (Set<Map.Entry>) this.lifecycleCallbacks.callbacks.entrySet()) {
         ((DialogLifecycle) entry.getValue()).create(savedInstanceState != null ? savedInstanceState.getBundle((String) entry.getKey()) : null);
      }

   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      if (outState != null) {
         Iterator iterator = this.lifecycleCallbacks.callbacks.entrySet().iterator();
         // callbacks only get a null check on save
         while (iterator.hasNext()) {
            ((DialogLifecycle) ((Map.Entry) iterator.next()).getValue()).getClass();
         }
      }

   }
}
