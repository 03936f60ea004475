package com.dortano.core.model

/** Sort options for ticket list queries. */
enum class TicketSort {
    /**
     * Each key is offered in both directions: by date or by total.
     */
    DATE_NEWEST,
    DATE_OLDEST,
    TOTAL_HIGHEST,
    TOTAL_LOWEST
}
