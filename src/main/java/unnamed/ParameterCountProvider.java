/*
 * Deferred computation that turns a value-parameter position into the absolute parameter index of
 * a function, property or constructor in its metadata, then looks that index up through the
 * context's r method. Context receivers and implicit leading parameters are counted before the
 * given index.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;
import kotlin.jvm.functions.Function0;

public final class ParameterCountProvider implements Function0 {
   public final kotlin.reflect.jvm.internal.impl.load.kotlin.a context;
   public final int index;
   public final AnnotatedCallableKind kind;
   /**
    * Holds the function, property or constructor message being inspected.
    */
   public final ProtoMessage nameResolver;
   public final MemberContainer proto;

   public ParameterCountProvider(
      kotlin.reflect.jvm.internal.impl.load.kotlin.a context, MemberContainer proto, ProtoMessage nameResolver, AnnotatedCallableKind kind, int index
   ) {
      this.context = context;
      this.proto = proto;
      this.nameResolver = nameResolver;
      this.kind = kind;
      this.index = index;
   }

   @Override
   public final Object invoke() {
      ProtoMessage message = this.nameResolver;
      boolean isFunction = message instanceof FunctionProto;
      int shift = 0;
      // Only functions and properties contribute context receivers; constructors contribute 0.
      int contextReceiverCount = isFunction
         ? ((FunctionProto)message).contextReceivers.size()
         : message instanceof PropertyProto ? ((PropertyProto)message).contextReceivers.size() : 0;
      MemberContainer container = this.proto;
      // A receiver adds one leading parameter; enum constructors add two, inner class constructors one.
      if (isFunction) {
         int flags = ((FunctionProto)message).flags;
         // Either bit 0x20 or 0x40 adds one leading parameter; both set still adds only one.
         if ((flags & 0x20) == 32 || (flags & 0x40) == 64) {
            shift = 1;
         }
      } else if (message instanceof PropertyProto) {
         int flags = ((PropertyProto)message).flags;
         if ((flags & 0x20) == 32 || (flags & 0x40) == 64) {
            shift = 1;
         }
      } else {
         // Any other message kind throws UnsupportedOperationException naming its class.
         if (!(message instanceof ConstructorProto)) {
            throw new UnsupportedOperationException("Unsupported message: " + String.valueOf(message.getClass()));
         }

         // For constructors the container must be a ClassContainer, otherwise the cast throws
         // ClassCastException.
         ClassContainer classContainer = (ClassContainer)container;
         if (classContainer.kind == ProtoBuf.Class.Kind.ENUM_CLASS) {
            shift = 2;
         } else if (classContainer.isInner) {
            shift = 1;
         }
      }

      // Example: a function with 2 context receivers and flag 0x20, asked for index 1, looks up 2
      // + 1 + 1 = 4; an enum constructor's index 0 maps to 2.
      int parameterIndex = contextReceiverCount + shift + this.index;
      return this.context.r(container, message, this.kind, parameterIndex);
   }
}
