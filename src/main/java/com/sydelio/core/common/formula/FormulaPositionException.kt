package com.sydelio.core.common.formula

/** A formula failure carrying the character position in the source text. */
private class FormulaPositionException(val position: Int, message: String) : Exception(message)
