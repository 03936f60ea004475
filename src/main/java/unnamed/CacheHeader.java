/*
 * Reads and writes a fixed-size binary header of version, flags, timestamp and size. Each file
 * stream is wrapped by Sentry's instrumented stream factories and then by a Data stream, so the
 * header is two big-endian ints followed by two big-endian longs, 24 bytes in all. Equality and
 * hashing use all four fields.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import io.sentry.instrumentation.file.SentryFileInputStream;
import io.sentry.instrumentation.file.SentryFileOutputStream;
import java.util.Objects;

public final class CacheHeader {
    public final int flags;
    public final long size;
    public final long timestamp;
    public final int version;

    public CacheHeader(int version, int flags, long timestamp, long size) {
        this.version = version;
        this.flags = flags;
        this.timestamp = timestamp;
        this.size = size;
    }

    /**
     * Fields are read in exactly the order writeTo writes them; a file shorter than 24 bytes makes
     * readInt or readLong throw EOFException, and try-with-resources closes the stream on success
     * or failure.
     */
    public static CacheHeader readFrom(File cacheHeaderFile) throws IOException {
        try (DataInputStream dis = new DataInputStream(SentryFileInputStream.Factory.create(new FileInputStream(cacheHeaderFile), cacheHeaderFile))) {
            int version = dis.readInt();
            int flags = dis.readInt();
            long timestamp = dis.readLong();
            long size = dis.readLong();
            return new CacheHeader(version, flags, timestamp, size);
        }
    }

    public final void writeTo(File cacheHeaderFile) throws IOException {
        // Any existing file is removed before the header is rewritten; the boolean result of
        // delete is not checked.
        cacheHeaderFile.delete();
        try (DataOutputStream dos = new DataOutputStream(SentryFileOutputStream.Factory.create(new FileOutputStream(cacheHeaderFile), cacheHeaderFile))) {
            dos.writeInt(this.version);
            dos.writeInt(this.flags);
            dos.writeLong(this.timestamp);
            dos.writeLong(this.size);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof CacheHeader)) {
            return false;
        }
        CacheHeader o = (CacheHeader) obj;
        if (this.flags == o.flags && this.timestamp == o.timestamp && this.version == o.version && this.size == o.size) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal headers always produce equal
        // hash codes.
        return Objects.hash(Integer.valueOf(this.flags), Long.valueOf(this.timestamp), Integer.valueOf(this.version), Long.valueOf(this.size));
    }
}
