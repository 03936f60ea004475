/*
 * Builds an image loader from an Android Context after registering a Unit entry under
 * LoaderKeys.ENTRY_KEY, so that entry is in the registry before the build runs.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;

public final class ContextSettingsProvider implements LoaderFactory {
    @Override
    public final LoaderHandle create(Context context) {
        CallDispatcher callDispatcher = new CallDispatcher(context, (byte) 19);
        Unit unit = Unit.INSTANCE;
        ((OrderedRegistry) callDispatcher.registry).entries.put(LoaderKeys.ENTRY_KEY, unit);
        return callDispatcher.buildImageLoader();
    }
}
