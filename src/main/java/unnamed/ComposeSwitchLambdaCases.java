package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import com.sydelio.core.model.CustomerId;
import com.sydelio.core.model.TicketSearchArguments;
import com.sydelio.core.preference.DeviceMode;
import com.sydelio.feature.itemeditor.ItemEditorContent;
import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.Uuid;
import org.jetbrains.compose.resources.StringResource;
import androidx.compose.foundation.text.input.TextFieldState;

/**
 * The cases of the merged {@link ComposeSwitchLambda} other than 0, 1, 2, 3, 5, 6, 7, 9, 11, 12, 13, 14, 15, 16, 17, 18 and the
 * default (the admin hub's, material3 Card's, the customer view's, the inventory and shipment screens' and the shipment card's restarts, the markdown state, the session gate, the modal sheet's window, the price-list card, the ticket search's filter page and its bar, the licence customer dialog's confirm, the package editor, the keyed animated box; the generic constructor is back too), moved here as they stood with the
 * constructors that name their types: each restarts or draws a screen that exists nowhere in the
 * tree or stays out of the build (each one's reason is in the README), and nothing
 * in the build creates them. This file stays out of the build.
 */
final class ComposeSwitchLambdaCases {
   final byte branch;
   Object arg1;
   Object arg2;
   Object arg3;
   Object arg4;
   Object arg5;
   Object arg6;

   ComposeSwitchLambdaCases(ComposeSwitchLambda lambda) {
      branch = lambda.branch;
      arg1 = lambda.arg1;
      arg2 = lambda.arg2;
      arg3 = lambda.arg3;
      arg4 = lambda.arg4;
      arg5 = lambda.arg5;
      arg6 = lambda.arg6;
   }

   ComposeSwitchLambdaCases(String arg6, BaseSource arg1, TextStyle arg2, ImageDetector arg3, ActionCallback2 arg4, ActionCallback2 arg5, int unused) {
      branch = 8;

      this.arg6 = arg6;

      this.arg1 = arg1;

      this.arg2 = arg2;

      this.arg3 = arg3;

      this.arg4 = arg4;

      this.arg5 = arg5;

   }

   Object invoke(Object composerArg, Object changedArg) {
      switch (branch) {
         case 4: {
            ScanUiState scanState = (ScanUiState) arg1;
            SingleArgLambda onFirst = (SingleArgLambda) arg4;
            Function0 onBack = (Function0) arg2;
            SingleArgLambda onSecond = (SingleArgLambda) arg3;
            SingleArgLambda onThird = (SingleArgLambda) arg5;
            SingleArgLambda onFourth = (SingleArgLambda) arg6;
            Composer composer = (Composer) composerArg;
            Integer changed = (Integer) changedArg;
            changed.intValue();
            LicenseScanScreens.LicenseScanContent(scanState, onFirst, onBack, onSecond, onThird, onFourth, composer, ComposeUtils2.spreadBits(9));
            return Unit.INSTANCE;
         }


         case 8: {
            String text = (String) arg6;
            BaseSource source = (BaseSource) arg1;
            TextStyle size = (TextStyle) arg2;
            ImageDetector detector = (ImageDetector) arg3;
            ActionCallback2 firstContent = (ActionCallback2) arg4;
            ActionCallback2 secondContent = (ActionCallback2) arg5;
            Composer composer = (Composer) composerArg;
            Integer changed = (Integer) changedArg;
            changed.intValue();
            ScanScreens.ScanContent(text, source, size, detector, firstContent, secondContent, composer, ComposeUtils2.spreadBits(1));
            return Unit.INSTANCE;
         }


         case 10: {
            CoroutineScope scope = (CoroutineScope) arg1;
            SettingsRepository settings = (SettingsRepository) arg2;
            String text = (String) arg6;
            MutableState firstState = (MutableState) arg3;
            MutableState secondState = (MutableState) arg4;
            MutableState thirdState = (MutableState) arg5;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean shouldExecute = (changed & 3) != 2;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldExecute(shouldExecute, changed & 1)) {
               // scope and settings are checked with j and text with h. The three MutableState2
               // objects are not checked, so they alone never cause a rebuild.
               boolean invalid = composerImpl.changedInstance(scope) | composerImpl.changedInstance(settings) | composerImpl.changed(text);
               Object onClick = composerImpl.rememberedValue();
               if (invalid || onClick == SentinelHolder.factory) {
                  ActionLambda action = new ActionLambda(firstState, secondState, thirdState, settings, text, scope);
                  composerImpl.updateRememberedValue(action);
                  onClick = action;
               }

               // The function passed to renderSection is either the cached one or the one just
               // stored with o0.
               ArrayUtils.renderSection((Function0) onClick, null, false, null, null, null, UiHelpers2.errorKey, composerImpl, 805306368, 510);
            } else {
               composerImpl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }

         default:
            throw new IllegalStateException(String.valueOf(branch));

      }
   }
}
