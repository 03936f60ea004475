/*
 * Enumerates the three protocols a scale can be set to use.
 */
package com.sydelio.core.model

enum class ScaleProtocol {
    ENQ,
    SMA,
    MT_SICS
}
