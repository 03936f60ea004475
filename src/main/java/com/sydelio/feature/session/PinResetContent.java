/*
 * Draws the body of the PIN reset screen inside a Box scope. It builds a centred column capped at
 * 360 dp wide with a header chosen from the saving and stage states. Below the header it shows
 * either a spinner while saving, or the explanation text, PIN dots, the PIN input field and any
 * error message. All eight values come in through the constructor, and the MutableState fields are
 * owned by the enclosing screen, so a write to any of them recomposes this lambda. Typed digits
 * reach the states through a remembered PinEntryHandler, and a second remembered lambda removes
 * the last digit.
 */
package com.sydelio.feature.session;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import unnamed.ClipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.ComposedModifierKt;
import unnamed.ThemeLocals;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import unnamed.NodeUpdater;
import unnamed.SentinelHolder;
import unnamed.SessionScreensKt;
import unnamed.SessionViewModel;
import unnamed.UiCalls;
import unnamed.UiComposables;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.ThemeWrapper;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.Alignment;

public final class PinResetContent implements Function3 {
   public final EnrolledUser user;
   /**
    * Digit count a PIN must have: it appears in the message text, is the total passed to PinDots
    * and is a key for rebuilding the entry handler.
    */
   public final int pinLength;
   public final SessionViewModel scope;
   /**
    * True switches the body to the spinner branch and the "Saving PIN…" header; it is also handed
    * to the entry handler.
    */
   public final MutableState saving;
   public final MutableState stage;
   /**
    * Its string length is the count passed to PinDots, and the backspace lambda trims it one
    * character at a time.
    */
   public final MutableState pin;
   public final MutableState confirmPin;
   /**
    * A non-null string here is shown under the input in the theme's Error colour; null shows
    * nothing.
    */
   public final MutableState error;

