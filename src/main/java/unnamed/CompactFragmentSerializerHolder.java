package unnamed;

import nl.adaptivity.xmlutil.util.ICompactFragmentSerializer;

public final class CompactFragmentSerializerHolder {
   public static final CompactFragmentSerializerHolder INSTANCE = new CompactFragmentSerializerHolder();

   /**
    * Always returns the shared ICompactFragmentSerializer instance, never a new serializer.
    */
   public final ReadableSource serializer() {
      return ICompactFragmentSerializer.INSTANCE;
   }
}
