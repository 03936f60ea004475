/*
 * Maps each CommercialReportStyle ordinal to a switch label: ByCommodity to 1 and ByTicket to 2.
 * Other slots stay 0, and a constant that is missing at run time leaves its slot at 0.
 */
package unnamed;

import com.sydelio.hardware.print.CommercialReportStyle;

public abstract class ReportStyleMapping {
    public static final int[] $SwitchMap$com$sydelio$hardware$print$CommercialReportStyle;

    static {
        int[] mapping = new int[CommercialReportStyle.values().length];
        try {
            mapping[CommercialReportStyle.ByCommodity.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CommercialReportStyle.ByTicket.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sydelio$hardware$print$CommercialReportStyle = mapping;
    }
}
