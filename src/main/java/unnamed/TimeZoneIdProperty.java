/*
 * Exposes a property reference named timeZoneId on ImageInfo, with a getter signature returning
 * String. Its get and set read and write the object's title field.
 */
package unnamed;

public final class TimeZoneIdProperty extends PropertyReferenceImpl {
    public static final TimeZoneIdProperty timeZoneIdProperty = new TimeZoneIdProperty(ImageInfo.class, "timeZoneId", "getTimeZoneId()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        return ((ImageInfo) obj).title;
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((ImageInfo) obj).title = (String) obj2;
    }

    public TimeZoneIdProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
