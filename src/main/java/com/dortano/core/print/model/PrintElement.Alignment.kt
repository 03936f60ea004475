package com.dortano.core.print.model

/**
 * Horizontal placement of an element within the printable width.
 */
enum class Alignment { Left, Center, Right }
