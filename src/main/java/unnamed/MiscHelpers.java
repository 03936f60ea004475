/*
 * Static helpers with no shared state: a circle drawn at the end of a draw area, running one
 * SQLite statement, a cursor-width rect, URL protocol checks, string joining and interleaving, a
 * Compose content function, reading Kotlin metadata into a reflected function, date and time
 * conversion, and UUID parsing. DEFAULT_VALUE is the only static field.
 */
package unnamed;

import java.time.DateTimeException;
import java.time.Instant;
import java.util.Objects;

import kotlin.Metadata;

import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateTime;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.sqlite.SQLiteStatement;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.Uuid;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class MiscHelpers {
   /**
    * Draws a circle of diameter var3, vertically centred, with its right edge var4 in from the
    * right side. Example: width 100, var3 20, var4 5 gives radius 10 and centre x 85. Size and
    * centre are two float bit patterns packed as high and low 32 bits.
    */
   public static final void drawOffset(DrawScopeKt var0, long var1, float var3, float var4) {
      float var5 = var3 / (float)2;
      float var6 = Float.intBitsToFloat((int)(var0.getSize() >> 32)) - var5 - var4;
      float var7 = Float.intBitsToFloat((int)(var0.getSize() & 4294967295L)) / (float)2;
      DrawScopeKt.drawCircle(
         var0, var1, var5, (long)Float.floatToRawIntBits(var6) << 32 | (long)Float.floatToRawIntBits(var7) & 4294967295L, null, 120
      );
   }

   /**
    * Prepares the statement, steps it once and closes it on both paths. If step throws,
    * closeFinally receives that exception and the exception is rethrown.
    */
   public static final void executeStatement(DatabaseConnection var0, String var1) {
      SQLiteStatement var4 = var0.prepareStatement(var1);

      try {
         var4.step();
      } catch (Throwable var3) {
         try {
            throw var3;
         } finally {
            CloseableUtils.closeFinally(var4, var3);
         }
      }

      CloseableUtils.closeFinally(var4, null);
   }

   public static final DescriptorAdapter createAdapter(SerialDescriptor var0) {
      var0.getClass();
      return new DescriptorAdapter(var0, (byte)4);
   }

   /**
    * Builds a rect of roundToPx(2.0F) width at the cursor's left edge. Without layout info it
    * starts from Rect.ZERO. Example with left 30 and width 2: not mirrored gives 30..32. Mirrored
    * with var5 100 gives 100 - 30 = 70, so the rect is 68..70.
    */
   public static final Rect measureOffset(PlaceableBase var0, int var1, TransformedText var2, TextLayoutInfo var3, boolean var4, int var5) {
      Rect var6;
      if (var3 != null) {
         var6 = var3.getCursorRect(var2.offsetMapping.originalToTransformed(var1));
      } else {
         var6 = Rect.ZERO;
      }

      var1 = var0.roundToPx(2.0F);
      float var7 = var6.left;
      float var8;
      if (var4) {
         var8 = (float)var5 - var7;
         var7 = var8 - (float)var1;
      } else {
         var8 = var7 + (float)var1;
      }

      return Rect.copy(var6, var7, 0.0F, var8, 0.0F, 10);
   }

   /**
    * Exact, case-sensitive match on the protocol name: true for "ws" or "wss".
    */
   public static final boolean isWebSocketScheme(UrlProtocol var0) {
      var0.getClass();
      boolean var3 = var0.name.equals("ws");
      boolean var1 = true;
      if (!var3) {
         var1 = var0.name.equals("wss");
      }

      return var1;
   }

   /**
    * True for "https" or "wss"; "http" and "ws" give false.
    */
   public static final boolean isSecureScheme(UrlProtocol var0) {
      var0.getClass();
      boolean var3 = var0.name.equals("https");
      boolean var1 = true;
      if (!var3) {
         var1 = var0.name.equals("wss");
      }

      return var1;
   }

   /**
    * Puts '+' only between entries. Example: an empty builder plus "a" gives "a", and adding "b"
    * then gives "a+b".
    */
   public static final void appendSeparated(StringBuilder var0, String var1) {
      if (var0.length() > 0) {
         var0.append('+');
      }

      var0.append(var1);
   }

   /**
    * Compose function in a restart group. Each of the first five parameters adds its changed bit
    * (4, 32, 256, 2048, 16384) or its unchanged bit (2, 16, 128, 1024, 8192) to var7. The result
    * var8 decides whether the body must run.
    */
   public static final void showContent(
      boolean var0, String var1, String var2, Function2 var3, SingleArgLambda var4, Modifier var5, Composer var6, int var7
   ) {
      var3.getClass();
      var4.getClass();
      ComposerImpl var9 = (ComposerImpl)var6;
      var9.startRestartGroup(1278834496);
      int var8;
      if (var9.changed(var0)) {
         var8 = var7 | 4;
      } else {
         var8 = var7 | 2;
      }

      if (var9.changed(var1)) {
         var8 |= 32;
      } else {
         var8 |= 16;
      }

      if (var9.changed(var2)) {
         var8 |= 256;
      } else {
         var8 |= 128;
      }

      if (var9.changedInstance(var3)) {
         var8 |= 2048;
      } else {
         var8 |= 1024;
      }

      if (var9.changedInstance(var4)) {
         var8 |= 16384;
      } else {
         var8 |= 8192;
      }

      // The first argument is false only when the masked flags equal 74898: each unchanged bit
      // above is set, bit 65536 from var7 is set and bit 1 is clear. In every other case the body
      // runs; if it does not run, skipToGroupEnd reuses the earlier output.
      if (var9.shouldExecute((var8 & 74899) != 74898, var8 & 1)) {
         LayoutRenderer.render(
            var5,
            null,
            0L,
            0L,
            0.0F,
            0.0F,
            null,
            ComposableLambdaKt.rememberLambda(-1814658747, new ShowContentBody(var2, var3, var4, var1, var0), var9),
            var9,
            12582918,
            126
         );
      } else {
         var9.skipToGroupEnd();
      }

      ScopeUpdateScope var10 = var9.endRestartGroup();
      // endRestartGroup may return null. When it does not, a ComposableContent holding the same
      // arguments is registered so the group can be run again with them.
      if (var10 != null) {
         var10.updateScope(new ComposableContent(var0, var1, var2, var3, var4, var5, var7));
      }
   }

   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 15;
   }

   public static final ReflectedFunction readKotlinMetadata(FunctionBase var0) {
      Metadata var2 = (Metadata)var0.getClass().getAnnotation(Metadata.class);
      if (var2 != null) {
         String[] var1 = var2.d1();
         String[] var5;
         if (var1.length == 0) {
            var5 = null;
         } else {
            var5 = var1;
         }

         if (var5 != null) {
            Pair var6 = MetadataProtoReader.readFunctionData(var5, var2.d2());
            NameResolver var9 = (NameResolver)var6.getFirst();
            FunctionProto var8 = (FunctionProto)var6.getSecond();
            VersionNumber var11 = new VersionNumber(var2.mv(), (var2.xi() & 8) != 0);
            Class var10 = var0.getClass();
            // requireNonNull throws NullPointerException when the proto has no type table.
            PackageRegistry var3 = new PackageRegistry(Objects.requireNonNull(var8.typeTable));
            FunctionLoader var4 = FunctionLoader.INSTANCE;
            DeserializedFunction var12 = (DeserializedFunction)DescriptorDeserializer.deserialize(var10, FunctionProtoParser.INSTANCE, var8, var9, var3, var11, var4);
            return new ReflectedFunction(LocalContainer.INSTANCE, var12);
         }
      }

      return null;
   }

   /**
    * Gives the instant of midnight at the start of the date in the provider's zone, carried over
    * as epoch seconds plus nanoseconds.
    */
   public static final kotlin.time.Instant toTimestamp(LocalDate var0, DateProvider var1) {
      var0.getClass();
      var1.getClass();
      Instant var3 = var0.getValue$kotlinx_datetime().atStartOfDay(var1.zoneId).toInstant();
      var3.getClass();
      kotlin.time.Instant var4 = kotlin.time.Instant.DEFAULT;
      return ProfileInstallerSupport.instantFromSecondsAndNanos(var3.getEpochSecond(), var3.getNano());
   }

   /**
    * An instant outside the range java.time accepts raises DateTimeException, which is rethrown
    * wrapped in UnexpectedStateException.
    */
   public static final LocalDateTime toLocalDateTime(kotlin.time.Instant var0, DateProvider var1) {
      var0.getClass();
      var1.getClass();

      java.time.Instant var2;
      try {
         var2 = java.time.Instant.ofEpochSecond(var0.epochSecond, var0.nanos);
         var2.getClass();
         java.time.LocalDateTime var3 = java.time.LocalDateTime.ofInstant(var2, var1.zoneId);
         return new LocalDateTime(var3);
      } catch (DateTimeException var5) {
         throw new UnexpectedStateException(var5);
      }
   }

   /**
    * The first string must be as long as the second or one char longer. Characters alternate,
    * starting with the first string: "ace" and "bd" give "abcde". Other lengths go to ThrowHelper
    * with "Invalid input received".
    */
   public static String interleave(String var0, String var1) {
      int var2 = var0.length() - var1.length();
      String var3 = null;
      if (0 <= var2 && var2 <= 1) {
         StringBuilder var7 = new StringBuilder(var0.length() + var1.length());

         for(int var4 = 0; var4 < var0.length(); ++var4) {
            var7.append(var0.charAt(var4));
            if (var1.length() > var4) {
               var7.append(var1.charAt(var4));
            }
         }

         var3 = var7.toString();
      } else {
         ThrowHelper.throwIllegalArgumentWithMessage("Invalid input received");
      }

      return var3;
   }

   /**
    * Accepts 32 hex digits, or 36 chars with hyphens at 8, 13, 18 and 23. A char above 0xFF is
    * rejected before the table lookup, and a negative table entry also means the char is not a hex
    * digit.
    */
   public static Uuid parseUuid(String var0) {
      var0.getClass();
      long var7 = 0L;
      long var5 = 0L;
      switch (var0.length()) {
         case 32:
            // In the 32-char form the first 16 digits build the high long and the last 16 the low
            // long.
            for(int var1 = 0; var1 < 16; ++var1) {
               char var3 = var0.charAt(var1);
               long var2;
               if (var3 >>> 8 != 0 || (var2 = HexTable.digitValues[var3]) < 0L) {
                  Debouncer.throwUnexpectedChar(var0, var1, "a hexadecimal digit");
                  throw null;
               }

               var7 = var7 << 4 | var2;
            }

            for(int var1 = 16; var1 < 32; ++var1) {
               char var3 = var0.charAt(var1);
               long var2;
               if (var3 >>> 8 != 0 || (var2 = HexTable.digitValues[var3]) < 0L) {
                  Debouncer.throwUnexpectedChar(var0, var1, "a hexadecimal digit");
                  throw null;
               }

               var5 = var5 << 4 | var2;
            }
            break;
         case 36: {
            for(int var1 = 0; var1 < 8; ++var1) {
               char var3 = var0.charAt(var1);
               long var2;
               if (var3 >>> 8 != 0 || (var2 = HexTable.digitValues[var3]) < 0L) {
                  Debouncer.throwUnexpectedChar(var0, var1, "a hexadecimal digit");
                  throw null;
               }

               var7 = var7 << 4 | var2;
            }

            if (var0.charAt(8) != '-') {
               Debouncer.throwUnexpectedChar(var0, 8, "'-' (hyphen)");
               throw null;
            }

            long var9 = 0L;
            for(int var1 = 9; var1 < 13; ++var1) {
               char var3 = var0.charAt(var1);
               long var2;
               if (var3 >>> 8 != 0 || (var2 = HexTable.digitValues[var3]) < 0L) {
                  Debouncer.throwUnexpectedChar(var0, var1, "a hexadecimal digit");
                  throw null;
               }

               var9 = var9 << 4 | var2;
            }

            if (var0.charAt(13) != '-') {
               Debouncer.throwUnexpectedChar(var0, 13, "'-' (hyphen)");
               throw null;
            }

            long var11 = 0L;
            for(int var1 = 14; var1 < 18; ++var1) {
               char var3 = var0.charAt(var1);
               long var2;
               if (var3 >>> 8 != 0 || (var2 = HexTable.digitValues[var3]) < 0L) {
                  Debouncer.throwUnexpectedChar(var0, var1, "a hexadecimal digit");
                  throw null;
               }

               var11 = var11 << 4 | var2;
            }

            if (var0.charAt(18) != '-') {
               Debouncer.throwUnexpectedChar(var0, 18, "'-' (hyphen)");
               throw null;
            }

            long var13 = 0L;
            for(int var1 = 19; var1 < 23; ++var1) {
               char var3 = var0.charAt(var1);
               long var2;
               if (var3 >>> 8 != 0 || (var2 = HexTable.digitValues[var3]) < 0L) {
                  Debouncer.throwUnexpectedChar(var0, var1, "a hexadecimal digit");
                  throw null;
               }

               var13 = var13 << 4 | var2;
            }

            if (var0.charAt(23) != '-') {
               Debouncer.throwUnexpectedChar(var0, 23, "'-' (hyphen)");
               throw null;
            }

            for(int var1 = 24; var1 < 36; ++var1) {
               char var3 = var0.charAt(var1);
               long var2;
               if (var3 >>> 8 != 0 || (var2 = HexTable.digitValues[var3]) < 0L) {
                  Debouncer.throwUnexpectedChar(var0, var1, "a hexadecimal digit");
                  throw null;
               }

               var5 = var5 << 4 | var2;
            }

            // In the 36-char form the groups of 8, 4 and 4 digits make the high long, and the
            // group of 4 shifted by 48 plus the last 12 digits make the low long. Example:
            // "12345678-9abc-def0-1122-334455667788" gives 0x123456789abcdef0 and
            // 0x1122334455667788.
            var7 = var7 << 32 | var9 << 16 | var11;
            var5 = var13 << 48 | var5;
            break;
         }
         default:
            // Input longer than 64 chars is cut to its first 64 plus "..." in the message.
            throw new IllegalArgumentException(
               (new StringBuilder(
                     "Expected either a 36-char string in the standard hex-and-dash UUID format"
                        + " or a 32-char hexadecimal string, but was \""
                  ))
                  .append(
                     var0.length() <= 64 ? var0 : var0.substring(0, 64).concat("...")
                  )
                  .append("\" of length ")
                  .append(var0.length())
                  .toString()
            );
      }

      // When both halves are zero the shared NIL constant is returned instead of a new value.
      if (var7 == 0L && var5 == 0L) {
         return Uuid.Companion.getNIL();
      } else {
         return Uuid.Companion.fromLongs(var7, var5);
      }
   }
}
