/*
 * Runs against an SQLite connection to delete or load one camera's settings row, keyed by the UUID
 * text of an IpCameraId. The coroutine machinery calls create to copy the lambda with the
 * connection stored in scope, and invokeSuspend then runs the SQL without suspending. Each path
 * prepares one statement, binds the id or NULL, steps it and closes it in a finally block. Checked
 * and unchecked failures pass through rethrow unchanged.
 */
package unnamed;

import androidx.room3.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;

import com.sydelio.core.model.IpCameraId;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.Uuid;

/**
 * One suspend lambda with two jobs chosen by mode: 0 deletes the camera_settings row for cameraId,
 * any other mode reads that row into a CameraSettingsEntity, or null when no row exists.
 */
public final class CameraSettingsQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the SQLiteConnection. invokeSuspend needs it to be set, and only create sets it.
     */
    public Object scope;
    public final byte mode;
    public final CameraConfig2 dataSource;
    public final IpCameraId cameraId;

    public CameraSettingsQuery(CameraConfig2 dataSource, IpCameraId cameraId, Continuation continuation, byte mode) {
        // Arity 2 matches the connection and continuation arguments of invoke.
        super(2, continuation);
        this.mode = mode;
        this.dataSource = dataSource;
        this.cameraId = cameraId;
    }

    /**
     * The copy keeps mode as 0 or 1 only, so any non-zero mode acts like 1 from here on; the new
     * argument becomes the SQLiteConnection scope read by invokeSuspend.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte mode = this.mode;
        IpCameraId cameraId = this.cameraId;
        CameraConfig2 dataSource = this.dataSource;
        switch (mode) {
            case 0:
                CameraSettingsQuery query = new CameraSettingsQuery(dataSource, cameraId, continuation, (byte) 0);
                query.scope = obj;
                return query;
            default:
                CameraSettingsQuery query2 = new CameraSettingsQuery(dataSource, cameraId, continuation, (byte) 1);
                query2.scope = obj;
                return query2;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        SQLiteConnection connection = (SQLiteConnection) p1;
        Continuation continuation = (Continuation) p2;
        // Delete returns Unit whatever the body produced; read returns the entity, or null, from
        // invokeSuspend.
        switch (mode) {
            case 0:
                ((CameraSettingsQuery) create(connection, continuation)).invokeSuspend(unit);
                return unit;
            default:
                return ((CameraSettingsQuery) create(connection, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte mode = this.mode;
            IpCameraId cameraId = this.cameraId;
            String str = null;
            Object o = null;
            SQLiteConnection connection = (SQLiteConnection) this.scope;
            switch (mode) {
                case 0: {
                    // The body never returns the suspended marker, so each call completes
                    // synchronously.
                    CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(result);
                    // The statement is closed in finally, so a failed bind or step still releases
                    // it.
                    SQLiteStatement statement = connection.prepare("DELETE FROM camera_settings WHERE id = ?");
                    try {
                        // A null cameraId or UUID binds SQL NULL. Since id = NULL matches no row,
                        // nothing is deleted.
                        Uuid uuidValue = cameraId != null ? cameraId.getUuid() : null;
                        if (uuidValue != null) {
                            o = uuidValue.toString();
                            str = (String) o;
                        }
                        if (str == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, str);
                        }
                        // The step result is not checked, so deleting an absent id finishes the
                        // same way as deleting a present one.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    CoroutineSingletons singletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultUtils.throwOnFailure(result);
                    SQLiteStatement statement = connection.prepare("SELECT * FROM camera_settings WHERE id = ?");
                    try {
                        Uuid uuidValue = cameraId != null ? cameraId.getUuid() : null;
                        // Same id binding as the delete path: a missing id binds NULL, and the
                        // read then returns null.
                        String idString = uuidValue != null ? uuidValue.toString() : null;
                        if (idString == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, idString);
                        }
                        // Column positions are resolved by name once, before stepping, so the
                        // reads below do not depend on the table's column order.
                        int columnIndex = SQLiteStatementUtil.getColumnIndex(statement, "id");
                        int columnIndex2 = SQLiteStatementUtil.getColumnIndex(statement, "name");
                        int columnIndex3 = SQLiteStatementUtil.getColumnIndex(statement, "service_type");
                        int columnIndex4 = SQLiteStatementUtil.getColumnIndex(statement, "service_name");
                        int columnIndex5 = SQLiteStatementUtil.getColumnIndex(statement, "address");
                        int columnIndex6 = SQLiteStatementUtil.getColumnIndex(statement, "capture_url");
                        int columnIndex7 = SQLiteStatementUtil.getColumnIndex(statement, "preview_url");
                        int columnIndex8 = SQLiteStatementUtil.getColumnIndex(statement, "username");
                        int columnIndex9 = SQLiteStatementUtil.getColumnIndex(statement, "password");

                        // Only the first matching row is read. With no row, step returns false, o
                        // stays null and the method returns null.
                        if (statement.step()) {
                            Uuid uuidValue2 = ValueConverters.toUuid(statement.isNull(columnIndex) ? null : statement.getText(columnIndex));
                            if (uuidValue2 != null) {
                                o = new IpCameraId(uuidValue2);
                            }
                            // The id column must convert to a non-null UUID; otherwise the read
                            // fails with IllegalStateException instead of returning a partial
                            // entity.
                            if (o == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.sydelio.core.model.IpCameraId', but it was NULL.");
                            }
                            IpCameraId cameraIdVal = (IpCameraId) o;
                            // name is read without an isNull check, unlike the other text columns.
                            String name = statement.getText(columnIndex2);
                            String serviceType = statement.isNull(columnIndex3) ? null : statement.getText(columnIndex3);
                            String serviceName = statement.isNull(columnIndex4) ? null : statement.getText(columnIndex4);
                            String address = statement.isNull(columnIndex5) ? null : statement.getText(columnIndex5);
                            String captureUrl = statement.isNull(columnIndex6) ? null : statement.getText(columnIndex6);
                            String previewUrl = statement.isNull(columnIndex7) ? null : statement.getText(columnIndex7);
                            String username = statement.isNull(columnIndex8) ? null : statement.getText(columnIndex8);
                            // str is still null on this path, so a NULL password column yields a
                            // null password.
                            String password = str;
                            if (!statement.isNull(columnIndex9)) {
                                password = statement.getText(columnIndex9);
                            }

                            o = new CameraSettingsEntity(
                                cameraIdVal, name, serviceType, serviceName, address,
                                captureUrl, previewUrl, username, password
                            );
                        }
                    } finally {
                        statement.close();
                    }
                    return o;
                }
            }
        } catch (Throwable th) {
            // rethrow casts to a type parameter that erasure leaves unchecked, so the original
            // Throwable, checked or not, escapes unwrapped.
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
