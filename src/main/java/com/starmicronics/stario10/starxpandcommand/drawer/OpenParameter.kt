package com.starmicronics.stario10.starxpandcommand.drawer

/**
 * Which drawer to open and how long, in milliseconds, its solenoid is driven.
 */
class OpenParameter {
    var channel: Channel = Channel.No1
        private set

    var onTime: Int = 200
        private set

    fun setChannel(channel: Channel) = apply { this.channel = channel }
}
