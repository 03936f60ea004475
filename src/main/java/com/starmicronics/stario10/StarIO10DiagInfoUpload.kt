/*
 * Exposes one process-wide switch for collecting and uploading diagnostic logs, on by default. The
 * flag lives in the companion, so isEnabled on the singleton and the internal accessors read and
 * write the same value.
 */
package com.starmicronics.stario10

/**
 * This class is used for managing the upload of diag info
 */
class StarIO10DiagInfoUpload private constructor() {

    companion object {
        @Volatile
        private var instance: StarIO10DiagInfoUpload? = null

        fun getInstance() : StarIO10DiagInfoUpload = instance ?: synchronized(this) {
            instance ?: StarIO10DiagInfoUpload().also {
                instance = it
            }
        }

        private var isLogCollectAndUploadEnabled: Boolean = true

        internal fun isLogCollectAndUploadEnabled(): Boolean {
            return isLogCollectAndUploadEnabled
        }

        internal fun setLogCollectAndUploadEnabled(value: Boolean) {
            isLogCollectAndUploadEnabled = value
        }
    }

    var isEnabled: Boolean
        get() = isLogCollectAndUploadEnabled()
        set(value) = setLogCollectAndUploadEnabled(value)
}
