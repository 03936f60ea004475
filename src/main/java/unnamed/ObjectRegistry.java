/*
 * Holds one shared, insertion-ordered raw LinkedHashMap, created when the class loads, with no
 * synchronization.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class ObjectRegistry {
    public static final LinkedHashMap registry;
    
    static {
        registry = new LinkedHashMap();
    }
}
