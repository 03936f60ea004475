package com.sydelio.core.common.formula

/**
 * A formula failure of a given [FormulaErrorKind].
 */
private class FormulaException(val kind: FormulaErrorKind, override val message: String) : Exception(message)
