/*
 * Wraps a reflective Constructor as a ReflectMember; getMember and getConstructor both return it.
 * getTypeParameters maps each of the constructor's TypeVariables, in declaration order, to a
 * TypeParameterWrapper in a new list.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;

public final class ConstructorMember extends ReflectMember implements ConstructorDescriptor {
    public final Constructor constructor;

    public ConstructorMember(Constructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public final Member getMember() {
        return this.constructor;
    }

    public final Constructor getConstructor() {
        return this.constructor;
    }

    @Override
    public final ArrayList getTypeParameters() {
        TypeVariable[] typeParameters = this.constructor.getTypeParameters();
        // getClass works as a null check, throwing NullPointerException before the list is sized.
        typeParameters.getClass();
        // The list is sized to the exact count, so a constructor with no type parameters yields an
        // empty list.
        ArrayList arrayList = new ArrayList(typeParameters.length);
        for (TypeVariable variable : typeParameters) {
            arrayList.add(new TypeParameterWrapper(variable));
        }
        return arrayList;
    }
}
