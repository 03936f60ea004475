/*
 * Starts stylus handwriting for the view held by the base class, using the input method manager
 * that the base class supplies.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class StylusHandwritingSession extends ValueConverters {
   public StylusHandwritingSession(View var1) {
      super(var1);
   }

   @Override
   public void startHandwriting() {
      InputMethodManager var1 = this.getInputMethodManager();
      View var2 = (View)this.view;
      var1.startStylusHandwriting(var2);
   }
}
