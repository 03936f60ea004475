package com.sydelio.core.common.util

/**
 * The display styles for formatted amounts.
 */
enum class FormatStyle { SHORT, MEDIUM, LONG }
