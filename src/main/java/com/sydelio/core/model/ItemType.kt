/*
 * Enumerates the two item kinds, COMMODITY and ROUNDING_ADJUSTMENT.
 */
package com.sydelio.core.model

enum class ItemType {
    COMMODITY,
    ROUNDING_ADJUSTMENT
}
