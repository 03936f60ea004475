package com.starmicronics.stario10.starxpandcommand.printer

/**
 * The values CommandFormatters writes into a StarXpand command.
 */
enum class QRCodeModel {
    Model1,
    Model2
}
