/*
 * Serializable wrapper around a compiled java.util.regex.Pattern that offers finding, anchored
 * matching, full matching, replace-all and function-based replacement. Match results come from
 * MeasurementFactory, and replaceWithFunction steps through successive matches with
 * MatchResult.next.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.RegexOption;
import kotlin.text.MatchResult;

public final class Regex implements Serializable {
    public final Pattern pattern;

    public Regex(String pattern) {
        Pattern compile = Pattern.compile(pattern);
        compile.getClass();
        this.pattern = compile;
    }

    public Regex(String pattern, RegexOption option) {
        Pattern compile;
        option.getClass();
        int value = option.getValue();
        // Bit 2 is Pattern.CASE_INSENSITIVE and 64 is Pattern.UNICODE_CASE, which is added so case
        // folding also covers non-ASCII letters; for example, value 2 becomes 66.
        if ((value & 2) != 0) {
            value |= 64;
        }
        compile = Pattern.compile(pattern, value);
        compile.getClass();
        this.pattern = compile;
    }

    public static XmpStream findAll(Regex regex, CharSequence input) {
        regex.getClass();
        if (0 < 0 || 0 > input.length()) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + input.length());
        }
        return new XmpStream(new ActionRunner2(regex, input, (byte) 17), NextMatchFunction.INSTANCE);
    }

    public final MatchResult matchAt(CharSequence input, int index) {
        input.getClass();
        Matcher matcher = this.pattern.matcher(input);
        matcher.getClass();
        return MeasurementFactory.findMatch(matcher, index, input);
    }

    public final MatchResult matchAtRegion(int index, String input) {
        // Transparent bounds let lookarounds see text before index. With anchoring bounds off, ^
        // matches at index only at a real input or line start. lookingAt requires the match to
        // begin exactly at index, and a miss returns null.
        Matcher matcher = this.pattern.matcher(input).useAnchoringBounds(false).useTransparentBounds(true).region(index, input.length());
        if (!matcher.lookingAt()) {
            return null;
        }
        return new MatchResult(matcher, input);
    }

    public final MatchResult find(CharSequence input) {
        input.getClass();
        Matcher matcher = this.pattern.matcher(input);
        matcher.getClass();
        return MeasurementFactory.matchWhole(matcher, input);
    }

    public final boolean matches2(CharSequence input) {
        input.getClass();
        return this.pattern.matcher(input).matches();
    }

    public final String replaceAllWith(CharSequence input, String replacement) {
        input.getClass();
        String replaceAll = this.pattern.matcher(input).replaceAll(replacement);
        replaceAll.getClass();
        return replaceAll;
    }

    public final String replaceWithFunction(String input, SingleArgLambda transform) {
        input.getClass();
        MatchResult match = matchAt(input, 0);
        if (match == null) {
            return input.toString();
        }
        int length = input.length();
        StringBuilder sb = new StringBuilder(length);
        int i = 0;
        while (true) {
            // Appends the gap before the match and then the transformed text, and moves i one past
            // the match. Example: "a1b" with a match at 1..1 appends "a" and the replacement, then
            // sets i to 2.
            sb.append(input, i, match.getRange().first);
            sb.append((CharSequence) transform.invoke(match));
            i = match.getRange().last + 1;
            match = match.next();
            // Loops while input remains and another match exists; if input remains but no match is
            // left, the tail from i is appended.
            if (i < length) {
                if (match != null) {
                    continue;
                }
                sb.append(input, i, length);
            }
            break;
        }
        return sb.toString();
    }

    @Override
    public final String toString() {
        String pattern = this.pattern.toString();
        pattern.getClass();
        return pattern;
    }
}
