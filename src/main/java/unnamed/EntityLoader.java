/*
 * Fills relation maps for Room queries: each load method takes an ArrayMap keyed by id strings,
 * selects matching rows from one table using those keys in an IN list, and writes decoded rows
 * back into the map. loadAccounts replaces a matching key's value with one AccountRow, while
 * loadPictures and loadUserRoles append PictureEntity or UserRoleEntity objects to the List the
 * caller already stored under the key. Maps with more than 999 keys go to
 * RelationUtil.recursiveFetchArrayMap with a ChunkLoader built from this loader and the
 * connection, a path that may suspend. Columns are read by position in SELECT order, and a
 * non-null column that decodes to null raises IllegalStateException.
 */
package unnamed;

import androidx.room3.util.RelationUtil;
import io.fluidsonic.currency.Currency;
import kotlin.coroutines.Continuation;
import androidx.room3.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;

import com.sydelio.core.common.value.Money;
import com.sydelio.core.model.AccountId;
import com.sydelio.core.model.Address;
import com.sydelio.core.model.UserId;
import com.sydelio.core.model.UserRole;
import com.sydelio.core.model.weight.UnitOfMeasure;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.collection.ArrayMap;
import androidx.room3.RoomDatabase;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.time.Instant;
import kotlin.uuid.Uuid;

public final class EntityLoader {
  public final EntityAdapter accountLoader;
  public final RoomDatabase db;
  public final EntityAdapter userRoleLoader;

  /**
   * Both adapters are given this loader, with variant bytes 1 and 2.
   */
  public EntityLoader(RoomDatabase coroutineContextHolder2) {
    new ValueConverters((byte) 20);
    this.db = coroutineContextHolder2;
    this.accountLoader = new EntityAdapter(this, (byte) 1);
    this.userRoleLoader = new EntityAdapter(this, (byte) 2);
  }

  /**
   * Matches the stored role name exactly and case-sensitively; any other text, for example
   * "admin", goes to throwIllegalArgument with the value in the message. A null value throws
   * NullPointerException from the string switch itself.
   */
  public static UserRole userRoleFromString(String value) {
    switch (value) {
      case "WEIGHMASTER":
        return UserRole.WEIGHMASTER;
      case "ADMIN":
        return UserRole.ADMIN;
      case "CASHIER":
        return UserRole.CASHIER;
      case "MANAGER":
        return UserRole.MANAGER;
      default:
        break;
    }
    CoroutineErrors.throwIllegalArgument("Can't convert value to enum, unknown value: ".concat(value));
    return null;
  }

