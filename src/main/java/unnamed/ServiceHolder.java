/*
 * Creates one shared ImageInfo when the class loads, after reading the time zone property's name.
 */
package unnamed;

public abstract class ServiceHolder {
    public static final ImageInfo instance;

    static {
        TimeZoneIdProperty.timeZoneIdProperty.getName();
        instance = new ImageInfo();
    }
}
