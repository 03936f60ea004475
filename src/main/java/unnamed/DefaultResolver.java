/*
 * Resolves to the root type registry's default type, requesting it with the flag true.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter;

public final class DefaultResolver extends QuotedValueBase {
  public DefaultResolver(final Object parameterValue) {
    super(parameterValue);
  }

  @Override
  public final KotlinType resolveType(final TypeCheck ctx) {
    ctx.getClass();
    final ResolvedType type = ctx.getRoot().getTypeRegistry().getDefaultType(true);
    // A missing default type is reported with code 50 and then a NullPointerException is thrown,
    // so null is never returned.
    if (type == null) {
      ErrorReporter.report(50);
      throw null;
    } else {
      return type;
    }
  }
}
