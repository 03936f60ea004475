/*
 * Returns a subdirectory of the app's private files directory, creating it when absent, and
 * returns it whether or not creation succeeded.
 */
package com.starmicronics.stario10.internal.util

import android.content.Context
import java.io.File

internal class StarIoDirectory {
    companion object {
        fun getDirectory(context: Context): File {
            val file = File(context.filesDir, "com.starmicronics.stario10")
            file.mkdirs()

            return file
        }
    }
}
