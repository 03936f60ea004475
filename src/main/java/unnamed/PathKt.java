/*
 * Helpers for byte-string file paths that accept both '/' and '\\' as separators.
 * findSeparatorPrefix and the separatorFrom methods decide which separator a path uses. rootLength
 * measures a slash, UNC or drive-letter root. normalize consumes a Buffer3 and rebuilds the path
 * with one separator and with '.' and '..' segments resolved. resolve joins a base and a relative
 * path through normalize. The ByteString constants set in the static block are shared by all of
 * these.
 */
package unnamed;

import java.util.ArrayList;
import okio.ByteString;
import kotlin.jvm.internal.Intrinsics;

public abstract class PathKt {
    public static final ByteString slash;
    /**
     * Backslash separator used by Windows
     */
    public static final ByteString backslash;
    /**
     * Both separators
     */
    public static final ByteString slashes;
    /**
     * Special segments
     */
    public static final ByteString dot;
    public static final ByteString dotDot;
    
    /**
     * Slash is checked first, so a path containing both separators reports '/'. A path with
     * neither, such as "file.txt", gives null.
     */
    public static final ByteString findSeparatorPrefix(final FilePath $this$findSeparatorPrefix) {
        ByteString separator;
        if (ByteString.indexOf($this$findSeparatorPrefix.path, PathKt.slash) != -1) {
            separator = PathKt.slash;
        }
        else if (ByteString.indexOf($this$findSeparatorPrefix.path, PathKt.backslash) != -1) {
            separator = PathKt.backslash;
        }
        else {
            separator = null;
        }
        return separator;
    }
    
    /**
     * Only the ASCII bytes 47 ('/') and 92 ('\\') map to a separator. Any other byte goes to the
     * illegal-argument helper, with the byte in the message.
     */
    public static final ByteString separatorFromByte(final byte b) {
        ByteString separator;
        if (b != 47) {
            if (b != 92) {
                ThrowHelper.throwIllegalArgumentWithMessage(Formatter.withPrefix(b, "not a directory separator: "));
                separator = null;
            }
            else {
                separator = PathKt.backslash;
            }
        }
        else {
            separator = PathKt.slash;
        }
        return separator;
    }
    
    /**
     * Only the exact strings "/" and "\\" are accepted. Anything else, including an empty string,
     * goes to the illegal-argument helper.
     */
    public static final ByteString separatorFromString(final String s) {
        ByteString separator;
        if (Intrinsics.areEqual(s, "/")) {
            separator = PathKt.slash;
        }
        else if (Intrinsics.areEqual(s, "\\")) {
            separator = PathKt.backslash;
        }
        else {
            ThrowHelper.throwIllegalArgumentWithMessage(TextUtils2.concat("not a directory separator: ", s));
            separator = null;
        }
        return separator;
    }
    
    /**
     * Returns -1 for an empty or relative path. Otherwise it returns the number of root bytes.
     */
    public static final int rootLength(final FilePath $this$rootLength) {
        final ByteString path = $this$rootLength.path;
        if (path.size() != 0) {
            int length = 0;
            compute: {
                if (path.getByte(0) != 47) {
                    if (path.getByte(0) != 92) {
                        // drive letter followed by ":\"
                        if (path.size() > 2 && path.getByte(1) == 58 && path.getByte(2) == 92) {
                            final char c = (char)path.getByte(0);
                            // The bounds 123 and 91 are one past 'z' and 'Z', so only ASCII
                            // letters count as drive letters. "C:\\x" gives 3.
                            if (('a' <= c && 123 > c) || ('A' <= c && 91 > c)) {
                                length = 3;
                                break compute;
                            }
                        }
                        length = -1;
                        break compute;
                    }
                    final ByteString path2 = path;
                    // UNC path: the root runs up to the next backslash
                    if (path2.size() > 2 && path2.getByte(1) == 92) {
                        final ByteString separator = PathKt.backslash;
                        final int end = path2.indexOfBytes(2, separator.data);
                        length = ((end == -1) ? path2.size() : end);
                        break compute;
                    }
                }
                // A leading '/', or a backslash not followed by a second one (for example "\\a"),
                // has a one-byte root.
                length = 1;
            }
            return length;
        }
        return -1;
    }
    
