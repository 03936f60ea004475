/*
 * Looks up a single carrier row by id on a given SQLite connection and maps it into a CarrierRow
 * with an embedded Address. The class is a two-argument coroutine lambda: invoke takes a
 * connection and a continuation, create builds a fresh copy bound to that connection, and
 * invokeSuspend runs the query. The two mode branches use the same SQL and produce the same
 * result, and the statement is closed in a finally block on every path. A missing row or a NULL id
 * or account id ends in an IllegalStateException instead of a null result.
 */
package unnamed;

import androidx.room3.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;

import com.sydelio.core.model.AccountId;
import com.sydelio.core.model.Address;
import com.sydelio.core.model.CarrierId;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.Uuid;

/**
 * Declared with arity 2 so it can be called with a connection and a continuation. Each call runs
 * on a new instance from create, never on the template instance.
 */
public final class CarrierQuery extends SuspendLambda implements Function2<Object, Object, Object> {

   /**
    * Picks which invokeSuspend branch runs. create maps any value other than 0 to 1, so copies
    * only ever hold 0 or 1.
    */
   public final byte mode;

   public final PreviewState repository;
   /**
    * Wrapped in a CarrierId and converted to text to fill the query's single placeholder.
    */
   public final Uuid carrierId;
   /**
    * Set only by create, from the first invoke argument. invokeSuspend reads it as the
    * SQLiteConnection.
    */
   public Object connection;

