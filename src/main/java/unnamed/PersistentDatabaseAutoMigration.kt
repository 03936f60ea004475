package unnamed

import androidx.room3.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * The persistent database's only migration, from version 1 to 2, built without a spec. Version 2
 * records why a queued change failed to upload: the nullable `error` column of `change`, which the
 * queue clears, counts and lists.
 */
class PersistentDatabaseAutoMigration : Migration(1, 2) {
    override suspend fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `change` ADD COLUMN `error` TEXT")
    }
}
