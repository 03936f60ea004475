/*
 * Zero-argument lambda over one MutableState, where the byte variant fixed at construction picks
 * one branch of invoke. Variants 0–10 and 17 read the state and return it, one of its parts, or a
 * new TextFieldState built from it. Variants 11–16, 18–28 and every other value write a Boolean
 * back and return Unit2.INSTANCE. An instance therefore performs the same single read or write on
 * each call.
 */
package unnamed;

import androidx.camera.viewfinder.core.ImplementationMode;

import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.text.input.TextFieldState;

public final class StateValueSupplier implements Function0 {
   public final MutableState state;
   public final byte variant;

   public StateValueSupplier(MutableState state, byte variant) {
       this.variant = variant;
       this.state = state;
   }

   @Override
   public final Object invoke() {
      byte variant = this.variant;
      String text = "";
      Object result = null;
      MutableState state = this.state;
      String value;
      switch(variant) {
      case 0:
         // A null value is reported through Preconditions3 with "Required value was null.";
         // otherwise the coordinates are returned as read.
         LayoutCoordinates measurable = (LayoutCoordinates)state.getValue();
         if(measurable != null) {
            result = measurable;
         } else {
            Preconditions3.throwIllegalStateVoid("Required value was null.");
            Event2.unreachable();
         }

         return result;
      case 1:
         Character character = (Character)state.getValue();
         // getClass throws NullPointerException when the stored Character is null, so null never
         // leaves this branch.
         character.getClass();
         return character;
      case 2:
         return (ObfuscationMode)state.getValue();
      case 3:
         return (StoredValue)state.getValue();
      case 4:
         // Same null check as case 0.
         LayoutCoordinates nextMeasurable = (LayoutCoordinates)state.getValue();
         if(nextMeasurable != null) {
            result = nextMeasurable;
         } else {
            Preconditions3.throwIllegalStateVoid("Required value was null.");
            Event2.unreachable();
         }

         return result;
      case 5:
         // Case 5 alone tolerates a null state holder, returning null instead of reading it.
         if(state != null) {
            result = (List)state.getValue();
         }

         return result;
      case 6:
         // Pairs the releaser and implementation mode from the ViewfinderSettings held in the
         // state.
         SurfaceReleaser releaser = ((ViewfinderSettings)state.getValue()).releaser;
         ImplementationMode mode = ((ViewfinderSettings)state.getValue()).mode;
         return new Pair(releaser, mode);
      case 7:
         return (ImplementationMode)state.getValue();
      case 8:
         CategoryHolder category = ((SearchUiState)state.getValue()).category;
         // A missing category or a null firstText yields an empty field; for example, firstText
         // "abc" gives a TextFieldState holding "abc".
         if(category != null) {
            value = category.firstText;
            if(value != null) {
               text = value;
            }
         }

         return new TextFieldState(text);
      case 9:
         // Cases 9 and 10 repeat case 8 with secondText and thirdText.
         category = ((SearchUiState)state.getValue()).category;
         if(category != null) {
            value = category.secondText;
            if(value != null) {
               text = value;
            }
         }

         return new TextFieldState(text);
      case 10:
         category = ((SearchUiState)state.getValue()).category;
         if(category != null) {
            value = category.thirdText;
            if(value != null) {
               text = value;
            }
         }

         return new TextFieldState(text);
      case 11:
         // Toggle: true becomes false and false becomes true; a null value would fail when
         // unboxed.
         state.setValue(Boolean.valueOf(((Boolean)state.getValue()).booleanValue() ^ true));
         return Unit2.INSTANCE;
      case 12:
         // Constant writes set the same value on every call, so repeated invocations change
         // nothing after the first.
         state.setValue(Boolean.valueOf(false));
         return Unit2.INSTANCE;
      case 13:
         state.setValue(Boolean.valueOf(true));
         return Unit2.INSTANCE;
      case 14:
         state.setValue(Boolean.valueOf(false));
         return Unit2.INSTANCE;
      case 15:
         state.setValue(Boolean.valueOf(((Boolean)state.getValue()).booleanValue() ^ true));
         return Unit2.INSTANCE;
      case 16:
         state.setValue(Boolean.valueOf(((Boolean)state.getValue()).booleanValue() ^ true));
         return Unit2.INSTANCE;
      case 17:
         // booleanValue throws when the stored Boolean is null, so this read is checked like case
         // 1.
         Boolean flag = (Boolean)state.getValue();
         flag.booleanValue();
         return flag;
      case 18:
         state.setValue(Boolean.valueOf(true));
         return Unit2.INSTANCE;
      case 19:
         state.setValue(Boolean.valueOf(true));
         return Unit2.INSTANCE;
      case 20:
         state.setValue(Boolean.valueOf(false));
         return Unit2.INSTANCE;
      case 21:
         state.setValue(Boolean.valueOf(false));
         return Unit2.INSTANCE;
      case 22:
         state.setValue(Boolean.valueOf(true));
         return Unit2.INSTANCE;
      case 23:
         state.setValue(Boolean.valueOf(((Boolean)state.getValue()).booleanValue() ^ true));
         return Unit2.INSTANCE;
      case 24:
         state.setValue(Boolean.valueOf(false));
         return Unit2.INSTANCE;
      case 25:
         state.setValue(Boolean.valueOf(false));
         return Unit2.INSTANCE;
      case 26:
         state.setValue(Boolean.valueOf(false));
         return Unit2.INSTANCE;
      case 27:
         state.setValue(Boolean.valueOf(false));
         return Unit2.INSTANCE;
      case 28:
         state.setValue(Boolean.valueOf(true));
         return Unit2.INSTANCE;
      default:
         // Variants outside 0–28, including negative bytes, reach this toggle.
         state.setValue(Boolean.valueOf(((Boolean)state.getValue()).booleanValue() ^ true));
         return Unit2.INSTANCE;
      }
   }
}
