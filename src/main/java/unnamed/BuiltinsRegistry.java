/*
 * Holds one shared set of built-in type references copied from BuiltinTypes, plus a scope
 * configured once at construction. It also builds the resource path of the builtins file for a
 * package.
 */
package unnamed;

public final class BuiltinsRegistry {

    public final ShipmentFieldKeys lazyScope;
    public final BuiltinTypeRef anyType;
    public final BuiltinTypeRef nothingType;
    public final BuiltinTypeRef unitType;
    public final BuiltinTypeRef booleanType;
    public final BuiltinTypeRef charType;
    public final BuiltinTypeRef byteType;
    public final BuiltinTypeRef intType;
    public final BuiltinTypeRef longType;
    public final BuiltinTypeRef floatType;
    public final BuiltinTypeRef doubleType;
    public final BuiltinTypeRef stringType;
    public static final BuiltinsRegistry instance = new BuiltinsRegistry();

    public static String builtinsFilePath(final Scope2 scope2) {
        final PackagePath packagePath = scope2.packageName;
        // The dotted package path becomes a slash path, then the file name is appended. A package
        // "a.b" whose short name is "b" gives "a/b/b.kotlin_builtins", and the root package uses
        // "default-package" in place of a short name.
        final StringBuilder sb = new StringBuilder(ByteConverter.replace(packagePath.path, '.', '/'));
        sb.append('/');
        String fileName;
        if (packagePath.isRoot()) {
            fileName = "default-package";
        }
        else {
            fileName = packagePath.shortName().asString();
        }
        sb.append(fileName);
        sb.append(".kotlin_builtins");
        return sb.toString();
    }

    public BuiltinsRegistry() {
        this.lazyScope = CommonUtils5.createConfig(RegisterExtensionsRef.INSTANCE);
        // Reading BuiltinTypes.INSTANCE ensures that class is initialized before its static type
        // fields are copied below.
        BuiltinTypes.INSTANCE.getClass();
        this.anyType = BuiltinTypes.anyType;
        this.nothingType = BuiltinTypes.nothingType;
        this.unitType = BuiltinTypes.unitType;
        this.booleanType = BuiltinTypes.booleanType;
        this.charType = BuiltinTypes.charType;
        this.byteType = BuiltinTypes.byteType;
        this.intType = BuiltinTypes.intType;
        this.longType = BuiltinTypes.longType;
        this.floatType = BuiltinTypes.floatType;
        this.doubleType = BuiltinTypes.doubleType;
        this.stringType = BuiltinTypes.stringType;
    }
}
