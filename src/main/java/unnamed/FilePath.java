/*
 * Wraps a path held as raw bytes and answers structural questions by scanning for '/' and '\':
 * name, parent, segments and drive letter. Root lengths, separators and normalization come from
 * PathKt helpers. Equality, ordering and hashing compare the bytes directly, so a/b and a\b are
 * different paths. relativize and resolve both build text and pass it through PathKt.normalize.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import okio.ByteString;
import kotlin.jvm.internal.Intrinsics;

public final class FilePath implements Comparable {
   /**
    * Platform separator, used by relativize only when PathKt.findSeparatorPrefix finds none in
    * either path.
    */
   public static final String SEPARATOR = File.separator;
   public final ByteString path;

   public FilePath(ByteString path) {
      this.path = path;
   }

   public final String getFileName() {
      ByteString path = this.path;
      // A backslash is searched for only when the path has no '/', so for a/b\c the name starts
      // after the '/'.
      int sep = ByteString.lastIndexOf(path, PathKt.slash);
      if (sep == -1) {
         sep = ByteString.lastIndexOf(path, PathKt.backslash);
      }

      ByteString name;
      if (sep != -1) {
         int start = sep + 1;
         name = ByteString.substringDefaults(path, start, 0, 2);
      } else if (this.getDriveLetter() != null && path.size() == 2) {
         name = ByteString.EMPTY;
      } else {
         name = path;
      }

      return name.utf8();
   }

   public final FilePath getParent() {
      FilePath parent;
      byte[] dotDotData;
      // No parent exists for ., for a lone separator, or for a path ending in the segment .. (the
      // whole path .., or .. after a separator).
      if (Intrinsics.areEqual(this.path, PathKt.dot)
         || Intrinsics.areEqual(this.path, PathKt.slash)
         || Intrinsics.areEqual(this.path, PathKt.backslash)
         || this.path.rangeEquals(this.path.size() - (dotDotData = PathKt.dotDot.data).length, PathKt.dotDot, dotDotData.length)
            && (
               this.path.size() == 2
                  || this.path.rangeEquals(this.path.size() - 3, PathKt.slash, 1)
                  || this.path.rangeEquals(this.path.size() - 3, PathKt.backslash, 1)
            )) {
         parent = null;
      } else {
         int lastSlashPosition = ByteString.lastIndexOf(this.path, PathKt.slash);
         if (lastSlashPosition == -1) {
            lastSlashPosition = ByteString.lastIndexOf(this.path, PathKt.backslash);
         }

         // A separator at index 2 after a drive letter, as in C:\x, makes the drive root the
         // parent. The root C:\ itself, 3 bytes long, has no parent.
         if (lastSlashPosition == 2 && this.getDriveLetter() != null) {
            if (this.path.size() != 3) {
               parent = new FilePath(ByteString.substringDefaults(this.path, 0, 3, 1));
            } else {
               parent = null;
            }
         } else if (lastSlashPosition == 1 && this.path.rangeEquals(0, PathKt.backslash, PathKt.backslash.size())) {
            parent = null;
         } else if (lastSlashPosition != -1) {
            // A separator at index 0 gives the one-byte root as the parent instead of an empty
            // path.
            if (lastSlashPosition == 0) {
               parent = new FilePath(ByteString.substringDefaults(this.path, 0, 1, 1));
            } else {
               parent = new FilePath(ByteString.substringDefaults(this.path, 0, lastSlashPosition, 1));
            }
         } else if (this.getDriveLetter() == null) {
            parent = new FilePath(PathKt.dot);
         } else if (this.path.size() != 2) {
            parent = new FilePath(ByteString.substringDefaults(this.path, 0, 2, 1));
         } else {
            parent = null;
         }
      }

      return parent;
   }

   @Override
   public final int compareTo(Object other) {
      FilePath otherPath = (FilePath)other;
      return this.path.compareTo(otherPath.path);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof FilePath && Intrinsics.areEqual(((FilePath)other).path, this.path)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.path.hashCode();
   }

   @Override
   public final String toString() {
      return this.path.utf8();
   }

   public final File toFile() {
      return new File(this.path.utf8());
   }

   /**
    * Returns the path leading from other to this: one .. for each segment of other past the common
    * prefix, then the remaining segments of this. For example, this a/b/c and other a/x share one
    * segment, and ../b/c/ is written before normalization.
    */
   public final FilePath relativize(FilePath other) {
      ByteString otherPath = other.path;
      int rootLength = PathKt.rootLength(this);
      FilePath root = rootLength == -1 ? null : new FilePath(this.path.substring(0, rootLength));
      int otherRootLength = PathKt.rootLength(other);
      FilePath otherRoot = otherRootLength == -1 ? null : new FilePath(otherPath.substring(0, otherRootLength));
      // Roots, cut by PathKt.rootLength, must match exactly, and a path without a root compares as
      // null.
      if (!Intrinsics.areEqual(root, otherRoot)) {
         ArgumentErrors.throwIllegal("Paths of different roots cannot be relative to each other: ", this, " and ", other);
         return null;
      }

      ArrayList thisParts = this.splitSegments();
      ArrayList otherParts = other.splitSegments();
      int minPartsSize = Math.min(thisParts.size(), otherParts.size());
      int commonCount;
      for (commonCount = 0;
           commonCount < minPartsSize && Intrinsics.areEqual(thisParts.get(commonCount), otherParts.get(commonCount));
           commonCount++) {
      }

      // A matching segment prefix alone is not enough: a and a/b share all of a's segments but
      // differ in length, and give .. instead.
      if (commonCount == minPartsSize && this.path.size() == otherPath.size()) {
         return PathFactory.fromString(".");
      } else if (otherParts.subList(commonCount, otherParts.size()).indexOf(PathKt.dotDot) != -1) {
         ArgumentErrors.throwIllegal("Impossible relative path to resolve: ", this, " and ", other);
         return null;
      } else if (Intrinsics.areEqual(otherPath, PathKt.dot)) {
         return this;
      } else {
         Buffer buffer = new Buffer(0);
         // The separator comes from other first, then from this, then from the platform.
         ByteString sep = PathKt.findSeparatorPrefix(other);
         if (sep == null) {
            sep = PathKt.findSeparatorPrefix(this);
            if (sep == null) {
               sep = PathKt.separatorFromString(SEPARATOR);
            }
         }

         int otherSize = otherParts.size();
         for (int i = commonCount; i < otherSize; ++i) {
            buffer.write(PathKt.dotDot);
            buffer.write(sep);
         }

         int thisSize = thisParts.size();
         for (int i = commonCount; i < thisSize; ++i) {
            buffer.write((ByteString)thisParts.get(i));
            buffer.write(sep);
         }

         return PathKt.normalize(buffer, false);
      }
   }

   public final FilePath resolve(String string) {
      Buffer buffer = new Buffer(0);
      buffer.writeString(string);
      return PathKt.resolve(this, PathKt.normalize(buffer, false), false);
   }

   // Splits the part after the root into segments at '/' (47) and '\' (92).
   public final ArrayList splitSegments() {
      ArrayList list = new ArrayList();
      int i = PathKt.rootLength(this);
      if (i == -1) {
         i = 0;
      } else if (i < this.path.size() && this.path.getByte(i) == 92) {
         ++i;
      }

      int curToken = i;
      int size = this.path.size();

      // Consecutive separators yield empty segments (a//b gives a, empty, b), while a trailing
      // separator adds none.
      for (int index = i; index < size; ++index) {
         if (this.path.getByte(index) == 47 || this.path.getByte(index) == 92) {
            list.add(this.path.substring(curToken, index));
            curToken = index + 1;
         }
      }

      if (curToken < this.path.size()) {
         list.add(this.path.substring(curToken, this.path.size()));
      }

      return list;
   }

   // A drive letter is an ASCII letter followed by ':' (58) in a path without '/'.
   public final Character getDriveLetter() {
      ByteString path = this.path;
      if (ByteString.indexOf(path, PathKt.slash) == -1 && path.size() >= 2 && path.getByte(1) == 58) {
         char letter = (char)path.getByte(0);
         // '{' and '[' come right after 'z' and 'Z' in ASCII, so these bounds cover exactly a-z
         // and A-Z.
         if ('a' <= letter && letter < '{' || 'A' <= letter && letter < '[') {
            return letter;
         }
      }

      return null;
   }
}
