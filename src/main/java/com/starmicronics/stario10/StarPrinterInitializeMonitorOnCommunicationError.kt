/*
 * Closes this printer and waits for completion, discarding any Exception the close raises.
 */
package com.starmicronics.stario10

internal suspend fun StarPrinter.closeOnCommunicationError() {
    @Suppress("EmptyCatchBlock")
    try {
        this.closeAsync().await()
    } catch (e: Exception) {
        // NOP
    }
}
