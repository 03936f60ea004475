/*
 * Adapts AnnotatedText.contentEquals(CharSequence) as a two-argument function object. The first
 * argument is the receiver and the second is the sequence to compare.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public final class ContentEqualsFunction extends FunctionReferenceImpl implements Function2 {
   /**
    * The arguments are the arity, the declaring class, the name and the JVM signature of the
    * referenced member, followed by a flags value.
    */
   public static final ContentEqualsFunction INSTANCE = new ContentEqualsFunction(2, AnnotatedText.class, "contentEquals", "contentEquals(Ljava/lang/CharSequence;)Z", 0);

   @Override
   public final Object invoke(Object var1, Object var2) {
      AnnotatedText annotated = (AnnotatedText) var1;
      CharSequence sequence = (CharSequence) var2;
      // Only the text of the annotated value is compared with the sequence.
      return ByteConverter.contentEquals(annotated.text, sequence);
   }

   public ContentEqualsFunction(int var1, Class var2, String var3, String var4, int var5) {
      super(var1, var2, var3, var4, var5);
   }
}
