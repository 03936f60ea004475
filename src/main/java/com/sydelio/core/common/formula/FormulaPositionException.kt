package com.sydelio.core.common.formula

/** A formula failure carrying the character position in the source text. */
class FormulaPositionException(@JvmField val position: Int, message: String) : Exception(message)
