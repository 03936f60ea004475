package com.starmicronics.stario10.starxpandcommand.printer

/**
 * Values of one StarXpand command; the builders write them as they are.
 */
class QRCodeParameter(
    val content: String,
    val model: QRCodeModel,
    val level: QRCodeLevel,
    val cellSize: Int
)
