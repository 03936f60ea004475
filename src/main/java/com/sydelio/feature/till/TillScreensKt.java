/*
 * Hosts the till dialogs and renders the till movement list. DialogHost collects the view model's
 * UI state and keeps the open secondary dialog in a remembered MutableState that starts at None.
 * It launches a MessageEffect keyed on the view model and always shows the main dialog, whose
 * content also receives that state. It then draws at most one secondary dialog chosen by the
 * state. Each secondary cancel resets the state to None through a DialogSetter, and each confirm
 * goes to a handler built on the view model. MovementList hands the list and current account to a
 * remembered content lambda for a full-width list.
 */
package com.sydelio.feature.till;

import com.sydelio.core.model.Account;
import com.sydelio.core.model.till.TillMovementType;

import java.util.List;

import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.ColumnLookup;
import kotlin.Unit;
import unnamed.CommonUtils4;
import unnamed.CommonUtils6;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ComposeDialog;
import unnamed.ComposableRenderer;
import unnamed.ComposeUtils2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import io.fluidsonic.currency.Currency;
import unnamed.DialogHostContent;
import unnamed.DispatchingLambda2;
import androidx.compose.runtime.EffectsKt;
import unnamed.ItemDefaults;
import androidx.compose.foundation.layout.SizeKt;
import unnamed.MessageEffect;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.SentinelHolder;
import unnamed.SingleArgLambda;
import unnamed.StockSession;
import org.jetbrains.compose.resources.StringResource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.StockSessionUiState;
import unnamed.TillSession;
import kotlin.NoWhenBranchMatchedException;
import unnamed.ResultUtils;

