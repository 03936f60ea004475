// A measured item's size rule: the measure function MaxAggregate.computeMax applies to the cross size; called by MaxAggregate.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SizeRule {
    public final Function1 measure;

    public SizeRule(Function1 measure) {
        this.measure = measure;
    }
}
