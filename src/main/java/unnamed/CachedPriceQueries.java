/*
 * Runs one of five account-scoped price queries on a SQLiteConnection as a suspend lambda, with
 * the variant byte choosing the query. create copies store, accountId and variant into a new
 * instance and stores the connection in it. invoke calls create and then invokeSuspend, which
 * prepares the statement, binds the id as text, maps the rows to result objects and closes the
 * statement. Variant 0 deletes price tiers, variants 1 and 4 list price lists, variant 2 finds the
 * default list id, and variant 3 lists commodity formulas that contain letters.
 */
package unnamed;

import com.sydelio.core.model.AccountId;
import com.sydelio.core.model.price.PriceListId;
import com.sydelio.core.model.price.PriceListItemId;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.Uuid;

public final class CachedPriceQueries extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the SQLiteConnection passed to create; invokeSuspend casts it back, so it must be set
    * before invokeSuspend runs.
    */
   public Object database;
   /**
    * Chooses the query. Values 0 to 3 each have their own branch, and any other value takes the
    * default branch, which create rebuilds as 4.
    */
   public final byte variant;
   public final PriceListRepository store;
   /**
    * The one id every query binds as its single parameter. Variant 0 wraps it as a
    * PriceListItemId, and the other variants wrap it as an AccountId.
    */
   public final Uuid accountId;

   public CachedPriceQueries(PriceListRepository store, Uuid accountId, Continuation completion, byte variant) {
      super(2, completion);
      this.variant = variant;
      this.store = store;
      this.accountId = accountId;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      byte variant = this.variant;
      Uuid id = this.accountId;
      PriceListRepository store = this.store;
      // Each branch builds a fresh instance instead of writing to this one, so the database field
      // of this instance is never changed by create.
      switch (variant) {
         case 0: {
            CachedPriceQueries query = new CachedPriceQueries(store, id, completion, (byte)0);
            query.database = value;
            return query;
         }
         case 1: {
            CachedPriceQueries query = new CachedPriceQueries(store, id, completion, (byte)1);
            query.database = value;
            return query;
         }
         case 2: {
            CachedPriceQueries query = new CachedPriceQueries(store, id, completion, (byte)2);
            query.database = value;
            return query;
         }
         case 3: {
            CachedPriceQueries query = new CachedPriceQueries(store, id, completion, (byte)3);
            query.database = value;
            return query;
         }
         default: {
            // Variants above 3 all become 4 here; both values reach the default branch of
            // invokeSuspend, so the result does not change.
            CachedPriceQueries query = new CachedPriceQueries(store, id, completion, (byte)4);
            query.database = value;
            return query;
         }
      }
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      SQLiteConnection database = (SQLiteConnection)value;
      Continuation completion = (Continuation)continuation;
      // Variant 0 drops invokeSuspend's return value and returns Unit. The other variants return
      // what invokeSuspend produced: a list, a PriceListId or null.
      switch (variant) {
         case 0:
            ((CachedPriceQueries)create(database, completion)).invokeSuspend(unit);
            return unit;
         case 1:
            return ((CachedPriceQueries)create(database, completion)).invokeSuspend(unit);
         case 2:
            return ((CachedPriceQueries)create(database, completion)).invokeSuspend(unit);
         case 3:
            return ((CachedPriceQueries)create(database, completion)).invokeSuspend(unit);
         default:
            return ((CachedPriceQueries)create(database, completion)).invokeSuspend(unit);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         byte variant = this.variant;
         PriceListId missingId = null;
         Uuid id = this.accountId;
         SQLiteConnection database = (SQLiteConnection)this.database;
         // The variant selects which statement this lambda runs.
         switch (variant) {
            case 0: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               // throwOnFailure rethrows when the resume value is a failed Result, so a failure
               // passed in surfaces before any SQL runs; every branch starts this way.
               ResultKt.throwOnFailure(result);
               // Deletes every tier of one price list item. Nothing is read back, and a single
               // step() runs the statement.
               SQLiteStatement statement = database.prepare("DELETE FROM price_tier WHERE price_list_item_id = ?");
               try {
                  String value = ValueConverters.toDatabaseString(new PriceListItemId(id));
                  // When the conversion returns null, the parameter is bound as SQL NULL. A
                  // comparison with NULL is never true in SQL, so the statement then matches no
                  // rows; every branch binds this way.
                  if (value == null) {
                     statement.bindNull(1);
                  } else {
                     statement.bindText(1, value);
                  }
                  statement.step();
               } finally {
                  // Closing in finally releases the statement even when binding or stepping
                  // throws.
                  statement.close();
               }
               return Unit.INSTANCE;
            }
            case 1: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               ResultKt.throwOnFailure(result);
               SQLiteStatement statement = database.prepare("SELECT * FROM price_list WHERE account_id = ?");
               ArrayList priceLists;
               try {
                  String value = ValueConverters.toDatabaseString(new AccountId(id));
                  if (value == null) {
                     statement.bindNull(1);
                  } else {
                     statement.bindText(1, value);
                  }
                  // Columns are found by name because SELECT * leaves their order to the table
                  // definition.
                  int idIndex = ColumnLookup.getColumnIndex(statement, "id");
                  int accountIdIndex = ColumnLookup.getColumnIndex(statement, "account_id");
                  int nameIndex = ColumnLookup.getColumnIndex(statement, "name");
                  int isDefaultIndex = ColumnLookup.getColumnIndex(statement, "is_default");
                  priceLists = new ArrayList<>();
                  // step() returns false after the last row, so an account with no price lists
                  // yields an empty list, not null.
                  while (statement.step()) {
                     Uuid rawListId = ValueConverters.parseUuid(statement.isNull(idIndex) ? null : statement.getText(idIndex));
                     // A null result from parseUuid, as for a NULL column, stops the whole read
                     // with IllegalStateException, and the finally block still closes the
                     // statement.
                     if (rawListId == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                     }
                     PriceListId listId = new PriceListId(rawListId);
                     Uuid rawAccountId = ValueConverters.parseUuid(statement.isNull(accountIdIndex) ? null : statement.getText(accountIdIndex));
                     if (rawAccountId == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                     }
                     AccountId ownerId = new AccountId(rawAccountId);
                     String name = statement.getText(nameIndex);
                     // The flag is narrowed from long to int before the test, so only its low 32
                     // bits count; 1 gives true and 0 gives false.
                     boolean isDefault = (int)statement.getLong(isDefaultIndex) != 0;
                     priceLists.add(new PriceListRef(listId, ownerId, name, isDefault));
                  }
               } finally {
                  statement.close();
               }
               return priceLists;
            }
            case 2: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               ResultKt.throwOnFailure(result);
               // A bare is_default in WHERE keeps the rows whose flag is non-zero. Only the first
               // row is read, so when several rows are flagged, the one SQLite returns first wins.
               SQLiteStatement statement = database.prepare("SELECT id FROM price_list WHERE account_id = ? AND is_default");
               Uuid defaultId;
               try {
                  String value = ValueConverters.toDatabaseString(new AccountId(id));
                  if (value == null) {
                     statement.bindNull(1);
                  } else {
                     statement.bindText(1, value);
                  }
                  // When there are no rows, or the first row's id is NULL, defaultId is left null.
                  if (statement.step() && !statement.isNull(0)) {
                     Uuid rawListId = ValueConverters.parseUuid(statement.isNull(0) ? null : statement.getText(0));
                     if (rawListId == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                     }
                     defaultId = rawListId;
                  } else {
                     defaultId = null;
                  }
               } finally {
                  statement.close();
               }
               // missingId is always null, so an account with no default list gets null instead of
               // a PriceListId.
               return defaultId != null ? new PriceListId(defaultId) : missingId;
            }
            case 3: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               ResultKt.throwOnFailure(result);
               // GLOB keeps only formulas with at least one ASCII letter. The date test keeps
               // items that start in the future and, for each commodity and price list, the latest
               // item already in effect. With items effective last week, yesterday and tomorrow,
               // it keeps yesterday's and tomorrow's. The 'subsec' modifier keeps fractional
               // seconds on both sides of each comparison.
               SQLiteStatement statement = database.prepare("\n            SELECT c.name AS commodityName, pl.name AS priceListName, pt.formula AS formula\n            FROM price_tier pt\n            JOIN price_list_item pli ON pli.id = pt.price_list_item_id\n            JOIN price_list pl ON pl.id = pli.price_list_id\n            JOIN commodity c ON c.id = pli.commodity_id\n            WHERE pli.account_id = ?\n                AND pt.formula GLOB '*[A-Za-z]*'\n                AND (\n                    datetime(pli.effective_date, 'subsec') > datetime('now', 'subsec')\n                    OR pli.id = (\n                        SELECT pli2.id\n                        FROM price_list_item pli2\n                        WHERE pli2.commodity_id = pli.commodity_id\n                            AND pli2.price_list_id = pli.price_list_id\n                            AND datetime(pli2.effective_date, 'subsec') <= datetime('now', 'subsec')\n                        ORDER BY pli2.effective_date DESC\n                        LIMIT 1\n                    )\n                )\n        ");
               ArrayList formulas;
               try {
                  String value = ValueConverters.toDatabaseString(new AccountId(id));
                  if (value == null) {
                     statement.bindNull(1);
                  } else {
                     statement.bindText(1, value);
                  }
                  formulas = new ArrayList<>();
                  while (statement.step()) {
                     // The columns are read by position 0, 1 and 2, in the order of the aliased
                     // SELECT list.
                     String commodityName = statement.getText(0);
                     String priceListName = statement.getText(1);
                     String formula = statement.getText(2);
                     formulas.add(new CommodityFormula(commodityName, priceListName, formula));
                  }
               } finally {
                  statement.close();
               }
               return formulas;
            }
            // Runs the same query and row mapping as variant 1.
            default: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               ResultKt.throwOnFailure(result);
               SQLiteStatement statement = database.prepare("SELECT * FROM price_list WHERE account_id = ?");
               ArrayList priceLists;
               try {
                  String value = ValueConverters.toDatabaseString(new AccountId(id));
                  if (value == null) {
                     statement.bindNull(1);
                  } else {
                     statement.bindText(1, value);
                  }
                  int idIndex = ColumnLookup.getColumnIndex(statement, "id");
                  int accountIdIndex = ColumnLookup.getColumnIndex(statement, "account_id");
                  int nameIndex = ColumnLookup.getColumnIndex(statement, "name");
                  int isDefaultIndex = ColumnLookup.getColumnIndex(statement, "is_default");
                  priceLists = new ArrayList<>();
                  while (statement.step()) {
                     Uuid rawListId = ValueConverters.parseUuid(statement.isNull(idIndex) ? null : statement.getText(idIndex));
                     if (rawListId == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                     }
                     PriceListId listId = new PriceListId(rawListId);
                     Uuid rawAccountId = ValueConverters.parseUuid(statement.isNull(accountIdIndex) ? null : statement.getText(accountIdIndex));
                     if (rawAccountId == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                     }
                     AccountId ownerId = new AccountId(rawAccountId);
                     String name = statement.getText(nameIndex);
                     boolean isDefault = (int)statement.getLong(isDefaultIndex) != 0;
                     priceLists.add(new PriceListRef(listId, ownerId, name, isDefault));
                  }
               } finally {
                  statement.close();
               }
               return priceLists;
            }
         }
      } catch (Throwable thrown) {
         // Any throwable, checked ones included, leaves unchanged and unwrapped.
         throw rethrow(thrown);
      }
   }

   /**
    * Because the cast to T is unchecked, Java treats the throw as one of type T, so checked
    * exceptions pass without a throws clause. The return type only lets callers write throw
    * rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
      throw (T)exception;
   }
}
