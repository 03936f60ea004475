package unnamed

/**
 * The image-folder monitor's inputs: DispatchSuspendTask kind 4 reads the watched folder from [settings]
 * (the "image_folder" setting) and, on Android, only logs that the monitor must not run there. Written
 * from that kind, its one use: the settings are the app's settings store.
 */
class FilterParams(val settings: SettingsRepository)
