package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Lays out a printed document: its block adds the elements to a PrintBuilder.
 */
public final class PrintDocuments {
    private PrintDocuments() {
    }

    /**
     * Runs the block on a new PrintBuilder and gives the elements it added, in order.
     */
    public static List build(Function1 block) {
        PrintBuilder builder = new PrintBuilder();
        block.invoke(builder);
        return builder.elements;
    }
}
