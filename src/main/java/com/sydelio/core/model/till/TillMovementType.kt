package com.sydelio.core.model.till

/** One kind of cash movement recordable against a till session. */
enum class TillMovementType {
    /** IN — cash added to the drawer when the session is opened. */
    OPENING_FLOAT,

    /** IN — cash loaded into the drawer from the bank. */
    BANK_LOAD,

    /** IN — cash received from a customer for a ticket. */
    TICKET_PAYMENT,

    /** OUT — cash handed to a customer against a ticket. */
    TICKET_PAYOUT,

    /** IN — reverses a ticket payout, returning its cash to the drawer. */
    TICKET_PAYOUT_REVERSAL,

    /** OUT — reverses a ticket payment, taking its cash out of the drawer. */
    TICKET_PAYMENT_REVERSAL,

    /** OUT — cash paid out of the drawer. */
    PAYOUT,
    ;

    /** The direction of cash this kind of movement puts through the drawer. */
    val direction: MovementDirection
        get() = when (this) {
            // With no else branch, a new entry fails to compile until it is given a direction
            // here.
            OPENING_FLOAT, BANK_LOAD, TICKET_PAYMENT, TICKET_PAYOUT_REVERSAL -> MovementDirection.IN
            // Each reversal takes the direction opposite to the movement it reverses.
            TICKET_PAYOUT, PAYOUT, TICKET_PAYMENT_REVERSAL -> MovementDirection.OUT
        }
}
