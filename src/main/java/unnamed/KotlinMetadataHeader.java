/*
 * Serves two unrelated roles selected by the variant byte. Variant 0, built by the seven-argument
 * constructor, carries a class header's kind, metadata version and string arrays. Variant 1, built
 * by the no-argument constructor, reads big-endian unsigned integers from a byte array held in
 * payload, advancing position after each byte.
 */
package unnamed;

import java.io.Serializable;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

public final class KotlinMetadataHeader {
    public final byte variant;
    public Serializable kind;
    public Object version;
    public Object data;
    public Object[] strings;
    public Object[] extraStrings;
    public Serializable payload;
    /**
     * Read cursor for variant 1. It only moves forward and has no bounds check, so reading past
     * the array end throws ArrayIndexOutOfBoundsException.
     */
    public int position;

    public KotlinMetadataHeader() {
        this.variant = (byte) 1;
    }

    public KotlinMetadataHeader(KotlinClassHeader.Kind kind, kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion versionNumber, String[] strArr, String[] strArr2, String[] strArr3, String str, int i) {
        this.variant = (byte) 0;
        kind.getClass();
        this.kind = kind;
        this.version = versionNumber;
        this.data = strArr;
        this.strings = strArr2;
        this.extraStrings = strArr3;
        this.payload = str;
        this.position = i;
    }

    public final KotlinClassHeader.Kind getKind() {
        return (KotlinClassHeader.Kind) this.kind;
    }

    /**
     * payload must already hold a byte[] before any read; the no-argument constructor leaves it
     * null, so reading first fails.
     */
    public final int readUnsignedByte() {
        byte[] bArr = (byte[]) this.payload;
        int i = this.position;
        this.position = i + 1;
        return bArr[i] & 255;
    }

    public final long readLong() {
        byte[] bArr = (byte[]) this.payload;
        int i = this.position;
        this.position = i + 1;
        byte b = bArr[i];
        int i2 = this.position;
        this.position = i2 + 1;
        byte b2 = bArr[i2];
        int i3 = this.position;
        this.position = i3 + 1;
        byte b3 = bArr[i3];
        int i4 = this.position;
        this.position = i4 + 1;
        // Four bytes are combined most significant first and masked as longs, so the result lies
        // between 0 and 4294967295 and is never negative. For example, bytes 00 00 01 02 give 258.
        return ((b & 255L) << 24) | ((b2 & 255L) << 16) | ((b3 & 255L) << 8) | (bArr[i4] & 255L);
    }

    public final int readUnsignedShort() {
        byte[] bArr = (byte[]) this.payload;
        int i = this.position;
        this.position = i + 1;
        byte b = bArr[i];
        this.position = i + 2;
        return ((b & 255) << 8) | (bArr[i + 1] & 255);
    }

    public final String toString() {
        switch (this.variant) {
            case 0:
                return ((KotlinClassHeader.Kind) this.kind) + " version=" + ((kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion) this.version);
            default:
                return super.toString();
        }
    }
}
