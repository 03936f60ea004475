/*
 * Two choices of commercial report style: by commodity or by ticket.
 */
package com.sydelio.hardware.print

enum class CommercialReportStyle {
    ByCommodity,
    ByTicket,
}
