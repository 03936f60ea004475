/*
 * Turns formula text into a BoundFormula and computes values from its tree. parse rejects blank
 * input and text over 256 characters. It splits the rest into NUMBER, NAME and OPERATOR tokens
 * with their start offsets, hands them to FormulaParser and requires every token to be consumed;
 * position errors become a ParseFailure. evaluate walks the tree recursively over fixed-point
 * longs, reading variables from the map BoundFormula prepares and raising FormulaException for
 * overflow or division by zero. Literals, variables and arithmetic and rounding results pass a
 * symmetric range check, while negation and MIN/MAX only reuse values already checked.
 */
package com.sydelio.core.common.formula;

import com.sydelio.core.common.value.FpRounding;
import com.sydelio.core.common.value.PriceVariableValue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

import unnamed.BinaryNode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.MapsKt;
import kotlin.text.Regex;
import unnamed.ParseEmpty;
import unnamed.ParseFailure;
import unnamed.FormulaNode;
import unnamed.FunctionCall;
import unnamed.MultipleNode;
import unnamed.NameHolder;
import unnamed.NegateNode;
import unnamed.NumberLiteral;
import unnamed.ParseResult;
import unnamed.FixedPoint;
import unnamed.RoundNode;
import unnamed.ParsedFormula;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.StringSearch;

public abstract class FormulaEvaluator {

    /**
     * Accepts values from -FixedPoint.maxAbs to FixedPoint.maxAbs inclusive. Anything outside is an
     * OVERFLOW error whose message starts with str.
     */
    public static void checkInRange(long j, String str) throws FormulaException {
        long j2 = FixedPoint.maxAbs;
        if (j > j2 || -j2 > j) {
            throw new FormulaException(FormulaErrorKind.OVERFLOW, str + " is too large");
        }
    }

    /**
     * Used where the value has no name of its own, giving the message "A value is too large".
     */
    public static void checkValueInRange(long j) throws FormulaException {
        checkInRange(j, "A value");
    }

