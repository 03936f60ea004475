/*
 * A single-argument function whose behaviour is chosen by kind, with before and after used as a
 * pair of counts or sizes. Kind 0 decodes a byte array into a bitmap. Kind 1 counts UTF-16 chars
 * around an EditableText selection and passes the resulting ranges to
 * SharedUtils.setSelectionRange. Kind 2 sets collection info on a semantics receiver, and any
 * other kind sets range info. Each branch casts the argument, so its type must match the kind.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

public final class TaggedActionFunction implements SingleArgLambda {
    public final byte kind;
    public final int before;
    public final int after;

    public TaggedActionFunction(int before, int after, byte kind) {
        this.kind = kind;
        this.before = before;
        this.after = after;
    }

    @Override
    public final Object invoke(Object object) {
        byte kind = this.kind;
        int step = 0;
        Unit unit = Unit.INSTANCE;
        int after = this.after;
        int before = this.before;
        switch (kind) {
            default: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) object;
                RangeInfo rangeInfo = new RangeInfo(before, after);
                DispatcherType dispatcherType = ShipmentFieldKeys.RANGE_INFO;
                PropertyKey propertyKey = RectangleUtils.keys[25];
                receiver.set(dispatcherType, rangeInfo);
                return unit;
            }
            case 2: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) object;
                CollectionInfo collectionInfo = new CollectionInfo(before, after);
                DispatcherType dispatcherType = ShipmentFieldKeys.COLLECTION_INFO;
                PropertyKey propertyKey = RectangleUtils.keys[24];
                receiver.set(dispatcherType, collectionInfo);
                return unit;
            }
            case 1: {
                EditableText editableText = (EditableText) object;
                // Negative counts go to Preconditions3.throwIllegalArgument, with both values in
                // the message.
                if (before < 0 || after < 0) {
                    Preconditions3.throwIllegalArgument("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + before + " and " + after + " respectively.");
                }
                // Count chars before the cursor, keeping surrogate pairs together
                int deleteBefore = 0;
                // Counts back from the selection's max end, and a surrogate pair met in one step
                // counts as 2. Example: with selection max 5 and before 10, the count stops at 5,
                // the start of the text.
                for (int counted = 0; counted < before; ++counted) {
                    int next = deleteBefore + 1;
                    if (MeasureUtils.max(editableText.selection) <= next) {
                        deleteBefore = MeasureUtils.max(editableText.selection);
                        break;
                    }
                    if (Character.isHighSurrogate(editableText.text.charAt(MeasureUtils.max(editableText.selection) - next - 1)) && Character.isLowSurrogate(editableText.text.charAt(MeasureUtils.max(editableText.selection) - next))) {
                        deleteBefore += 2;
                        continue;
                    }
                    deleteBefore = next;
                }
                // Count chars after the cursor, keeping surrogate pairs together
                int deleteAfter = 0;
                while (step < after) {
                    int next = deleteAfter + 1;
                    // Counts forward from the selection's min end and stops at the end of the
                    // text. Example: with min 8, text length 10 and after 5, the result is 2.
                    if (MeasureUtils.min(editableText.selection) + next >= editableText.text.length()) {
                        deleteAfter = editableText.text.length() - MeasureUtils.min(editableText.selection);
                        break;
                    }
                    if (Character.isHighSurrogate(editableText.text.charAt(MeasureUtils.min(editableText.selection) + next - 1)) && Character.isLowSurrogate(editableText.text.charAt(MeasureUtils.min(editableText.selection) + next))) {
                        deleteAfter += 2;
                    } else {
                        deleteAfter = next;
                    }
                    ++step;
                }
                // The second call reads the selection again, after the first call has run, rather
                // than reusing the values read before it.
                SharedUtils.setSelectionRange(editableText, MeasureUtils.min(editableText.selection), MeasureUtils.min(editableText.selection) + deleteAfter);
                SharedUtils.setSelectionRange(editableText, MeasureUtils.max(editableText.selection) - deleteBefore, MeasureUtils.max(editableText.selection));
                return unit;
            }
            case 0:
        }
        byte[] bytes = (byte[]) object;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Scaling options are set only when before exceeds after; BitmapFactory then scales by
        // after/before, so 480 and 240 give a half-size bitmap. Otherwise the decode is unscaled.
        if (before > after) {
            options.inDensity = before;
            options.inTargetDensity = after;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        return new ValueHolder9(new BitmapRef(bitmap));
    }
}
