package com.sydelio.hardware.scale

/** Where an ENQ reading stands on its way to a stable weight (see ScaleReader). */
enum class Settling {
    Moving,
    Confirming,
    Settled,
}
