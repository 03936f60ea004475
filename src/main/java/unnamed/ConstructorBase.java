/*
 * Describes a callable backed by a reflected member, in two forms set by kind. Kind 0 comes from
 * the first constructor, with an explicit type and parameters from a type array; kind 1 comes from
 * a Method, taking its return type and a given list. Both forms report the stored type and are
 * never variadic, but only kind 0 exposes its member. validateArgs checks the argument count, and
 * checkInstance demands a non-null instance of the member's declaring class.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;

public abstract class ConstructorBase implements CallableDescriptor {
   public final byte kind;
   public final List parameters;
   public final Member member;
   public final Type type;

   public ConstructorBase(Member member, Type type, Type[] typeParameters) {
      this.kind = (byte)0;
      this.member = member;
      this.type = type;
      this.parameters = ArrayHelpers.asList(typeParameters);
   }

   @Override
   public final Type getReturnType() {
      switch(this.kind) {
      case 0:
         return this.type;
      default:
         return this.type;
      }
   }

   @Override
   public final List getParameters() {
      return this.parameters;
   }

   @Override
   public final Member getMember() {
      switch(this.kind) {
      case 0:
         return this.member;
      default:
         return null;
      }
   }

   @Override
   public final boolean isVariadic() {
      return false;
   }

   /**
    * A count that differs is passed to SerializationExceptions.throwSizeMismatch, with the
    * expected size first.
    */
   public final void validateArity(int args) {
      List parameters = this.parameters;
      switch(this.kind) {
      case 0:
         if (parameters.size() != args) {
            SerializationExceptions.throwSizeMismatch(parameters.size(), args);
         }

         return;
      default:
         if (parameters.size() != args) {
            SerializationExceptions.throwSizeMismatch(parameters.size(), args);
         }

      }
   }

   public void validateArgs(Object[] args) {
      this.validateArity(args.length);
   }

   public final void checkInstance(Object obj) {
      if (obj != null && this.member.getDeclaringClass().isInstance(obj)) {
         return;
      }

      ThrowHelpers.throwIllegalArgument("An object member requires the object instance passed as the first argument.");
   }

   public ConstructorBase(Method method, List parameters) {
      this.kind = (byte)1;
      this.member = method;
      this.parameters = parameters;
      Class returnType = method.getReturnType();
      this.type = returnType;
   }
}
