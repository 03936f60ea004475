package com.dortano.compose.screens.cashdrawer

/** Which modal is open (one at a time). */
private enum class Dialog { None, Open, Close, Reconcile, BankLoad, Payout }
