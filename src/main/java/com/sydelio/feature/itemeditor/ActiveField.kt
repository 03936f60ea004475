/*
 * Names the item editor input that is active, with NONE meaning none.
 */
package com.sydelio.feature.itemeditor

enum class ActiveField { GROSS, TARE, DEDUCTION, CONTAMINATION, PRICE, NONE }
