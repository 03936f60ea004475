package com.norlenex.kable

/**
 * Physical Layer (PHY) for the BLE link layer.
 */
public enum class Phy {
    /**
     * Entry order fixes ordinals; keep it stable when adding PHY values.
     */
    Le1M,
    Le2M,
    LeCoded,
}
