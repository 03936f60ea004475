/*
 * Renders the two Compose content slots of a snackbar that share one snackbar state: the first
 * builds a dismiss action whose content description comes from a string resource, the second
 * passes snackbarState.a.a to hbb.b. Both follow the same group contract, composing only when the
 * changed mask requests work and calling skipToGroupEnd otherwise.
 */
package unnamed;

import com.dortano.receipts.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarLambda implements Function2 {
   public final byte caseId;
   public final yda snackbarState;

   public SnackbarLambda(yda snackbarState, byte caseId) {
      this.caseId = caseId;
      this.snackbarState = snackbarState;
   }

   @Override
   public final Object invoke(Object arg, Object changed) {
      Unit unit = Unit.INSTANCE;
      yda snackbarState = this.snackbarState;
      switch (this.caseId) {
         case 0: {
            Composer composer = (Composer) arg;
            int dirty = (Integer) changed;
            // Low bits 2 mean the inputs are unchanged and may be skipped; any other value, or a
            // set force bit, makes shouldExecute compose.
            boolean shouldCompose = (dirty & 3) != 2;
            int forceFlag = dirty & 1;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
               // The description is looked up once and given to both content lambdas, so the icon
               // and the dismiss handler use the same text.
               String dismissActionContentDescription = vj8.q(composerImpl, R.string.m3c_snackbar_dismiss);
               ymb.c(sh8.G(composerImpl, 390), cl6.Y(1030267332, new j9(dismissActionContentDescription, (byte) 5), composerImpl), ymb.d(composerImpl), null, false, cl6.Y(1926608556, new cr8(snackbarState, dismissActionContentDescription, (byte) 17), composerImpl), composerImpl, 100663344, 248);
            } else {
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            Composer composer = (Composer) arg;
            int dirty = (Integer) changed;
            boolean shouldCompose = (dirty & 3) != 2;
            int forceFlag = dirty & 1;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
               hbb.b(snackbarState.a.a, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
            } else {
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
