@file:JvmName("JobCanceller")
@file:JvmMultifileClass

package unnamed

import androidx.compose.runtime.Composer

/** The user settings form's side padding in dp, as ComposeUtils3 calls it (JobCanceller.horizontalPadding(composer)). */
@Suppress("UNUSED_PARAMETER")
fun horizontalPadding(composer: Composer): Float = 16f
