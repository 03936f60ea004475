/*
 * Represents one TIFF directory entry. The constructor stores the raw fields, builds decimal and
 * hex labels, resolves a Tag2 descriptor when the caller gives none, and decodes rawBytes into
 * value. Descriptor lookup picks candidate lists from LookupTables and then prefers, in order, an
 * exact directory-type match, a match of image versus non-image directory, and an unbound tag.
 * getIntValue turns the first element of the decoded value into an Integer, and toString joins the
 * labels, the descriptor name and the lazily formatted value.
 */
package unnamed;

import com.ashampoo.kim.common.ByteOrder;
import com.ashampoo.kim.format.tiff.constant.TiffDirectoryType;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class TiffTagEntry {
    public final int ifdIndex;
    public final int tagId;
    public final BinaryValueType valueReader;
    public final int count;
    public final Integer valueOffset;
    public final Integer valueLength;
    public final byte[] rawBytes;
    public final ByteOrder byteOrder;
    public final int ifdType;
    /**
     * These labels lead toString's output, in front of the descriptor name.
     */
    public final String decimalTag;
    public final String hexTag;
    public final Tag2 directory;
    /**
     * Decoded form of rawBytes. Its runtime type (byte[], short[], int[], Number or something
     * else) decides what getIntValue returns.
     */
    public final Object value;
    public final Lazy lazyValue;

    public TiffTagEntry(int ifdIndex, int tagId, int directoryTypeId, BinaryValueType valueReader, int count, Integer valueOffset, Integer valueLength, byte[] rawBytes, ByteOrder byteOrder, int ifdType, boolean useSecondaryGroups, Tag2 tagInfo, int defaultsMask) {
        // Bits of defaultsMask mark arguments that take their default value.
        if ((defaultsMask & 0x400) != 0) {
            // Bit 0x400 defaults useSecondaryGroups to false and bit 0x800 defaults tagInfo to
            // null; other bits are ignored.
            useSecondaryGroups = false;
        }
        if ((defaultsMask & 0x800) != 0) {
            tagInfo = null;
        }

        // A null byteOrder fails here, before any field is assigned.
        byteOrder.getClass();
        Tag2 found = null;
        this.ifdIndex = ifdIndex;
        this.tagId = tagId;
        this.valueReader = valueReader;
        this.count = count;
        this.valueOffset = valueOffset;
        this.valueLength = valueLength;
        this.rawBytes = rawBytes;
        this.byteOrder = byteOrder;
        this.ifdType = ifdType;
        // The decimal label is built from ifdIndex, not from tagId.
        this.decimalTag = StringPadding.padStart('0', 10, String.valueOf(ifdIndex));
        RadixChecks.checkRadix(16);
        // Example: a tagId of 274 gives "112", which is padded with leading zeros to "0112", so
        // hexTag is "0x0112".
        String hex = Integer.toString(tagId, 16);
        hex.getClass();
        this.hexTag = TextConcat.concat("0x", StringPadding.padStart('0', 4, hex));
        // Lookup runs only when no descriptor was passed in; if it finds nothing, directory ends
        // up null.
        if (tagInfo == null) {
            LinkedHashMap primaryGroups = LookupTables.primaryGroups;
            // descriptorsById is keyed by directory type id. A missing id sends the lookup to the
            // primary table alone, unless the secondary branch applies.
            List descriptorsForIfd = (List) LookupTables.descriptorsById.get(directoryTypeId);
            List candidates;
            // When secondary groups are requested for directory type 0, the secondary table is
            // tried first and the primary table is the fallback.
            if (useSecondaryGroups && directoryTypeId == 0) {
                candidates = (List) LookupTables.secondaryGroups.get(tagId);
                if (candidates == null) {
                    candidates = (List) primaryGroups.get(tagId);
                }
            } else if (descriptorsForIfd != null) {
                // Takes the candidate list from the first per-directory map that contains tagId.
                // If none contains it, candidates stays null and the primary table is not
                // consulted in this branch.
                Iterator iterator = descriptorsForIfd.iterator();
                do {
                    if (!iterator.hasNext()) {
                        candidates = null;
                        break;
                    }
                    candidates = (List) ((Map) iterator.next()).get(tagId);
                } while (candidates == null);
            } else {
                // This branch handles directory type ids that have no entry in descriptorsById.
                candidates = (List) primaryGroups.get(tagId);
            }

            if (candidates != null) {
                // First choice: a tag bound to exactly this directory type.
                Iterator it = candidates.iterator();
                Object match;
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                    Tag2 candidate = (Tag2) match;
                    TiffDirectoryType type = candidate.directoryType;
                    // A candidate qualifies in this first pass only when its directoryType is
                    // non-null and has the same type id.
                    if (type == null || type.getTypeId() != directoryTypeId) {
                        continue;
                    }
                    TiffDirectoryType boundType = candidate.directoryType;
                    FieldCatalog catalog = TiffFieldIds.catalog;
                    if (boundType != null) {
                        break;
                    }
                }
                Tag2 tag = (Tag2) match;
                if (tag == null) {
                    // Second choice: a tag whose directory is of the same kind (image or not).
                    Iterator it1 = candidates.iterator();
                    Object match1;
                    TiffDirectoryType type;
                    do {
                        if (!it1.hasNext()) {
                            match1 = null;
                            break;
                        }
                        match1 = it1.next();
                        type = ((Tag2) match1).directoryType;
                    } while ((directoryTypeId >= 0 || directoryTypeId == -2 || directoryTypeId == -126) != (type != null ? type.isImageDirectory() : false));
                    tag = (Tag2) match1;
                    if (tag == null) {
                        // Last choice: a tag bound to no directory type.
                        Iterator it2 = candidates.iterator();
                        Object match2;
                        TiffDirectoryType type2;
                        do {
                            if (!it2.hasNext()) {
                                match2 = null;
                                break;
                            }
                            match2 = it2.next();
                            type2 = ((Tag2) match2).directoryType;
                            FieldCatalog catalog = TiffFieldIds.catalog;
                        } while (type2 != null);
                        tag = (Tag2) match2;
                        if (tag != null) {
                            found = tag;
                        }
                    } else {
                        found = tag;
                    }
                } else {
                    found = tag;
                }
            }
            // found stays null when there are no candidates or when no pass matched.
            tagInfo = found;
        }

        this.directory = tagInfo;
        Object decoded;
        // Offset tags pass the partly built entry to readValue. Only the fields assigned above are
        // set at this point, and value and lazyValue are still unset.
        if (tagInfo instanceof OffsetTagSpec) {
            try {
                decoded = OffsetTagSpec.readValue(this);
            } catch (TiffWriteException exception) {
                // On TiffWriteException the entry falls back to the plain decode of rawBytes; any
                // other exception leaves the constructor.
                decoded = this.valueReader.decode(this.rawBytes, this.byteOrder);
            }
        } else {
            decoded = this.valueReader.decode(this.rawBytes, this.byteOrder);
        }
        this.value = decoded;
        // Formatting of value waits until lazyValue is first read, for example by toString.
        DispatchTask3 valueFormatter = new DispatchTask3(this, (byte) 20);
        this.lazyValue = LazyKt.lazy(valueFormatter);
    }

    /**
     * Returns the first element of an array value, or the intValue of a Number. An empty array, or
     * any other value type, gives null.
     */
    public final Integer getIntValue() {
        Object value = this.value;
        boolean isBytes = value instanceof byte[];
        BinaryValueType valueReader = this.valueReader;
        if (isBytes) {
            Byte first = PartialCrawl.firstOrNull((byte[]) value);
            if (first != null) {
                int byteValue = first.byteValue();
                // Bytes are treated as unsigned unless the reader is SByteFieldType. Example: a
                // byte of -1 yields 255 for other readers and -1 for SByteFieldType.
                return valueReader != SByteFieldType.INSTANCE ? byteValue & 0xff : byteValue;
            }
        } else if (value instanceof short[]) {
            short[] shorts = (short[]) value;
            Short first;
            if (shorts.length == 0) {
                first = null;
            } else {
                first = shorts[0];
            }
            if (first != null) {
                int shortValue = first.shortValue();
                // Shorts stay signed unless the reader is UnsignedShortFormat, so a short of -1
                // yields 65535 only for that reader.
                return valueReader == UnsignedShortFormat.INSTANCE ? shortValue & 0xffff : shortValue;
            }
        } else {
            if (value instanceof int[]) {
                int[] ints = (int[]) value;
                if (ints.length == 0) {
                    return null;
                }
                // int arrays are returned as stored, with no unsigned widening.
                return ints[0];
            }
            Number number;
            // Number.intValue truncates fractions, so a Double of 3.9 gives 3.
            if (value instanceof Number) {
                number = (Number) value;
            } else {
                number = null;
            }
            if (number != null) {
                return number.intValue();
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        Tag2 directory = this.directory;
        String name;
        // The name falls back to "Unknown" when there is no descriptor or the descriptor has no
        // name.
        if (directory == null || (name = directory.name) == null) {
            name = "Unknown";
        }
        // The formatter runs on the first read of lazyValue only, and later toString calls reuse
        // its result.
        String formatted = (String) this.lazyValue.getValue();
        return TextConcat.build(new StringBuilder().append(this.decimalTag).append(" ").append(this.hexTag).append(" ").append(name), " = ", formatted);
    }
}
