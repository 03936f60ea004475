package unnamed;

/**
 * One plugin rule of the device plugin list that DevicePluginHandler reads: the plugin's path and
 * the models it serves.
 */
public final class PluginRule {
    public String pluginPath;
    public String modelList;
}
