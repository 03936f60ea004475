/*
 * Reflective property reference to the outerClassId getter of ClassOwner, exposed as
 * OUTER_CLASS_ID with its JVM signature.
 */
package unnamed;

public final class OuterClassIdProperty extends PropertyReference1Impl {

   public static final OuterClassIdProperty OUTER_CLASS_ID = new OuterClassIdProperty(ClassOwner.class, "outerClassId",
         "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;", 0);


   public OuterClassIdProperty(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }

   @Override
   public final Object get(Object receiver) {
      // Any receiver that is not a ClassOwner throws ClassCastException.
      return (((ClassOwner)receiver).getOuterClassId());
   }
}
