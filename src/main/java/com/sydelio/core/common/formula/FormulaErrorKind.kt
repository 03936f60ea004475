package com.sydelio.core.common.formula

/**
 * Engine-level failure categories.
 */
enum class FormulaErrorKind(val code: String) {
    /** Grammar violation: unbalanced parens, unexpected token, non-numeric literal, wrong arity... */
    SYNTAX("syntax"),

    /** An identifier that is neither a supplied variable nor a known function. */
    UNKNOWN_VARIABLE("unknown_variable"),

    /** A divisor was exactly zero. */
    DIVISION_BY_ZERO("division_by_zero"),

    /** The result, or an intermediate value, is NaN or infinite. */
    OVERFLOW("overflow"),

    /** A valid result that falls outside the allowed range. */
    OUT_OF_RANGE("out_of_range"),
}
