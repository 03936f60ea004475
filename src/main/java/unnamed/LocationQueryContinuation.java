/*
 * A suspend lambda that runs one of two SQL reads on an `SQLiteConnection` and maps each row to a
 * `LocationEntity`. `create` makes a fresh copy with the connection as its argument. `invoke`
 * calls `create` and then runs the copy's `invokeSuspend` with `Unit`. Each read prepares a
 * statement, binds the id as text, looks up columns by name and closes the statement in `finally`.
 * Mode 0 returns the location with that id or null; any other mode returns a list of an account's
 * locations ordered by name, which may be empty.
 */
package unnamed;

import androidx.room3.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;

import com.sydelio.core.model.AccountId;
import com.sydelio.core.model.Address;
import com.sydelio.core.model.LocationId;
import com.sydelio.core.model.price.PriceListId;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.Uuid;

public final class LocationQueryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

   /**
    * Set only by `create`; `invokeSuspend` casts it to `SQLiteConnection`, so it must run on an
    * instance made by `create`.
    */
   public Object connection;

   // 0 looks a location up by id, any other value lists the locations of an account
   public final byte mode;

   /**
    * Passed unchanged to each copy made by `create`.
    */
   public final TaskHolder repository;

   /**
    * Bound as a location id in mode 0 and as an account id in every other mode.
    */
   public final Uuid id;

   public LocationQueryContinuation(TaskHolder repository, Uuid id, Continuation completion, byte mode) {
      super(2, completion);
      this.mode = mode;
      this.repository = repository;
      this.id = id;
   }

   /**
    * Both branches build the same copy and differ only in the mode byte, so any non-zero mode
    * becomes 1 in the copy.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      byte mode = this.mode;
      Uuid id = this.id;
      TaskHolder repository = this.repository;
      switch (mode) {
         case 0: {
            LocationQueryContinuation continuation = new LocationQueryContinuation(repository, id, completion, (byte) 0);
            continuation.connection = value;
            return continuation;
         }
         default: {
            LocationQueryContinuation continuation = new LocationQueryContinuation(repository, id, completion, (byte) 1);
            continuation.connection = value;
            return continuation;
         }
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      SQLiteConnection connection = (SQLiteConnection) p1;
      Continuation completion = (Continuation) p2;
      switch (mode) {
         case 0:
            return ((LocationQueryContinuation)this.create(connection, completion)).invokeSuspend(unit);
         default:
            return ((LocationQueryContinuation)this.create(connection, completion)).invokeSuspend(unit);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte mode = this.mode;
      Uuid id = this.id;
      SQLiteConnection connection = (SQLiteConnection)this.connection;
      switch (mode) {
         case 0: {
            CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            SQLiteStatement statement = connection.prepare("SELECT * FROM location WHERE id = ?");
            LocationEntity location = null;
            try {
               // The query has one parameter, index 1; if the converter returns null, SQL NULL is
               // bound, and `id = NULL` matches no row.
               String idText = ValueConverters.idToString(new LocationId(id));
               if (idText == null) {
                  statement.bindNull(1);
               } else {
                  statement.bindText(1, idText);
               }

               // Columns are looked up by name once before stepping, so the column order of
               // `SELECT *` does not matter.
               int idColumn = SQLiteStatementUtil.getColumnIndex(statement, "id");
               int accountIdColumn = SQLiteStatementUtil.getColumnIndex(statement, "account_id");
               int nameColumn = SQLiteStatementUtil.getColumnIndex(statement, "name");
               int phoneColumn = SQLiteStatementUtil.getColumnIndex(statement, "phone_number");
               int emailColumn = SQLiteStatementUtil.getColumnIndex(statement, "email");
               int priceListColumn = SQLiteStatementUtil.getColumnIndex(statement, "default_price_list_id");
               int address1Column = SQLiteStatementUtil.getColumnIndex(statement, "address1");
               int address2Column = SQLiteStatementUtil.getColumnIndex(statement, "address2");
               int townColumn = SQLiteStatementUtil.getColumnIndex(statement, "town");
               int regionColumn = SQLiteStatementUtil.getColumnIndex(statement, "region");
               int postcodeColumn = SQLiteStatementUtil.getColumnIndex(statement, "postcode");
               int countryColumn = SQLiteStatementUtil.getColumnIndex(statement, "country");
               // Steps only once: the first matching row is read, and with no row `location` stays
               // null.
               if (statement.step()) {
                  Uuid locationUuid = ValueConverters.parseUuid(statement.isNull(idColumn) ? null : statement.getText(idColumn));
                  if (locationUuid == null) {
                     // A NULL id, or text that `parseUuid` maps to null, throws
                     // `IllegalStateException`.
                     throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                  }

                  Uuid locationId = locationUuid;
                  Uuid accountUuid = ValueConverters.parseUuid(statement.isNull(accountIdColumn) ? null : statement.getText(accountIdColumn));
                  if (accountUuid == null) {
                     throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                  }

                  Uuid accountId = accountUuid;
                  // Read without a null check, unlike the other text columns.
                  String name = statement.getText(nameColumn);
                  String phoneNumber = statement.isNull(phoneColumn) ? null : statement.getText(phoneColumn);
                  String email = statement.isNull(emailColumn) ? null : statement.getText(emailColumn);
                  Uuid priceListId;
                  // SQL NULL yields a null price list id; only a non-NULL value that fails to
                  // parse throws.
                  if (statement.isNull(priceListColumn)) {
                     priceListId = null;
                  } else {
                     Uuid priceListUuid = ValueConverters.parseUuid(statement.isNull(priceListColumn) ? null : statement.getText(priceListColumn));
                     if (priceListUuid == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                     }

                     priceListId = priceListUuid;
                  }

                  String address1 = statement.isNull(address1Column) ? null : statement.getText(address1Column);
                  String address2 = statement.isNull(address2Column) ? null : statement.getText(address2Column);
                  String town = statement.isNull(townColumn) ? null : statement.getText(townColumn);
                  String region = statement.isNull(regionColumn) ? null : statement.getText(regionColumn);
                  String postcode = statement.isNull(postcodeColumn) ? null : statement.getText(postcodeColumn);
                  String country = statement.isNull(countryColumn) ? null : statement.getText(countryColumn);
                  // An `Address` is always built, even when all six of its columns are NULL.
                  Address address = new Address(address1, address2, town, region, postcode, country);
                  location = new LocationEntity(locationId, accountId, name, address, phoneNumber, email, priceListId);
               }
            } finally {
               // Runs on both normal return and exception, so the statement is closed before the
               // result or error leaves.
               statement.close();
            }

            return location;
         }
         default: {
            CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            // Rows come back sorted by `name`, and the list keeps that order.
            SQLiteStatement statement = connection.prepare("SELECT * FROM location WHERE account_id = ? ORDER BY name");
            ArrayList<LocationEntity> locations;
            try {
               // The id is wrapped as an `AccountId` before converting, and bound the same way as
               // in mode 0.
               String idText = ValueConverters.idToString(new AccountId(id));
               if (idText == null) {
                  statement.bindNull(1);
               } else {
                  statement.bindText(1, idText);
               }

               int idColumn = SQLiteStatementUtil.getColumnIndex(statement, "id");
               int accountIdColumn = SQLiteStatementUtil.getColumnIndex(statement, "account_id");
               int nameColumn = SQLiteStatementUtil.getColumnIndex(statement, "name");
               int phoneColumn = SQLiteStatementUtil.getColumnIndex(statement, "phone_number");
               int emailColumn = SQLiteStatementUtil.getColumnIndex(statement, "email");
               int priceListColumn = SQLiteStatementUtil.getColumnIndex(statement, "default_price_list_id");
               int address1Column = SQLiteStatementUtil.getColumnIndex(statement, "address1");
               int address2Column = SQLiteStatementUtil.getColumnIndex(statement, "address2");
               int townColumn = SQLiteStatementUtil.getColumnIndex(statement, "town");
               int regionColumn = SQLiteStatementUtil.getColumnIndex(statement, "region");
               int postcodeColumn = SQLiteStatementUtil.getColumnIndex(statement, "postcode");
               int countryColumn = SQLiteStatementUtil.getColumnIndex(statement, "country");
               // Created before stepping, so an account with no rows returns an empty list, not
               // null.
               locations = new ArrayList<>();
               // Each step reads one row, until `step` returns false.
               while (statement.step()) {
                  Uuid locationUuid = ValueConverters.parseUuid(statement.isNull(idColumn) ? null : statement.getText(idColumn));
                  if (locationUuid == null) {
                     throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                  }

                  Uuid locationId = locationUuid;
                  // Each row goes through the same checks as mode 0: missing or unparseable ids
                  // throw, and a NULL price list stays null.
                  Uuid accountUuid = ValueConverters.parseUuid(statement.isNull(accountIdColumn) ? null : statement.getText(accountIdColumn));
                  if (accountUuid == null) {
                     throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                  }

                  Uuid accountId = accountUuid;
                  String name = statement.getText(nameColumn);
                  String phoneNumber = statement.isNull(phoneColumn) ? null : statement.getText(phoneColumn);
                  String email = statement.isNull(emailColumn) ? null : statement.getText(emailColumn);
                  Uuid priceListId;
                  if (statement.isNull(priceListColumn)) {
                     priceListId = null;
                  } else {
                     Uuid priceListUuid = ValueConverters.parseUuid(statement.isNull(priceListColumn) ? null : statement.getText(priceListColumn));
                     if (priceListUuid == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                     }

                     priceListId = priceListUuid;
                  }

                  String address1 = statement.isNull(address1Column) ? null : statement.getText(address1Column);
                  String address2 = statement.isNull(address2Column) ? null : statement.getText(address2Column);
                  String town = statement.isNull(townColumn) ? null : statement.getText(townColumn);
                  String region = statement.isNull(regionColumn) ? null : statement.getText(regionColumn);
                  String postcode = statement.isNull(postcodeColumn) ? null : statement.getText(postcodeColumn);
                  String country = statement.isNull(countryColumn) ? null : statement.getText(countryColumn);
                  Address address = new Address(address1, address2, town, region, postcode, country);
                  // Built with the same argument order as in mode 0.
                  locations.add(new LocationEntity(locationId, accountId, name, address, phoneNumber, email, priceListId));
               }
            } finally {
               // Closed even if a row fails to parse, in which case the partly filled list is
               // discarded.
               statement.close();
            }

            return locations;
         }
      }
   }
}
