/*
 * Turns a pointer icon spec into an Android system PointerIcon and applies it to a View only when
 * it differs from the icon the view already has.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class PointerIconHelper {
   public static final PointerIconHelper INSTANCE = new PointerIconHelper();

   public static PointerIcon createSystemPointerIcon(Context context, PointerIconSpec iconSpec) {
      Object icon;
      if (iconSpec instanceof PointerIcon2) {
         icon = PointerIcon.getSystemIcon(context, ((PointerIcon2)iconSpec).type);
      } else {
         // Every spec that is not a PointerIcon2 falls back to system type 1000.
         icon = PointerIcon.getSystemIcon(context, 1000);
      }

      return (PointerIcon)icon;
   }

   public final void updatePointerIcon(View view, PointerIconSpec iconSpec) {
      PointerIcon icon = createSystemPointerIcon(view.getContext(), iconSpec);
      if (!Intrinsics.areEqual(view.getPointerIcon(), icon)) {
         view.setPointerIcon(icon);
      }

   }
}
