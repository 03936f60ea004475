/*
 * A deferred supplier over a ProviderHolder, where the byte kind picks the result. Kind 0 returns
 * the config from configProvider. Any other kind builds a read-only map from each value in
 * valuesProvider to a DrawableResource made from its key's registry entry.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

public final class DeferredMapSupplier implements Function0 {

    public final byte $kind;
    public final ProviderHolder owner;

    public DeferredMapSupplier(final ProviderHolder owner, final byte b) {
        this.$kind = b;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                return (ResourceConfig) this.owner.configProvider.get();
            default: {
                // LinkedHashMap keeps the order of the source entries. If two keys share a value,
                // the later entry replaces the earlier one.
                final Map map = new LinkedHashMap<>();
                for (final Map.Entry entry : (Set<Map.Entry>) ((Map) this.owner.valuesProvider.get()).entrySet()) {
                    final ResourceKey resourceKey = (ResourceKey) entry.getKey();
                    final ResourceValue resourceValue = (ResourceValue) entry.getValue();
                    final ResourceRegistry registry = this.owner.config().registry;
                    registry.getClass();
                    resourceKey.getClass();
                    final ResourceItem resourceEntry = (ResourceItem) registry.entries.get(resourceKey);
                    // Only keys known to the registry end up in the result
                    if (resourceEntry != null) {
                        map.put(resourceValue, new DrawableResource(resourceEntry.id));
                    }
                }
                // An empty valuesProvider map, or one whose keys are all unregistered, gives an
                // empty read-only map.
                return ListUtils2.readOnly(map);
            }
        }
    }
}
