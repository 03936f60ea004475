/*
 * StateHolderBase built from a Name that also keeps a Class in type.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class TypedAdapter extends StateHolderBase {
    public final Class type;

    public TypedAdapter(Name source, Class type) {
        super(source);
        this.type = type;
    }
}
