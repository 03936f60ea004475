/*
 * Reads the proto message and name table from a Kotlin Metadata annotation and builds the
 * descriptor from them, passing true as the flag when the metadata version is below 1.4.0.
 */
package unnamed;

import kotlin.Metadata;
import kotlin.Pair;

public final class MetadataHolder extends ReceiptUtils {
   public final ItemListHolder2 descriptor;

   public MetadataHolder(Metadata metadata) {
      super();
      Pair parsed = ProtoDataReader.readProto(MediaUtils2.readMetadataData1(metadata), metadata.d2());
      NameTable names = (NameTable) parsed.getFirst();
      ItemListHolder2 result = DescriptorFactory.create((ProtoMessage) parsed.getSecond(), names, (new VersionNumber(metadata.mv())).compare(new VersionNumber(1, 4, 0)) < 0, 4);
      metadata.xs();
      new VersionNumber(metadata.mv());
      metadata.xi();
      this.descriptor = result;
   }
}
