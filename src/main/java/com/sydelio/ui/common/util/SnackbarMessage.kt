package com.sydelio.ui.common.util

import unnamed.SnackbarAction

/** How long a snackbar stays: briefly, longer, or until it is dismissed or its action is taken. */
enum class SnackbarMessageDuration { Short, Long, Indefinite }

/**
 * One message for the app's snackbar host: its text, an optional action (a label and what it
 * does), how long it shows and whether it has a dismiss button.
 */
data class SnackbarMessage(
    val text: String,
    val action: SnackbarAction? = null,
    val duration: SnackbarMessageDuration = SnackbarMessageDuration.Short,
    val withDismissAction: Boolean = false,
)
