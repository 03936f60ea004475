/*
 * Builds two lookup arrays, sized by each enum's values(), that give ordinals of
 * PriceFormula.TokenType and FormulaFunction a one-based case number in the order listed. NUMBER,
 * NAME and OPERATOR get 1 to 3, and MIN through CEILING get 1 to 7. Any slot not assigned stays 0.
 */
package com.sydelio.core.common.formula;

// Case tables for switches over the formula enums, indexed by ordinal.
public abstract class SwitchMaps {
    public static final int[] $SwitchMap$com$sydelio$core$common$formula$PriceFormula$TokenType;
    public static final int[] $SwitchMap$com$sydelio$core$common$formula$FormulaFunction;

    static {
        int[] tokenTypes = new int[PriceFormula.TokenType.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for one constant leaves only that
        // slot at 0 and class initialisation still completes.
        try {
            tokenTypes[PriceFormula.TokenType.NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tokenTypes[PriceFormula.TokenType.NAME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tokenTypes[PriceFormula.TokenType.OPERATOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sydelio$core$common$formula$PriceFormula$TokenType = tokenTypes;
        // Sized by the enum's current constant count, so any constants beyond the seven listed
        // keep case number 0.
        int[] functions = new int[FormulaFunction.values().length];
        try {
            functions[FormulaFunction.MIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            functions[FormulaFunction.MAX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            functions[FormulaFunction.ROUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            functions[FormulaFunction.ROUNDUP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            functions[FormulaFunction.ROUNDDOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            functions[FormulaFunction.FLOOR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            functions[FormulaFunction.CEILING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sydelio$core$common$formula$FormulaFunction = functions;
    }
}
