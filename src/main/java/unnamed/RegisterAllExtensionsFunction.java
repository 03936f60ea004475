/*
 * Singleton function object that wraps JvmProtoBuf.registerAllExtensions as a one-argument lambda,
 * recorded as a reference with arity 1 and its JVM signature.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RegisterAllExtensionsFunction extends FunctionReferenceImpl implements SingleArgLambda {
    public static final RegisterAllExtensionsFunction INSTANCE = new RegisterAllExtensionsFunction(1, JvmProtoBuf.class, "registerAllExtensions", "registerAllExtensions(Lorg/jetbrains/kotlin/protobuf/ExtensionRegistryLite;)V", 0);

    @Override
    public final Object invoke(Object it) {
        JvmProtoBuf.registerAllExtensions((ExtensionRegistryLite) it);
        return Unit.INSTANCE;
    }

    public RegisterAllExtensionsFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