   public CarrierQuery(PreviewState repository, Uuid carrierId, Continuation continuation, byte mode) {
      // The 2 passed to the superclass is the lambda's arity, matching the two arguments of
      // invoke.
      super(2, continuation);
      this.mode = mode;
      this.repository = repository;
      this.carrierId = carrierId;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      // Copies the captured repository and carrier id into a new instance and stores obj as its
      // connection. The template itself keeps connection unset.
      byte mode = this.mode;
      Uuid carrierId = this.carrierId;
      PreviewState repository = this.repository;
      // Mode 0 is kept as 0, and every other mode value becomes 1. For example, a template with
      // mode 5 produces a copy with mode 1, which then runs the default branch of invokeSuspend.
      switch (mode) {
         default:
            CarrierQuery carrierQuery = new CarrierQuery(repository, carrierId, continuation, (byte) 1);
            carrierQuery.connection = obj;
            return carrierQuery;
         case 0:
            CarrierQuery carrierQuery2 = new CarrierQuery(repository, carrierId, continuation, (byte) 0);
            carrierQuery2.connection = obj;
            return carrierQuery2;
      }
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      SQLiteConnection connection = (SQLiteConnection) obj;
      Continuation continuation = (Continuation) obj2;
      switch (mode) {
         default:
            return ((CarrierQuery) create(connection, continuation)).invokeSuspend(unit);
         case 0:
            return ((CarrierQuery) create(connection, continuation)).invokeSuspend(unit);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte mode = this.mode;
      Uuid carrierId2 = this.carrierId;
      SQLiteStatement _statement2;
      SQLiteConnection connection;
      switch (mode) {
         default:
            connection = (SQLiteConnection) this.connection;
            Object intrinsics = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure, so no query runs in that case.
            ResultUtils.throwOnFailure(result);
            _statement2 = connection.prepare("SELECT * FROM carrier WHERE id = ?");
            try {
               int _argIndex = 1;
               String _idArg = ValueConverters.fromCarrierId(new CarrierId(carrierId2));
               // If the converter returns null, the placeholder is bound as SQL NULL. Under SQL
               // rules "id = NULL" matches nothing, so that path ends at the empty-result
               // exception below.
               if (_idArg == null) {
                  _statement2.bindNull(_argIndex);
               } else {
                  _statement2.bindText(_argIndex, _idArg);
               }
               // Columns are found by name, not by position, so a change to the order of the
               // table's columns does not matter. A column that is absent makes
               // getColumnIndexOrThrow throw before any row is read.
               int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement2, "id");
               int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement2, "account_id");
               int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_statement2, "name");
               int _columnIndexOfAccountNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_statement2, "account_number");
               int _columnIndexOfTaxId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement2, "tax_id");
               int _columnIndexOfPhoneNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_statement2, "phone_number");
               int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_statement2, "email");
               int _columnIndexOfAddress1 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement2, "address1");
               int _columnIndexOfAddress2 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement2, "address2");
               int _columnIndexOfTown = SQLiteStatementUtil.getColumnIndexOrThrow(_statement2, "town");
               int _columnIndexOfRegion = SQLiteStatementUtil.getColumnIndexOrThrow(_statement2, "region");
               int _columnIndexOfPostcode = SQLiteStatementUtil.getColumnIndexOrThrow(_statement2, "postcode");
               int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_statement2, "country");
               // Only the first row is stepped to and read; any further rows are ignored.
               if (!_statement2.step()) {
                  throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.sydelio.`data`.database.cache.model.CarrierEntity'.");
               }
               // A NULL id column is passed to toUuid as null, and a null result is rejected on
               // the next lines. The account id below gets the same check.
               Uuid rawUuid = ValueConverters.toUuid(_statement2.isNull(_columnIndexOfId) ? null : _statement2.getText(_columnIndexOfId));
               if (rawUuid == null) {
                  throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
               }
               Uuid cId = rawUuid;
               rawUuid = ValueConverters.toUuid(_statement2.isNull(_columnIndexOfAccountId) ? null : _statement2.getText(_columnIndexOfAccountId));
               if (rawUuid == null) {
                  throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
               }
               Uuid aId = rawUuid;
               // name is read without an isNull check, unlike the optional text columns that
               // follow it.
               String name = _statement2.getText(_columnIndexOfName);
               String accountNumber = _statement2.isNull(_columnIndexOfAccountNumber) ? null : _statement2.getText(_columnIndexOfAccountNumber);
               String taxId = _statement2.isNull(_columnIndexOfTaxId) ? null : _statement2.getText(_columnIndexOfTaxId);
               String phoneNumber = _statement2.isNull(_columnIndexOfPhoneNumber) ? null : _statement2.getText(_columnIndexOfPhoneNumber);
               String email = _statement2.isNull(_columnIndexOfEmail) ? null : _statement2.getText(_columnIndexOfEmail);
               // Each optional column maps SQL NULL to Java null. For example, a row whose
               // address2 and region are NULL yields an Address with null in its second and fourth
               // fields.
               String address1 = _statement2.isNull(_columnIndexOfAddress1) ? null : _statement2.getText(_columnIndexOfAddress1);
               String address2 = _statement2.isNull(_columnIndexOfAddress2) ? null : _statement2.getText(_columnIndexOfAddress2);
               String town = _statement2.isNull(_columnIndexOfTown) ? null : _statement2.getText(_columnIndexOfTown);
               String region = _statement2.isNull(_columnIndexOfRegion) ? null : _statement2.getText(_columnIndexOfRegion);
               String postcode = _statement2.isNull(_columnIndexOfPostcode) ? null : _statement2.getText(_columnIndexOfPostcode);
               String country = _statement2.isNull(_columnIndexOfCountry) ? null : _statement2.getText(_columnIndexOfCountry);
               // The six address columns are grouped in table order: address1, address2, town,
               // region, postcode, country.
               Address address = new Address(address1, address2, town, region, postcode, country);
               // The argument order differs from the read order. The address comes before phone
               // and email, so swapping these arguments would silently move values between fields.
               return new CarrierRow(new CarrierId(cId), new AccountId(aId), name, accountNumber, taxId, address, phoneNumber, email);
            } finally {
               // Closes the statement whether the method returns a row or throws.
               _statement2.close();
            }
         // This branch gives the same results as the default one. It only nests its checks as
         // if-blocks and throws at the end of each block.
         case 0:
            connection = (SQLiteConnection) this.connection;
            Object intrinsics2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwOnFailure(result);
            _statement2 = connection.prepare("SELECT * FROM carrier WHERE id = ?");
            try {
               SQLiteStatement _statement3 = _statement2;
               String str11 = ValueConverters.fromCarrierId(new CarrierId(carrierId2));
               if (str11 == null) {
                  _statement3.bindNull(1);
               } else {
                  _statement3.bindText(1, str11);
               }
               int _columnIndexOfId2 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement3, "id");
               int _columnIndexOfAccountId2 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement3, "account_id");
               int _columnIndexOfName2 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement3, "name");
               int _columnIndexOfAccountNumber2 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement3, "account_number");
               int _columnIndexOfTaxId2 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement3, "tax_id");
               int _columnIndexOfPhoneNumber2 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement3, "phone_number");
               int _columnIndexOfEmail2 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement3, "email");
               int _columnIndexOfAddress12 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement3, "address1");
               int _columnIndexOfAddress22 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement3, "address2");
               int _columnIndexOfTown2 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement3, "town");
               int _columnIndexOfRegion2 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement3, "region");
               int _columnIndexOfPostcode2 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement3, "postcode");
               int _columnIndexOfCountry2 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement3, "country");
               // When step returns false, control goes straight to the empty-result throw after
               // this block.
               if (_statement3.step()) {
                  String str12;
                  if (_statement3.isNull(_columnIndexOfId2)) {
                     str12 = null;
                  } else {
                     str12 = _statement3.getText(_columnIndexOfId2);
                  }
                  Uuid rawId = ValueConverters.toUuid(str12);
                  // A null id goes to the second-to-last throw. A null account id goes to the
                  // throw just inside this block.
                  if (rawId != null) {
                     Uuid cId2 = rawId;

                     String str16;
                     if (_statement3.isNull(_columnIndexOfAccountId2)) {
                        str16 = null;
                     } else {
                        str16 = _statement3.getText(_columnIndexOfAccountId2);
                     }
                     Uuid uuidValue = ValueConverters.toUuid(str16);
                     if (uuidValue != null) {
                        Uuid accountId = uuidValue;
                        String name = _statement3.getText(_columnIndexOfName2);
                        String str14 = _statement3.isNull(_columnIndexOfAccountNumber2) ? null : _statement3.getText(_columnIndexOfAccountNumber2);
                        String str13 = _statement3.isNull(_columnIndexOfTaxId2) ? null : _statement3.getText(_columnIndexOfTaxId2);
                        String str15 = _statement3.isNull(_columnIndexOfPhoneNumber2) ? null : _statement3.getText(_columnIndexOfPhoneNumber2);
                        String email = _statement3.isNull(_columnIndexOfEmail2) ? null : _statement3.getText(_columnIndexOfEmail2);
                        String str17 = _statement3.isNull(_columnIndexOfAddress12) ? null : _statement3.getText(_columnIndexOfAddress12);
                        String str18 = _statement3.isNull(_columnIndexOfAddress22) ? null : _statement3.getText(_columnIndexOfAddress22);
                        String str19 = _statement3.isNull(_columnIndexOfTown2) ? null : _statement3.getText(_columnIndexOfTown2);
                        String str20 = _statement3.isNull(_columnIndexOfRegion2) ? null : _statement3.getText(_columnIndexOfRegion2);
                        String str21 = _statement3.isNull(_columnIndexOfPostcode2) ? null : _statement3.getText(_columnIndexOfPostcode2);
                        // The country column is read inline inside the Address constructor. It
                        // still takes the sixth position, the same as in the other branch.
                        return new CarrierRow(new CarrierId(cId2), new AccountId(accountId), name, str14, str13, new Address(str17, str18, str19, str20, str21, _statement3.isNull(_columnIndexOfCountry2) ? null : _statement3.getText(_columnIndexOfCountry2)), str15, email);
                     }
                     throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                  }
                  throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
               }
               throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.sydelio.`data`.database.cache.model.CarrierEntity'.");
            } finally {
               // Runs before any of the three throws above reaches the caller, so the statement
               // never outlives this call.
               _statement2.close();
            }
      }
   }
}
