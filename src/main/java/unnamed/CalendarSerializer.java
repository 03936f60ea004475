/*
 * Writes a Calendar to JSON through DateSerializerBase. serialize either emits the
 * epoch-millisecond number or passes the Calendar's Date to the base class's string output,
 * depending on what useTimestamp reports for the given provider.
 */
package unnamed;

import java.text.DateFormat;
import java.util.Calendar;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;

public final class CalendarSerializer extends DateSerializerBase {
    /**
     * Shared instance built with no timestamp flag and no DateFormat.
     */
    public static final CalendarSerializer INSTANCE = new CalendarSerializer(null, null);

    public CalendarSerializer(Boolean bool, DateFormat dateFormat) {
        super(Calendar.class, bool, dateFormat);
    }

    @Override
    public final void serialize(Object value, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) {
        Calendar calendar = (Calendar) value;
        // In timestamp mode a null calendar is written as the number 0.
        if (useTimestamp(serializerProvider)) {
            jsonGenerator.writeNumber(calendar == null ? 0L : calendar.getTimeInMillis());
        } else {
            serializeAsString(calendar.getTime(), jsonGenerator, serializerProvider);
        }
    }
}
