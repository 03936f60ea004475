/*
 * Holds one CommandGenerator and one CommandParser behind a lazily created, double-checked
 * singleton whose companion loads the native library before the first instance is returned.
 */
package com.starmicronics.stario10.internal.starprntcommandutil

internal class StarPRNTCommandUtil {
    val commandGenerator = CommandGenerator()
    val commandParser = CommandParser()

    companion object {
        @Volatile
        private var instance: StarPRNTCommandUtil? = null

        init {
            StarPRNTCommandUtilNative.loadLibrary("StarPRNTCommandUtil")
        }

        fun getInstance(): StarPRNTCommandUtil = instance ?: synchronized(this) {
            instance ?: StarPRNTCommandUtil().also { instance = it }
        }
    }
}
