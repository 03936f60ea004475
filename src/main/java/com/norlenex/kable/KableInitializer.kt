package com.norlenex.kable

import android.content.Context
import unnamed.Initializer
import unnamed.Objects2
import unnamed.ReceiptLayout

public class KableInitializer : Initializer<Any> {
    override fun create(context: Context): Any {
        // Keeps the application context rather than the caller's, so no short-lived Context is
        // retained.
        Objects2.applicationContext = context.applicationContext
        return ReceiptLayout.INSTANCE
    }

    override fun dependencies(): List<Any> = emptyList()
}
