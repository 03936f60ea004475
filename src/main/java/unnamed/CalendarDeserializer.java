/*
 * Turns JSON into a Calendar. The parent's parseDate first yields a Date, which is then wrapped in
 * one of two ways. With no stored constructor, it uses Calendar.getInstance in
 * BaseConfig.DEFAULT_TIMEZONE. Otherwise it uses a GregorianCalendar built through a constructor
 * found by reflection. withDateFormat copies the constructor into the new instance, so a changed
 * format keeps the same way of creating calendars.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;

public final class CalendarDeserializer extends DateDeserializer {
    /**
     * Null selects the Calendar.getInstance path in deserialize; non-null is used reflectively to
     * create each result.
     */
    public final Constructor constructor;

    public CalendarDeserializer() {
        super(Calendar.class);
        this.constructor = null;
    }

    public CalendarDeserializer(CalendarDeserializer calendarDeserializer, DateFormat dateFormat, String str) {
        super(calendarDeserializer, dateFormat, str);
        this.constructor = calendarDeserializer.constructor;
    }

    /**
     * The int argument is never read; it only picks this overload, which targets GregorianCalendar
     * and looks up its constructor.
     */
    public CalendarDeserializer(int i) {
        super(GregorianCalendar.class);
        this.constructor = ClassUtil.findConstructor(GregorianCalendar.class, false);
    }

    @Override
    public final Object deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) {
        Date parseDate = parseDate(jsonParser, deserializationContext);
        // A null date yields a null result instead of an empty calendar.
        if (parseDate == null) {
            return null;
        }
        Constructor constructor = this.constructor;
        if (constructor == null) {
            // getClass here only forces a NullPointerException when the context has no config.
            deserializationContext.config.getClass();
            Calendar calendar = Calendar.getInstance(BaseConfig.DEFAULT_TIMEZONE);
            calendar.setTime(parseDate);
            return calendar;
        }
        try {
            // Passing null as the varargs array calls the constructor with no arguments.
            Calendar calendar2 = (Calendar) constructor.newInstance(null);
            calendar2.setTimeInMillis(parseDate.getTime());
            deserializationContext.config.getClass();
            TimeZone timeZone = BaseConfig.DEFAULT_TIMEZONE;
            // The zone is set after the millis, so the instant is kept and only the field view
            // changes; with a null zone the calendar keeps the constructor's default.
            if (timeZone != null) {
                calendar2.setTimeZone(timeZone);
            }
            return calendar2;
        } catch (Exception e) {
            // Failures from creation or setup are reported to the context, tagged with valueClass.
            deserializationContext.handleInstantiationProblem(this.valueClass, e);
            throw null;
        }
    }

    @Override
    public final Object getEmptyValue(DeserializationContext deserializationContext) {
        // The empty value is the epoch instant, 0 ms, in a GregorianCalendar using the JVM default
        // zone.
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.setTimeInMillis(0L);
        return gregorianCalendar;
    }

    @Override
    public final DateDeserializer withDateFormat(DateFormat dateFormat, String str) {
        return new CalendarDeserializer(this, dateFormat, str);
    }
}
