package com.sydelio.feature.session;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

import androidx.compose.ui.node.LayoutNode;

import unnamed.AlignmentSelector;
import unnamed.ArrayUtils;
import androidx.compose.runtime.ProvidableCompositionLocal;
import unnamed.ClipKt;
import unnamed.ColumnHelper;
import unnamed.ColumnMeasurePolicy;
import unnamed.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import unnamed.EmptyModifier;
import androidx.compose.foundation.layout.BoxScope;
import unnamed.LayoutUtils;
import unnamed.LocalTypography;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import unnamed.ModifierChains;
import unnamed.MutableSnapshot;
import androidx.compose.runtime.MutableState;
import unnamed.NodeFactory;
import unnamed.ProfileInstallerSupport;
import unnamed.ProgressIndicators;
import unnamed.ReceiptLayout;
import unnamed.RouteKey;
import unnamed.SentinelHolder;
import unnamed.SessionViewModel;
import unnamed.SingleArgLambda;
import unnamed.SpacedAligned;
import unnamed.StateUpdateAction3;
import kotlin.jvm.functions.Function3;
import unnamed.TextKt;
import unnamed.ThemeWrapper;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import unnamed.Updater;
import unnamed.UpdaterSupport;
import unnamed.UrlQueryUtils;
import androidx.compose.ui.Alignment;

/**
 * Body of the PIN reset screen, drawn in a centered box. The states are shared with the caller, so
 * writes made here are seen there and by the entry handler.
 */
public final class PinResetContent implements Function3 {
   public final EnrolledUser user;
   public final int pinLength;
   public final SessionViewModel scope;
   public final MutableState saving;
   public final MutableState stage;
   public final MutableState pin;
   public final MutableState confirmPin;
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
      // Bits 4 and 2 record whether the box scope changed or stayed the same; 0 in both means
      // unknown, so the composer is asked.
      if ((6 & $changed) == 0) {
         $changed |= ((ComposerImpl)composer).changed($this$Box) ? 4 : 2;
      }

