/*
 * call prepends the stored receiver to the caller's arguments and passes the combined array to
 * Constructor.newInstance, whose reflective exceptions propagate unchanged.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

/**
 * Вызов конструктора через reflection, где связанный receiver передаётся первым аргументом.
 */
public final class ReflectiveConstructor extends MemberSignature implements Caller {
    public final Object receiver;

    public ReflectiveConstructor(Constructor constructor, Object receiver) {
        super(constructor, constructor.getDeclaringClass(), Debouncer.parametersOf(constructor));
        this.receiver = receiver;
    }

    @Override
    public final Object call(Object[] objectArray) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        // Dereferences the array, so a null argument array fails here with NullPointerException.
        objectArray.getClass();
        // The count includes the receiver: a three-parameter constructor takes two caller
        // arguments.
        validateArity(objectArray.length + 1);
        Constructor javaApi = (Constructor) this.member;
        PrintBlock printBlock = new PrintBlock(2);
        printBlock.add(this.receiver);
        printBlock.addAll(objectArray);
        ArrayList arrayList = printBlock.values;
        Object raw = javaApi.newInstance(arrayList.toArray(new Object[arrayList.size()]));
        return raw;
    }
}
