package com.starmicronics.stario10.starxpandcommand.display

/**
 * The values CommandFormatters writes into a StarXpand command.
 */
enum class InternationalCharacterType {
    Usa,
    France,
    Germany,
    UK,
    Denmark,
    Sweden,
    Italy,
    Spain,
    Japan,
    Norway,
    Denmark2,
    Spain2,
    LatinAmerica,
    Korea
}
