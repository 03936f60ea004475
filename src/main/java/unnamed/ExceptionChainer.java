/*
 * Rethrows a cause as an exception of a caller-chosen class, choosing the constructor by
 * reflection. Public constructors are sorted by constructorOrder. The first whose parameters are
 * all String or Throwable is invoked with the cause's text or the cause itself. If the new
 * exception has no cause yet, the original one is attached before it is thrown.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class ExceptionChainer {
    public static final Pending constructorOrder;

    static {
        fz6 natural = fz6.b;
        Event2 firstKey = new Event2((byte) 22);
        Pending firstOrder = new Pending(firstKey, natural);
        Event2 secondKey = new Event2((byte) 23);
        Pending secondOrder = new Pending(secondKey, natural);
        ChainedComparator chained = new ChainedComparator(firstOrder, secondOrder);
        ReversedComparator reversed = new ReversedComparator(chained);
        Event2 outerKey = new Event2((byte) 24);
        constructorOrder = new Pending(outerKey, reversed);
    }

    // Instantiates the first constructor that only takes String/Throwable arguments and attaches the cause;
    // throws the created exception, or IllegalArgumentException when no constructor fits.
    public static void throwChained(Class exceptionClass, Exception cause) {
        List constructors = Arrays.asList(exceptionClass.getConstructors());
        Pending order = constructorOrder;
        if (constructors == null) {
            Iterator iterator = constructors.iterator();
            ArrayList copy = new ArrayList<>();
            while (iterator.hasNext()) {
                copy.add(iterator.next());
            }
            constructors = copy;
        }
        Object[] sorted = constructors.toArray();
        // The order decides which fitting constructor is tried first. For example, with both
        // (String) and (String, Throwable) present, whichever sorts earlier is used.
        Arrays.sort(sorted, order);
        List sortedList = Arrays.asList(sorted);
        for (Object item : new ArrayList<>(sortedList)) {
            Constructor constructor = (Constructor) item;
            Class[] parameterTypes = constructor.getParameterTypes();
            Object[] arguments = new Object[parameterTypes.length];
            Object instance = null;
            boolean matches = true;
            // Parameters are matched by exact type: String gets cause.toString(), Throwable gets
            // the cause, and anything else, even Exception, rejects the constructor. A no-argument
            // constructor matches with an empty argument array.
            for (int i = 0; i < parameterTypes.length; i++) {
                Class type = parameterTypes[i];
                if (type.equals(String.class)) {
                    arguments[i] = cause.toString();
                } else if (type.equals(Throwable.class)) {
                    arguments[i] = cause;
                } else {
                    matches = false;
                    break;
                }
            }
            if (matches) {
                try {
                    // Construction failures are swallowed, leaving instance null so the loop moves
                    // on to the next constructor.
                    instance = constructor.newInstance(arguments);
                } catch (IllegalArgumentException | InstantiationException | IllegalAccessException
                        | InvocationTargetException ignored) {
                }
            }
            Throwable created = (Exception) instance;
            if (created != null) {
                // initCause is skipped when a cause already exists, e.g. one set by a (String,
                // Throwable) constructor, because initCause throws IllegalStateException in that
                // case.
                if (created.getCause() == null) {
                    created.initCause(cause);
                }
                throw ExceptionChainer.<RuntimeException>sneakyThrow(created);
            }
        }
        // Reached only when no constructor fits or every fitting one failed; the cause stays
        // attached here too.
        throw new IllegalArgumentException("No appropriate constructor for exception of type " + exceptionClass
                + " in response to chained exception", cause);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
