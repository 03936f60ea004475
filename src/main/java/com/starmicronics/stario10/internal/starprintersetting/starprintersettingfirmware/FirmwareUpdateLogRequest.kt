/*
 * Builds the JSON body for a firmware update log that FirmwareUpdateApi.fetchFirmwareInfo posts.
 * It combines a snapshot of the host app and device, taken once at construction, with the
 * printer's own firmware information.
 */
package com.starmicronics.stario10.internal.starprintersetting.starprintersettingfirmware

import android.content.Context
import android.os.Build
import com.starmicronics.stario10.internal.starxpandcommand.json.JsonEncoder
import java.time.ZoneId
import java.util.Locale

internal class FirmwareUpdateLogRequest(val printerInfo: PrinterFirmwareInfo, val context: Context) {
    private val logName = "StarFirmwareUpdateLog"
    private val version = "1.0.0"
    private val systemInfo: SystemInfo

    /**
     * Host details are read only here, so later locale or time-zone changes do not appear in
     * toJson. An app without a label resource (labelRes 0) is named by its package name. osVersion
     * has no space, so release 13 gives Android13.
     */
    init {
        val appInfo = context.applicationInfo
        val stringId = appInfo.labelRes
        val appName = if (stringId == 0) appInfo.packageName else context.getString(stringId)
        val model = Build.MODEL
        val osVersion = "Android${Build.VERSION.RELEASE}"
        val language = Locale.getDefault().language
        val timeZoneId = ZoneId.systemDefault().id

        systemInfo = SystemInfo(appName, model, osVersion, language, timeZoneId)
    }

    fun toJson(): String {
        val entries = mapOf(
                "title" to logName,
                "version" to version,
                "hostInfo" to systemInfo.toMap(),
                "printerInfo" to printerInfo.toMap(),
                )
        return JsonEncoder().encodeObject(entries, 0)
    }
}
