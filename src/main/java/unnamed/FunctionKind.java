/*
 * Declares the KFunction kind within the Kotlin reflection package, reusing the flags of the
 * default options.
 */
package unnamed;

public final class FunctionKind extends FunctionBase2 {
   public static final FunctionKind KFUNCTION = new FunctionKind(ReflectPackages.KOTLIN_REFLECT, "KFunction", FunctionKindOptions.DEFAULT.flags);

   public FunctionKind(PackageName packageName, String prefix, int flags) {
      super(packageName, prefix, flags);
   }
}
