/*
 * Turns decimal text, either the first end characters of a String or a char-array slice, into a
 * BigDecimal. parseString and parseChars scan the same grammar: an optional sign, integer digits,
 * an optional point with fraction digits, and an optional e or E exponent. While scanning they
 * record only index boundaries and skip leading zeros. They pass a syntax flag, the stop position,
 * the significant digit count and the exponent to checkParsedBounds, then hand the boundaries to
 * buildFromString or buildFromChars. Those build methods turn the digit runs into BigIntegers,
 * combine them as integer times ten to the fraction length plus fraction, apply the sign and set
 * the scale to minus the exponent.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.TreeMap;

public final class DecimalParser extends NumberParseSupport
{
    /**
     * Reads s from index 0 up to end. Example "12.345": the point is at 2 and the fraction ends at
     * 6, so exponent is 2 - 6 + 1 = -3 and the result is 12345 with scale 3.
     */
    public static BigDecimal parseString(final int end, final String s) {
        char ch = charAtOrZero(0, end, s);
        final boolean negative = ch == '-';
        int integerStart;
        if (!negative && ch != '+') {
            integerStart = 0;
        }
        else {
            ch = charAtOrZero(1, end, s);
            // A sign must be followed by something; a '\0' read at index 1 throws at once, before
            // any scanning.
            if (ch == '\0') {
                throw new NumberFormatException("illegal syntax");
            }
            integerStart = 1;
        }
        // Each block loop reads eight chars from i only while i < end - 8, so every block read
        // stays inside [0, end); the 2^30 cap bounds that limit.
        final int limit = Math.min(end - 8, 1073741824);
        // skip leading zeros, eight characters at a time
        int nonZeroStart;
        for (nonZeroStart = integerStart; nonZeroStart < limit; nonZeroStart += 8) {
            int allZeros = 1;
            for (int i = 0; i < 8; ++i) {
                allZeros &= ('0' == s.charAt(i + nonZeroStart)) ? 1 : 0;
            }
            if (allZeros == 0) {
                break;
            }
        }
        // Finishes zero skipping one char at a time, covering a tail shorter than eight and any
        // block that held a non-zero, so nonZeroStart stops on the first significant digit or the
        // first non-digit.
        while (nonZeroStart < end && s.charAt(nonZeroStart) == '0') {
            ++nonZeroStart;
        }
        // scan integer digits, eight characters at a time
        int index;
        for (index = nonZeroStart; index < limit; index += 8) {
            boolean allDigits = true;
            for (int i = 0; i < 8; ++i) {
                allDigits &= AbstractDecoder.isDigitChar(s.charAt(i + index));
            }
            if (!allDigits) {
                break;
            }
        }
        // Leaves ch holding the first non-digit, or the last digit when the input runs out; the
        // point and exponent branches below test that value.
        while (index < end) {
            ch = s.charAt(index);
            if (!AbstractDecoder.isDigitChar(ch)) {
                break;
            }
            ++index;
        }
        int fractionStart;
        int pointIndex;
        // Leading fraction zeros are skipped the same way. They still count toward the scale
        // through pointIndex, but they are not parsed as digits.
        if (ch == '.') {
            for (fractionStart = index + 1; fractionStart < limit; fractionStart += 8) {
                int allZeros = 1;
                for (int i = 0; i < 8; ++i) {
                    allZeros &= ('0' == s.charAt(i + fractionStart)) ? 1 : 0;
                }
                if (allZeros == 0) {
                    break;
                }
            }
            while (fractionStart < end && s.charAt(fractionStart) == '0') {
                ++fractionStart;
            }
            int fractionEnd;
            for (fractionEnd = fractionStart; fractionEnd < limit; fractionEnd += 8) {
                boolean allDigits = true;
                for (int i = 0; i < 8; ++i) {
                    allDigits &= AbstractDecoder.isDigitChar(s.charAt(i + fractionEnd));
                }
                if (!allDigits) {
                    break;
                }
            }
            while (fractionEnd < end) {
                ch = s.charAt(fractionEnd);
                if (!AbstractDecoder.isDigitChar(ch)) {
                    break;
                }
                ++fractionEnd;
            }
            pointIndex = index;
            index = fractionEnd;
        }
        else {
            fractionStart = -1;
            pointIndex = -1;
        }
        long expValue = 0L;
        int digitCount;
        long exponent;
        // Without a point, the point is placed right after the integer digits, so the build step
        // sees an empty fraction and the exponent starts at 0.
        if (pointIndex < 0) {
            digitCount = index - nonZeroStart;
            exponent = 0L;
            fractionStart = index;
            pointIndex = fractionStart;
        }
        else {
            // Each fraction digit lowers the exponent by one, and digitCount leaves out skipped
            // zeros. Example "0.00123": nonZeroStart stops on the point at 1, fractionStart at 4,
            // index at 7, giving digitCount 7 - 4 = 3 and exponent 1 - 7 + 1 = -5.
            exponent = pointIndex - index + 1;
            digitCount = nonZeroStart == pointIndex ? index - fractionStart : index - nonZeroStart - 1;
        }
        boolean badExponent;
        int expIndex;
        // exponent marker 'e' or 'E'
        if ((ch | 0x20) == 101) {
            expIndex = index + 1;
            int expChar = charAtOrZero(expIndex, end, s);
            final boolean expNegative = expChar == 45;
            if (expNegative || expChar == 43) {
                expIndex = index + 2;
                expChar = charAtOrZero(expIndex, end, s);
            }
            // Subtracting '0' in char arithmetic wraps anything below '0' to a large value, so the
            // single test digit >= 10 catches every non-digit, including a missing digit right
            // after e or its sign.
            char digit = (char) (expChar - 48);
            badExponent = digit >= '\n';
            do {
                // Once the value reaches Integer.MAX_VALUE, further digits are consumed but not
                // added, so the long cannot overflow however many exponent digits follow.
                if (expValue < 2147483647L) {
                    expValue = expValue * 10L + digit;
                }
                ++expIndex;
                digit = (char) (charAtOrZero(expIndex, end, s) - 48);
            } while (digit < '\n');
            // Example "1.5e3": the point gives -1, adding 3 yields 2, so the result is 15 with
            // scale -2, that is 1500.
            exponent += expNegative ? -expValue : expValue;
        }
        else {
            // With no exponent, expIndex marks where scanning stopped and index becomes end, which
            // the build step uses as the end of the fraction run.
            expIndex = index;
            badExponent = false;
            index = end;
        }
        // The first flag is true when neither a digit nor a point came before the stop. For "e5",
        // integerStart, pointIndex and index are all 0.
        checkParsedBounds((integerStart == pointIndex && pointIndex == index) | badExponent, expIndex, end, digitCount, exponent);
        // The exponent is narrowed to int only after checkParsedBounds has seen its full long
        // value.
        return buildFromString(s, nonZeroStart, pointIndex, fractionStart, index, negative, (int) exponent);
    }
    
    /**
     * Same grammar and result as parseString, but over array[start, start + length); the
     * eight-char block tests are done by isEightZeroes and isEightDigits.
     */
    public static BigDecimal parseChars(final char[] array, int start, final int length) {
        final int end = start + length;
        char ch = arrayCharAtOrZero(array, start, end);
        final boolean negative = ch == '-';
        if (negative || ch == '+') {
            // start is moved past the sign, so it plays the part of integerStart in the no-digits
            // test passed to checkParsedBounds.
            ++start;
            ch = arrayCharAtOrZero(array, start, end);
            if (ch == '\0') {
                throw new NumberFormatException("illegal syntax");
            }
        }
        final int limit = Math.min(end - 8, 1073741824);
        // skip leading zeros, eight characters at a time
        int nonZeroStart;
        // The loop body is empty: the condition both tests and advances, stopping at the first
        // block that is not all zeros.
        for (nonZeroStart = start; nonZeroStart < limit && AbstractDecoder.isEightZeroes(array, nonZeroStart); nonZeroStart += 8) {}
        while (nonZeroStart < end && array[nonZeroStart] == '0') {
            ++nonZeroStart;
        }
        int index;
        for (index = nonZeroStart; index < limit && AbstractDecoder.isEightDigits(array, index); index += 8) {}
        while (index < end) {
            ch = array[index];
            if (!AbstractDecoder.isDigitChar(ch)) {
                break;
            }
            ++index;
        }
        int pointIndex;
        int fractionStart;
        if (ch == '.') {
            for (fractionStart = index + 1; fractionStart < limit && AbstractDecoder.isEightZeroes(array, fractionStart); fractionStart += 8) {}
            while (fractionStart < end && array[fractionStart] == '0') {
                ++fractionStart;
            }
            int fractionEnd;
            for (fractionEnd = fractionStart; fractionEnd < limit && AbstractDecoder.isEightDigits(array, fractionEnd); fractionEnd += 8) {}
            while (fractionEnd < end) {
                ch = array[fractionEnd];
                if (!AbstractDecoder.isDigitChar(ch)) {
                    break;
                }
                ++fractionEnd;
            }
            pointIndex = index;
            index = fractionEnd;
        }
        else {
            pointIndex = -1;
            fractionStart = -1;
        }
        long expValue = 0L;
        int digitCount;
        long exponent;
        if (pointIndex < 0) {
            digitCount = index - nonZeroStart;
            fractionStart = index;
            pointIndex = fractionStart;
            exponent = 0L;
        }
        else {
            exponent = pointIndex - index + 1;
            digitCount = nonZeroStart == pointIndex ? index - fractionStart : index - nonZeroStart - 1;
        }
        int expIndex;
        boolean badExponent;
        // exponent marker 'e' or 'E'
        if ((ch | 0x20) == 101) {
            expIndex = index + 1;
            int expChar = arrayCharAtOrZero(array, expIndex, end);
            final boolean expNegative = expChar == 45;
            if (expNegative || expChar == 43) {
                expIndex = index + 2;
                expChar = arrayCharAtOrZero(array, expIndex, end);
            }
            char digit = (char) (expChar - 48);
            badExponent = digit >= '\n';
            do {
                if (expValue < 2147483647L) {
                    expValue = expValue * 10L + digit;
                }
                ++expIndex;
                digit = (char) (arrayCharAtOrZero(array, expIndex, end) - 48);
            } while (digit < '\n');
            exponent += expNegative ? -expValue : expValue;
        }
        else {
            expIndex = index;
            badExponent = false;
            index = end;
        }
        checkParsedBounds(badExponent | (start == pointIndex && pointIndex == index), expIndex, end, digitCount, exponent);
        return buildFromChars(array, nonZeroStart, pointIndex, fractionStart, index, negative, (int) exponent);
    }
    
    /**
     * integerStart is the first significant digit, pointIndex is the point or the end of the
     * integer run, and exponentIndex ends the fraction run. fractionDigits counts every fraction
     * digit, skipped zeros included, while fractionLength covers only the parsed ones.
     */
    public static BigDecimal buildFromString(final String s, final int integerStart, final int pointIndex, final int fractionStart, final int exponentIndex, final boolean negative, final int exponent) {
        final int fractionDigits = exponentIndex - pointIndex - 1;
        final int fractionLength = exponentIndex - fractionStart;
        final int integerLength = pointIndex - integerStart;
        TreeMap powers = null;
        BigInteger bigInteger;
        if (integerLength > 0) {
            // Runs of more than 400 digits go to the recursive parser, after a power-of-ten map
            // has been filled for that range; shorter runs use the direct parser.
            if (integerLength > 400) {
                powers = PowerCache.createPowersMap();
                PowerCache.fillPowersOfTen(powers, integerStart, pointIndex);
                bigInteger = CommonUtils3.parseBigIntegerRecursive(s, integerStart, pointIndex, powers);
            }
            else {
                bigInteger = CommonUtils3.parseBigInteger(integerStart, pointIndex, s);
            }
        }
        else {
            bigInteger = BigInteger.ZERO;
        }
        if (fractionDigits > 0) {
            BigInteger bigInteger2;
            if (fractionLength > 400) {
                // The map is created on first need and shared with the integer part, so when both
                // runs are long the fraction's powers are added to the same map.
                if (powers == null) {
                    powers = PowerCache.createPowersMap();
                }
                PowerCache.fillPowersOfTen(powers, fractionStart, exponentIndex);
                bigInteger2 = CommonUtils3.parseBigIntegerRecursive(s, fractionStart, exponentIndex, powers);
            }
            else {
                bigInteger2 = CommonUtils3.parseBigInteger(fractionStart, exponentIndex, s);
            }
            // A zero integer part skips the multiply, since the fraction value is already the
            // unscaled result. Otherwise, for "12.345", 12 times 10^3 plus 345 gives 12345. powers
            // may still be null here when neither run was longer than 400 digits.
            if (bigInteger.signum() != 0) {
                final BigInteger shifted = BigMultiplier.multiply(bigInteger, PowerCache.powerOfTen(powers, fractionDigits));
                final BigInteger sum = shifted.add(bigInteger2);
                bigInteger = sum;
            }
            else {
                bigInteger = bigInteger2;
            }
        }
        BigInteger signed;
        if (negative) {
            signed = bigInteger.negate();
        }
        else {
            signed = bigInteger;
        }
        // Scale is minus the exponent, so a negative exponent gives digits after the point and a
        // positive one gives trailing zeros.
        return new BigDecimal(signed, -exponent);
    }
    
    /**
     * Mirrors buildFromString step for step, with the same index meanings and the same 400-digit
     * split, reading digits from the char array through CharDigitParser.
     */
    public static BigDecimal buildFromChars(final char[] array, final int integerStart, final int pointIndex, final int fractionStart, final int exponentIndex, final boolean negative, final int exponent) {
        final int fractionDigits = exponentIndex - pointIndex - 1;
        final int fractionLength = exponentIndex - fractionStart;
        final int integerLength = pointIndex - integerStart;
        TreeMap powers = null;
        BigInteger bigInteger;
        if (integerLength > 0) {
            if (integerLength > 400) {
                powers = PowerCache.createPowersMap();
                PowerCache.fillPowersOfTen(powers, integerStart, pointIndex);
                bigInteger = CharDigitParser.parseDecimalRecursive(array, integerStart, pointIndex, powers);
            }
            else {
                bigInteger = CharDigitParser.parseDecimalBigInteger(array, integerStart, pointIndex);
            }
        }
        else {
            bigInteger = BigInteger.ZERO;
        }
        if (fractionDigits > 0) {
            BigInteger bigInteger2;
            if (fractionLength > 400) {
                if (powers == null) {
                    powers = PowerCache.createPowersMap();
                }
                PowerCache.fillPowersOfTen(powers, fractionStart, exponentIndex);
                bigInteger2 = CharDigitParser.parseDecimalRecursive(array, fractionStart, exponentIndex, powers);
            }
            else {
                bigInteger2 = CharDigitParser.parseDecimalBigInteger(array, fractionStart, exponentIndex);
            }
            if (bigInteger.signum() != 0) {
                final BigInteger shifted = BigMultiplier.multiply(bigInteger, PowerCache.powerOfTen(powers, fractionDigits));
                final BigInteger sum = shifted.add(bigInteger2);
                bigInteger = sum;
            }
            else {
                bigInteger = bigInteger2;
            }
        }
        BigInteger signed;
        if (negative) {
            signed = bigInteger.negate();
        }
        else {
            signed = bigInteger;
        }
        return new BigDecimal(signed, -exponent);
    }
}
