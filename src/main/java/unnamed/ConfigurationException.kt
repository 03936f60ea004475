/*
 * Signals a configuration error, handing its message and path to PathError.
 */
package unnamed

internal class ConfigurationException(message: String, path: ConfigPath, key: String) :
    PathError(message, path)
