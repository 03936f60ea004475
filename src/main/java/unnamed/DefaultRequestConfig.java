/*
 * Holds a provider function. Its static initializer builds a ProfileInstallerSupport hook of kind
 * 4 and a plugin key named DefaultRequest, typed with this class.
 */
package unnamed;

import io.ktor.util.reflect.TypeInfo;
import kotlin.jvm.functions.Function1;

public final class DefaultRequestConfig {
    public static final PluginKey defaultRequestPlugin;
    public static final ProfileInstallerSupport defaultPluginHook;
    public final Function1 provider;

    static {
        ProfileInstallerSupport profileInstallerSupport = new ProfileInstallerSupport((byte) 4);
        defaultPluginHook = profileInstallerSupport;
        ClassRef classRef = ua9.a.b(DefaultRequestConfig.class);
        TypeRef typeRef = null;
        // If the type reference cannot be resolved, TypeInfo receives null for it and class
        // initialization does not fail.
        try {
            typeRef = ua9.c(DefaultRequestConfig.class);
        } catch (Throwable th) {
            // the type stays unset when it cannot be resolved
        }
        defaultRequestPlugin = new PluginKey("DefaultRequest", new TypeInfo(classRef, false, typeRef));
    }

    public DefaultRequestConfig(Function1 singleArgLambda) {
        this.provider = singleArgLambda;
    }
}
