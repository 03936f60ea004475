/*
 * Declares the bond states an Android advertisement can report.
 */
package com.norlenex.kable

public interface AndroidAdvertisement {

    public enum class BondState {
        None,
        Bonding,
        Bonded,
    }
}
