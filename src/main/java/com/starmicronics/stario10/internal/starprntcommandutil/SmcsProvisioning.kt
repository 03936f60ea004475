/*
 * Reads provisioning settings and a platform tag from the native library through a lazily created
 * singleton whose companion loads that library. Every lookup uses the fixed Production
 * environment, so getValue sends environment code 0 with the key's code and may return null.
 */
package com.starmicronics.stario10.internal.starprntcommandutil

internal class SmcsProvisioning {
    enum class SettingKey(val code: Int) {
        AccessKey1(0),
        AccessKey2(1),
        InfoUrl(2),
        DataUrl(3),
        ClientUrl(4),
        UserAgentVersion(5)
    }

    enum class Environment(val code: Int) {
        Production(0),
        Staging(1)
    }

    private fun getValueFromJNI(environment: Int, key: Int): String? = StarPRNTCommandUtilNative.getValue(environment, key)
    private fun getPlatformTagFromJNI(): String = StarPRNTCommandUtilNative.getPlatformTag()

    companion object {
        private val environment: Environment = Environment.Production

        @Volatile
        private var instance: SmcsProvisioning? = null

        init {
            StarPRNTCommandUtilNative.loadLibrary("StarPRNTCommandUtil")
        }

        // The volatile read skips the lock once an instance exists, and the second check inside
        // the lock stops two threads from each creating one.
        fun getInstance(): SmcsProvisioning = instance ?: synchronized(this) {
            instance ?: SmcsProvisioning().also { instance = it }
        }
    }

    fun getValue(index: SettingKey): String? {
        return getValueFromJNI(environment.code, index.code)
    }

    fun getPlatformTag(): String {
        return getPlatformTagFromJNI()
    }
}
