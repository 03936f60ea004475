/*
 * Creates Room database builders for two on-disk databases, one for cache data and one for
 * persistent data. Each method finds its file under the context's database directory. It logs the
 * path and current size at Debug level when the logger allows it. It then rejects a blank path or
 * the ":memory:" name, and returns a RoomDatabase.Builder tagged with the matching DatabaseType.
 * Both methods share LOGGER, which is created once with a fixed tag.
 */
package unnamed;

import android.content.Context;

import co.touchlab.kermit.Severity;

import com.sydelio.data.database.cache.CacheDatabase;
import com.sydelio.data.database.persistent.PersistentDatabase;

import java.io.File;
import androidx.room3.RoomDatabase;
import kotlin.jvm.internal.Reflection;
import co.touchlab.kermit.Logger;

public abstract class DatabaseFactory {
    public static RoomDatabase.Builder createCacheDatabaseBuilder(final Context context) {
        // getDatabasePath gives a location whether or not the file exists. File.length returns 0
        // for a missing file, so the first run logs size 0.
        final File databasePath = context.getDatabasePath("cache.db");
        final Logger logger = DatabaseFactory.LOGGER;
        final String tag = logger.getTag();
        final Severity debug = Severity.Debug;
        // The message string and the file-size lookup are only computed when the configured
        // minimum severity is at or below Debug.
        if (logger.getConfig().getMinSeverity().compareTo(debug) <= 0) {
            logger.log(debug, tag, null, "Initializing cache DB (" + databasePath.getAbsolutePath() + ") size: " + databasePath.length());
        }
        final String absolutePath = databasePath.getAbsolutePath();
        absolutePath.getClass();
        final DatabaseType database_TYPE = DatabaseType.CACHE;
        String absolutePath2;
        // After CoroutineErrors.fail is called with the message, the method returns null. A caller
        // that gets past fail receives null instead of a builder.
        if (StringSearch.isBlank(absolutePath)) {
            absolutePath2 = "Cannot build a database with empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().";
            CoroutineErrors.fail(absolutePath2);
            return null;
        }
        // ":memory:" is the name SQLite reserves for an in-memory database, so a file-backed
        // builder refuses it.
        if (absolutePath.equals(":memory:")) {
            absolutePath2 = "Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().";
            CoroutineErrors.fail(absolutePath2);
            return null;
        }
        // The Kotlin class of CacheDatabase tells Room which database to build at this path, and
        // DatabaseType.CACHE marks it as the cache store.
        return new RoomDatabase.Builder(Reflection.getOrCreateKotlinClass(CacheDatabase.class), absolutePath, database_TYPE, context);
    }

    public static RoomDatabase.Builder createPersistentDatabaseBuilder(final Context context) {
        // The steps match the cache builder but use "persistent.db", PersistentDatabase and
        // DatabaseType.PERSISTENT. Keep the two methods in step when editing either one.
        final File databasePath = context.getDatabasePath("persistent.db");
        final Logger logger = DatabaseFactory.LOGGER;
        final String tag = logger.getTag();
        final Severity debug = Severity.Debug;
        if (logger.getConfig().getMinSeverity().compareTo(debug) <= 0) {
            logger.log(debug, tag, null, "Initializing persistent DB (" + databasePath.getAbsolutePath() + ") size: " + databasePath.length());
        }
        final String absolutePath = databasePath.getAbsolutePath();
        absolutePath.getClass();
        final DatabaseType database_TYPE = DatabaseType.PERSISTENT;
        String absolutePath2;
        if (StringSearch.isBlank(absolutePath)) {
            absolutePath2 = "Cannot build a database with empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().";
            CoroutineErrors.fail(absolutePath2);
            return null;
        }
        if (absolutePath.equals(":memory:")) {
            absolutePath2 = "Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().";
            CoroutineErrors.fail(absolutePath2);
            return null;
        }
        return new RoomDatabase.Builder(Reflection.getOrCreateKotlinClass(PersistentDatabase.class), absolutePath, database_TYPE, context);
    }

    /**
     * Both builders log through this single logger. The static block creates it once when the
     * class loads.
     */
    public static final Logger LOGGER;
    
    static {
        LOGGER = Logger.Companion.withTag("AndroidDatabaseBindings");
    }
}
