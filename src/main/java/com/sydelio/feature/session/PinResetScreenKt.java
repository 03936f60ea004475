/*
 * Composes the PIN reset screen for one enrolled user. On first composition it remembers six
 * objects in fixed slot order: the stage starting at ENTER, two empty strings, a null error, a
 * false saving flag and a SnackbarHostState. These are shared by a LaunchedEffect keyed on the
 * view model and by the PinResetContent body drawn inside ScreenScaffold. The scaffold's other
 * slot gets a lambda built from the SnackbarHostState. After the group ends, the restart scope is
 * given what it needs to call the function again.
 */
package com.sydelio.feature.session;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.material3.SnackbarHostState;
import unnamed.CredentialStoreLambda;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import unnamed.PinResetScreenUpdate;
import unnamed.PipelineSuspendLambda;
import unnamed.QuickWordContent;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.SentinelHolder;
import unnamed.SessionViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.ResultUtils;

public abstract class PinResetScreenKt {
   public static final void PinResetScreen(SessionViewModel scope, EnrolledUser user, int pinLength, Modifier modifier, Composer composer, int $changed) {
      // Throws NullPointerException at once if user is null.
      user.getClass();
      ComposerImpl $composer = (ComposerImpl)composer;
      $composer.startRestartGroup(-998946162);
      int $dirty;
      // Each parameter owns three bits; if the caller passed none, the composer is asked and 4
      // (changed) or 2 (unchanged) is set. Bit 8 marks scope as of uncertain stability, so its
      // instance identity is compared instead.
      if ((6 & $changed) == 0) {
         $dirty = ((($changed & 8) == 0 ? $composer.changed(scope) : $composer.changedInstance(scope)) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if ((48 & $changed) == 0) {
         $dirty |= (($changed & 64) == 0 ? $composer.changed(user) : $composer.changedInstance(user)) ? 32 : 16;
      }

      // pinLength's slot uses 256/128, and modifier's uses 2048/1024.
      if ((384 & $changed) == 0) {
         $dirty |= $composer.changed(pinLength) ? 256 : 128;
      }

      if ((3072 & $changed) == 0) {
         $dirty |= $composer.changed(modifier) ? 2048 : 1024;
      }

      // 1170 is 2 + 16 + 128 + 1024, all four slots unchanged; only that, with the force bit
      // clear, lets the body be skipped.
      if ($composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
         // Remembered slots are positional, so these six must be read in the same order on every
         // composition.
         Object remembered = $composer.rememberedValue();
         Object empty = SentinelHolder.factory;
         if (remembered == empty) {
            remembered = ResultUtils.mutableStateOf(ResetStage.ENTER);
            $composer.updateRememberedValue(remembered);
         }

         MutableState stage = (MutableState)remembered;
         remembered = $composer.rememberedValue();
         if (remembered == empty) {
            remembered = ResultUtils.mutableStateOf("");
            $composer.updateRememberedValue(remembered);
         }

         MutableState pin = (MutableState)remembered;
         remembered = $composer.rememberedValue();
         if (remembered == empty) {
            remembered = ResultUtils.mutableStateOf("");
            $composer.updateRememberedValue(remembered);
         }

         MutableState confirmPin = (MutableState)remembered;
         remembered = $composer.rememberedValue();
         if (remembered == empty) {
            remembered = ResultUtils.mutableStateOf(null);
            $composer.updateRememberedValue(remembered);
         }

         MutableState error = (MutableState)remembered;
         remembered = $composer.rememberedValue();
         if (remembered == empty) {
            remembered = ResultUtils.mutableStateOf(Boolean.FALSE);
            $composer.updateRememberedValue(remembered);
         }

         MutableState saving = (MutableState)remembered;
         remembered = $composer.rememberedValue();
         if (remembered == empty) {
            remembered = new SnackbarHostState();
            $composer.updateRememberedValue(remembered);
         }

         // A single remembered instance, so the effect and the scaffold slot lambda act on the
         // same object.
         SnackbarHostState credentialStore = (SnackbarHostState)remembered;
         // scope counts as changed when its flags read 4, or when bit 8 is set and its instance
         // differs.
         boolean scopeChanged = ($dirty & 14) == 4 || (($dirty & 8) != 0 && $composer.changedInstance(scope));
         Object effect = $composer.rememberedValue();
         if (scopeChanged || effect == empty) {
            // Rebuilt with the current scope whenever scope changes; it captures the same
            // remembered states as before.
            effect = new PipelineSuspendLambda(scope, credentialStore, error, stage, pin, confirmPin, saving, null, (byte) 4);
            $composer.updateRememberedValue(effect);
         }

         // Keyed on scope: the coroutine is cancelled and relaunched when a different scope
         // arrives.
         EffectsKt.LaunchedEffect(scope, (Function2)effect, $composer, 0);
         // The expression $dirty >> 9 & 14 shifts modifier's slot (bits 10–12) into slot 0 for the
         // scaffold's first parameter, e.g. 2048 becomes 4.
         QuickWordContent.ScreenScaffold(modifier, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-494176760, true, new CredentialStoreLambda(credentialStore, (byte) 2), $composer, 54), null, 0, 0L, 0L, null,
               (Function3) ComposableLambdaKt.rememberComposableLambda(461625759, true, new PinResetContent(user, pinLength, scope, saving, stage, confirmPin, pin, error), $composer, 54), $composer, $dirty >> 9 & 14 | 805309440,
               502);
      } else {
         $composer.skipToGroupEnd();
      }

      // Registers a PinResetScreenUpdate holding the original arguments and $changed, for when
      // this scope must recompose.
      ScopeUpdateScope restartScope = $composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope(new PinResetScreenUpdate(scope, user, pinLength, modifier, $changed));
      }

   }
}
