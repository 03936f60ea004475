package unnamed

/** Whether this device has a network connection. */
interface ConnectivityObserver
