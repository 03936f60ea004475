/*
 * Holds a parsed TIFF layout: a header, ordered image directories, an optional root directory,
 * extra directories and an optional trailer. toOutputSet turns the image directories into a
 * writable set keyed by directory type and refuses structures it cannot rewrite. findEntry looks a
 * tag up across those same directories. Equality, hashing and the text dump cover all five parts.
 */
package unnamed;

import com.ashampoo.kim.common.ByteOrder;
import com.ashampoo.kim.format.tiff.constant.TiffDirectoryType;
import com.ashampoo.kim.model.TiffOrientation;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class TiffContent {
    public final TiffHeader header;
    public final List ifdDirectories;
    public final SectionGroup rootDirectory;
    public final List extraDirectories;
    public final TiffTrailer footer;

    public TiffContent(TiffHeader header, List ifdDirectories, SectionGroup rootDirectory, List extraDirectories, TiffTrailer footer) {
        this.header = header;
        this.ifdDirectories = ifdDirectories;
        this.rootDirectory = rootDirectory;
        this.extraDirectories = extraDirectories;
        this.footer = footer;
    }

    public final TaggedHolder2 toOutputSet() {
        // Every output directory, and the added orientation value, use the header's byte order.
        ByteOrder byteOrder = this.header.byteOrder;
        TaggedHolder2 outputSet = new TaggedHolder2(byteOrder);
        Iterator it = this.ifdDirectories.iterator();
        while (it.hasNext()) {
            SectionGroup sectionGroup = (SectionGroup) it.next();
            // A directory that holds SubIFD offsets, or is itself a SubIFD, stops the whole
            // conversion, so no partial set is returned.
            if (sectionGroup.findEntry(TiffFieldIds.subIfdsTag) != null || sectionGroup.isSubIfd) {
                DispatchHelper.throwRw4(TextUtils2.concat3("The directory ", ComposeUtils.getSubIfdName(sectionGroup.typeId), " is part of the SubIFD structure, which a rewrite cannot preserve."), null);
                return null;
            }
            // Tiled image data likewise stops the conversion.
            if (sectionGroup.findEntry(TiffTagIds.tileOffsetsTag) != null) {
                DispatchHelper.throwRw4(TextUtils2.concat3("The directory ", ComposeUtils.getSubIfdName(sectionGroup.typeId), " carries tiled image data, which a rewrite cannot preserve."), null);
                return null;
            }
            int typeId = sectionGroup.typeId;
            // Only the first directory of each type is kept. A type 1 directory that has a JPEG
            // interchange entry but no raw data is skipped entirely.
            if (outputSet.findDirectory(typeId) == null && (typeId != 1 || sectionGroup.findEntry(TiffTagIds.jpegInterchangeTag) == null || sectionGroup.rawData != null)) {
                // Types at or below -100 are rejected through reportError, and null is returned.
                if (typeId <= -100) {
                    CoroutineErrors.reportError("Can't create OutputDirectory for artifical MakerNote directory.");
                    return null;
                }
                TiffDirectory tiffDirectory;
                try {
                    tiffDirectory = new TiffDirectory(typeId, byteOrder);
                    Set entries = tiffDirectory.entries;
                    for (TiffField tiffField : (List<TiffField>) sectionGroup.entries) {
                        int tagId = tiffField.tagId;
                        // The first field with a given tag id wins, and later duplicates in the
                        // same directory are dropped.
                        if (tiffDirectory.findEntry(tagId) == null) {
                            Tag2 tag = tiffField.directory;
                            // Skipped: ignored tags, a MakerNote without raw data, and strip
                            // offsets and strip byte counts, which point into the old file layout.
                            if (tag != null && tag.ignored || tagId == TiffTagIds.makerNoteTag.id && sectionGroup.rawData == null || tagId == TiffTagIds.stripOffsetsTag.id || tagId == TiffTagIds.stripByteCountsTag.id) {
                                continue;
                            }
                            BinaryValueType binaryValueType = tiffField.valueReader;
                            byte[] bytes;
                            // Undefined and UTF-8 values and offset-typed tags keep their raw
                            // bytes; all other values are re-encoded in the output byte order.
                            if (binaryValueType != UndefinedFormat.INSTANCE && binaryValueType != FieldTypeUtf8.INSTANCE && !(tag instanceof OffsetTagSpec)) {
                                bytes = binaryValueType.encode(tiffField.value, byteOrder);
                            } else {
                                bytes = tiffField.rawBytes;
                            }
                            // The count is the byte length divided by the type's size; three
                            // unsigned shorts take 6 bytes of size 2 and give count 3.
                            IfdEntry ifdEntry = new IfdEntry(tagId, binaryValueType, bytes.length / binaryValueType.getSize(), bytes);
                            ifdEntry.ifdType = tiffField.ifdType;
                            ifdEntry.valueLength = tiffField.valueLength;
                            entries.add(ifdEntry);
                        }
                    }
                    // IFD0 always ends up with an orientation entry; if none exists, one unsigned
                    // short holding the standard orientation value is added.
                    if (typeId == TiffDirectoryType.TIFF_DIRECTORY_IFD0.getTypeId()) {
                        Tag2 orientationTag = TiffTagIds.orientationTag;
                        if (tiffDirectory.findEntry(orientationTag.id) == null) {
                            entries.add(new IfdEntry(orientationTag.id, UnsignedShortFormat.INSTANCE, 1, UiHelpers2.shortToBytes((short) TiffOrientation.STANDARD.getValue(), tiffDirectory.byteOrder)));
                        }
                    }
                    tiffDirectory.rawData = sectionGroup.rawData;
                    tiffDirectory.separateData = null;
                } catch (TiffWriteException e) {
                    DispatchHelper.throwRw4(e.getMessage(), e);
                    return null;
                }
                outputSet.addDirectory(tiffDirectory);
            }
        }
        return outputSet;
    }

    /**
     * Returns the first match in ifdDirectories; the root and extra directories are not searched.
     */
    public final TiffField findEntry(Tag2 tag) {
        TiffDirectoryType directoryType = tag.directoryType;
        List directories = this.ifdDirectories;
        // With a known directory type, only the first directory of that type is asked, and its
        // answer is final even when it is null.
        if (directoryType != null) {
            for (SectionGroup sectionGroup : (List<SectionGroup>) directories) {
                if (sectionGroup.typeId == directoryType.getTypeId()) {
                    return sectionGroup.searchEntry(tag);
                }
            }
            return null;
        }
        // Without a type, directories are tried in list order until one has the tag.
        Iterator it = directories.iterator();
        while (it.hasNext()) {
            SectionGroup directory = (SectionGroup) it.next();
            TiffField field = directory.searchEntry(tag);
            if (field != null) {
                return field;
            }
        }
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TiffContent)) {
            return false;
        }
        TiffContent tiffContent = (TiffContent) obj;
        // header, ifdDirectories and extraDirectories must be non-null, while the root and trailer
        // may be null.
        return this.header.equals(tiffContent.header) && this.ifdDirectories.equals(tiffContent.ifdDirectories) && Intrinsics.areEqual(this.rootDirectory, tiffContent.rootDirectory) && this.extraDirectories.equals(tiffContent.extraDirectories) && Intrinsics.areEqual(this.footer, tiffContent.footer);
    }

    public final int hashCode() {
        int combineListHash = StringBuilderFactory.combineListHash(this.header.hashCode() * 31, 31, this.ifdDirectories);
        SectionGroup sectionGroup = this.rootDirectory;
        int combineListHash2 = StringBuilderFactory.combineListHash((combineListHash + (sectionGroup == null ? 0 : sectionGroup.hashCode())) * 31, 31, this.extraDirectories);
        TiffTrailer tiffTrailer = this.footer;
        return combineListHash2 + (tiffTrailer != null ? tiffTrailer.hashCode() : 0);
    }

    /**
     * Dumps the header, each image directory, the root if present, each extra directory and the
     * trailer if present, one per line after a banner.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("---- TIFF ----\n");
        sb.append(this.header);
        sb.append('\n');
        Iterator it = this.ifdDirectories.iterator();
        while (it.hasNext()) {
            sb.append((SectionGroup) it.next());
            sb.append('\n');
        }
        SectionGroup sectionGroup = this.rootDirectory;
        if (sectionGroup != null) {
            sb.append(sectionGroup);
            sb.append('\n');
        }
        Iterator it2 = this.extraDirectories.iterator();
        while (it2.hasNext()) {
            sb.append((SectionGroup) it2.next());
            sb.append('\n');
        }
        TiffTrailer tiffTrailer = this.footer;
        if (tiffTrailer != null) {
            sb.append(tiffTrailer);
            sb.append('\n');
        }
        return sb.toString();
    }
}
