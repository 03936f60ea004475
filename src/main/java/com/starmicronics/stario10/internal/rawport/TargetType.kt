package com.starmicronics.stario10.internal.rawport

/**
 * What a raw port is opened for.
 */
internal enum class TargetType {
    Print
}