    /**
     * Consumes the input buffer. When callToRoot is true, '..' cancels the segment before it. For
     * example, "a/./b//../c" becomes "a/c".
     */
    public static final FilePath normalize(final Buffer3 $this$normalize, final boolean callToRoot) {
        final Buffer3 buffer = new Buffer3(0);
        int i = 0;
        ByteString separator = null;
        while (true) {
            // Bytes are consumed as they are read, so offset 0 is always the current head. Each
            // leading separator is read here, counted in i, and the first one fixes the separator.
            final long n = 0L;
            if (!$this$normalize.rangeEquals(n, PathKt.slash)) {
                final ByteString backslash = PathKt.backslash;
                if (!$this$normalize.rangeEquals(n, backslash)) {
                    boolean uncPath = false;
                    uncCheck: {
                        // Two or more leading backslashes mark a UNC path, whose root is written
                        // as a doubled separator.
                        if (i < 2 || !Intrinsics.areEqual(separator, backslash)) {
                            uncPath = false;
                            break uncCheck;
                        }
                        uncPath = true;
                    }
                    final ByteString slashes = PathKt.slashes;
                    if (uncPath) {
                        separator.getClass();
                        final ByteString rootSlash = separator;
                        buffer.write(rootSlash);
                        buffer.write(rootSlash);
                    }
                    else if (i > 0) {
                        separator.getClass();
                        buffer.write(separator);
                    }
                    else {
                        // With no leading separator, the separator comes from the first separator
                        // byte anywhere in the path, or from FilePath.SEPARATOR when there is
                        // none.
                        final long t = $this$normalize.indexOfElement(slashes);
                        if (separator == null) {
                            if (t == -1L) {
                                separator = PathKt.separatorFromString(FilePath.SEPARATOR);
                            }
                            else {
                                separator = PathKt.separatorFromByte($this$normalize.getByte(t));
                            }
                        }
                        if (Intrinsics.areEqual(separator, backslash) && $this$normalize.size >= 2L && $this$normalize.getByte(1L) == 58) {
                            final char c = (char)$this$normalize.getByte(n);
                            if (('a' <= c && 123 > c) || ('A' <= c && 91 > c)) {
                                // A drive prefix goes into the root: three bytes for "C:\\dir",
                                // because the separator sits at index 2, and two bytes for
                                // "C:dir\\x".
                                if (t == 2L) {
                                    buffer.writeFrom(3L, $this$normalize);
                                }
                                else {
                                    buffer.writeFrom(2L, $this$normalize);
                                }
                            }
                        }
                    }
                    // Whatever has been written so far is the root, and it decides how '..' is
                    // treated below.
                    final boolean hasRoot = buffer.size > 0L;
                    final ArrayList list = new ArrayList();
                    while (!$this$normalize.exhausted()) {
                        final long t2 = $this$normalize.indexOfElement(slashes);
                        final ByteString part;
                        if (t2 == -1L) {
                            part = $this$normalize.readByteString($this$normalize.size);
                        }
                        else {
                            part = $this$normalize.readByteString(t2);
                            // Reads off the separator that ended the segment, so the next search
                            // starts after it.
                            $this$normalize.readByte();
                        }
                        final ByteString dotDot = PathKt.dotDot;
                        if (Intrinsics.areEqual(part, dotDot)) {
                            // '..' directly under a root is dropped, so "/../a" becomes "/a".
                            if (hasRoot && list.isEmpty()) {
                                continue;
                            }
                            // '..' is kept when callToRoot is false, or in a relative path with
                            // nothing before it or only '..' before it, so "../../a" keeps both.
                            if (!callToRoot || (!hasRoot && (list.isEmpty() || Intrinsics.areEqual(CollectionUtils.last(list), dotDot)))) {
                                list.add(part);
                            }
                            else {
                                // In a UNC path the server segment cannot be removed:
                                // "\\\\srv\\.." keeps srv.
                                if (uncPath && list.size() == 1) {
                                    continue;
                                }
                                ListAppenderKt.removeLast(list);
                            }
                        }
                        else {
                            // '.' segments, and the empty segments left by doubled separators, are
                            // skipped.
                            if (Intrinsics.areEqual(part, PathKt.dot) || Intrinsics.areEqual(part, ByteString.EMPTY)) {
                                continue;
                            }
                            list.add(part);
                        }
                    }
                    for (int size = list.size(), j = 0; j < size; ++j) {
                        if (j > 0) {
                            buffer.write(separator);
                        }
                        buffer.write((ByteString)list.get(j));
                    }
                    // A path that cancels out completely, such as "a/..", becomes ".".
                    if (buffer.size == 0L) {
                        buffer.write(PathKt.dot);
                    }
                    return new FilePath(buffer.readByteString(buffer.size));
                }
            }
            final byte separatorByte = $this$normalize.readByte();
            if (separator == null) {
                separator = PathKt.separatorFromByte(separatorByte);
            }
            ++i;
        }
    }
    
    /**
     * Only a path with no root and no drive letter is joined to deviceRoot. Any other path is
     * returned unchanged. The joining separator is deviceRoot's own if it has one, then the
     * path's, then FilePath.SEPARATOR.
     */
    public static final FilePath resolve(final FilePath deviceRoot, final FilePath path, final boolean b) {
        ByteString toSlash;
        if (rootLength(path) == -1 && path.getDriveLetter() == null) {
            toSlash = findSeparatorPrefix(deviceRoot);
            if (toSlash == null) {
                toSlash = findSeparatorPrefix(path);
                if (toSlash == null) {
                    toSlash = PathKt.separatorFromString(FilePath.SEPARATOR);
                }
            }
            final Buffer3 buffer = new Buffer3(0);
            buffer.write(deviceRoot.path);
            // An empty base gets no separator, so the result does not gain a root it never had.
            if (buffer.size > 0L) {
                final ByteString rootSlash = toSlash;
                buffer.write(rootSlash);
            }
            buffer.write(path.path);
            // b is passed on as callToRoot.
            return normalize(buffer, b);
        }
        return path;
    }
    
    static {
        // reading the constant makes sure ByteStringPath is initialised first
        final ByteString empty = ByteString.EMPTY;
        slash = ByteStringFactory.encodeUtf8("/");
        backslash = ByteStringFactory.encodeUtf8("\\");
        // slashes holds both bytes, so indexOfElement finds whichever separator comes first.
        slashes = ByteStringFactory.encodeUtf8("/\\");
        dot = ByteStringFactory.encodeUtf8(".");
        dotDot = ByteStringFactory.encodeUtf8("..");
    }
}
