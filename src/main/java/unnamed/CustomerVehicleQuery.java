/*
 * Runs one of two database operations as a suspend lambda over a SQLiteConnection. Variant 0 binds
 * a list of customer ids into caller-supplied SQL and maps each returned row to a VehicleEntity.
 * Variant 1 runs an UPDATE that reassigns every Vehicle row from the customer in secondArg to the
 * customer in firstArg. Callers go through invoke, which calls create to copy the lambda with the
 * connection as its receiver and then runs invokeSuspend on that copy.
 */
package unnamed;

import androidx.room3.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;

import com.sydelio.core.model.AccountId;
import com.sydelio.core.model.CustomerId;
import com.sydelio.core.model.VehicleId;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.Uuid;

public final class CustomerVehicleQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The connection the body runs on. It is set only by create, so invokeSuspend expects an
     * instance made there rather than one made directly by a constructor.
     */
    public Object receiver;
    // 0: loads the vehicles of the given customers, 1: moves vehicles from one customer to another
    public final byte variant;
    /**
     * In variant 0 this is the SQL text; in variant 1 it is the customer id written into
     * customer_id.
     */
    public final Object firstArg;
    /**
     * In variant 0 this is the list of CustomerId values bound in order; in variant 1 it is the
     * customer id whose rows are matched.
     */
    public final Object secondArg;
    /**
     * Not read by the body; it is carried into each copy made by create.
     */
    public final VehicleRepository2 database;

    /**
     * Builds variant 0. The SQL is expected to have one placeholder per list entry.
     */
    public CustomerVehicleQuery(String str, List list, VehicleRepository2 vehicleRepository2, Continuation continuation) {
        super(2, continuation);
        this.variant = (byte) 0;
        this.firstArg = str;
        this.secondArg = list;
        this.database = vehicleRepository2;
    }

    /**
     * Builds variant 1: uuidValue becomes the new customer and uuidValue2 the current one.
     */
    public CustomerVehicleQuery(VehicleRepository2 vehicleRepository2, Uuid uuidValue, Uuid uuidValue2, Continuation continuation) {
        super(2, continuation);
        this.variant = (byte) 1;
        this.database = vehicleRepository2;
        this.firstArg = uuidValue;
        this.secondArg = uuidValue2;
    }

    /**
     * Both variants run on a fresh copy, so this instance never gets a receiver. Variant 0 returns
     * the row list, while variant 1 returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        SQLiteConnection databaseConnection = (SQLiteConnection) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0 -> {
                return ((CustomerVehicleQuery) create(databaseConnection, continuation)).invokeSuspend(unit);
            }
            default -> {
                ((CustomerVehicleQuery) create(databaseConnection, continuation)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.variant;
        Object obj2 = this.firstArg;
        Object obj3 = this.secondArg;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SQLiteConnection databaseConnection = (SQLiteConnection) this.receiver;
        switch (b) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                String str = (String) obj2;
                List<CustomerId> list = (List<CustomerId>) obj3;
                final String str2 = str;
                SQLiteStatement statement = databaseConnection.prepare(str2);
                try {
                    // SQLite parameters are 1-based, so a list of two ids fills placeholders 1 and
                    // 2 in list order. A null database string binds SQL NULL instead.
                    int i = 1;
                    for (CustomerId customerIdArg : list) {
                        String databaseString = ValueConverters.toDatabaseString(new CustomerId(customerIdArg.getUuid()));
                        if (databaseString == null) {
                            statement.bindNull(i);
                        } else {
                            statement.bindText(i, databaseString);
                        }
                        i++;
                    }
                    // Indexes are resolved once by name, so the query's column order does not
                    // matter. A missing column throws before any row is read.
                    int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int accountIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "account_id");
                    int customerIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "customer_id");
                    int plateNumberColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "plate_number");
                    int plateStateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "plate_state");
                    int makeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "make");
                    int modelColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "model");
                    int colorColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "color");
                    int yearColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "year");
                    int vinColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vin");
                    int descriptionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        // id, account_id and customer_id are required: if any converted value is
                        // null, the whole load stops with IllegalStateException.
                        Uuid uuid = ValueConverters.toUuid(statement.isNull(idColumn) ? null : statement.getText(idColumn));
                        if (uuid == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        Uuid vehicleId = uuid;
                        Uuid uuid2 = ValueConverters.toUuid(statement.isNull(accountIdColumn) ? null : statement.getText(accountIdColumn));
                        if (uuid2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        Uuid accountId = uuid2;
                        Uuid uuid3 = ValueConverters.toUuid(statement.isNull(customerIdColumn) ? null : statement.getText(customerIdColumn));
                        if (uuid3 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.uuid.Uuid', but it was NULL.");
                        }
                        Uuid customerId = uuid3;
                        String string = statement.isNull(plateNumberColumn) ? null : statement.getText(plateNumberColumn);
                        String string2 = statement.isNull(plateStateColumn) ? null : statement.getText(plateStateColumn);
                        String string3 = statement.isNull(makeColumn) ? null : statement.getText(makeColumn);
                        String string4 = statement.isNull(modelColumn) ? null : statement.getText(modelColumn);
                        String string5 = statement.isNull(colorColumn) ? null : statement.getText(colorColumn);
                        // year is read as a 64-bit integer and narrowed to int; NULL stays null.
                        Integer year = statement.isNull(yearColumn) ? null : Integer.valueOf((int) statement.getLong(yearColumn));
                        String string6 = statement.isNull(vinColumn) ? null : statement.getText(vinColumn);
                        // The constructor takes vin before description and takes year last, which
                        // differs from the column order above.
                        arrayList.add(new VehicleEntity(new VehicleId(vehicleId), new AccountId(accountId), new CustomerId(customerId), string, string2, string3, string4, string5, string6, statement.isNull(descriptionColumn) ? null : statement.getText(descriptionColumn), year));
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            default:
                ResultUtils.throwOnFailure(obj);
                // The first placeholder is the new customer_id and the second is the one matched.
                // With firstArg A and secondArg B, every row with customer B moves to A; if no row
                // has B, nothing changes.
                SQLiteStatement statement2 = databaseConnection.prepare("UPDATE Vehicle SET customer_id = ? WHERE customer_id = ?");
                try {
                    String databaseString2 = ValueConverters.toDatabaseString(new CustomerId((Uuid) obj2));
                    if (databaseString2 == null) {
                        statement2.bindNull(1);
                    } else {
                        statement2.bindText(1, databaseString2);
                    }
                    String databaseString3 = ValueConverters.toDatabaseString(new CustomerId((Uuid) obj3));
                    if (databaseString3 == null) {
                        statement2.bindNull(2);
                    } else {
                        statement2.bindText(2, databaseString3);
                    }
                    // A single step runs the UPDATE; the number of changed rows is not read.
                    statement2.step();
                    return Unit.INSTANCE;
                } finally {
                    statement2.close();
                }
        }
    }

    /**
     * Copies keep firstArg and secondArg in their places for both variants, and the given
     * connection becomes the copy's receiver.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte b = this.variant;
        Object obj2 = this.secondArg;
        Object obj3 = this.firstArg;
        VehicleRepository2 vehicleRepository2 = this.database;
        switch (b) {
            case 0:
                String str = (String) obj3;
                List list = (List) obj2;
                CustomerVehicleQuery customerVehicleQuery = new CustomerVehicleQuery(str, list, vehicleRepository2, continuation);
                customerVehicleQuery.receiver = obj;
                return customerVehicleQuery;
            default:
                CustomerVehicleQuery customerVehicleQuery2 = new CustomerVehicleQuery(vehicleRepository2, (Uuid) obj3, (Uuid) obj2, continuation);
                customerVehicleQuery2.receiver = obj;
                return customerVehicleQuery2;
        }
    }
}
