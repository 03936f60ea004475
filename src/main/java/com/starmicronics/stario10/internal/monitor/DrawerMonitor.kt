/*
 * Turns printer status snapshots into drawer callbacks on an optional delegate, reporting only
 * what differs from the previous snapshot. Each onStatusUpdate compares the new status with the
 * remembered one. It fires the open/close signal callback and the detail callback when they
 * differ, or when nothing is remembered yet. It then stores the new status and a reduced drawer
 * detail for the next comparison. Raw response bytes are not used: every response counts as
 * handled and complete, and no bytes are kept pending.
 */
package com.starmicronics.stario10.internal.monitor

import com.starmicronics.stario10.DrawerDelegate
import com.starmicronics.stario10.DrawerOpenedMethod
import com.starmicronics.stario10.StarIO10Exception
import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.StarPrinterStatusDetail
import com.starmicronics.stario10.internal.log.LogLevel
import com.starmicronics.stario10.internal.log.LogMessages

internal class DrawerMonitor(private val delegate: DrawerDelegate?): PrinterMonitorListener {

    /**
     * Drawer and external-device subset of the printer detail. As a data class, its equality
     * compares exactly these 13 fields, so a change only in other detail fields is not treated as
     * a change.
     */
    data class DrawerStatusDetail(
        val drawerOpenError: Boolean?,
        val drawer1OpenedMethod: DrawerOpenedMethod?,
        val drawer1OpenCloseSignal: Boolean?,
        val drawer2OpenedMethod: DrawerOpenedMethod?,
        val drawer2OpenCloseSignal: Boolean?,
        val drawer3OpenedMethod: DrawerOpenedMethod?,
        val drawer3OpenCloseSignal: Boolean?,
        val drawer4OpenedMethod: DrawerOpenedMethod?,
        val drawer4OpenCloseSignal: Boolean?,
        val externalDevice1Connected: Boolean?,
        val externalDevice2Connected: Boolean?,
        val externalDevice3Connected: Boolean?,
        val externalDevice4Connected: Boolean?,

    )

    private var lastStatus: StarPrinterStatus? = null

    private var lastDetail: DrawerStatusDetail? = null

    override val pendingBytes: List<Byte> = listOf()

    override fun onResponse(response: List<Byte>): Boolean {
        return true
    }

    override val isResponseComplete: Boolean get() {
        return true
    }

    override fun onStatusUpdate(status: StarPrinterStatus) {
        val lastStatus = lastStatus
        val lastDetail = lastDetail

        notifyStatusChange(lastStatus, status)
        notifyDetailChange(lastDetail, status)

        // Stored only after both notifications, so the comparisons above see the previous
        // snapshot. On the first call both are null, so both callbacks fire.
        this.lastStatus = status
        this.lastDetail = status.detail.toDrawerStatusDetail()
    }

    override fun onError(exception: StarIO10Exception) {
        // The log entry is built in a lambda and only when a delegate is set to receive the error.
        if (delegate != null) {
            LogMessages.createLogger(this).logLazy(LogLevel.Info) {
                LogMessages.describeParameters()
            }
        }

        delegate?.onCommunicationError(exception)
    }

    fun StarPrinterStatusDetail.toDrawerStatusDetail(): DrawerStatusDetail {
        return DrawerStatusDetail(
            drawerOpenError = this.drawerOpenError,
            drawer1OpenedMethod = this.drawer1OpenedMethod,
            drawer1OpenCloseSignal = this.drawer1OpenCloseSignal,
            drawer2OpenedMethod = this.drawer2OpenedMethod,
            drawer2OpenCloseSignal = this.drawer2OpenCloseSignal,
            drawer3OpenedMethod = this.drawer3OpenedMethod,
            drawer3OpenCloseSignal = this.drawer3OpenCloseSignal,
            drawer4OpenedMethod = this.drawer4OpenedMethod,
            drawer4OpenCloseSignal = this.drawer4OpenCloseSignal,
            externalDevice1Connected = this.externalDevice1Connected,
            externalDevice2Connected = this.externalDevice2Connected,
            externalDevice3Connected = this.externalDevice3Connected,
            externalDevice4Connected = this.externalDevice4Connected,
        )
    }

    fun notifyStatusChange(
        prevStatus: StarPrinterStatus?,
        nextStatus: StarPrinterStatus
    ) {
        // This is null only when there is no earlier status. For example, previous true and next
        // false dispatches false, while true followed by true dispatches nothing.
        val prevStatusSignal = prevStatus?.drawerOpenCloseSignal
        val nextOpenState = nextStatus.drawerOpenCloseSignal

        if (prevStatusSignal == null || prevStatusSignal != nextOpenState) {
            dispatchOpenState(nextOpenState)
        }
    }

    fun notifyDetailChange(
        prevStatusDetail: DrawerStatusDetail?,
        nextStatus: StarPrinterStatus
    ) {
        // Reduced to the drawer subset so that changes in unrelated detail fields are ignored,
        // although the delegate still receives the full detail object.
        val nextStatusDetail: DrawerStatusDetail = nextStatus.detail.toDrawerStatusDetail()

        // Dispatches when there is no previous detail or when any of the 13 drawer fields differ.
        if (!(prevStatusDetail != null && nextStatusDetail == prevStatusDetail)) {
            dispatchStatusDetail(nextStatus.detail)
        }
    }

    fun dispatchOpenState(openState: Boolean) {
        if (delegate != null) {
            LogMessages.createLogger(this).logLazy(LogLevel.Info) {
                LogMessages.describeParameters(openState)
            }
        }

        delegate?.onOpenCloseSignalSwitched(openState)
    }

    fun dispatchStatusDetail(statusDetail: StarPrinterStatusDetail) {
        if (delegate != null) {
            LogMessages.createLogger(this).logLazy(LogLevel.Info) {
                LogMessages.describeParameters(statusDetail)
            }
        }

        delegate?.onStatusChanged(statusDetail)
    }
}
