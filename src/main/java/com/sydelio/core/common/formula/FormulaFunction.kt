package com.sydelio.core.common.formula

/**
 * The named function vocabulary.
 */
enum class FormulaFunction(val example: String) {
    /**
     * Each example puts X first; fromName matches these entry names regardless of case.
     */
    ROUND("ROUND(X, 2)"),
    ROUNDUP("ROUNDUP(X, 2)"),
    ROUNDDOWN("ROUNDDOWN(X, 2)"),
    FLOOR("FLOOR(X, 0.05)"),
    CEILING("CEILING(X, 0.05)"),
    MIN("MIN(X, 5)"),
    MAX("MAX(X, 0)"),
    ;

    companion object {
        /** Case-insensitive name lookup; `null` when [name] is not part of the vocabulary. */
        fun fromName(name: String): FormulaFunction? =
            entries.firstOrNull { it.name.equals(name, ignoreCase = true) }
    }
}
