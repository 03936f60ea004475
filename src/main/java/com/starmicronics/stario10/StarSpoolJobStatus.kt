package com.starmicronics.stario10

/**
 * The status of one job in the printer's spooler, as the spooler reports it.
 */
class StarSpoolJobStatus {
    var jobId: Int = 0
        internal set
    var jobState: SpoolJobState = SpoolJobState.Unknown
        internal set
    var elapsedTime: Int = 0
        internal set
    var jobReceivedInterface: SpoolJobReceivedInterface = SpoolJobReceivedInterface.Unknown
        internal set
    var jobSettings: StarSpoolJobSettings = StarSpoolJobSettings()
        internal set
    var appInfo: String = ""
        internal set
    var hostModel: String = ""
        internal set
    var hostOS: String = ""
        internal set
    var hostIpAddress: String = ""
        internal set
}
