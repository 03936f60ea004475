package unnamed

/** LaunchedAction: the first commit's other name for DispatchSuspendTask in its launched form (SwitchRunnable kind 10's New package, kind 8). */
typealias LaunchedAction = DispatchSuspendTask
