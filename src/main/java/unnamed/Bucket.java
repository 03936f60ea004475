/*
 * Mutable holder pairing a list of entries with a dirty flag; a new one starts empty and clean.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Bucket {

    public final List entries;
    public boolean dirty;

    public Bucket() {
        this.entries = new ArrayList<>();
        this.dirty = false;
    }
}
