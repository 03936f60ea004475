/*
 * Holds a RoomDatabase and, at construction, creates a TableInsertAdapter of kind 14 tied to this
 * binder.
 */
package unnamed;
import androidx.room3.RoomDatabase;

public final class ViewHolderBinder {
   public final RoomDatabase adapter;
   public final TableInsertAdapter listener;

   public ViewHolderBinder(RoomDatabase adapter) {
      super();
      new ValueConverters((byte)20);
      this.adapter = adapter;
      this.listener = new TableInsertAdapter(this, (byte)14);
   }
}
