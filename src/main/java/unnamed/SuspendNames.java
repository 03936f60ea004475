/*
 * Holds a Scope2 for kotlin.suspend. Class loading also builds a suspend QualifiedClassName in the
 * base package.
 */
package unnamed;

public abstract class SuspendNames {
    public static final Scope2 suspendFqName = new Scope2("kotlin.suspend");

    static {
        new QualifiedClassName(BuiltinPackages.basePackage, SimpleName.identifier("suspend"));
    }

}
