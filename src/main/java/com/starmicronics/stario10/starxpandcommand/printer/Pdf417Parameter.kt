package com.starmicronics.stario10.starxpandcommand.printer

/**
 * Values of one StarXpand command; the builders write them as they are.
 */
class Pdf417Parameter(
    val content: String,
    val column: Int,
    val line: Int,
    val module: Int,
    val aspect: Int,
    val level: Pdf417Level
)
