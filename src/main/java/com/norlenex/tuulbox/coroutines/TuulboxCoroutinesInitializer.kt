package com.norlenex.tuulbox.coroutines

import android.content.Context
import unnamed.Initializer
import unnamed.ResultUtils
import unnamed.StartupValue

public class TuulboxCoroutinesInitializer : Initializer<Any> {
    override fun create(context: Context): Any {
        // Stores the context exactly as passed, not its application context.
        ResultUtils.context = context
        return StartupValue.INSTANCE
    }

    override fun dependencies(): List<Any> = emptyList()
}