    // Values are fixed-point numbers with 8 decimal places.
    public static long evaluate(FormulaNode formulaNode, LinkedHashMap linkedHashMap) throws FormulaException {
        // A null node, like any node type not handled below, ends in NoWhenBranchMatchedException.
        if (formulaNode != null) {
            if (formulaNode instanceof NumberLiteral) {
                NumberLiteral numberLiteral = (NumberLiteral) formulaNode;
                Number value = numberLiteral.value;
                // A literal without a scaled value is an OVERFLOW error whose message is just the
                // literal's text, not "... is too large".
                if (value == null) {
                    throw new FormulaException(FormulaErrorKind.OVERFLOW, numberLiteral.text);
                }
                long j = value.longValue();
                checkValueInRange(j);
                return j;
            }
            if (formulaNode instanceof NameHolder) {
                String name = ((NameHolder) formulaNode).name;
                // getValue throws when the name is absent. BoundFormula.evaluate reports every
                // missing variable before calling here, so the lookup is expected to succeed. A
                // range failure names the variable, e.g. "PRICE is too large".
                long j = ((PriceVariableValue) MapsKt.getValue(linkedHashMap, name)).getRawValue();
                checkInRange(j, name);
                return j;
            }
            if (formulaNode instanceof NegateNode) {
                // Not range-checked again: the operand already lies within ±maxAbs, and since that
                // range is symmetric its negation does too.
                return -evaluate(((NegateNode) formulaNode).operand, linkedHashMap);
            }
            if (formulaNode instanceof BinaryNode) {
                BinaryNode binaryNode = (BinaryNode) formulaNode;
                // Both operands are evaluated, left first, before the operator is examined, so an
                // error on the left is the one reported.
                long left = evaluate(binaryNode.left, linkedHashMap);
                long right = evaluate(binaryNode.right, linkedHashMap);
                char operator = binaryNode.operator;
                long j;
                switch (operator) {
                    case '*':
                        try {
                            // The product of two eight-decimal values has sixteen decimals, so it
                            // is divided back by 10^8. For 1.5 * 2 that is 150000000 * 200000000 /
                            // 10^8 = 300000000, i.e. 3. An ArithmeticException from mulDiv becomes
                            // an OVERFLOW error.
                            j = FixedPoint.mulDiv(left, right, FixedPoint.POWERS_OF_TEN[8], FpRounding.HALF_EVEN);
                        } catch (ArithmeticException e) {
                            throw new FormulaException(FormulaErrorKind.OVERFLOW, "A value is too large");
                        }
                        break;
                    case '+':
                        // Sums and differences are not checked here; the shared check after the
                        // switch rejects results outside ±maxAbs.
                        j = left + right;
                        break;
                    case '-':
                        j = left - right;
                        break;
                    case '/':
                        // Tested before mulDiv, so a zero divisor gets its own error kind instead
                        // of an arithmetic failure.
                        if (right == 0L) {
                            throw new FormulaException(FormulaErrorKind.DIVISION_BY_ZERO, "Division by zero");
                        }
                        try {
                            // The dividend is scaled up by 10^8 first to keep eight decimals. For
                            // 1 / 3 that is 100000000 * 10^8 / 300000000 = 33333333.33…, rounded
                            // half-even to 33333333, i.e. 0.33333333.
                            j = FixedPoint.mulDiv(left, FixedPoint.POWERS_OF_TEN[8], right, FpRounding.HALF_EVEN);
                        } catch (ArithmeticException e) {
                            throw new FormulaException(FormulaErrorKind.OVERFLOW, "A value is too large");
                        }
                        break;
                    default:
                        // FormulaParser only builds binary nodes for +, -, * and /, so this fires
                        // only for trees built elsewhere.
                        throw new IllegalStateException("unknown operator " + operator);
                }
                checkValueInRange(j);
                return j;
            }
            if (formulaNode instanceof RoundNode) {
                RoundNode roundNode = (RoundNode) formulaNode;
                long j = evaluate(roundNode.operand, linkedHashMap);
                // The parser limits decimals to 0 through 4, so the divisor runs from 10^4 to 10^8
                // and the low 8 − decimals digits are cut. Java division truncates toward zero, so
                // the remainder carries the value's sign.
                long divisor = FixedPoint.POWERS_OF_TEN[8 - roundNode.decimals];
                long quotient = j / divisor;
                long remainder = j % divisor;
                long sign = j >= 0L ? 1L : -1L;
                switch (roundNode.function) {
                    // Rounds half away from zero. For ROUND(2.345, 2) the divisor is 10^6, the
                    // quotient 234 and the remainder 500000. Twice the remainder reaches the
                    // divisor, so the quotient becomes 235, i.e. 2.35; -2.345 becomes -2.35 the
                    // same way.
                    case ROUND:
                        if (Math.abs(remainder) << 1 >= divisor) {
                            quotient += sign;
                        }
                        break;
                    // Any non-zero remainder moves away from zero, e.g. ROUNDUP(2.341, 2) is 2.35
                    // and ROUNDUP(-2.341, 2) is -2.35.
                    case ROUNDUP:
                        if (remainder != 0L) {
                            quotient += sign;
                        }
                        break;
                    // Any other function keeps the truncated quotient, rounding toward zero.
                    default:
                        break;
                }
                long result = quotient * divisor;
                checkValueInRange(result);
                return result;
            }
            if (formulaNode instanceof MultipleNode) {
                MultipleNode multipleNode = (MultipleNode) formulaNode;
                long j = evaluate(multipleNode.operand, linkedHashMap);
                long multiple = multipleNode.multiple;
                long count;
                // Dispatches on the raw enum ordinal, not on the SwitchMaps table: ordinal 3 takes
                // the floor branch and every other ordinal the ceiling branch.
                switch (multipleNode.function.ordinal()) {
                    case 3:
                        // rounds down to the multiple
                        count = j / multiple;
                        // If the signs differ and the division is inexact, truncation went up, so
                        // one is subtracted to reach the floor: -2.5 with multiple 1 gives -2,
                        // then -3. The parser allows only positive multiples, so this means a
                        // negative, inexact value.
                        if ((j ^ multiple) < 0L && count * multiple != j) {
                            count += -1L;
                        }
                        break;
                    default:
                        {
                            // rounds up to the multiple
                            long negated = -j;
                            long negatedCount = negated / multiple;
                            count = -((negated ^ multiple) < 0L && negatedCount * multiple != negated ? negatedCount + -1L : negatedCount);
                            break;
                        }
                }
                // Rounding up next to maxAbs can step past it, so the multiple is range-checked
                // again.
                long result = count * multiple;
                checkValueInRange(result);
                return result;
            }
            if (formulaNode instanceof FunctionCall) {
                FunctionCall functionCall = (FunctionCall) formulaNode;
                ArrayList arguments = functionCall.arguments;
                ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(arguments, 10));
                // Every argument is evaluated in order, and each result was already range-checked,
                // so the chosen one needs no further check.
                for (FormulaNode argument : (ArrayList<FormulaNode>) arguments) {
                    Regex pattern = BoundFormula.VARIABLE_NAME_PATTERN;
                    arrayList.add(Long.valueOf(evaluate(argument, linkedHashMap)));
                }
                // Only MIN picks the smallest, and any other function in a call node takes the
                // largest. The parser creates these nodes only for MIN and MAX, always with at
                // least one argument.
                if (functionCall.function == FormulaFunction.MIN) {
                    return ((Number) CollectionUtils.min(arrayList)).longValue();
                }
                return ((Number) CollectionUtils.max(arrayList)).longValue();
            }
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * ':' follows '9', so this accepts exactly '0' through '9'.
     */
    public static boolean isDigit(char c) {
        return '0' <= c && c < ':';
    }

    public static ParseResult parse(String str) {
        Integer num;
        str.getClass();
        int i = 0;
        while (true) {
            // Looks for the first character other than space, tab, newline or carriage return.
            // Text made only of these, or empty, is ParseEmpty even if longer than 256 characters.
            if (i >= str.length()) {
                num = null;
                break;
            }
            char charAt = str.charAt(i);
            if (charAt != ' ' && charAt != '\t' && charAt != '\n' && charAt != '\r') {
                num = Integer.valueOf(i);
                break;
            }
            i++;
        }
        if (num == null) {
            return ParseEmpty.INSTANCE;
        }
        // The error points at offset 256, the first character beyond the limit.
        if (str.length() > 256) {
            return new ParseFailure(256, "Formulas can be at most 256 characters");
        }
        try {
            ArrayList arrayList = tokenize(str);
            int length = str.length();
            // The text length lets the parser report end-of-input errors just past the last
            // character.
            FormulaParser formulaParser = new FormulaParser(length, arrayList);
            FormulaNode parseAdditive = formulaParser.parseAdditive();
            // parseAdditive stops at the first token it cannot use, so leftover tokens such as the
            // ")" in "1)" are rejected here.
            formulaParser.expectEnd();
            return new ParsedFormula(new BoundFormula(parseAdditive, formulaParser.variables));
        } catch (FormulaPositionException e) {
            String message = e.getMessage();
            if (message == null) {
                // A position exception without a message still yields a ParseFailure with a
                // generic text.
                message = "Invalid formula";
            }
            return new ParseFailure(e.position, message);
        }
    }

    /**
     * Builds tokens in one pass, each recording the offset where it starts. Only spaces and tabs
     * are skipped, so a newline or carriage return inside a non-blank formula is reported as an
     * unexpected character.
     */
    public static ArrayList tokenize(String str) throws FormulaPositionException {
        ArrayList arrayList = new ArrayList();
        int i = 0;
        while (i < str.length()) {
            char charAt = str.charAt(i);
            if (charAt != ' ' && charAt != '\t') {
                if (!StringSearch.contains("+-*/(),", charAt)) {
                    int i2 = i;
                    // Numbers are digits, an optional '.', then more digits. "12", "12.5", ".5"
                    // and "5." are accepted, a lone "." is "Expected a number", and "1.2.3" splits
                    // into "1.2" and ".3".
                    if (isDigit(charAt) || charAt == '.') {
                        while (i2 < str.length()) {
                            if (!isDigit(str.charAt(i2))) {
                                break;
                            }
                            i2++;
                        }
                        int i3 = i2 - i;
                        int i4 = 0;
                        if (i2 < str.length() && str.charAt(i2) == '.') {
                            i2++;
                            while (i2 < str.length()) {
                                if (!isDigit(str.charAt(i2))) {
                                    break;
                                }
                                i2++;
                                i4++;
                            }
                        }
                        if (i3 != 0 || i4 != 0) {
                            // Reported at the number's start; "0.123456789", with nine decimals,
                            // is rejected.
                            if (i4 > 8) {
                                throw new FormulaPositionException(i, "Numbers can have at most 8 decimal places");
                            }
                            arrayList.add(new FormulaToken(PriceFormula.TokenType.NUMBER, str.substring(i, i2), i));
                            // i already points past the number, so the loop continues without the
                            // final increment.
                            i = i2;
                            continue;
                        } else {
                            throw new FormulaPositionException(i, "Expected a number");
                        }
                    } else if (('a' <= charAt && charAt < '{') || ('A' <= charAt && charAt < '[')) {
                        while (i2 < str.length()) {
                            char charAt2 = str.charAt(i2);
                            if (!(('a' <= charAt2 && charAt2 < '{') || ('A' <= charAt2 && charAt2 < '['))) {
                                if (!isDigit(str.charAt(i2)) && str.charAt(i2) != '_') {
                                    break;
                                }
                            }
                            i2++;
                        }
                        String substring = str.substring(i, i2);
                        arrayList.add(new FormulaToken(PriceFormula.TokenType.NAME, substring.toUpperCase(Locale.ROOT), i));
                        i = i2;
                        continue;
                    } else {
                        throw new FormulaPositionException(i, "Unexpected '" + charAt + "'");
                    }
                } else {
                    // Each of + - * / ( ) , is its own one-character token; there are no
                    // multi-character operators.
                    arrayList.add(new FormulaToken(PriceFormula.TokenType.OPERATOR, String.valueOf(charAt), i));
                }
            }
            i++;
        }
        return arrayList;
    }
}
