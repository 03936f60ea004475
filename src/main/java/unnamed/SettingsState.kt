package unnamed

/**
 * What a device settings view model hands its screen (RouteScreenContent2 passes a settings view
 * model's `state`, not the view model): the screen's stored values as flows and the actions that
 * store them.
 */
interface SettingsState
