package com.starmicronics.stario10

/**
 * How a cash drawer was last opened, as the printer reports it.
 */
enum class DrawerOpenedMethod {
    ByCommand,
    ByHand
}
