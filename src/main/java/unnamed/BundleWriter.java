/*
 * Turns a held value into an Android Bundle. While value still holds the
 * MetadataTypeContext.TYPE_FTYP marker set by the constructor, an empty Bundle is returned.
 * Otherwise a fresh Bundle is filled by a BundleEncoder, with target as the serializer and
 * converter as its configuration. qualifiedKey passes TicketSearchViewModel's qualified name and
 * "." to HashCombiner.join, then concatenates the result with the key's name.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class BundleWriter implements BundleProducer {
   public final RequestHolder schema;
   public final ReadableSource target;
   public final EncodingConfig converter;
   public final DefaultValueProvider descriptor;
   public Object value;

   public BundleWriter(RequestHolder schema, ReadableSource target, EncodingConfig converter, DefaultValueProvider descriptor) {
      super();
      this.schema = schema;
      this.target = target;
      this.converter = converter;
      this.descriptor = descriptor;
      this.value = MetadataTypeContext.TYPE_FTYP;
   }

   @Override
   public Bundle toBundle() {
      if (Intrinsics.areEqual(this.value, MetadataTypeContext.TYPE_FTYP)) {
         return ArrayLists.bundleOf(Arrays.copyOf(new Pair[0], 0));
      }

      Object value = this.value;
      // The cast requires target to be an EncodableSerializer; any other ReadableSource fails here
      // with ClassCastException.
      EncodableSerializer serializer = (EncodableSerializer)this.target;
      Bundle bundle = ArrayLists.bundleOf(Arrays.copyOf(new Pair[0], 0));
      (new BundleEncoder(bundle, this.converter)).encode(serializer, value);
      return bundle;
   }

   public final String qualifiedKey(TicketSearchViewModel viewModel, PropertyKey key) {
      return TextUtils2.concat(
         HashCombiner.join(ReflectionSupport.factory.classOf(TicketSearchViewModel.class).getQualifiedName(), "."),
         key.getName()
      );
   }
}
