/*
 * Maps each CommercialReportStyle ordinal to a switch case number, ByCommodity 1 and ByTicket 2; a
 * constant missing at run time raises NoSuchFieldError, which is caught so its slot stays 0.
 */
package unnamed;

import com.sydelio.hardware.print.CommercialReportStyle;

public abstract class CommercialReportStyleSwitchMap {
    public static final int[] $SwitchMap$com$sydelio$hardware$print$CommercialReportStyle;

    static {
        int[] is = new int[CommercialReportStyle.values().length];
        try {
            is[CommercialReportStyle.ByCommodity.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CommercialReportStyle.ByTicket.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sydelio$hardware$print$CommercialReportStyle = is;
    }
}
