package unnamed;

import com.sydelio.core.model.AccountId;
import com.sydelio.core.model.QuickWordId;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.Uuid;

/**
 * Runs one DELETE on quick_word. Kind 0 removes the row whose id is targetId. Any other kind
 * removes every row whose account_id is targetId.
 */
public final class DeleteRowsCoroutine extends wza implements Function2 {
   public Object database;
   public final byte kind;
   public final ChannelSyncState source;
   public final Uuid targetId;

   public DeleteRowsCoroutine(ChannelSyncState source, Uuid targetId, Continuation continuation, byte kind) {
      super(2, continuation);
      this.kind = kind;
      this.source = source;
      this.targetId = targetId;
   }

   @Override
   public final Continuation create(Object database, Continuation continuation) {
      byte kind = this.kind;
      Uuid targetId = this.targetId;
      ChannelSyncState source = this.source;
      switch (kind) {
         case 0: {
            DeleteRowsCoroutine coroutine = new DeleteRowsCoroutine(source, targetId, continuation, (byte) 0);
            coroutine.database = database;
            return coroutine;
         }
         default: {
            DeleteRowsCoroutine coroutine = new DeleteRowsCoroutine(source, targetId, continuation, (byte) 1);
            coroutine.database = database;
            return coroutine;
         }
      }
   }

   @Override
   public final Object invoke(Object connection, Object continuation) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      an9 db = (an9) connection;
      Continuation cont = (Continuation) continuation;
      switch (kind) {
         case 0:
            ((DeleteRowsCoroutine) create(db, cont)).invokeSuspend(unit);
            return unit;
         default:
            ((DeleteRowsCoroutine) create(db, cont)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         byte kind = this.kind;
         Unit unit = Unit.INSTANCE;
         Uuid id = this.targetId;
         an9 db = (an9) this.database;
         switch (kind) {
            case 0: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               mz8.p(result);
               fn9 statement = db.s1("DELETE FROM quick_word WHERE id = ?");
               try {
                  // When the converter gives null, y0 is used instead of binding a string. In SQL,
                  // "= NULL" matches no row, so that path deletes nothing.
                  String value = ValueConverters.I(new QuickWordId(id));
                  if (value == null) {
                     statement.y0(1);
                  } else {
                     statement.R(1, value);
                  }
                  statement.m1();
               } finally {
                  statement.close();
               }
               return unit;
            }
            default: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               mz8.p(result);
               fn9 statement = db.s1("DELETE FROM quick_word WHERE account_id = ?");
               try {
                  String value = ValueConverters.I(new AccountId(id));
                  if (value == null) {
                     statement.y0(1);
                  } else {
                     statement.R(1, value);
                  }
                  statement.m1();
               } finally {
                  statement.close();
               }
               return unit;
            }
         }
      } catch (Throwable thrown) {
         // Lets checked exceptions leave invokeSuspend unchanged, although the method declares
         // none.
         throw rethrowUnchecked(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
