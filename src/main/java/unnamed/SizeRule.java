// A measured item's size rule: the measure function of a given size and the size with none given, which MaxAggregate and MaxIntrinsicPolicy take the largest of; called by MaxAggregate and MaxIntrinsicPolicy.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SizeRule {
    public final Function0 defaultMeasure;
    public final Function1 measure;

    public SizeRule(Function0 defaultMeasure, Function1 measure) {
        this.defaultMeasure = defaultMeasure;
        this.measure = measure;
    }
}
