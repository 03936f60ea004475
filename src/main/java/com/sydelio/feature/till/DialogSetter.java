/*
 * Callback that, when run, stores one fixed Dialog value into a shared MutableState, with the
 * value picked by the kind byte given at construction.
 */
package com.sydelio.feature.till;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

// The kind selects which dialog becomes visible when invoked.
public final class DialogSetter implements Function0 {
   public final byte kind;
   public final MutableState dialogState;

   public DialogSetter(MutableState dialogState, byte kind) {
      this.kind = kind;
      this.dialogState = dialogState;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      // Function0 must return an object, so Unit is returned after the write.
      Unit result = Unit.INSTANCE;
      MutableState dialogState;
      // Kinds 2 to 6 select Close, Reconcile, BankLoad, Payout and Open in that order; 0, 1, 7, 8
      // and every other value reset to None.
      switch(kind) {
      case 0:
         dialogState = this.dialogState;
         dialogState.setValue(Dialog.None);
         break;
      case 1:
         dialogState = this.dialogState;
         dialogState.setValue(Dialog.None);
         break;
      case 2:
         dialogState = this.dialogState;
         dialogState.setValue(Dialog.Close);
         break;
      case 3:
         dialogState = this.dialogState;
         dialogState.setValue(Dialog.Reconcile);
         break;
      case 4:
         dialogState = this.dialogState;
         dialogState.setValue(Dialog.BankLoad);
         break;
      case 5:
         dialogState = this.dialogState;
         dialogState.setValue(Dialog.Payout);
         break;
      case 6:
         dialogState = this.dialogState;
         dialogState.setValue(Dialog.Open);
         break;
      case 7:
         dialogState = this.dialogState;
         dialogState.setValue(Dialog.None);
         break;
      case 8:
         dialogState = this.dialogState;
         dialogState.setValue(Dialog.None);
         break;
      // Also reached by kind 9, which the reconcile dialog's cancel callback uses.
      default:
         dialogState = this.dialogState;
         dialogState.setValue(Dialog.None);
      }

      return result;
   }
}
