/*
 * Builds a FormulaNode tree from the token list by recursive descent. parseAdditive handles + and
 * -, parseMultiplicative handles * and /, and parseUnary handles signs, numbers, names, function
 * calls and parentheses. Each level calls the next for its operands, and parentheses and arguments
 * re-enter parseAdditive. All methods share one cursor, position, and advance it past what they
 * consume, while variable names are gathered as they are met. Errors are FormulaPositionException
 * values carrying a token's character offset, or the text length when input runs out. Callers run
 * parseAdditive and then expectEnd.
 */
package com.sydelio.core.common.formula;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import unnamed.BinaryNode;
import unnamed.FormulaNode;
import unnamed.FunctionCall;
import unnamed.MultipleNode;
import unnamed.NameHolder;
import unnamed.NegateNode;
import unnamed.NumberLiteral;
import unnamed.FixedPoint;
import unnamed.RoundNode;
import unnamed.ByteConverter;
import unnamed.CollectionUtils;
import unnamed.Objects2;

public final class FormulaParser {
    /**
     * Index of the next unread token. Every parse method reads and advances it, so calls must
     * follow the grammar's order.
     */
    public int position;
    public final ArrayList tokens;
    /**
     * Length of the formula text, used as the error offset when tokens run out.
     */
    public final int length;
    /**
     * Upper-case variable names in first-use order, without duplicates. Names followed by '(' are
     * function calls and never land here.
     */
    public final LinkedHashSet variables;

    public FormulaParser(int i, ArrayList arrayList) {
        this.tokens = arrayList;
        this.length = i;
        this.variables = new LinkedHashSet();
    }

    public final void expectEnd() throws FormulaPositionException {
        if (this.position < this.tokens.size()) {
            // Reports the first unconsumed token with its character offset and text.
            throw new FormulaPositionException(((FormulaToken) this.tokens.get(this.position)).position, "Unexpected '" + ((FormulaToken) this.tokens.get(this.position)).text + "'");
        }
    }

    /**
     * Loops rather than recursing, so chains are left-associative: "5-2-1" becomes (5-2)-1 = 2,
     * not 5-(2-1) = 4.
     */
    public final FormulaNode parseAdditive() throws FormulaPositionException {
        FormulaNode parseMultiplicative = this.parseMultiplicative();
        while (true) {
            if (!peekOperator('+')) {
                if (!peekOperator('-')) {
                    return parseMultiplicative;
                }
            }
            ArrayList arrayList = this.tokens;
            int i = this.position;
            this.position = i + 1;
            // The operator token is consumed before the right operand is parsed, so that operand
            // starts at the following token.
            parseMultiplicative = new BinaryNode(((FormulaToken) arrayList.get(i)).text.charAt(0), parseMultiplicative, this.parseMultiplicative());
        }
    }

    /**
     * Called from parseAdditive, so * and / bind tighter: "1+2*3" becomes 1+(2*3).
     */
    public final FormulaNode parseMultiplicative() throws FormulaPositionException {
        FormulaNode parseUnary = this.parseUnary();
        while (true) {
            if (!peekOperator('*')) {
                if (!peekOperator('/')) {
                    return parseUnary;
                }
            }
            ArrayList arrayList = this.tokens;
            int i = this.position;
            this.position = i + 1;
            parseUnary = new BinaryNode(((FormulaToken) arrayList.get(i)).text.charAt(0), parseUnary, this.parseUnary());
        }
    }

