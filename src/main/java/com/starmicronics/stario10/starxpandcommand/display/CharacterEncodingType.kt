package com.starmicronics.stario10.starxpandcommand.display

/**
 * The values CommandFormatters writes into a StarXpand command.
 */
enum class CharacterEncodingType {
    Japanese,
    SimplifiedChinese,
    TraditionalChinese,
    Korean,
    CodePage
}
