/*
 * Maps the JVM names of the eight primitive array classes to handler objects, filled once at class
 * initialization. registerArrayClass builds an ArrayTypeEntry for a class when
 * TypeRegistry.parameters is not ready or TypeRegistry.find has no entry for it.
 */
package unnamed;

import java.util.HashMap;

public abstract class PrimitiveArrayRegistry {
   public static final HashMap handlersByName = new HashMap<>();

   static {
      Class arrayClass = boolean[].class;
      // Keys come from Class.getName, so they are JVM array names such as "[Z" for boolean[] and
      // "[I" for int[].
      handlersByName.put(arrayClass.getName(), new BooleanArrayHandler(arrayClass));
      handlersByName.put(byte[].class.getName(), new KindSerializer((byte)2));
      handlersByName.put(char[].class.getName(), new KindSerializer((byte)6));
      arrayClass = short[].class;
      handlersByName.put(arrayClass.getName(), new ShortArrayHandler(arrayClass));
      arrayClass = int[].class;
      handlersByName.put(arrayClass.getName(), new IntArrayHandler(arrayClass));
      arrayClass = long[].class;
      handlersByName.put(arrayClass.getName(), new LongArrayHandler(arrayClass));
      handlersByName.put(float[].class.getName(), new FloatArrayHandler());
      handlersByName.put(double[].class.getName(), new DoubleArrayHandler());
   }

   public static void registerArrayClass(Class arrayClass) {
      // Throws NullPointerException when TypeRegistry.instance is null.
      TypeRegistry.instance.getClass();
      TypeParameterList parameters = TypeRegistry.parameters;
      if (!parameters.isReady() || TypeRegistry.find(arrayClass) == null) {
         new ArrayTypeEntry(arrayClass, parameters, null, null);
      }

   }
}
