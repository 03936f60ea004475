/*
 * Checks that a method's return type matches a type derived from that method. isApplicable
 * resolves a type with TypeResolver, maps it through the predicate, and compares the result with
 * method.i using Objects2.matches. The description is "must return " followed by the given text.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public abstract class ReturnTypeChecker implements SignatureChecker {
  public final Function1 predicate;
  public final String description;

  public ReturnTypeChecker(String typeDesc, Function1 predicate) {
    this.predicate = predicate;
    String str = "must return ";
    description = str.concat(typeDesc);
  }

  @Override
  public final boolean isApplicable(kotlin.reflect.jvm.internal.impl.load.java.descriptors.a method) {
    Object returnType = method.i;
    Object expected = predicate.invoke(TypeResolver.resolve(method));
    return Objects2.matches(returnType, expected);
  }

  @Override
  public final String describeViolation(kotlin.reflect.jvm.internal.impl.load.java.descriptors.a method) {
    // Formatting of the failure message is left to TypographyDefaults, which receives this checker
    // and the method.
    return TypographyDefaults.describe(this, method);
  }

  @Override
  public final String getDescription() {
    return description;
  }
}
