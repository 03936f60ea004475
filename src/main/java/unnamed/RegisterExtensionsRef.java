/*
 * Singleton function reference to BuiltInsProtoBuf.registerAllExtensions. invoke casts its
 * argument to ExtensionRegistryLite, registers the extensions into it and returns Unit. The
 * constructor hands arity 1, the owner class, name and JVM signature to the FunctionReferenceImpl
 * base.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RegisterExtensionsRef extends FunctionReferenceImpl implements SingleArgLambda {
    public static final RegisterExtensionsRef INSTANCE = new RegisterExtensionsRef(1, BuiltInsProtoBuf.class, "registerAllExtensions",
            "registerAllExtensions(Lorg/jetbrains/kotlin/protobuf/ExtensionRegistryLite;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        BuiltInsProtoBuf.registerAllExtensions((ExtensionRegistryLite) obj);
        return Unit.INSTANCE;
    }

    public RegisterExtensionsRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
