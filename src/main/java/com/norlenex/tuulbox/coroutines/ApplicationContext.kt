package com.norlenex.tuulbox.coroutines

import android.content.Context

/** The context given at start, set by TuulboxCoroutinesInitializer (androidx.startup). */
internal lateinit var applicationContext: Context
