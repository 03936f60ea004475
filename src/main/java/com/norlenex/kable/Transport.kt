/*
 * Lists the transport choices for connecting to a peripheral.
 */
package com.norlenex.kable

public enum class Transport {
    Auto,
    BrEdr,
    Le,
}
