/*
 * Builds the monitor for each kind of delegate, returning null when there is no delegate or the
 * printer model lacks the needed feature. Results are typed as PrinterMonitorListener, so
 * DeviceMonitor narrows them to the concrete monitor type.
 */
package com.starmicronics.stario10.internal.monitor

import com.starmicronics.stario10.DisplayDelegate
import com.starmicronics.stario10.DrawerDelegate
import com.starmicronics.stario10.InputDeviceDelegate
import com.starmicronics.stario10.PrinterDelegate
import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.internal.printerspec.isDualInterface
import com.starmicronics.stario10.internal.printerspec.isWireless

internal class MonitorFactoryHolder {
    companion object {
        fun createPrinterMonitor(delegate: PrinterDelegate?): PrinterMonitorListener? {
            if (delegate == null) return null
            return PrinterStatusNotifier(delegate)
        }

        fun createDrawerMonitor(delegate: DrawerDelegate?): PrinterMonitorListener? {
            if (delegate == null) return null
            return DrawerMonitor(delegate)
        }

        fun createInputDeviceMonitor(delegate: InputDeviceDelegate?, model: StarPrinterModel): PrinterMonitorListener? {
            // An input device monitor needs both a delegate and a dual-interface model; if either
            // is missing, the result is null.
            if (delegate == null || !model.isDualInterface()) return null
            return InputDeviceMonitor(delegate)
        }

        fun createDisplayMonitor(delegate: DisplayDelegate?, model: StarPrinterModel): PrinterMonitorListener? {
            // A display monitor is built only for wireless models, even when a delegate is given.
            if (delegate == null || !model.isWireless()) return null
            return DisplayMonitor(delegate)
        }
    }
}
