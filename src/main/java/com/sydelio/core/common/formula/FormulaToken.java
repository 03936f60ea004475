package com.sydelio.core.common.formula;

/** A token of the formula text: its kind, its text and its start index. */
public final class FormulaToken {
    public final PriceFormula.TokenType type;
    public final String text;
    public final int position;

    public FormulaToken(PriceFormula.TokenType type, String text, int position) {
        this.type = type;
        this.text = text;
        this.position = position;
    }
}
