/*
 * Parses a Kotlin @Metadata annotation into a class descriptor: it reads the encoded class data
 * and its string table, then builds the descriptor with a flag that depends on the metadata
 * version.
 */
package unnamed;

import kotlin.Metadata;

public final class ClassMetadataDescriptor extends ReceiptUtils {
    public final ItemListHolder2 descriptor;

    public ClassMetadataDescriptor(Metadata annotation) {
        super();
        Pair pair = ProtoDataReader.readClassData(MetadataAccess.dataOf(annotation), annotation.d2());
        ProtoNameTable jvmNameResolver = (ProtoNameTable) pair.first;
        ProtoMessage classProto = (ProtoMessage) pair.second;
        VersionTriple version = new VersionTriple(annotation.mv());
        VersionTriple expectedVersion = new VersionTriple(1, 4, 0);
        // The boolean is true only for metadata versions below 1.4.0, for example an mv of {1, 3,
        // 70}.
        ItemListHolder2 metadataVersion = DescriptorBuilder.build(classProto, jvmNameResolver, version.compareVersion(expectedVersion) < 0, 4);
        new VersionTriple(annotation.mv());
        annotation.xi();
        this.descriptor = metadataVersion;
    }
}
