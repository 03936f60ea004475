/*
 * Invokes a reflective Method with a bound receiver placed in front of the caller's arguments.
 * call packs the receiver and the arguments into one array and passes it to f, with null as its
 * first argument.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ReflectiveMethodCaller2 extends qs0 implements th0 {
   public final boolean flag;
   public final Object receiver;

   public ReflectiveMethodCaller2(Method method, boolean flag, Object receiver) {
      super(method, false, getParameterTypes(method));
      this.flag = flag;
      this.receiver = receiver;
   }

   // the first parameter is supplied by the bound receiver, so it is left out
   private static Type[] getParameterTypes(Method method) {
      Type[] genericParameterTypes = method.getGenericParameterTypes();
      // A method with zero or one parameter yields an empty list, while one with parameters (A, B)
      // keeps only B.
      return (Type[])(genericParameterTypes.length <= 1 ? new Type[0] : nu.C0(genericParameterTypes, 1, genericParameterTypes.length));
   }

   @Override
   public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
      // c is given the count of the caller's arguments only, which excludes the prepended
      // receiver.
      this.c(args.length);
      tca spread = new tca(2);
      spread.i(this.receiver);
      spread.j(args);
      ArrayList items = spread.b;
      return this.f(null, items.toArray(new Object[items.size()]));
   }
}
