/*
 * Two-argument callback that stores a value under an Extension key in one of two maps of a
 * RoomDatabase. Id 0 writes primaryEntries; any other id writes secondaryEntries. The null checks
 * run before the put, so a null key or value throws and leaves the map unchanged.
 */
package unnamed;
import androidx.room3.RoomDatabase;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapPutAction implements Function2 {
    public final byte id;
    public final RoomDatabase holder;

    public MapPutAction(RoomDatabase holder, byte id) {
        this.id = id;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte id = this.id;
        Unit unit = Unit.INSTANCE;
        RoomDatabase holder = this.holder;
        // The cast runs before the switch, so a first argument that is not an Extension throws
        // ClassCastException in either branch.
        Extension key = (Extension) obj;
        switch (id) {
            case 0:
                {
                    key.getClass();
                    obj2.getClass();
                    holder.primaryEntries.put(key, obj2);
                    return unit;
                }
            default:
                {
                    key.getClass();
                    obj2.getClass();
                    holder.secondaryEntries.put(key, obj2);
                    return unit;
                }
        }
    }
}
