/*
 * Serializable update metadata; minSdk, releaseDate and releaseNotes have defaults, so manifests
 * omitting them still decode.
 */
package com.sydelio.receipts.update

import kotlinx.serialization.Serializable

/**
 * Metadata describing a downloadable update.
 */
@Serializable
data class UpdateManifest(
    val packageName: String,
    val version: String,
    val versionName: String,
    val versionCode: Long,
    val url: String,
    val size: Long,
    val sha256: String,
    val minSdk: Int = 0,
    val releaseDate: String? = null,
    val releaseNotes: String? = null,
) {
    /**
     * Text after url's last slash, e.g. "x/y/app.apk" gives "app.apk"; a url with no slash is
     * returned whole.
     */
    val fileName: String get() = url.substringAfterLast('/')
}
