package com.sydelio.ui.common.status

/**
 * Connection status for the ticket list screen.
 */
enum class ConnectionStatus {
    /**
     * LOADING is declared first, so it has ordinal zero; reordering shifts every ordinal.
     */
    LOADING,        // Initial state before status is determined
    CONNECTED,      // Online and authenticated
    CONNECTING,     // Transitioning state
    DISCONNECTED,   // No network
    OFFLINE,        // Offline mode enabled
    UNAUTHENTICATED // Network OK but session not authenticated
}