public abstract class TillScreensKt {
   public static final void DialogHost(StockSession vm, Function0 onDismiss, Function0 onConfirm, SingleArgLambda onResult, Composer composer, int $changed) {
      // Throws NullPointerException early if vm, onDismiss or onConfirm is null.
      vm.getClass();
      onDismiss.getClass();
      onConfirm.getClass();
      ComposerImpl $composer = (ComposerImpl)composer;
      $composer.startRestartGroup(461146224);
      // All four slots are computed by instance comparison whatever the caller passed, then ORed
      // into $changed.
      int $dirty = $changed | ($composer.changedInstance(vm) ? 4 : 2) | ($composer.changedInstance(onDismiss) ? 32 : 16) | ($composer.changedInstance(onConfirm) ? 256 : 128) | ($composer.changedInstance(onResult) ? 2048 : 1024);
      if ($composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
         // The current account comes from the ItemDefaults.defaultCodec composition local; its
         // currency feeds every secondary dialog.
         Account account = (Account)$composer.consume(ItemDefaults.defaultCodec);
         // Each new value emitted by vm.uiState recomposes this function.
         MutableState uiState = ComposeUtils2.collectStateFlowAsState(vm.uiState, null, $composer, 1);
         Object remembered = $composer.rememberedValue();
         Object empty = SentinelHolder.factory;
         // Starts at None, so no secondary dialog shows until something writes the state.
         if (remembered == empty) {
            remembered = ResultUtils.mutableStateOf(Dialog.None);
            $composer.updateRememberedValue(remembered);
         }

         MutableState dialogHolder = (MutableState)remembered;
         String title = ColumnLookup.resolveString((StringResource)TillTexts.primaryText.getValue(), $composer);
         String subtitle = ColumnLookup.resolveString((StringResource)TillTexts.secondaryText.getValue(), $composer);
         int vmFlags = $dirty & 14;
         // 7168 masks onResult's slot, and a value of 2048 means onResult changed; the effect is
         // also rebuilt when vm or either resolved text changes.
         boolean effectChanged = (vmFlags == 4 || $composer.changedInstance(vm)) | ($dirty & 7168) == 2048 | $composer.changed(title) | $composer.changed(subtitle);
         Object effect = $composer.rememberedValue();
         if (effectChanged || effect == empty) {
            MessageEffect created = new MessageEffect(vm, onResult, title, subtitle, null, (byte) 4);
            $composer.updateRememberedValue(created);
            effect = created;
         }

         // Keyed on vm only, so the coroutine restarts when vm changes.
         EffectsKt.LaunchedEffect(vm, (Function2)effect, $composer, 0);
         // $dirty & 112 keeps onDismiss's flags, which already sit in slot 1, the same position as
         // show's second parameter.
         ComposeDialog.show(ColumnLookup.resolveString((StringResource)TillTexts.titleText.getValue(), $composer), onDismiss, false, null, null,
               (Function2)ComposableLambdaKt.rememberComposableLambda(-1119291461, true, new DialogHostContent(account, uiState, dialogHolder, onConfirm, (byte) 1), $composer, 54), $composer, $dirty & 112 | 196608, 28);
         // Each case opens its own replace group with a distinct key, so switching dialogs
         // discards the previous case's remembered slots.
         Dialog dialog = (Dialog)dialogHolder.getValue();
         switch(dialog) {
         case Open: {
            $composer.startReplaceGroup(780055651);
            Currency currency = account.getCurrency();
            // Remembered with no keys because dialogHolder keeps its identity; kind 7 resets the
            // state to None.
            Object cancel = $composer.rememberedValue();
            if (cancel == empty) {
               cancel = new DialogSetter(dialogHolder, (byte) 7);
               $composer.updateRememberedValue(cancel);
            }

            Function0 onCancel = (Function0)cancel;
            // The confirm handler is rebuilt only when vm changes.
            boolean vmChanged = vmFlags == 4 || $composer.changedInstance(vm);
            Object confirm = $composer.rememberedValue();
            if (vmChanged || confirm == empty) {
               confirm = new TillReconcileHandler(vm, dialogHolder);
               $composer.updateRememberedValue(confirm);
            }

            CommonUtils6.openDialog(currency, onCancel, (Function1)confirm, $composer, 48);
            $composer.endReplaceGroup();
            break;
         }
         case Close: {
            $composer.startReplaceGroup(780065343);
            // Amount is read from the current UI state on each recomposition of this case.
            long amount = ((StockSessionUiState)uiState.getValue()).amount;
            Currency currency = account.getCurrency();
            Object cancel = $composer.rememberedValue();
            if (cancel == empty) {
               // Kind 8 also resets the state to None.
               cancel = new DialogSetter(dialogHolder, (byte) 8);
               $composer.updateRememberedValue(cancel);
            }

            Function0 onCancel = (Function0)cancel;
            boolean vmChanged = vmFlags == 4 || $composer.changedInstance(vm);
            Object confirm = $composer.rememberedValue();
            if (vmChanged || confirm == empty) {
               confirm = new TillDialogSubmitHandler(vm, dialogHolder, (byte) 2);
               $composer.updateRememberedValue(confirm);
            }

            CommonUtils6.closeDialog(amount, currency, onCancel, (Function2)confirm, $composer, 384);
            $composer.endReplaceGroup();
            break;
         }
         case Reconcile: {
            $composer.startReplaceGroup(780077072);
            long amount = ((StockSessionUiState)uiState.getValue()).amount;
            Currency currency = account.getCurrency();
            // Reconcile additionally passes the session stats from the same UI state.
            TillSession stats = ((StockSessionUiState)uiState.getValue()).stats;
            Object cancel = $composer.rememberedValue();
            if (cancel == empty) {
               // Kind 9 falls to DialogSetter's default, which resets the state to None.
               cancel = new DialogSetter(dialogHolder, (byte) 9);
               $composer.updateRememberedValue(cancel);
            }

            Function0 onCancel = (Function0)cancel;
            boolean vmChanged = vmFlags == 4 || $composer.changedInstance(vm);
            Object confirm = $composer.rememberedValue();
            if (vmChanged || confirm == empty) {
               confirm = new TillDialogSubmitHandler(vm, dialogHolder, (byte) 3);
               $composer.updateRememberedValue(confirm);
            }

            CommonUtils6.reconcileDialog(amount, currency, stats, onCancel, (Function2)confirm, $composer, 3072);
            $composer.endReplaceGroup();
            break;
         }
         case BankLoad: {
            $composer.startReplaceGroup(780090354);
            // BankLoad and Payout share showMovementDialog and differ only in movement type,
            // cancel kind and handler kind.
            TillMovementType type = TillMovementType.BANK_LOAD;
            Currency currency = account.getCurrency();
            Object cancel = $composer.rememberedValue();
            if (cancel == empty) {
               cancel = new DialogSetter(dialogHolder, (byte) 1);
               $composer.updateRememberedValue(cancel);
            }

            Function0 onCancel = (Function0)cancel;
            boolean vmChanged = vmFlags == 4 || $composer.changedInstance(vm);
            Object confirm = $composer.rememberedValue();
            if (vmChanged || confirm == empty) {
               confirm = new TillDialogSubmitHandler(vm, dialogHolder, (byte) 0);
               $composer.updateRememberedValue(confirm);
            }

            CommonUtils4.showMovementDialog(type, currency, onCancel, (Function2)confirm, $composer, 390);
            $composer.endReplaceGroup();
            break;
         }
         case Payout: {
            $composer.startReplaceGroup(780105612);
            TillMovementType type = TillMovementType.PAYOUT;
            Currency currency = account.getCurrency();
            Object cancel = $composer.rememberedValue();
            if (cancel == empty) {
               cancel = new DialogSetter(dialogHolder, (byte) 0);
               $composer.updateRememberedValue(cancel);
            }

            Function0 onCancel = (Function0)cancel;
            boolean vmChanged = vmFlags == 4 || $composer.changedInstance(vm);
            Object confirm = $composer.rememberedValue();
            if (vmChanged || confirm == empty) {
               confirm = new TillDialogSubmitHandler(vm, dialogHolder, (byte) 1);
               $composer.updateRememberedValue(confirm);
            }

            CommonUtils4.showMovementDialog(type, currency, onCancel, (Function2)confirm, $composer, 390);
            $composer.endReplaceGroup();
            break;
         }
         case None:
            $composer.startReplaceGroup(780120180);
            $composer.endReplaceGroup();
            break;
         default:
            // Unreachable for the six Dialog values handled above.
            throw new NoWhenBranchMatchedException();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope restartScope = $composer.endRestartGroup();
      if (restartScope != null) {
         // Registers a ComposableRenderer of kind 8 holding the original arguments and $changed,
         // for when this scope must recompose.
         restartScope.updateScope(new ComposableRenderer((byte) 8, $changed, vm, onDismiss, onConfirm, onResult));
      }

   }

   /**
    * Parameters come in the order $changed, composer, modifier, list.
    */
   public static final void MovementList(int $changed, Composer composer, Modifier modifier, List list) {
      ComposerImpl $composer = (ComposerImpl)composer;
      $composer.startRestartGroup(1054029414);
      // list uses slot 0 (4 changed, 2 same) and modifier slot 1 (32, 16); the 19/18 test below
      // skips only when both are unchanged and bit 1 is clear.
      int $dirty = ($composer.changed(list) ? 4 : 2) | $changed | ($composer.changed(modifier) ? 32 : 16);
      if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
         Account account = (Account)$composer.consume(ItemDefaults.defaultCodec);
         Modifier fillModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
         // The content lambda is rebuilt when the list changed (flags 4) or a different account is
         // provided.
         boolean invalid = ($dirty & 14) == 4 | $composer.changed(account);
         Object content = $composer.rememberedValue();
         if (invalid || content == SentinelHolder.factory) {
            content = new DispatchingLambda2(list, account, (byte) 15);
            $composer.updateRememberedValue(content);
         }

         CommonUtils6.list(fillModifier, (SingleArgLambda)content, $composer, 0);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope restartScope = $composer.endRestartGroup();
      if (restartScope != null) {
         // The restart ORs 1 into $changed to set the force bit and passes it through
         // updateChangedFlags before MovementList runs again with the same modifier and list.
         restartScope.updateScope((c, ch) -> { MovementList(RecomposeScopeImplKt.updateChangedFlags($changed | 1), (Composer) c, modifier, list); return Unit.INSTANCE; });
      }

   }
}
