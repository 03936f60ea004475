/*
 * Date adapter for java.util.Date built on BaseDateAdapter, with one shared DATE instance.
 */
package unnamed;

import java.text.DateFormat;
import java.util.Date;
import com.fasterxml.jackson.databind.DeserializationContext;

public final class DateAdapter extends BaseDateAdapter {
    public static final DateAdapter DATE;

    static {
        Class cls = Date.class;
        DATE = new DateAdapter(cls);
    }

    public DateAdapter(Class cls) {
        super(cls);
    }

    /**
     * Builds from an existing adapter plus a DateFormat and string, all passed to the parent.
     */
    public DateAdapter(BaseDateAdapter baseDateAdapter, DateFormat dateFormat, String str) {
        super(baseDateAdapter, dateFormat, str);
    }

    @Override
    public final Object createInstance(DeserializationContext context) {
        // The placeholder instance is the epoch, time value 0 milliseconds.
        return new Date(0L);
    }
}
