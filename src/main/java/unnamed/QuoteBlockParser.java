/*
 * Block parser that yields a ClosingMarkerBlock only when the input depth equals the value
 * CommonUtils4.minLength computes from the opening line and start index, the closing line differs
 * from the opening one, and the character nu.Z0 returns for the closing text is '>'. In every
 * other case it returns xg3.a. accepts always answers false.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class QuoteBlockParser implements ItemSelector {

    @Override
    public final List collect(ParserState input, NodeBuilder sink, LineWindow context) {
        context.getClass();
        TextLine openingDelimiter = context.opening;
        TextLine closingDelimiter = context.closing;
        boolean isClosedBlock = input.depth == CommonUtils4.minLength(openingDelimiter, input.startIndex) && !Intrinsics.areEqual(closingDelimiter, openingDelimiter);
        if (!isClosedBlock) {
            return xg3.a;
        } else {
            Character lastChar = nu.Z0(closingDelimiter.text);
            if (lastChar != null && lastChar.charValue() == '>') {
                return CollectionsKt.listOf(new ClosingMarkerBlock(closingDelimiter, new RangeHolder(sink), (byte) 0));
            }
            return xg3.a;
        }
    }

    @Override
    public final boolean accepts(TextLine source, ParserState state) {
        return false;
    }
}
