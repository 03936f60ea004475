/*
 * Suspend lambda that deletes rows from the quick_word table on a given SQLiteConnection: kind 0
 * removes the row whose id matches targetId, and any other kind removes every row whose account_id
 * matches it. create builds a fresh copy that carries the connection in database. invoke runs
 * create and then invokeSuspend on that copy in the same call. invokeSuspend reads database, so it
 * must run on an instance made by create. Any throwable from the work is rethrown unchanged.
 */
package unnamed;

import com.sydelio.core.model.AccountId;
import com.sydelio.core.model.QuickWordId;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.Uuid;

public final class DeleteRowsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set only by create; it stays null on an instance built directly with the constructor.
    */
   public Object database;
   public final byte kind;
   public final ChannelSyncState source;
   /**
    * Wrapped as a QuickWordId for kind 0 and as an AccountId for kind 1 before it is converted to
    * the bound text.
    */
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
            // Copies source, targetId and kind into a new instance, so a run never changes the
            // receiving instance.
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
      SQLiteConnection db = (SQLiteConnection) connection;
      Continuation cont = (Continuation) continuation;
      switch (kind) {
         case 0:
            ((DeleteRowsCoroutine) create(db, cont)).invokeSuspend(unit);
            // The result of invokeSuspend is discarded and Unit is returned. The body contains no
            // suspending call, so the delete has finished by the time this returns.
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
         SQLiteConnection db = (SQLiteConnection) this.database;
         switch (kind) {
            case 0: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               // Rethrows if the resumed result carries a failure, before any SQL is prepared.
               ResultKt.throwOnFailure(result);
               SQLiteStatement statement = db.prepare("DELETE FROM quick_word WHERE id = ?");
               try {
                  // When the converter gives null, NULL is bound instead of binding a string. In SQL,
                  // "= NULL" matches no row, so that path deletes nothing.
                  String value = ValueConverters.toDatabaseString(new QuickWordId(id));
                  if (value == null) {
                     statement.bindNull(1);
                  } else {
                     statement.bindText(1, value);
                  }
                  // A DELETE yields no result rows, so one step executes it. The finally block
                  // closes the statement even when binding or stepping throws.
                  statement.step();
               } finally {
                  statement.close();
               }
               return unit;
            }
            default: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               ResultKt.throwOnFailure(result);
               // Unlike kind 0, this can remove many rows at once: every quick word stored under
               // that account.
               SQLiteStatement statement = db.prepare("DELETE FROM quick_word WHERE account_id = ?");
               try {
                  String value = ValueConverters.toDatabaseString(new AccountId(id));
                  if (value == null) {
                     statement.bindNull(1);
                  } else {
                     statement.bindText(1, value);
                  }
                  statement.step();
               } finally {
                  statement.close();
               }
               return unit;
            }
         }
      } catch (Throwable thrown) {
         // Exceptions, including checked ones, reach the caller as the same object without being
         // wrapped, and the declared return is never reached.
         throw rethrowUnchecked(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
