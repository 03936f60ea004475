/*
 * Loads one account row by its UUID, as a Kotlin coroutine block run against a SQLite connection.
 * create builds a fresh copy that carries the connection; invoke calls create and then runs
 * invokeSuspend on the copy. invokeSuspend prepares the query, binds the id, maps every column
 * into an AccountRow and closes the statement. The variant byte picks one of two branches that
 * contain the same steps, and both return the row or null when nothing matches. The block never
 * suspends: it runs the query synchronously and returns its value directly.
 */
package unnamed;

import io.fluidsonic.currency.Currency;

import androidx.room3.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;

import com.sydelio.core.common.value.Money;
import com.sydelio.core.model.AccountId;
import com.sydelio.core.model.Address;
import com.sydelio.core.model.UserId;
import com.sydelio.core.model.weight.UnitOfMeasure;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.time.Instant;
import kotlin.uuid.Uuid;
import io.fluidsonic.currency.Currency;

/**
 * Two arguments, the connection and the continuation, which matches the arity 2 passed to super in
 * the constructor.
 */
public final class LoadAccountById extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Not set by the constructor; create assigns it on each copy. invokeSuspend casts it to
     * SQLiteConnection, so it must be set before that runs.
     */
    public Object connection;
    /**
     * Value 0 picks the first branch in create, invoke and invokeSuspend, and any other value
     * picks the default branch. Copies made by create hold only 0 or 1, so a variant of 5 becomes
     * 1 in its copies.
     */
    public final byte variant;
    /**
     * Carried unchanged into every copy that create builds.
     */
    public final AccountConfig repository;
    /**
     * Converted to text and bound as the query's single parameter.
     */
    public final Uuid accountId;

    @Override
    public final Continuation create(Object connection, Continuation continuation) {
        byte variant = this.variant;
        Uuid accountId = this.accountId;
        AccountConfig repository = this.repository;
        // Returns a new instance instead of changing this one, so every run gets its own
        // connection field while sharing repository and accountId.
        switch (variant) {
            case 0 -> {
                LoadAccountById lambda = new LoadAccountById(repository, accountId, continuation, (byte) 0);
                lambda.connection = connection;
                return lambda;
            }
            default -> {
                LoadAccountById lambda = new LoadAccountById(repository, accountId, continuation, (byte) 1);
                lambda.connection = connection;
                return lambda;
            }
        }
    }

    /**
     * The first argument must be a SQLiteConnection. Unit is passed as the incoming result
     * because nothing precedes the query.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        byte variant = this.variant;
        // A first argument that is not a SQLiteConnection fails here with ClassCastException
        // before any query is prepared.
        SQLiteConnection connection = (SQLiteConnection) obj;
        Continuation continuation = (Continuation) obj2;
        switch (variant) {
            case 0:
                // The query runs on the fresh copy from create, so this instance's connection
                // field is never written.
                LoadAccountById lambda = (LoadAccountById) create(connection, continuation);
                return lambda.invokeSuspend(unit);
            default:
                lambda = (LoadAccountById) create(connection, continuation);
                return lambda.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte variant = this.variant;
        Uuid accountId = this.accountId;
        SQLiteStatement sqlStatement;
        try {
            switch (variant) {
                case 0 -> {
                    SQLiteConnection connection = (SQLiteConnection) this.connection;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Checked before the statement is prepared, so a failing incoming result
                    // leaves no statement open.
                    ResultUtils.throwOnFailure(obj);
                    // Prepared outside the inner try, so the finally block only ever closes a
                    // statement that was created. The single ? is bound at index 1.
                    sqlStatement = connection.prepare("SELECT * FROM account WHERE id = ?");
                    try {
                        String idText = ValueConverters.idToString(new AccountId(accountId));
                        // The converter may return null, in which case NULL is bound. In SQL, "id
                        // = NULL" never matches, so that case finds no row and the method returns
                        // null.
                        if (idText == null) {
                            sqlStatement.bindNull(1);
                        } else {
                            sqlStatement.bindText(1, idText);
                        }
                        // All columns are resolved by name before stepping, so the table's column
                        // order does not matter. A missing column throws before any row is read,
                        // and the finally block still closes the statement.
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "id");
                        int ownerIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "owner_id");
                        int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "created_at");
                        int emailColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "email");
                        int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "name");
                        int phoneNumberColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "phone_number");
                        int roundingIncrementColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "rounding_increment");
                        int signatureMessageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "signature_message");
                        int unitColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "unit");
                        int currencyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "currency");
                        int leadsUsernameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "leads_username");
                        int leadsPasswordColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "leads_password");
                        int leadsStoreIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "leads_store_id");
                        int leadsAutoSubmitColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "leads_auto_submit");
                        int cashDrawerEnabledColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "cash_drawer_enabled");
                        int address1Column = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "address1");
                        int address2Column = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "address2");
                        int townColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "town");
                        int regionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "region");
                        int postcodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "postcode");
                        int countryColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "country");
                        // Only the first matching row is read. If step() returns false there is no
                        // match, the statement is closed, and null is returned.
                        if (sqlStatement.step()) {

                            // id, owner_id, created_at and currency are required. A NULL column,
                            // or a value its converter maps to null, throws IllegalStateException,
                            // which the outer catch passes on unchanged.
                            String idValue = sqlStatement.isNull(idColumn) ? null : sqlStatement.getText(idColumn);
                            Uuid idUuid = ValueConverters.stringToUuid(idValue);
                            if (idUuid == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            Uuid id = idUuid;
                            String ownerIdValue = sqlStatement.isNull(ownerIdColumn) ? null : sqlStatement.getText(ownerIdColumn);
                            Uuid ownerUuid = ValueConverters.stringToUuid(ownerIdValue);
                            if (ownerUuid == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            Uuid ownerId = ownerUuid;
                            String createdAtValue = sqlStatement.isNull(createdAtColumn) ? null : sqlStatement.getText(createdAtColumn);
                            Instant createdAt = ValueConverters.stringToInstant(createdAtValue);
                            if (createdAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                            }
                            // email, phone_number, signature_message and the leads text columns
                            // keep SQL NULL as a Java null.
                            String email = sqlStatement.isNull(emailColumn) ? null : sqlStatement.getText(emailColumn);
                            // name and unit are read with getText without an isNull check, unlike
                            // the nullable columns around them.
                            String name = sqlStatement.getText(nameColumn);
                            String phoneNumber = sqlStatement.isNull(phoneNumberColumn) ? null : sqlStatement.getText(phoneNumberColumn);
                            Long roundingValue;
                            // NULL stays a null Long; otherwise the value is boxed, for example 50
                            // becomes Long 50, and either one goes to longToMoney.
                            if (sqlStatement.isNull(roundingIncrementColumn)) {
                                roundingValue = null;
                            } else {
                                long rawRounding = sqlStatement.getLong(roundingIncrementColumn);
                                roundingValue = Long.valueOf(rawRounding);
                            }
                            Money roundingIncrement = ValueConverters.longToMoney(roundingValue);
                            String signatureMessage = sqlStatement.isNull(signatureMessageColumn) ? null : sqlStatement.getText(signatureMessageColumn);
                            // The stored text is mapped to a UnitOfMeasure through AccountConfig.
                            UnitOfMeasure unit = AccountConfig.unitFromString(sqlStatement.getText(unitColumn));
                            String currencyValue = sqlStatement.isNull(currencyColumn) ? null : sqlStatement.getText(currencyColumn);
                            Currency currency = ValueConverters.stringToCurrency(currencyValue);
                            if (currency == null) {
                                throw new IllegalStateException("Expected NON-NULL 'io.fluidsonic.currency.Currency', but it was NULL.");
                            }
                            String leadsUsername = sqlStatement.isNull(leadsUsernameColumn) ? null : sqlStatement.getText(leadsUsernameColumn);
                            String leadsPassword = sqlStatement.isNull(leadsPasswordColumn) ? null : sqlStatement.getText(leadsPasswordColumn);
                            Integer leadsStoreId;
                            if (sqlStatement.isNull(leadsStoreIdColumn)) {
                                leadsStoreId = null;
                            } else {
                                // The 64-bit value is narrowed to int, so values beyond the int
                                // range wrap; for example, 2147483648 becomes -2147483648.
                                int rawStoreId = (int) sqlStatement.getLong(leadsStoreIdColumn);
                                leadsStoreId = Integer.valueOf(rawStoreId);
                            }
                            // Flags are stored as integers and any nonzero value reads true, so 1
                            // or 2 gives true and 0 gives false. The int cast happens first, so
                            // 4294967296 narrows to 0 and reads false.
                            int autoSubmitValue = (int) sqlStatement.getLong(leadsAutoSubmitColumn);
                            boolean leadsAutoSubmit = autoSubmitValue != 0 ? true : false;
                            int cashDrawerValue = (int) sqlStatement.getLong(cashDrawerEnabledColumn);
                            boolean cashDrawerEnabled = cashDrawerValue != 0 ? true : false;
                            // The six address columns are all nullable and are grouped into one
                            // Address value.
                            String address1 = sqlStatement.isNull(address1Column) ? null : sqlStatement.getText(address1Column);
                            String address2 = sqlStatement.isNull(address2Column) ? null : sqlStatement.getText(address2Column);
                            String town = sqlStatement.isNull(townColumn) ? null : sqlStatement.getText(townColumn);
                            String region = sqlStatement.isNull(regionColumn) ? null : sqlStatement.getText(regionColumn);
                            String postcode = sqlStatement.isNull(postcodeColumn) ? null : sqlStatement.getText(postcodeColumn);
                            String country = sqlStatement.isNull(countryColumn) ? null : sqlStatement.getText(countryColumn);

                            // The constructor's argument order differs from the column order: unit
                            // and currency come before the Address, which comes before the
                            // rounding increment.
                            return new AccountRow(new AccountId(id), new UserId(ownerId), createdAt, email, name, phoneNumber, unit, currency, new Address(address1, address2, town, region, postcode, country), roundingIncrement, signatureMessage, leadsUsername, leadsPassword, leadsStoreId, leadsAutoSubmit, cashDrawerEnabled);
                        }
                    } finally {
                        // Runs on every exit from the try, whether by return or by throw, so each
                        // prepared statement is closed exactly once.
                        sqlStatement.close();
                    }
                    // Reached only when step() found no row.
                    return null;
                }
                default -> {
                    // The same steps as case 0, taken for any nonzero variant. A change to the
                    // query or the mapping must be made in both branches to keep the two variants
                    // alike.
                    SQLiteConnection connection = (SQLiteConnection) this.connection;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(obj);
                    // Prepared outside the inner try, so the finally block closes it only if
                    // prepare succeeded.
                    sqlStatement = connection.prepare("SELECT * FROM account WHERE id = ?");
                    try {
                        String idText = ValueConverters.idToString(new AccountId(accountId));
                        if (idText == null) {
                            sqlStatement.bindNull(1);
                        } else {
                            sqlStatement.bindText(1, idText);
                        }
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "id");
                        int ownerIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "owner_id");
                        int createdAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "created_at");
                        int emailColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "email");
                        int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "name");
                        int phoneNumberColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "phone_number");
                        int roundingIncrementColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "rounding_increment");
                        int signatureMessageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "signature_message");
                        int unitColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "unit");
                        int currencyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "currency");
                        int leadsUsernameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "leads_username");
                        int leadsPasswordColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "leads_password");
                        int leadsStoreIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "leads_store_id");
                        int leadsAutoSubmitColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "leads_auto_submit");
                        int cashDrawerEnabledColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "cash_drawer_enabled");
                        int address1Column = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "address1");
                        int address2Column = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "address2");
                        int townColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "town");
                        int regionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "region");
                        int postcodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "postcode");
                        int countryColumn = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatement, "country");
                        // A false step() here also ends with the statement closed and null
                        // returned.
                        if (sqlStatement.step()) {

                            String idValue = sqlStatement.isNull(idColumn) ? null : sqlStatement.getText(idColumn);
                            Uuid idUuid = ValueConverters.stringToUuid(idValue);
                            if (idUuid == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            Uuid id = idUuid;
                            String ownerIdValue = sqlStatement.isNull(ownerIdColumn) ? null : sqlStatement.getText(ownerIdColumn);
                            Uuid ownerUuid = ValueConverters.stringToUuid(ownerIdValue);
                            if (ownerUuid == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                            }
                            Uuid ownerId = ownerUuid;
                            String createdAtValue = sqlStatement.isNull(createdAtColumn) ? null : sqlStatement.getText(createdAtColumn);
                            Instant createdAt = ValueConverters.stringToInstant(createdAtValue);
                            if (createdAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.");
                            }
                            String email = sqlStatement.isNull(emailColumn) ? null : sqlStatement.getText(emailColumn);
                            String name = sqlStatement.getText(nameColumn);
                            String phoneNumber = sqlStatement.isNull(phoneNumberColumn) ? null : sqlStatement.getText(phoneNumberColumn);
                            Long roundingValue;
                            if (sqlStatement.isNull(roundingIncrementColumn)) {
                                roundingValue = null;
                            } else {
                                long rawRounding = sqlStatement.getLong(roundingIncrementColumn);
                                roundingValue = Long.valueOf(rawRounding);
                            }
                            Money roundingIncrement = ValueConverters.longToMoney(roundingValue);
                            String signatureMessage = sqlStatement.isNull(signatureMessageColumn) ? null : sqlStatement.getText(signatureMessageColumn);
                            UnitOfMeasure unit = AccountConfig.unitFromString(sqlStatement.getText(unitColumn));
                            String currencyValue = sqlStatement.isNull(currencyColumn) ? null : sqlStatement.getText(currencyColumn);
                            Currency currency = ValueConverters.stringToCurrency(currencyValue);
                            if (currency == null) {
                                throw new IllegalStateException("Expected NON-NULL 'io.fluidsonic.currency.Currency', but it was NULL.");
                            }
                            String leadsUsername = sqlStatement.isNull(leadsUsernameColumn) ? null : sqlStatement.getText(leadsUsernameColumn);
                            String leadsPassword = sqlStatement.isNull(leadsPasswordColumn) ? null : sqlStatement.getText(leadsPasswordColumn);
                            Integer leadsStoreId;
                            if (sqlStatement.isNull(leadsStoreIdColumn)) {
                                leadsStoreId = null;
                            } else {
                                int rawStoreId = (int) sqlStatement.getLong(leadsStoreIdColumn);
                                leadsStoreId = Integer.valueOf(rawStoreId);
                            }
                            int autoSubmitValue = (int) sqlStatement.getLong(leadsAutoSubmitColumn);
                            boolean leadsAutoSubmit = autoSubmitValue != 0 ? true : false;
                            int cashDrawerValue = (int) sqlStatement.getLong(cashDrawerEnabledColumn);
                            boolean cashDrawerEnabled = cashDrawerValue != 0 ? true : false;
                            String address1 = sqlStatement.isNull(address1Column) ? null : sqlStatement.getText(address1Column);
                            String address2 = sqlStatement.isNull(address2Column) ? null : sqlStatement.getText(address2Column);
                            String town = sqlStatement.isNull(townColumn) ? null : sqlStatement.getText(townColumn);
                            String region = sqlStatement.isNull(regionColumn) ? null : sqlStatement.getText(regionColumn);
                            String postcode = sqlStatement.isNull(postcodeColumn) ? null : sqlStatement.getText(postcodeColumn);
                            String country = sqlStatement.isNull(countryColumn) ? null : sqlStatement.getText(countryColumn);

                            // Uses the same field order as the AccountRow built in case 0.
                            return new AccountRow(new AccountId(id), new UserId(ownerId), createdAt, email, name, phoneNumber, unit, currency, new Address(address1, address2, town, region, postcode, country), roundingIncrement, signatureMessage, leadsUsername, leadsPassword, leadsStoreId, leadsAutoSubmit, cashDrawerEnabled);
                        }
                    } finally {
                        sqlStatement.close();
                    }
                    return null;
                }
            }
        } catch (Throwable th) {
            // Passes any Throwable on unchanged, including the IllegalStateException thrown for
            // required columns, even though the method declares no checked exceptions.
            throw rethrow(th);
        }
    }

    /**
     * connection is left unset here and assigned by create. The arity 2 given to super matches
     * invoke's two arguments.
     */
    public LoadAccountById(AccountConfig repository, Uuid accountId, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.repository = repository;
        this.accountId = accountId;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write "throw rethrow(th)".
        throw (T) thrown;
    }
}
