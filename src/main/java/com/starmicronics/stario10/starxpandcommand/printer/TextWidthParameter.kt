package com.starmicronics.stario10.starxpandcommand.printer

/**
 * How text is laid out in a fixed width; the defaults are used when a TextParameter gives none.
 */
class TextWidthParameter(
    val widthType: TextWidthType = TextWidthType.Half,
    val alignment: TextAlignment = TextAlignment.Left,
    val ellipsizeType: TextEllipsizeType = TextEllipsizeType.None,
    val printType: TextPrintType = TextPrintType.Always
)
