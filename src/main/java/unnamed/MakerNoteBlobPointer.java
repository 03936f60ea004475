/*
 * An immutable description of a maker-note blob. The constructor resolves each argument against
 * defaultsMask and narrows tagId, directoryType and byteOffsetMultiplier to short and byte. It
 * then stores the results. equals and hashCode cover the same eleven stored fields, and toString
 * prints them along with a constant firstTag=0 that has no field.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Tells how to find a blob inside a maker note and how to read it as a directory.
 */
public final class MakerNoteBlobPointer {
    /**
     * Each set bit of {@code defaultsMask} replaces the matching argument with its default
     * (empty tables and lists, zero offsets, no field filter); the blob counts as encrypted
     * unless bit 0x100 is set.
     */
    public MakerNoteBlobPointer(final int tagId, final int directoryType, final List tagTable,
                                final int byteOffsetMultiplier, final Map versionTables,
                                final Map modelTables, final int offsetBase, final int decryptStart,
                                final List nestedBlobPointers, final FieldFilterFunction fieldFilter,
                                final int defaultsMask) {
        // Only bits 0x10, 0x20, 0x80, 0x100, 0x200, 0x400 and 0x800 are read; tagId,
        // directoryType, tagTable and the multiplier are never defaulted. Mask 0x110 empties
        // versionTables and makes the blob unencrypted while keeping every other argument. Mask 0
        // keeps all arguments and marks the blob encrypted.
        EmptyMapHolder emptyMap = EmptyMapHolder.INSTANCE;
        List nested = (defaultsMask & 0x400) != 0 ? EmptyListHolder.INSTANCE : nestedBlobPointers;
        Map versions = (defaultsMask & 0x10) != 0 ? emptyMap : versionTables;
        Map models = (defaultsMask & 0x20) != 0 ? emptyMap : modelTables;
        int base = (defaultsMask & 0x80) != 0 ? 0 : offsetBase;
        // This bit is inverted: set means not encrypted. decryptStart is zeroed separately by
        // 0x200.
        boolean encrypted = (defaultsMask & 0x100) == 0;
        int decrypt = (defaultsMask & 0x200) != 0 ? 0 : decryptStart;
        FieldFilterFunction filter = (defaultsMask & 0x800) != 0 ? null : fieldFilter;
        // The casts drop high bits, so tagId 0x12345 is stored as 0x2345 and multiplier 200
        // becomes byte -56. The narrowed values are what equals, hashCode and toString see.
        this.tagId = (short) tagId;
        this.directoryType = (short) directoryType;
        this.tagTable = tagTable;
        this.byteOffsetMultiplier = (byte) byteOffsetMultiplier;
        this.versionTables = versions;
        this.modelTables = models;
        this.offsetBase = base;
        this.encrypted = encrypted;
        this.decryptStart = decrypt;
        this.nestedBlobPointers = nested;
        this.fieldFilter = filter;
    }

    public final List nestedBlobPointers;
    public final int offsetBase;
    public final Map versionTables;
    public final Map modelTables;
    public final int decryptStart;
    public final List tagTable;
    public final short directoryType;
    public final boolean encrypted;
    public final byte byteOffsetMultiplier;
    public final short tagId;
    public final SingleArgLambda fieldFilter;

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // versionTables, modelTables and nestedBlobPointers call equals on this object's value
        // directly, so a null there throws NullPointerException. tagTable and fieldFilter go
        // through Objects2.safeEquals.
        return o instanceof MakerNoteBlobPointer
            && tagId == ((MakerNoteBlobPointer) o).tagId
            && directoryType == ((MakerNoteBlobPointer) o).directoryType
            && Objects2.safeEquals(tagTable, ((MakerNoteBlobPointer) o).tagTable)
            && byteOffsetMultiplier == ((MakerNoteBlobPointer) o).byteOffsetMultiplier
            && versionTables.equals(((MakerNoteBlobPointer) o).versionTables)
            && modelTables.equals(((MakerNoteBlobPointer) o).modelTables)
            && offsetBase == ((MakerNoteBlobPointer) o).offsetBase
            && encrypted == ((MakerNoteBlobPointer) o).encrypted
            && decryptStart == ((MakerNoteBlobPointer) o).decryptStart
            && nestedBlobPointers.equals(((MakerNoteBlobPointer) o).nestedBlobPointers)
            && Objects2.safeEquals(fieldFilter, ((MakerNoteBlobPointer) o).fieldFilter);
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order as equals, mostly with a factor of 31. The
        // modelTables step multiplies by 961, and fieldFilter's hash, or 0 when null, is added
        // last with no factor.
        int result = Integer.hashCode(tagId) * 31;
        int withTable = StringHashUtils.hashCombineObject(TextUtils2.hashCombine(directoryType, result, 31), 31, tagTable);
        int withMultiplier = TextUtils2.hashCombine(byteOffsetMultiplier, withTable, 31);
        int withVersions = (versionTables.hashCode() + withMultiplier) * 31;
        int withModels = (modelTables.hashCode() + withVersions) * 961;
        int withEncrypted = CommonUtils2.combineBooleanHash(TextUtils2.hashCombine(offsetBase, withModels, 31), 31, encrypted);
        int withNested = StringHashUtils.hashCombineObject(TextUtils2.hashCombine(decryptStart, withEncrypted, 31), 31, nestedBlobPointers);
        return withNested + (fieldFilter == null ? 0 : fieldFilter.hashCode());
    }

    @Override
    public String toString() {
        return StringHashUtils.startBuilder("MakerNoteBlobPointer(tagId=", tagId, ", directoryType=", directoryType, ", tagTable=").append(tagTable)
                .append(", byteOffsetMultiplier=").append(byteOffsetMultiplier).append(", versionTables=").append(versionTables)
                .append(", modelTables=").append(modelTables).append(", firstTag=0, offsetBase=").append(offsetBase).append(", encrypted=")
                .append(encrypted).append(", decryptStart=").append(decryptStart).append(", nestedBlobPointers=").append(nestedBlobPointers)
                .append(", fieldFilter=").append(fieldFilter).append(")").toString();
    }
}
