/*
 * Holds the fully qualified names of ten common JDK base types and interfaces in a mutable set
 * filled by the constructor; DEFAULT is one shared instance.
 */
package unnamed;

import java.io.Closeable;
import java.io.Serializable;
import java.util.HashSet;

public final class ExcludedTypes {
    public static final ExcludedTypes DEFAULT = new ExcludedTypes();
    public final HashSet excludedNames = new HashSet();

    public ExcludedTypes() {
        this.excludedNames.add(Object.class.getName());
        this.excludedNames.add(Closeable.class.getName());
        this.excludedNames.add(Serializable.class.getName());
        this.excludedNames.add(AutoCloseable.class.getName());
        this.excludedNames.add(Cloneable.class.getName());
        this.excludedNames.add(Comparable.class.getName());
        this.excludedNames.add(Runnable.class.getName());
        // The last three are added as plain strings, so these classes are not referenced or loaded
        // here.
        this.excludedNames.add("java.util.logging.Handler");
        this.excludedNames.add("javax.naming.Referenceable");
        this.excludedNames.add("javax.sql.DataSource");
    }
}
