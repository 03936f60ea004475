package com.sydelio.core.common.formula

/**
 * A formula failure of a given [FormulaErrorKind].
 */
class FormulaException(@JvmField val kind: FormulaErrorKind, override val message: String) : Exception(message)
