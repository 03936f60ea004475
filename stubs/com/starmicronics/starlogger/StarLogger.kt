// Stand-in for the printer vendor's logger package com.starmicronics.starlogger, which no registry
// serves. It holds only the members the SDK calls: lines go to a log file in the store directory,
// headed by the text handed to addHeader.
package com.starmicronics.starlogger

import java.io.File

object StarLogger {
    private var directory: File? = null
    private var header: String = ""

    fun setStoreDirectoryPath(path: String) {
        directory = File(path)
    }

    fun addHeader(text: String) {
        header += text
    }

    @Synchronized
    fun log(message: String) {
        val dir = directory ?: return
        dir.mkdirs()
        val file = File(dir, "stario10.log")
        if (!file.exists() && header.isNotEmpty()) file.appendText(header + "\n")
        file.appendText("${System.currentTimeMillis()} $message\n")
    }
}
