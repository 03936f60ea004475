/*
 * Contract for any object that can report its KotlinType through getType.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface Typed {
    public abstract KotlinType getType();
}
