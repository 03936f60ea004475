package com.sydelio.core.common.formula

class PriceFormula {

    /**
     * Token kinds the formula text is split into.
     */
    enum class TokenType { NUMBER, NAME, OPERATOR }
}
