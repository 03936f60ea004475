package com.sydelio.core.common.formula

class PriceFormula {

    /**
     * Token kinds the formula text is split into; private to this class.
     */
    private enum class TokenType { NUMBER, NAME, OPERATOR }
}