  /**
   * Returns Unit once the map is filled, or COROUTINE_SUSPENDED when the chunked path suspends, in
   * which case continuation resumes the caller later. A key with no matching row keeps whatever
   * value it already had.
   */
  public final Object loadAccounts(SQLiteConnection connection, ArrayMap map, Continuation continuation) {
    try {
      java.util.Set keySet = map.keySet();
      ArrayMap keys = map;
      boolean empty = keys.isEmpty();
      Unit unit = Unit.INSTANCE;
      // An empty map returns Unit without preparing any statement.
      if (!empty) {
        // Larger key sets are fetched in chunks
        if (map.size() <= 999) {
          // The key count is passed along with the closing parenthesis, and the loop below binds
          // one text parameter per key in iteration order, so one statement never binds more than
          // 999 parameters.
          SQLiteStatement sqlStatement = StringBuilderFactory.prepare(TextUtils2.newBuilder("SELECT `id`, `owner_id`, `created_at`, `email`, `name`, `phone_number`, `rounding_increment`, `signature_message`, `unit`, `currency`, `leads_username`, `leads_password`, `leads_store_id`, `leads_auto_submit`, `cash_drawer_enabled`, `address1`, `address2`, `town`, `region`, `postcode`, `country` FROM `account` WHERE `id` IN ("),
              keys.size(), ")", connection);
          Iterator iterator = keySet.iterator();
          // SQLite parameter indexes start at 1, so the first key binds to index 1, the second to
          // 2, and so on.
          int index = 1;
          while (true) {
            Iterator keyIterator = iterator;
            if (!keyIterator.hasNext()) {
              break;
            }
            sqlStatement.bindText(index, (String) keyIterator.next());
            index++;
          }
          // The finally block closes the statement even when decoding a row throws.
          try {
            int idColumn = SQLiteStatementUtil.getColumnIndex(sqlStatement, "id");
            // If the result has no id column, no row is matched and the map is left unchanged.
            if (idColumn != -1) {
              while (sqlStatement.step()) {
                String columnValue = sqlStatement.getText(idColumn);
                // Only rows whose id is one of the requested keys are stored; map.put then
                // overwrites that key's value.
                if (map.containsKey(columnValue)) {
                  // Fields are read by position 0 to 20 in the SELECT order, not by name, so
                  // reordering the column list would shift every field.
                  Uuid rawAccountId = ValueConverters.toUuid(sqlStatement.isNull(0) ? null : sqlStatement.getText(0));
                  if (rawAccountId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                  }
                  Uuid accountId = rawAccountId;
                  Uuid rawOwnerId = ValueConverters.toUuid(sqlStatement.isNull(1) ? null : sqlStatement.getText(1));
                  if (rawOwnerId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                  }
                  Uuid ownerId = rawOwnerId;
                  Instant createdAt = ValueConverters.toInstant(sqlStatement.isNull(2) ? null : sqlStatement.getText(2));
                  if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                  }
                  String email = sqlStatement.isNull(3) ? null : sqlStatement.getText(3);
                  // name here, and unit below, are read without an isNull check, so the code
                  // treats those columns as non-null.
                  String name = sqlStatement.getText(4);
                  String phoneNumber = sqlStatement.isNull(5) ? null : sqlStatement.getText(5);
                  // Boxed so that a NULL column reaches toMoney as null rather than as 0.
                  Long roundingValue;
                  if (sqlStatement.isNull(6)) {
                    roundingValue = null;
                  } else {
                    roundingValue = sqlStatement.getLong(6);
                  }
                  Money roundingIncrement = ValueConverters.toMoney(roundingValue);
                  String signatureMessage = sqlStatement.isNull(7) ? null : sqlStatement.getText(7);
                  String unitName = sqlStatement.getText(8);
                  UnitOfMeasure defaultUnit;
                  // Unit names must match exactly; any other name is reported through
                  // throwIllegalArgument.
                  switch (unitName) {
                    case "KILOGRAM":
                      defaultUnit = UnitOfMeasure.KILOGRAM;
                      break;
                    case "POUND":
                      defaultUnit = UnitOfMeasure.POUND;
                      break;
                    case "COUNT":
                      defaultUnit = UnitOfMeasure.COUNT;
                      break;
                    default:
                      CoroutineErrors.throwIllegalArgument("Can't convert value to enum, unknown value: ".concat(unitName));
                      defaultUnit = null;
                      break;
                  }
                  Currency defaultCurrency = ValueConverters.toCurrency(sqlStatement.isNull(9) ? null : sqlStatement.getText(9));
                  if (defaultCurrency == null) {
                    throw new IllegalStateException("Expected NON-NULL 'io.fluidsonic.currency.Currency', but it was NULL.");
                  }
                  String leadsUsername = sqlStatement.isNull(10) ? null : sqlStatement.getText(10);
                  String leadsPassword = sqlStatement.isNull(11) ? null : sqlStatement.getText(11);
                  Integer apiStoreId;
                  if (sqlStatement.isNull(12)) {
                    apiStoreId = null;
                  } else {
                    // The int cast keeps only the low 32 bits of the stored long.
                    apiStoreId = (int) sqlStatement.getLong(12);
                  }
                  // Flags are stored as integers and cast to int before the test, so 0 reads as
                  // false and any other value in int range, for example 2, reads as true.
                  boolean autoSubmit = (int) sqlStatement.getLong(13) != 0;
                  boolean cashDrawerEnabled = (int) sqlStatement.getLong(14) != 0;
                  String address1 = sqlStatement.isNull(15) ? null : sqlStatement.getText(15);
                  String address2 = sqlStatement.isNull(16) ? null : sqlStatement.getText(16);
                  String town = sqlStatement.isNull(17) ? null : sqlStatement.getText(17);
                  String region = sqlStatement.isNull(18) ? null : sqlStatement.getText(18);
                  String postcode = sqlStatement.isNull(19) ? null : sqlStatement.getText(19);
                  String country = sqlStatement.isNull(20) ? null : sqlStatement.getText(20);
                  // All six address columns may be NULL; they are wrapped in one Address even when
                  // every part is null.
                  Address address = new Address(address1, address2, town, region, postcode, country);
                  map.put(columnValue,
                      new AccountRow(new AccountId(accountId), new UserId(ownerId), createdAt, email, name, phoneNumber, defaultUnit, defaultCurrency, address, roundingIncrement, signatureMessage, leadsUsername, leadsPassword,
                          apiStoreId, autoSubmit, cashDrawerEnabled));
                }
              }
            }
          } finally {
            sqlStatement.close();
          }
          return unit;
        }
        // Over 999 keys, the map is handed to recursiveFetchArrayMap; false matches the
        // single-object values here, whereas the picture and role loaders pass true for their list
        // values. ChunkLoader variant 0 is used here, 1 for pictures and 2 for roles.
        Object result = RelationUtil.recursiveFetchArrayMap(map, false, new ChunkLoader(this, connection, null, (byte) 0), continuation);
        // The suspension marker is passed up unchanged so the coroutine can resume later;
        // otherwise the method falls through to return Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
          return result;
        }
      }
      return unit;
    } catch (Throwable thrown) {
      // Any throwable, checked or not, is rethrown as is through sneakyThrow.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Appends one PictureEntity per matching picture row to the list stored under its entity_id key,
   * returning Unit or the suspension marker like loadAccounts.
   */
  public final Object loadPictures(SQLiteConnection connection, ArrayMap map, Continuation continuation) {
    try {
      java.util.Set keySet = map.keySet();
      ArrayMap keys = map;
      boolean empty = keys.isEmpty();
      Unit unit = Unit.INSTANCE;
      if (!empty) {
        // Larger key sets are fetched in chunks
        if (map.size() <= 999) {
          SQLiteStatement sqlStatement = StringBuilderFactory.prepare(TextUtils2.newBuilder("SELECT `account_id`, `entity_id`, `label`, `entity_path`, `modified_at`, `local_path` FROM `picture` WHERE `entity_id` IN ("),
              keys.size(), ")", connection);
          Iterator iterator = keySet.iterator();
          int index = 1;
          while (true) {
            Iterator keyIterator = iterator;
            if (!keyIterator.hasNext()) {
              break;
            }
            sqlStatement.bindText(index, (String) keyIterator.next());
            index++;
          }
          try {
            // The lookup column is entity_id, matching the WHERE clause, not the first selected
            // column.
            int entityIdColumn = SQLiteStatementUtil.getColumnIndex(sqlStatement, "entity_id");
            if (entityIdColumn != -1) {
              while (sqlStatement.step()) {
                // map.get returns null for ids that are not keys, so rows are only added to lists
                // the caller created; two picture rows for one entity_id add two entries to that
                // list.
                List list = (List) map.get(sqlStatement.getText(entityIdColumn));
                if (list != null) {
                  Uuid rawAccountId = ValueConverters.toUuid(sqlStatement.isNull(0) ? null : sqlStatement.getText(0));
                  if (rawAccountId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                  }
                  Uuid accountId = rawAccountId;
                  Uuid entityId = ValueConverters.toUuid(sqlStatement.isNull(1) ? null : sqlStatement.getText(1));
                  if (entityId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                  }
                  // label and entity_path are read without isNull checks, so those columns are
                  // treated as non-null.
                  String label = sqlStatement.getText(2);
                  String entityPath = sqlStatement.getText(3);
                  Instant modifiedAt = ValueConverters.toInstant(sqlStatement.isNull(4) ? null : sqlStatement.getText(4));
                  if (modifiedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                  }
                  String localPath = sqlStatement.isNull(5) ? null : sqlStatement.getText(5);
                  // The constructor order differs from the column order: label is passed before
                  // entityId, and localPath before modifiedAt.
                  list.add(new PictureEntity(accountId, label, entityId, entityPath, localPath, modifiedAt));
                }
              }
            }
          } finally {
            sqlStatement.close();
          }
          return unit;
        }
        // true marks the map values as lists for the chunked fetch.
        Object result = RelationUtil.recursiveFetchArrayMap(map, true, new ChunkLoader(this, connection, null, (byte) 1), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
          return result;
        }
      }
      return unit;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Appends one UserRoleEntity per user_role row to the list stored under its user_id key,
   * returning Unit or the suspension marker like the other loaders.
   */
  public final Object loadUserRoles(SQLiteConnection connection, ArrayMap map, Continuation continuation) {
    try {
      java.util.Set keySet = map.keySet();
      ArrayMap keys = map;
      boolean empty = keys.isEmpty();
      Unit unit = Unit.INSTANCE;
      if (!empty) {
        // Larger key sets are fetched in chunks
        if (map.size() <= 999) {
          SQLiteStatement sqlStatement = StringBuilderFactory.prepare(TextUtils2.newBuilder("SELECT `user_id`, `role_id`, `account_id` FROM `user_role` WHERE `user_id` IN ("),
              keys.size(), ")", connection);
          Iterator iterator = keySet.iterator();
          int index = 1;
          while (true) {
            Iterator keyIterator = iterator;
            if (!keyIterator.hasNext()) {
              break;
            }
            sqlStatement.bindText(index, (String) keyIterator.next());
            index++;
          }
          try {
            int userIdColumn = SQLiteStatementUtil.getColumnIndex(sqlStatement, "user_id");
            if (userIdColumn != -1) {
              while (sqlStatement.step()) {
                // Rows whose user_id has no list in the map are skipped.
                List list = (List) map.get(sqlStatement.getText(userIdColumn));
                if (list != null) {
                  Uuid rawUserId = ValueConverters.toUuid(sqlStatement.isNull(0) ? null : sqlStatement.getText(0));
                  if (rawUserId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                  }
                  Uuid userId = rawUserId;
                  // role_id holds the role name as text and is decoded through userRoleFromString,
                  // so only the four known names are accepted.
                  UserRole role = userRoleFromString(sqlStatement.getText(1));
                  Uuid rawAccountId = ValueConverters.toUuid(sqlStatement.isNull(2) ? null : sqlStatement.getText(2));
                  if (rawAccountId == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                  }
                  Uuid accountId = rawAccountId;
                  // Raw UUIDs are wrapped in UserId and AccountId before the entity is built.
                  list.add(new UserRoleEntity(new UserId(userId), role, new AccountId(accountId)));
                }
              }
            }
          } finally {
            sqlStatement.close();
          }
          return unit;
        }
        Object result = RelationUtil.recursiveFetchArrayMap(map, true, new ChunkLoader(this, connection, null, (byte) 2), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
          return result;
        }
      }
      return unit;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to T lets a checked throwable escape without a throws clause, and the
    // RuntimeException return type lets callers write throw sneakyThrow(...) so the branch ends.
    throw (T) thrown;
  }
}
