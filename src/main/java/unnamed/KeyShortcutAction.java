/*
 * Runs the stored callback for key events picked by $id and returns a Boolean saying whether the
 * event counts as handled: id 0 fires on every event, id 1 on an ENTER_KEYS key, and any other id
 * on a SAVE_KEYS key with Ctrl or Meta held.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.input.key.KeyEvent;

public final class KeyShortcutAction implements SingleArgLambda {

   public final byte $id;
   public final Function0 callback;


   public KeyShortcutAction(Function0 callback, byte id) {
      this.$id = id;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object input) {
      switch($id) {
         case 0: {
            KeyEvent handler = (KeyEvent)input;
            handler.getNativeKeyEvent().getClass();
            this.callback.invoke();
            // Returns false even after the callback has run, so the event is reported as not
            // handled.
            return Boolean.FALSE;
         }
         case 1: {
            KeyEvent handler = (KeyEvent)input;
            boolean handled;
            if (KeyCodes.matches(AccountFetcher2.toKeyCode(handler.getNativeKeyEvent().getKeyCode()), KeyCodes.ENTER_KEYS) && ComposeHelpers2.getKeyActionType(handler.getNativeKeyEvent()) == 2) {
               this.callback.invoke();
               handled = true;
            } else {
               handled = false;
            }

            return (handled);
         }
      }

      KeyEvent handler = (KeyEvent)input;
      boolean matched;
      // Action type must equal 2 here, as in case 1, and either Ctrl or Meta is enough to trigger
      // it.
      if (ComposeHelpers2.getKeyActionType(handler.getNativeKeyEvent()) == 2 && KeyCodes.matches(AccountFetcher2.toKeyCode(handler.getNativeKeyEvent().getKeyCode()), KeyCodes.SAVE_KEYS) && (handler.getNativeKeyEvent().isCtrlPressed() || handler.getNativeKeyEvent().isMetaPressed())) {
         matched = true;
      } else {
         matched = false;
      }

      boolean handled;
      if (matched) {
         this.callback.invoke();
         handled = true;
      } else {
         handled = false;
      }

      return (handled);
   }
}