      // 19 covers the force bit, the scope's bits and bit 16. Only 18 (2 | 16, no force bit)
      // allows the body to be skipped; any other pattern renders.
      boolean shouldRender = (19 & $changed) != 18;
      ComposerImpl $composer = (ComposerImpl)composer;
      if ($composer.shouldExecute(shouldRender, 1 & $changed)) {
         EmptyModifier base = EmptyModifier.INSTANCE;
         Modifier boxModifier = ModifierChains.padAll(ModifierChains.inBox(androidx.compose.foundation.layout.b.c(base, 1.0F), $this$Box), 24.0F);
         MeasurePolicy boxPolicy = LayoutUtils.getOrDefaultValue(ReceiptLayout.CENTER, false);
         int boxKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
         MutableSnapshot boxLocals = $composer.getCurrentCompositionLocalMap();
         Modifier boxMaterialized = ArrayUtils.resolveModifier($composer, boxModifier);
         ComposeUiNode.n0.getClass();
         // Opens the box node, which the last of the two s(true) calls closes. The column opens
         // inside it, so the closing calls must stay in that order.
         $composer.startReusableNode();
         boolean inserting = $composer.getInserting();
         NodeFactory factory = LayoutNode.S;
         // While inserting, a new layout node is built from the factory; otherwise the existing
         // node is reused.
         if (inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         RouteKey measurePolicyKey = ReceiptLayout.ROUTE_THREE;
         Updater.set($composer, measurePolicyKey, boxPolicy);
         RouteKey localsKey = ReceiptLayout.ROUTE_TWO;
         Updater.set($composer, localsKey, boxLocals);
         Integer boxKeyHashValue = boxKeyHash;
         RouteKey keyHashKey = ReceiptLayout.ROUTE_FOUR;
         Updater.set($composer, keyHashKey, boxKeyHashValue);
         Updater.end($composer);
         RouteKey modifierKey = ReceiptLayout.ROUTE_ONE;
         Updater.set($composer, modifierKey, boxMaterialized);
         Modifier columnModifier = androidx.compose.foundation.layout.b.t(base, 0.0F, 360.0F, 1);
         Alignment.Horizontal centered = ReceiptLayout.NO_VERTICAL_EDGE;
         ColumnMeasurePolicy columnPolicy = ColumnHelper.columnPolicy(new SpacedAligned(16.0F, true, new AlignmentSelector((byte) 0)), centered, $composer, 54);
         int columnKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
         MutableSnapshot columnLocals = $composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ArrayUtils.resolveModifier($composer, columnModifier);
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         Updater.set($composer, measurePolicyKey, columnPolicy);
         Updater.set($composer, localsKey, columnLocals);
         UpdaterSupport.applyKeyHash(columnKeyHash, $composer, keyHashKey, $composer);
         Updater.set($composer, modifierKey, columnMaterialized);
         MutableState saving = this.saving;
         boolean isSaving = (Boolean)saving.getValue();
         MutableState stage = this.stage;
         // Saving takes priority over the stage, so no stage header is shown while a save is
         // running.
         String header = isSaving ? "Saving PIN\u2026"
               : (ResetStage)stage.getValue() == ResetStage.ENTER ? "Set a new PIN" : "Confirm new PIN";
         ProvidableCompositionLocal themeKey = LocalTypography.key;
         TextKt.b(header, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeWrapper)$composer.consume(themeKey)).typography.getTitleMedium(), $composer, 0, 0, 131070);
         // Each f0 opens a group with its own key so the composer can tell the branches apart;
         // every f0 needs a matching s(false).
         if ((Boolean)saving.getValue()) {
            $composer.startReplaceGroup(312853361);
            UrlQueryUtils.spacer($composer, androidx.compose.foundation.layout.b.f(base, 16.0F));
            ProgressIndicators.spinner(null, 0L, 0.0F, 0L, 0, 0.0F, $composer, 0, 63);
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(313043205);
            String displayName = this.user.getDisplayName();
            int pinLength = this.pinLength;
            TextKt.b(displayName + ", this device now uses " + pinLength + "-digit PINs. Please choose a new PIN.", null, ColorSchemeKt.fromToken(((ThemeWrapper)$composer.consume(themeKey)).colorScheme, ColorSchemeKeyTokens.OnSurfaceVariant), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262138);
            UrlQueryUtils.spacer($composer, androidx.compose.foundation.layout.b.f(base, 8.0F));
            MutableState pin = this.pin;
            // Receives the target length and the number of characters typed so far.
            ClipKt.PinDots(pinLength, ((String)pin.getValue()).length(), null, $composer, 0);
            // The entry handler captures pinLength and scope, so it is rebuilt when either
            // changes; otherwise the stored handler is reused.
            boolean lengthChanged = $composer.changed(pinLength);
            SessionViewModel scope = this.scope;
            boolean invalid = lengthChanged | $composer.changedInstance(scope);
            Object entryHandler = $composer.rememberedValue();
            MutableState error = this.error;
            Object empty = SentinelHolder.factory;
            if (invalid || entryHandler == empty) {
               entryHandler = new PinEntryHandler(pinLength, scope, pin, stage, this.confirmPin, error, saving);
               $composer.updateRememberedValue(entryHandler);
            }

            SingleArgLambda onEntry = (SingleArgLambda)entryHandler;
            Object pinUpdate = $composer.rememberedValue();
            // This updater captures only the pin state, which keeps the same instance across
            // recompositions, so it is built once.
            if (pinUpdate == empty) {
               pinUpdate = new StateUpdateAction3(pin, (byte) 27);
               $composer.updateRememberedValue(pinUpdate);
            }

            ClipKt.PinInputField(432, $composer, (Function0)pinUpdate, onEntry, androidx.compose.foundation.layout.b.t(androidx.compose.foundation.layout.b.c(base, 1.0F), 0.0F, 320.0F, 1));
            if ((String)error.getValue() != null) {
               $composer.startReplaceGroup(315107836);
               String message = (String)error.getValue();
               TextKt.b(message, null, ColorSchemeKt.fromToken(((ThemeWrapper)$composer.consume(themeKey)).colorScheme, ColorSchemeKeyTokens.Error), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262138);
               $composer.endReplaceGroup();
            } else {
               // Even without an error, an empty group is opened so both outcomes keep the same
               // group structure.
               $composer.startReplaceGroup(315210663);
               $composer.endReplaceGroup();
            }

            $composer.endReplaceGroup();
         }

         // Closes the column first, then the box opened above it.
         $composer.endNode();
         $composer.endNode();
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
