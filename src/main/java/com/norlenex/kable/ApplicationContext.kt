package com.norlenex.kable

import android.content.Context

/** The application context, set at start by KableInitializer (androidx.startup). */
internal lateinit var applicationContext: Context
