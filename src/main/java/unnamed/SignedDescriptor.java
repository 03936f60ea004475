/*
 * A reflective function type that also gives its signature as a string.
 */
package unnamed;
import kotlin.reflect.KFunction;

public interface SignedDescriptor extends JavaDeclarationSource, KFunction, ReflectType {

   String getSignature();
}
