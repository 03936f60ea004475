/*
 * Startup initializer that saves the context it is given, with no other initializers needed first.
 */
package com.norlenex.tuulbox.coroutines

import android.content.Context
import androidx.startup.Initializer

public class TuulboxCoroutinesInitializer : Initializer<Any> {
    override fun create(context: Context): Any {
        // The context passed in is stored as is, without calling applicationContext.
        applicationContext = context
        return Unit
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