    /**
     * Signs may repeat, so "--1" nests two negations, and a leading '+' is simply dropped. Because
     * signs are parsed below * and /, "-2*3" is (-2)*3.
     */
    public final FormulaNode parseUnary() throws FormulaPositionException {
        if (peekOperator('-')) {
            this.position++;
            return new NegateNode(this.parseUnary());
        } else if (peekOperator('+')) {
            this.position++;
            return this.parseUnary();
        } else {
            FormulaToken formulaToken = (FormulaToken) CollectionUtils.getOrNull(this.position, this.tokens);
            if (formulaToken == null) {
                throw new FormulaPositionException(this.length, "The formula ends too soon");
            }
            int i = formulaToken.position;
            String str = formulaToken.text;
            // The token is consumed before its type is checked; errors below still point at this
            // token's own offset.
            this.position = this.position + 1;
            PriceFormula.TokenType priceFormula$TokenType = formulaToken.type;
            if (priceFormula$TokenType == PriceFormula.TokenType.NUMBER) {
                // Keeps the source text next to the eight-decimal scaled value, since both the
                // evaluator and parseLimitArgument report a null value using that text.
                return new NumberLiteral(str, FixedPoint.parseScaled(8, str));
            } else if (priceFormula$TokenType == PriceFormula.TokenType.NAME) {
                str.getClass();
                // Looks the upper-cased name up among the FormulaFunction entry names; a miss
                // leaves function null.
                Iterator it = FormulaFunction.getEntries().iterator();
                Object found;
                while (true) {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    Object next = it.next();
                    if (ByteConverter.textEquals(((FormulaFunction) next).name(), str, true)) {
                        found = next;
                        break;
                    }
                }
                FormulaFunction function = (FormulaFunction) found;
                // A name is a call only when '(' follows. "MIN" without parentheses is an ordinary
                // variable, and an unknown name before '(' is "Unknown function".
                if (peekOperator('(')) {
                    if (function != null) {
                        this.position++;
                        // The first argument is parsed unconditionally, so "MIN()" fails at the
                        // ')' as unexpected; each later argument follows a ','.
                        ArrayList arguments = CollectionsKt.arrayListOf(new FormulaNode[]{this.parseAdditive()});
                        while (peekOperator(',')) {
                            this.position++;
                            arguments.add(this.parseAdditive());
                        }
                        if (peekOperator(')')) {
                            this.position++;
                            switch (function) {
                                case MIN:
                                case MAX:
                                    return new FunctionCall(function, arguments);
                                case ROUND:
                                case ROUNDUP:
                                case ROUNDDOWN:
                                    // The decimal count arrives as an eight-decimal raw value and
                                    // must be a whole number from 0 to 4. "2" is 200000000, which
                                    // divides evenly by 10^8 to give 2, while "2.5" or "5" fails.
                                    // Since the argument must be a literal, a negative count
                                    // cannot occur.
                                    long parseLimitArgument = parseLimitArgument(formulaToken, function, arguments, "a number of decimal places");
                                    long[] jArr = FixedPoint.POWERS_OF_TEN;
                                    long j = jArr[8];
                                    if (parseLimitArgument % j != 0 || parseLimitArgument / j > 4) {
                                        throw new FormulaPositionException(i, function.name() + " rounds to 0 to 4 decimal places");
                                    }
                                    return new RoundNode(function, (FormulaNode) arguments.get(0), (int) (parseLimitArgument / jArr[8]));
                                case FLOOR:
                                case CEILING:
                                    long parseLimitArgument2 = parseLimitArgument(formulaToken, function, arguments, "the multiple to round to");
                                    // "0" is refused, and a negative multiple cannot arrive
                                    // because the argument must be a bare literal.
                                    if (parseLimitArgument2 > 0) {
                                        return new MultipleNode(function, (FormulaNode) arguments.get(0), parseLimitArgument2);
                                    }
                                    throw new FormulaPositionException(i, function.name() + " needs a multiple greater than 0");
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        }
                        FormulaToken formulaToken2 = (FormulaToken) CollectionUtils.getOrNull(this.position, this.tokens);
                        // Points at the token found instead of ')', or at the end of the text when
                        // none is left.
                        throw new FormulaPositionException(formulaToken2 != null ? formulaToken2.position : this.length, "Missing ')'");
                    }
                    throw new FormulaPositionException(i, "Unknown function ".concat(str));
                } else if (str.length() <= 32) {
                    this.variables.add(str);
                    return new NameHolder(str);
                } else {
                    throw new FormulaPositionException(i, "Names can be at most 32 characters");
                }
            } else if (Objects2.areEqual(str, "(")) {
                // The opening '(' token was already consumed above, and the group is a full
                // additive expression of its own.
                FormulaNode parseAdditive = this.parseAdditive();
                if (peekOperator(')')) {
                    this.position++;
                    return parseAdditive;
                }
                FormulaToken formulaToken3 = (FormulaToken) CollectionUtils.getOrNull(this.position, this.tokens);
                throw new FormulaPositionException(formulaToken3 != null ? formulaToken3.position : this.length, "Missing ')'");
            } else {
                // Reached by operator tokens that cannot start an operand, such as ')', ',' or
                // '*'.
                throw new FormulaPositionException(i, "Unexpected '" + str + "'");
            }
        }
    }

    public final boolean peekOperator(char c) {
        ArrayList arrayList = this.tokens;
        FormulaToken formulaToken = (FormulaToken) CollectionUtils.getOrNull(this.position, arrayList);
        // False past the last token and for NUMBER or NAME tokens, so callers can probe freely at
        // the end of input.
        return !(formulaToken == null || formulaToken.type != PriceFormula.TokenType.OPERATOR || formulaToken.text.charAt(0) != c);
    }

    /**
     * Requires exactly two arguments, with a plain number literal second; a variable or expression
     * there is rejected with the function's example. A null value, or one above FixedPoint.maxAbs,
     * is "too large".
     */
    public static long parseLimitArgument(FormulaToken formulaToken, FormulaFunction function, ArrayList arrayList, String str) throws FormulaPositionException {
        NumberLiteral numberLiteral;
        int i = formulaToken.position;
        // getOrNull yields null when there is no second argument, and that case shares the error
        // below with a non-literal second argument.
        FormulaNode formulaNode = (FormulaNode) CollectionUtils.getOrNull(1, arrayList);
        Long l = null;
        if (formulaNode instanceof NumberLiteral) {
            numberLiteral = (NumberLiteral) formulaNode;
        } else {
            numberLiteral = null;
        }
        if (arrayList.size() != 2 || numberLiteral == null) {
            throw new FormulaPositionException(i, function.name() + " takes a value and " + str + ", e.g. " + function.getExample());
        }
        Long value = numberLiteral.value;
        if (value != null) {
            // A literal cannot be negative here, because a minus sign would have made it a
            // NegateNode, so only the upper bound is checked.
            if (value.longValue() <= FixedPoint.maxAbs) {
                l = value;
            }
            if (l != null) {
                return l;
            }
        }
        throw new FormulaPositionException(i, numberLiteral.text + " is too large");
    }
}
