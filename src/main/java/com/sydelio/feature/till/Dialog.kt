/*
 * Selects the till dialog shown; submit handlers reset it to None.
 */
package com.sydelio.feature.till

enum class Dialog {
    None, Open, Close, Reconcile, BankLoad, Payout
}
