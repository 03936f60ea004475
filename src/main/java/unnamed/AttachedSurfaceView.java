/*
 * A SurfaceView that keeps at most one SurfaceStateCallback registered on its SurfaceHolder at a
 * time. Setting a new callback swaps the holder registration and updates the field.
 */
package unnamed;

import android.content.Context;
import android.view.SurfaceView;

public final class AttachedSurfaceView extends SurfaceView {
   /**
    * Assign this through setAttachedState so that the holder registration stays in step with the
    * field.
    */
   public SurfaceStateCallback attachedState;

   public final SurfaceStateCallback getAttachedState() {
      return this.attachedState;
   }

   public final void setAttachedState(SurfaceStateCallback value) {
      // A null value only unregisters the current callback, which detaches the view from surface
      // events.
      if (value == null) {
         SurfaceStateCallback current = this.attachedState;
         if (current != null) {
            this.getHolder().removeCallback(current);
         }
      } else {
         // The previous callback is removed before the new one is added. Setting the same instance
         // again removes it and then registers it once more.
         if (this.attachedState != null) {
            this.getHolder().removeCallback(this.attachedState);
         }
         this.getHolder().addCallback(value);
      }

      this.attachedState = value;
   }

   public AttachedSurfaceView(Context context) {
      super(context);
   }
}
