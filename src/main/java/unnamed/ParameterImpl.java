/*
 * Immutable parameter description that stores its owning callable, name, type, position, kind and
 * optional flag as given and returns them unchanged from the getters. isVararg and isHidden return
 * false for every instance.
 */
package unnamed;

import kotlin.reflect.KParameter;

/**
 * Parameter with a fixed owner, name, type, index, kind and optional flag; never vararg.
 */
public final class ParameterImpl extends ParameterBase {

    public final Callable2 callable;

    public final String paramName;

    public final TypeRef type;

    public final int index;

    public final KParameter.Kind kind;

    public final boolean optional;

    public ParameterImpl(
            Callable2 callable,
            String paramName,
            TypeRef type,
            int index,
            KParameter.Kind kind,
            boolean optional) {
        super();
        // callable, type and kind must be non-null, or getClass throws NullPointerException.
        // paramName is not checked, so getName can return null.
        callable.getClass();
        type.getClass();
        kind.getClass();
        this.callable = callable;
        this.paramName = paramName;
        this.type = type;
        this.index = index;
        this.kind = kind;
        this.optional = optional;
    }

    @Override
    public boolean isVararg() {
        return false;
    }

    @Override
    public boolean isOptional() {
        return optional;
    }

    @Override
    public CallableBase getCallable() {
        return callable;
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public String getName() {
        return paramName;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public KParameter.Kind getKind() {
        return kind;
    }

    @Override
    public TypeRef getType() {
        return type;
    }
}
