/*
 * Implements a one-argument function over a module descriptor, with its behaviour chosen by a kind
 * byte fixed at construction. Kind 0 takes a TypeCheck and uses the check's module to substitute
 * this module's default type with invariant variance. Every other kind takes a name and looks it
 * up as a class among the module's built-in package members, returning the class descriptor it
 * finds.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class BuiltInClassFinder implements SingleArgLambda {
   public final byte kind;
   public final ModuleDescriptor module;

   public BuiltInClassFinder(ModuleDescriptor module, byte kind) {
      this.kind = kind;
      this.module = module;
   }

   @Override
   public final Object invoke(Object obj) {
      // Any kind other than 0 takes the built-in lookup branch, so kind 1 and kind 7 behave the
      // same.
      switch (this.kind) {
         case 0: {
            TypeCheck check = (TypeCheck) obj;
            // getClass() dereferences the argument, so a null argument fails with
            // NullPointerException before the module is used.
            check.getClass();
            return check.getModule().substitute(this.module.getDefaultType(), Variance.INVARIANT);
         }
         default: {
            SourceElement2 name = (SourceElement2) obj;
            BuiltIns builtIns = this.module.getBuiltIns();
            Scope2 scope2 = BuiltInNames.scope;
            BuiltinPackageFragmentDescriptor builtInPackage = builtIns.getBuiltInPackage(scope2);
            MemberScope scope = builtInPackage.memberScope;
            ClassDescriptor found = null;
            // A null member scope is reported through reportNullArgument with code 11, and then
            // throw null raises NullPointerException.
            if (scope == null) {
               ModuleDescriptor.reportNullArgument(11);
               throw null;
            }
            ClassifierDescriptor classifier = scope.getClassifier(name, NoLookupLocation.FROM_BUILTINS);
            if (classifier != null) {
               // A classifier that is found but is not a class descriptor raises AssertionError,
               // with the name and the classifier in the message.
               if (!(classifier instanceof ClassDescriptor)) {
                  throw new AssertionError("Must be a class descriptor " + name + ", but was " + classifier);
               }
               found = (ClassDescriptor) classifier;
            } else {
               // When no classifier has the name, throwAssertion gets a message built from the
               // name as described by the built-in scope; found is still null at this point.
               DispatchHelper.throwAssertion("Built-in class ", scope2.describe(name), " is not found");
            }
            return found;
         }
      }
   }
}
