/*
 * Abstract Kotlin property reference that forwards all five constructor arguments unchanged to
 * PropertyReference and adds nothing.
 */
package unnamed;
import kotlin.jvm.internal.PropertyReference;
import kotlin.reflect.KProperty;

public abstract class AbstractPropertyRef extends PropertyReference implements KProperty {
    public AbstractPropertyRef(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
