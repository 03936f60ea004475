/*
 * Holds one immutable set of runtime settings: a debug flag, host, key and web base URL strings,
 * and four kotlinx.io paths. equals, hashCode and toString all cover every field, so two configs
 * built from equal values compare equal and hash alike.
 */
package unnamed;

import kotlinx.io.files.Path;

/**
 * Global configuration for runtime-specific settings.
 */
public final class AppConfig {
    public final boolean debug;
    public final String supabaseHost;
    public final String supabaseKey;
    public final String webBaseUrl;
    public final Path dataPath;
    public final Path cachePath;
    public final Path statePath;
    public final Path configPath;

    public AppConfig(boolean debug, String supabaseHost, String supabaseKey, String webBaseUrl, Path dataPath,
            Path cachePath, Path statePath, Path configPath) {
        this.debug = debug;
        this.supabaseHost = supabaseHost;
        this.supabaseKey = supabaseKey;
        this.webBaseUrl = webBaseUrl;
        this.dataPath = dataPath;
        this.cachePath = cachePath;
        this.statePath = statePath;
        this.configPath = configPath;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity short-circuits to true; otherwise every field is compared with equals in
        // declaration order, so a null string or path in this object throws NullPointerException
        // instead of returning false.
        if (this != o) {
            if (o instanceof AppConfig) {
                AppConfig other = (AppConfig) o;
                if (debug == other.debug && supabaseHost.equals(other.supabaseHost)
                        && supabaseKey.equals(other.supabaseKey) && webBaseUrl.equals(other.webBaseUrl)
                        && dataPath.equals(other.dataPath) && cachePath.equals(other.cachePath)
                        && statePath.equals(other.statePath) && configPath.equals(other.configPath)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The boolean's hash times 31 seeds the value, then HashCodes.add folds in the host, key
        // and URL strings in turn, each with multiplier 31.
        int hash = HashCodes.add(HashCodes.add(HashCodes.add(Boolean.hashCode(debug) * 31, 31, supabaseHost), 31,
                supabaseKey), 31, webBaseUrl);
        // Each path hash is added to the running value and the sum multiplied by 31, except
        // configPath, which is only added; for example a running hash of 1 and a dataPath hash of
        // 2 give (2 + 1) * 31 = 93.
        int withData = (dataPath.hashCode() + hash) * 31;
        int withCache = (cachePath.hashCode() + withData) * 31;
        int withState = (statePath.hashCode() + withCache) * 31;
        return configPath.hashCode() + withState;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AppConfig(debug=");
        builder.append(debug);
        builder.append(", supabaseHost=");
        builder.append(supabaseHost);
        builder.append(", supabaseKey=");
        StringBuilders.appendAll(builder, supabaseKey, ", webBaseUrl=", webBaseUrl, ", dataPath=");
        return builder.append(dataPath).append(", cachePath=").append(cachePath).append(", statePath=")
                .append(statePath).append(", configPath=").append(configPath).append(")").toString();
    }
}
