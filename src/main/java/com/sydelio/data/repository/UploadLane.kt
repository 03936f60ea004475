package com.sydelio.data.repository

/**
 * The upload lanes: change rows and pictures.
 */
enum class UploadLane { Changes, Pictures }
