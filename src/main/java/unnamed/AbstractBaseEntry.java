/*
 * Abstract entry base whose constructor hands EntryBase null and 0.
 */
package unnamed;

public abstract class AbstractBaseEntry extends EntryBase implements EntryMarker {
    public static final int NONE = 0;

    protected AbstractBaseEntry() {
        super(null, 0);
    }
}
