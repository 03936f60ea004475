package com.starmicronics.stario10.internal.monitor

import com.starmicronics.stario10.StarIO10Exception

/**
 * Told by a DeviceMonitor when polling the printer failed and stopped.
 */
internal interface DeviceMonitorListener {
    fun onCommunicationError(e: StarIO10Exception)
}
