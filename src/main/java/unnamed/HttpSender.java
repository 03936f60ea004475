/*
 * Keeps a list of pending entries and declares, once per class load, an attribute key named
 * HttpSend typed by this class.
 */
package unnamed;

import io.ktor.util.reflect.TypeInfo;
import java.util.ArrayList;

public final class HttpSender {
    public static final ProfileInstallerSupport defaultPriority = new ProfileInstallerSupport((byte) 13);
    public static final AttributeName httpSend;
    public final ArrayList pending = new ArrayList();

    static {
        EffectScope scope = TypeReflection.factory.classOf(HttpSender.class);
        yn5 type = null;
        // If reflecting the full type throws, the TypeInfo is built from the class alone with a
        // null type.
        try {
            type = TypeReflection.typeOf(HttpSender.class);
        } catch (Throwable e) {/*ignore*/}
        TypeInfo descriptor = new TypeInfo(scope, false, type);
        httpSend = new AttributeName("HttpSend", descriptor);
    }
}
