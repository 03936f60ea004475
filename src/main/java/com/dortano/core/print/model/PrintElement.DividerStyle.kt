package com.dortano.core.print.model

/**
 * Line pattern used when an element draws a divider.
 */
enum class DividerStyle { Solid, Dashed, Double }
