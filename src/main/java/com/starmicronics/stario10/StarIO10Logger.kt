/*
 * Controls whether the library logs and prepares the log store. The first getInstance call points
 * StarLogger at a logs folder under the library directory and captures OS, device, app and version
 * text. start writes that text plus any added header to StarLogger once, then turns logging on;
 * stop only turns it off.
 */
package com.starmicronics.stario10

import android.content.Context
import com.starmicronics.stario10.internal.util.StarIoDirectory
import com.starmicronics.starlogger.StarLogger
import java.io.File

/**
 * A simple class for logging
 */
class StarIO10Logger private constructor() {

    private var started = false

    companion object {
        @Volatile
        private var instance: StarIO10Logger? = null

        fun getInstance(context: Context): StarIO10Logger = instance ?: synchronized(this) {
            instance ?: StarIO10Logger().also {
                instance = it
                // initialize runs only when the instance is first made, so a context passed on
                // later calls is ignored.
                initialize(context)
            }
        }

        private var logging = false

        internal fun isLogging(): Boolean {
            return logging
        }

        internal fun setLogging(value: Boolean) {
            logging = value
        }

        private var environmentInformation: String? = null

        private fun getEnvironmentInformationString(context: Context): String {
            return """
                - OS: ${android.os.Build.VERSION.SDK_INT}
                - Device: ${android.os.Build.MODEL}
                - App: ${context.packageName}
                - StarIO10 Version: 1.14.0
                
                """.trimIndent()
        }

        private var header: String? = null

        /**
         * Each call appends; text added after the first start never reaches StarLogger, because
         * the header is written only once.
         */
        internal fun addStringToHeader(string: String) {
            header = (header ?: "") + string
        }

        private fun initialize(context: Context) {
            val dirPath: File = File(StarIoDirectory.getDirectory(context), "logs")
            StarLogger.setStoreDirectoryPath(dirPath.path)
            environmentInformation = getEnvironmentInformationString(context)
        }
    }

    /**
     * Start logging
     */
    fun start() {
        // After stop and a second start, the header is not written again.
        if (!started) {
            if (environmentInformation != null || header != null) {
                StarLogger.addHeader(
                    (environmentInformation ?: "") + (header ?: "")
                )
            }
        }
        started = true
        setLogging(true)
    }

    /**
     * Stop logging
     */
    fun stop() {
        setLogging(false)
    }
}
