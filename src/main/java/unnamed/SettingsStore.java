/*
 * Holds the settings database and creates a TableInsertAdapter tied to this store while it is
 * being constructed.
 */
package unnamed;
import androidx.room3.RoomDatabase;

public final class SettingsStore {
    public final RoomDatabase settings;
    public final TableInsertAdapter      changeListener;

    public SettingsStore(RoomDatabase settings) {
        new ValueConverters((byte) 20);
        this.settings = settings;
        this.changeListener = new TableInsertAdapter(this, (byte) 18);
    }

}
