/*
 * Maps TicketSort constants to fixed case numbers 1–4 for switch statements, indexed by ordinal. A
 * constant missing at run time is skipped through the caught NoSuchFieldError, and any other
 * constant keeps the value 0.
 */
package unnamed;

import com.sydelio.core.model.TicketSort;

public abstract class TicketSortSwitchMap {
    public static final int[] $SwitchMap$com$sydelio$core$model$TicketSort;

    static {
        int[] iArr = new int[TicketSort.values().length];
        try {
            iArr[TicketSort.DATE_NEWEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TicketSort.DATE_OLDEST.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[TicketSort.TOTAL_HIGHEST.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[TicketSort.TOTAL_LOWEST.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        $SwitchMap$com$sydelio$core$model$TicketSort = iArr;
    }
}
