package com.starmicronics.stario10

/**
 * Details of the last failed StarPrinter operation. After a failed auto-switch open it holds the
 * error each interface gave.
 */
class StarIO10ErrorDetail {
    var autoSwitchInterfaceOpenErrors: Map<InterfaceType, StarIO10Exception?> = mapOf()
        internal set
}
