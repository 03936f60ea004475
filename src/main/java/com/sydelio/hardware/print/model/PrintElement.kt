package com.sydelio.hardware.print.model

/**
 * An element of a print layout; holds the styles that elements share.
 */
interface PrintElement {

    /**
     * Neutral text style. Carries a receipt size and a document size in
     * points and a label size in dots, so callers can express style once
     * and have it scale across printer types.
     */
    enum class TextStyle(val receiptPt: Float, val documentPt: Float, val labelDots: Int, val isBold: Boolean) {
        /**
         * Title, for example, prints at 12 pt on receipts, 16 pt on documents, 60 dots on labels.
         */
        Small(7f, 8f, 20, false),
        Normal(8f, 11f, 40, false),
        Bold(8f, 11f, 40, true),
        Title(12f, 16f, 60, true),
        LargeBold(14f, 20f, 80, true),
    }

    /**
     * Horizontal placement of an element within the printable width.
     */
    enum class Alignment { Left, Center, Right }

    /**
     * Line pattern used when an element draws a divider.
     */
    enum class DividerStyle { Solid, Dashed, Double }
}
