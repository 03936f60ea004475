/*
 * A FieldSetter over a reflected Field that adds a further argument check when built with kind 1.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ReflectiveFieldHandler extends FieldSetter {
    public final byte kind2;

    public ReflectiveFieldHandler(Field field, boolean flag) {
        super(field, flag, true);
        this.kind2 = (byte) 0;
    }

    public ReflectiveFieldHandler(Field field, boolean flag, boolean secondFlag, byte kind) {
        super(field, flag, secondFlag);
        this.kind2 = kind;
    }

    @Override // unnamed.FieldSetter
    public final void validateArgs(Object[] args) {
        switch (kind2) {
            case 1:
                // getClass() throws NullPointerException on a null array before the base checks
                // run; the arguments are then turned into a list and passed to nonNull.
                args.getClass();
                super.validateArgs(args);
                nonNull(ArrayFunctions.toArgList(args));
                return;
            default:
                super.validateArgs(args);
                return;
        }
    }
}
