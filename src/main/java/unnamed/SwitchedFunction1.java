/*
 * A single lambda class covers many unrelated callbacks. The switchId fixed at construction picks
 * one branch of invoke, and that branch casts its argument to the type it expects. Branches range
 * from drawing a dashed frame and building data pages to escaping text, setting keyframes and JSON
 * options, and filtering GIF chunks. Several branches only check the argument and return Unit. An
 * argument of the wrong type for the chosen id fails with ClassCastException.
 */
package unnamed;

import android.graphics.DashPathEffect;
import android.util.Log;

import com.sydelio.data.network.model.DeviceStationBindingDTO;

import io.ktor.openapi.ExtensibleMixinSerializer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import io.ktor.http.ContentType;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonBuilder;
import androidx.camera.core.Logger;
import androidx.compose.animation.core.KeyframesSpec;
import kotlin.text.MatchResult;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.AndroidPathEffect;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.HoverIconModifierNode;
import com.ashampoo.kim.format.gif.chunk.GifChunk;
import com.ashampoo.kim.format.gif.chunk.GifChunkApplicationExtension;
import io.ktor.client.plugins.HttpTimeoutConfig;
import io.ktor.client.HttpClientEngineContainer;
import io.github.jan.supabase.postgrest.query.filter.FilterOperationKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.foundation.interaction.Interaction;
import nl.adaptivity.xmlutil.core.impl.dom.DocumentImpl;
import nl.adaptivity.xmlutil.core.impl.dom.ParentNodeImpl;

// One-argument function whose behaviour is picked by switchId
public final class SwitchedFunction1 implements SingleArgLambda {
   public final byte switchId;

   public SwitchedFunction1(byte switchId) {
      this.switchId = switchId;
   }

   /**
    * Fixes switchId at 26, so invoke always takes the hover-icon branch and returns true.
    */
   public SwitchedFunction1(ValueHolder4 holder) {
      this.switchId = 26;
   }

