package com.starmicronics.stario10.starxpandcommand.drawer

/**
 * The values CommandFormatters writes into a StarXpand command.
 */
enum class Channel {
    No1,
    No2,
    No3,
    No4
}
