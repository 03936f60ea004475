package com.sydelio.feature.session

/**
 * Steps of the PIN reset flow: ENTER a new PIN, then CONFIRM it.
 */
enum class ResetStage { ENTER, CONFIRM }