   @Override
   public final Object invoke(Object it) {
      Unit unit = Unit.INSTANCE;
      switch (this.switchId) {
         case 0: {
            DrawScope scope = (DrawScope) it;
            // getClass throws NullPointerException for a null argument; the other branches that
            // call it use it the same way.
            scope.getClass();
            float inset = 0.85F;
            // The draw size packs the width's float bits in the high 32 bits and the height's in
            // the low 32; both are scaled to 85 percent.
            float insetWidth = Float.intBitsToFloat((int)(DrawBridge.size(scope) >> 32)) * inset;
            float insetHeight = Float.intBitsToFloat((int)(DrawBridge.size(scope) & 4294967295L)) * inset;
            long cut = (long)Float.floatToRawIntBits(insetWidth) << 32 | (long)Float.floatToRawIntBits(insetHeight) & 4294967295L;
            long cutColor = DrawBridge.withAlpha(0.8F, DrawBridge.BASE_COLOR);
            // inset is reused here as the horizontal margin, which centres the frame. A 200 by 100
            // area gives a 170 by 85 cut at offset (15, 7.5).
            inset = (Float.intBitsToFloat((int)(DrawBridge.size(scope) >> 32)) - Float.intBitsToFloat((int)(cut >> 32))) / 2.0F;
            float cutHeight = (Float.intBitsToFloat((int)(DrawBridge.size(scope) & 4294967295L)) - Float.intBitsToFloat((int)(cut & 4294967295L))) / 2.0F;
            long cutOffset = (long)Float.floatToRawIntBits(inset) << 32 | (long)Float.floatToRawIntBits(cutHeight) & 4294967295L;
            float dashLength = DrawBridge.toPx(scope, 12.0F);
            // Both halves of cornerRadius take dashLength, so the corners are circular.
            long cornerRadius = (long)Float.floatToRawIntBits(dashLength) << 32 | (long)Float.floatToRawIntBits(dashLength) & 4294967295L;
            float dashGap = DrawBridge.toPx(scope, 2.0F);
            // The dash pattern uses lengths converted from 16 (on) and 8 (off) by DrawBridge.toPx;
            // dashGap, converted from 2, is the width passed to stroke.
            float[] dashPattern = new float[]{DrawBridge.toPx(scope, 16.0F), DrawBridge.toPx(scope, 8.0F)};
            DashPathEffect dashPath = new DashPathEffect(dashPattern, 0.0F);
            AndroidPathEffect pathEffect = new AndroidPathEffect(dashPath);
            DrawBridge.drawRoundRect(scope, cutColor, cutOffset, cut, cornerRadius, DrawBridge.stroke(dashGap, pathEffect));
            return unit;
         }
         case 1: {
            List dtos = (List)it;
            dtos.getClass();
            // last is read before mapping. For an empty list it is null, so the page gets null for
            // both modifiedAt and id and a count of 0.
            DeviceStationBindingDTO last = (DeviceStationBindingDTO)CollectionUtils.lastOrNull(dtos);
            ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dtos, 10));
            Iterator iterator = dtos.iterator();
            while (iterator.hasNext()) {
               mapped.add(BindingMapper.toDomain((DeviceStationBindingDTO)iterator.next()));
            }
            return new TicketPage(
               mapped,
               last != null ? last.getModifiedAt() : null,
               last != null ? last.getId() : null,
               dtos.size()
            );
         }
         case 2: {
            // The cast to DocumentImpl happens outside the try, so a node of another type throws
            // ClassCastException rather than IllegalStateException.
            ParentNodeImpl element = (ParentNodeImpl) it;
            element.getClass();
            // The served xmlutil's own child list for a document (one root element, no CDATA, only
            // whitespace text); it is private to the library, so it is made by reflection.
            try {
               java.lang.reflect.Constructor<?> storage = Class.forName(DocumentImpl.class.getName() + "$NodeStorage").getDeclaredConstructor(DocumentImpl.class);
               storage.setAccessible(true);
               return storage.newInstance((DocumentImpl)element);
            } catch (ReflectiveOperationException e) {
               // Any failure to look up, open or construct the storage class is rethrown
               // unchecked, with the cause attached.
               throw new IllegalStateException(e);
            }
         }
         case 3:
            ((FilterItem)it).getClass();
            return Boolean.TRUE;
         case 4:
            ((ConfigHolder3)it).getClass();
            return unit;
         // Cases 5, 18 and 20 to 23 only cast their argument. A null passes a cast, so unlike the
         // getClass branches they accept null.
         case 5: {
            Offset removeScope = (Offset)it;
            return unit;
         }
         case 6:
            ((String)it).getClass();
            return unit;
         case 7: {
            KeyframesSpec.KeyframesSpecConfig keyframes = (KeyframesSpec.KeyframesSpecConfig)it;
            keyframes.getClass();
            // One 1000 ms cycle holds 1 from 0 to 499 ms and 0 from 500 to 999 ms, so the value
            // switches once at the halfway point.
            keyframes.setDurationMillis(1000);
            Float visible = 1.0F;
            keyframes.at(visible, 0);
            keyframes.at(visible, 499);
            Float hidden = 0.0F;
            keyframes.at(hidden, 500);
            keyframes.at(hidden, 999);
            return unit;
         }
         case 8: {
            JsonBuilder cameraOrientationConfig = (JsonBuilder)it;
            cameraOrientationConfig.getClass();
            // Decoding then skips JSON keys that have no matching property instead of failing.
            cameraOrientationConfig.setIgnoreUnknownKeys(true);
            return unit;
         }
         case 9: {
            MatchResult editDetails = (MatchResult)it;
            editDetails.getClass();
            MatchGroupCollection groups = editDetails.getGroups();
            // Group 5 wins if it took part; the result is its first character alone.
            if (groups.size() > 5 && groups.get(5) != null) {
               MatchGroup group = groups.get(5);
               group.getClass();
               return String.valueOf(group.getValue().charAt(0));
            }
            // Otherwise the whole match is kept if group 4 matched; if it did not, the first
            // character is replaced by '&', so a match "x12" becomes "&12".
            return groups.get(4) != null
               ? editDetails.getValue()
               : "&".concat(editDetails.getValue().substring(1));
         }
         case 10:
            ((HttpTimeoutConfig)it).getClass();
            return unit;
         case 11:
            // The check is case-sensitive, so "x-id" gives true and "X-Id" gives false.
            return ((String)it).startsWith("x-");
         case 12: {
            Pair pair = (Pair)it;
            pair.getClass();
            // Swaps the pair so the ContentType comes first and the String second; a pair in the
            // other order throws ClassCastException.
            return new Pair((ContentType)pair.getSecond(), (String)pair.getFirst());
         }
         case 13:
            ((ChainedException)it).getClass();
            return unit;
         case 14:
            return FilterOperationKt.escapeValue(it);
         case 15: {
            // Returns "NULL" for null; otherwise quotes and escapes the text unless it can stand bare
            String v = "NULL";
            if (it != null) {
               v = it.toString();
               bare: {
                  // The text stays bare only if it is non-empty, is not "null" in any case, has no
                  // leading or trailing whitespace and contains none of , { } " \. Inner spaces
                  // are allowed, so "a b" is returned as is.
                  if (v.length() != 0
                     && !v.equalsIgnoreCase("NULL")
                     && !CharsKt.isWhitespace(StringsKt.first(v))
                     && !CharsKt.isWhitespace(StringsKt.last(v))) {
                     for (int i = 0; i < v.length(); i++) {
                        char ch = v.charAt(i);
                        if (ch == ',' || ch == '{' || ch == '}' || ch == '"' || ch == '\\') {
                           break bare;
                        }
                     }
                     return v;
                  }
               }
               // Backslashes are doubled before quotes are escaped, so the backslashes added for
               // quotes are not doubled again. a"b\c becomes a\"b\\c and is then passed to
               // TextUtils2.surround with the quote character.
               v = TextUtils2.surround('"', "\"", StringsKt.replace(StringsKt.replace(v, "\\", "\\\\", false), "\"", "\\\"", false));
            }
            return v;
         }
         case 16: {
            Throwable error = (Throwable)it;
            // Logs only when Logger reports debug enabled for the CXCP tag; the message is the
            // same whether or not a Throwable was passed.
            if (Logger.isDebugEnabled("CXCP")) {
               Log.d("CXCP", "setTorchIfRequired: torch control completed");
            }

            return unit;
         }
         case 17: {
            Throwable error = (Throwable)it;
            // Same pattern as the previous branch, with its own message.
            if (Logger.isDebugEnabled("CXCP")) {
               Log.d("CXCP", "setExternalFlashAeModeAsync: state3AControl.updateSignal completed");
            }

            return unit;
         }
         case 18: {
            SemanticsPropertyReceiver rectangle = (SemanticsPropertyReceiver)it;
            return unit;
         }
         case 19:
            SemanticsBridge.setRole(
               (SemanticsPropertyReceiver)it,
               0
            );
            return unit;
         case 20:
         case 21: {
            Placeable.PlacementScope placementScope = (Placeable.PlacementScope)it;
            return unit;
         }
         case 22:
         case 23: {
            FlagHolder3 flagHolder = (FlagHolder3)it;
            return unit;
         }
         case 24: {
            GifChunk block = (GifChunk)it;
            block.getClass();
            // True only for an application-extension block whose identifier equals "XMP Data"
            // exactly; for any other chunk type the identifier is never read.
            return block instanceof GifChunkApplicationExtension && Intrinsics.areEqual(((GifChunkApplicationExtension)block).getApplicationIdentifier(), "XMP Data");
         }
         case 25:
            return TypographyDefaults.fromDouble((Double)it);
         case 26:
            ((HoverIconModifierNode)it).getClass();
            return Boolean.TRUE;
         case 27:
            ((Interaction)it).getClass();
            return unit;
         case 28: {
            MatchResult photo = (MatchResult)it;
            photo.getClass();
            String appendMobileNumber = photo.getValue();
            int length = appendMobileNumber.length();
            // Keeps the last character, or the empty string for an empty match: "abc" gives "c"
            // and "" gives "".
            return appendMobileNumber.substring(length - (1 > length ? length : 1));
         }
         // Any other switchId, including negatives and values above 28, names an HTTP engine container.
         default: {
            // A null input throws NullPointerException at getClass before engineName runs.
            HttpClientEngineContainer input = (HttpClientEngineContainer)it;
            input.getClass();
            return CommonUtils3.engineName(input);
         }
      }
   }
}
