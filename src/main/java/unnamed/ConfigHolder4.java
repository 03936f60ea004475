/*
 * Lazily builds one shared me0 and caches it on INSTANCE, holding INSTANCE's lock so that
 * concurrent first calls create only one.
 */
package unnamed;

import android.content.Context;

public final class ConfigHolder4 {
    public static final ConfigHolder4 INSTANCE = new ConfigHolder4();
    public me0 cachedInstance = null;

    public static me0 get(Context context) {
        me0 config;
        ConfigHolder4 configHolder4 = INSTANCE;
        synchronized (configHolder4) {
            config = configHolder4.cachedInstance;
            if (config == null) {
                // The application context is preferred when present, so the cached object does not
                // keep the caller's context.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                config = new me0(context, false);
                configHolder4.cachedInstance = config;
            }
        }
        return config;
    }
}
