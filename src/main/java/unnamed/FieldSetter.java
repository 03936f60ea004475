/*
 * Adapts a reflected field into a callable setter whose signature returns void. Each call first
 * checks the argument count and, when non-null is required, the value. It then writes the last
 * argument into the field and returns Unit.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import kotlin.Unit;

public abstract class FieldSetter extends MemberSignature {
    public final boolean isInstance;
    public final boolean nonNull;

    public FieldSetter(Field field, boolean nonNull, boolean isInstance) {
        // Instance fields take the receiver as an extra first argument.
        super(field, void.class, isInstance ? new Type[]{field.getDeclaringClass(), field.getGenericType()} : new Type[]{field.getGenericType()});
        this.nonNull = nonNull;
        this.isInstance = isInstance;
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException {
        validateArgs(args);
        ((Field) this.member).set(this.isInstance ? ArrayFunctions.first(args) : null, ArrayFunctions.last(args));
        return Unit.INSTANCE;
    }

    @Override
    public void validateArgs(Object[] args) {
        validateArity(args.length);
        if (this.nonNull && ArrayFunctions.last(args) == null) {
            ThrowHelper.throwIllegalArgumentWithMessage("null is not allowed as a value for this property.");
        }
    }
}
