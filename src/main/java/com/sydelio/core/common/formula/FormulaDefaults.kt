package com.sydelio.core.common.formula

/** The formula vocabulary's defaults: its functions (CommonUtils3.evaluateTier reads them before parsing). */
object FormulaDefaults {
    @JvmField
    val functions: List<FormulaFunction> = FormulaFunction.entries
}
