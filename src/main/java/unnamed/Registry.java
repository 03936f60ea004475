/*
 * Builds the static REGISTRY once at class load, after calling b and then a on a new c instance.
 */
package unnamed;

public abstract class Registry {
    public static final TypeRegistry REGISTRY;

    static {
        com.google.common.collect.c builder = new com.google.common.collect.c();
        builder.b();
        builder.a();
        REGISTRY = new TypeRegistry();
    }
}
