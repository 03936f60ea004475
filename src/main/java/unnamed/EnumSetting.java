/*
 * Holds an enum value under a name key that is handed to the base holder.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class EnumSetting extends StateHolderBase {
    public final Enum value;

    public EnumSetting(Name key, Enum value) {
        super(key);
        this.value = value;
    }
}
