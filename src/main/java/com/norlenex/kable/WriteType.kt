/*
 * Whether a write waits for the peripheral's response.
 */
package com.norlenex.kable

public enum class WriteType {
    WithResponse,
    WithoutResponse,
}
