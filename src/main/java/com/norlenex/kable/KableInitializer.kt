/*
 * Startup initializer that stores the application context for the package when the app starts.
 */
package com.norlenex.kable

import android.content.Context
import androidx.startup.Initializer

public class KableInitializer : Initializer<Any> {
    override fun create(context: Context): Any {
        applicationContext = context.applicationContext
        return Unit
    }

    /**
     * An empty list means no other initializer has to run first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
