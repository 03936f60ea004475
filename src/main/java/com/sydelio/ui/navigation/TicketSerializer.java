package com.sydelio.ui.navigation;

import kotlinx.serialization.KSerializer;

/**
 * Provides the serializer for type: Route.Ticket
 */
public final class TicketSerializer {
    
    /**
     * Gets the corresponding (generated) serializer for type: Route.Ticket.
     */
    public final KSerializer serializer() {
        // Returns the single shared INSTANCE each time, not a new serializer.
        return Route.Ticket.Companion.serializer();
    }
}
