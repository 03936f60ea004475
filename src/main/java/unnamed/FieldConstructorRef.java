/*
 * Function reference with arity 1 to the FieldMemberWrapper constructor that takes a reflect
 * Field, shared through the CONSTRUCTOR singleton.
 */
package unnamed;

import java.lang.reflect.Field;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FieldConstructorRef
extends FunctionReferenceImpl
implements SingleArgLambda {

    public static final FieldConstructorRef CONSTRUCTOR =
            new FieldConstructorRef(1, FieldMemberWrapper.class, "<init>", "<init>(Ljava/lang/reflect/Field;)V", 0);

    public FieldConstructorRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object field) {
        // A non-Field argument fails this cast with ClassCastException, and a null argument fails
        // at getClass with NullPointerException.
        final Field reflectField = (Field) field;
        reflectField.getClass();
        return new FieldMemberWrapper(reflectField);
    }
}
