package unnamed;

import java.util.List;

public interface ListProvider extends MeasureScope {
    /**
     * Implementations are MeasureScopes too, so layout direction is available while measuring.
     */
    List measureChildren(Object obj, SuspendFunction2 suspendFunction2);
}
