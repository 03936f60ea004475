package com.dortano.compose.screens.itemeditor

/**
 * Which numeric entry field, if any, currently owns the keypad entry. [NONE] is the
 * resting state.
 */
internal enum class ActiveField { GROSS, TARE, DEDUCTION, CONTAMINATION, PRICE, NONE }