   public PinResetContent(EnrolledUser user, int pinLength, SessionViewModel scope, MutableState saving, MutableState stage, MutableState pin, MutableState confirmPin, MutableState error) {
      this.user = user;
      this.pinLength = pinLength;
      this.scope = scope;
      this.saving = saving;
      this.stage = stage;
      this.pin = pin;
      this.confirmPin = confirmPin;
      this.error = error;
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2) {
      BoxScope $this$Box = (BoxScope)p0;
      Composer composer = (Composer)p1;
      int $changed = (Integer)p2;
      $this$Box.getClass();
      // When the caller gave no stability bits for the BoxScope, the composer is asked and 4
      // (changed) or 2 (unchanged) is recorded.
      if ((6 & $changed) == 0) {
         $changed |= ((ComposerImpl)composer).changed($this$Box) ? 4 : 2;
      }

      // 18 is 2 + 16, the pattern of both tracked slots reporting unchanged; only then, with the
      // force bit 1 clear, may shouldExecute skip the body.
      boolean shouldRender = (19 & $changed) != 18;
      ComposerImpl $composer = (ComposerImpl)composer;
      if ($composer.shouldExecute(shouldRender, 1 & $changed)) {
         Modifier base = Modifier.Companion;
         // Fills the width, matches the Box's own size, then pads 24 dp on every side; content is
         // centred by the policy below.
         Modifier boxModifier = UiCalls.padAll($this$Box.matchParentSize(SizeKt.fillMaxWidth(base, 1.0F)), 24.0F);
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         // Emits the outer layout node by hand: gather the key hash, locals and materialized
         // modifier, then create the node on first composition or reuse the existing one.
         int boxKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
         CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
         Modifier boxMaterialized = ComposedModifierKt.materializeModifier($composer, boxModifier);
         ComposeUiNode.Companion.getClass();
         $composer.startReusableNode();
         boolean inserting = $composer.getInserting();
         // The same constructor is reused for the inner column node below.
         Function0 factory = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         // Node properties are applied in this order: measure policy, composition locals, key
         // hash, and the modifier last.
         Function2 measurePolicyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
         NodeUpdater.set($composer, measurePolicyKey, boxPolicy);
         Function2 localsKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         NodeUpdater.set($composer, localsKey, boxLocals);
         Integer boxKeyHashValue = boxKeyHash;
         Function2 keyHashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
         NodeUpdater.set($composer, keyHashKey, boxKeyHashValue);
         NodeUpdater.reconcile($composer);
         Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
         NodeUpdater.set($composer, modifierKey, boxMaterialized);
         // NaN leaves the minimum width unspecified, so the column grows up to 360 dp.
         Modifier columnModifier = UiCalls.widthIn(base, Float.NaN, 360.0F);
         Alignment.Horizontal centered = Alignment.Companion.getCenterHorizontally();
         // Children are spaced 16 dp apart and centred horizontally.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy((Arrangement.Vertical) UiCalls.spacedBy(16.0F), centered, $composer, 54);
         int columnKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         NodeUpdater.set($composer, measurePolicyKey, columnPolicy);
         NodeUpdater.set($composer, localsKey, columnLocals);
         NodeUpdater.set($composer, keyHashKey, columnKeyHash);
         NodeUpdater.set($composer, modifierKey, columnMaterialized);
         MutableState saving = this.saving;
         // Read once for the header; the branch below reads the state again.
         boolean isSaving = (Boolean)saving.getValue();
         MutableState stage = this.stage;
         // Saving wins over the stage; otherwise ENTER gives "Set a new PIN" and any other stage
         // gives "Confirm new PIN".
         String header = isSaving ? "Saving PIN\u2026"
               : (ResetStage)stage.getValue() == ResetStage.ENTER ? "Set a new PIN" : "Confirm new PIN";
         ProvidableCompositionLocal themeKey = ThemeLocals.LOCAL_THEME;
         UiComposables.text(header, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeWrapper)$composer.consume(themeKey)).typography.getTitleMedium(), 131070, $composer, 0, 0);
         if ((Boolean)saving.getValue()) {
            // Each branch has its own replace-group key, so toggling saving swaps the whole group
            // and its remembered slots instead of reusing them.
            $composer.startReplaceGroup(312853361);
            SpacerKt.Spacer(UiCalls.height(base, 16.0F), $composer, 0);
            SessionScreensKt.SessionSpinner(base, $composer, 6);
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(313043205);
            String displayName = this.user.getDisplayName();
            int pinLength = this.pinLength;
            // With pinLength 6 the text ends "…, this device now uses 6-digit PINs. Please choose
            // a new PIN." and is drawn in the OnSurfaceVariant colour.
            UiComposables.text(displayName + ", this device now uses " + pinLength + "-digit PINs. Please choose a new PIN.", null, ColorSchemeKt.fromToken(((ThemeWrapper)$composer.consume(themeKey)).colorScheme, ColorSchemeKeyTokens.OnSurfaceVariant), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 262138, $composer, 0, 0);
            SpacerKt.Spacer(UiCalls.height(base, 8.0F), $composer, 0);
            MutableState pin = this.pin;
            // Passes the required length and the typed length, e.g. 6 and 2 once "12" has been
            // typed.
            ClipKt.PinDots(pinLength, ((String)pin.getValue()).length(), null, $composer, 0);
            // The handler is rebuilt only when pinLength or the scope instance changes; the
            // MutableState objects it captures are not keys.
            boolean lengthChanged = $composer.changed(pinLength);
            SessionViewModel scope = this.scope;
            boolean invalid = lengthChanged | $composer.changedInstance(scope);
            Object entryHandler = $composer.rememberedValue();
            MutableState error = this.error;
            // Marker compared against rememberedValue to detect a slot never filled, so the first
            // composition always builds the handler.
            Object empty = SentinelHolder.factory;
            if (invalid || entryHandler == empty) {
               entryHandler = new PinEntryHandler(pinLength, scope, pin, stage, this.confirmPin, error, saving);
               $composer.updateRememberedValue(entryHandler);
            }

            Function1 onEntry = (Function1)entryHandler;
            Object pinUpdate = $composer.rememberedValue();
            // No keys: the backspace lambda is built once and reads pin at call time, so it always
            // sees the current text.
            if (pinUpdate == empty) {
               // StateUpdateAction3 kind 27 (out of the build: its other kinds need classes that
               // exist nowhere): drops the last digit typed, if any.
               pinUpdate = (Function0) () -> {
                  String typed = (String) pin.getValue();
                  if (typed.length() > 0) {
                     pin.setValue(typed.substring(0, typed.length() - 1));
                  }
                  return Unit.INSTANCE;
               };
               $composer.updateRememberedValue(pinUpdate);
            }

            // The field fills the width up to 320 dp, narrower than the 360 dp column.
            ClipKt.PinInputField((Function0)pinUpdate, onEntry, UiCalls.widthIn(SizeKt.fillMaxWidth(base, 1.0F), Float.NaN, 320.0F), $composer, 432);
            // The no-error case still opens its own empty group with a distinct key, so showing or
            // hiding the message swaps groups cleanly.
            if ((String)error.getValue() != null) {
               $composer.startReplaceGroup(315107836);
               String message = (String)error.getValue();
               UiComposables.text(message, null, ColorSchemeKt.fromToken(((ThemeWrapper)$composer.consume(themeKey)).colorScheme, ColorSchemeKeyTokens.Error), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, 262138, $composer, 0, 0);
               $composer.endReplaceGroup();
            } else {
               $composer.startReplaceGroup(315210663);
               $composer.endReplaceGroup();
            }

            // Closes the non-saving branch group opened above.
            $composer.endReplaceGroup();
         }

         // Closes the column node, then the box node, in reverse of the order they were started.
         $composer.endNode();
         $composer.endNode();
      } else {
         // Skipped: the previously emitted UI stays as it was.
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
