/*
 * Lists four connection states, from connecting to offline.
 */
package com.sydelio.core.model

enum class NetworkStatus {
    CONNECTING,
    DISCONNECTED,
    CONNECTED,
    OFFLINE
}
