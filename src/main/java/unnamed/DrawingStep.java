/*
 * Applies one drawing step to the object passed to invoke, with the meaning of startIndex,
 * endIndex and elementData set by the mode. Mode 0 adds an animation step to an AnimatableFloat
 * and enables it, mode 1 rotates, scales and shifts an AnimatableFloat from an Offset in a list,
 * and mode 2 appends the selection outline of a text range to a shared Path. Every mode returns
 * Unit.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.core.Animation;

/**
 * One class with three behaviours chosen by $r8$classId, which each constructor fixes: 0
 * animation, 1 list, 2 Path.
 */
public final class DrawingStep implements Function1 {
    public final byte $r8$classId;
    public final Object elementData;
    public final int endIndex;
    public final int startIndex;

    public DrawingStep(int i, Animation animation, int i2) {
        this.$r8$classId = 0;
        this.startIndex = i;
        this.elementData = animation;
        this.endIndex = i2;
    }

    public DrawingStep(androidx.compose.ui.graphics.Path path2, int i, int i2) {
        this.$r8$classId = 2;
        this.elementData = path2;
        this.startIndex = i;
        this.endIndex = i2;
    }

    public DrawingStep(Source source, ArrayList arrayList, int i, int i2) {
        this.$r8$classId = 1;
        this.elementData = arrayList;
        this.startIndex = i;
        this.endIndex = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        int i = this.endIndex;
        int i2 = this.startIndex;
        Object obj2 = this.elementData;
        switch (b) {
            case 0:
                Animation animation = (Animation) obj2;
                AnimatableFloat animatableFloat = (AnimatableFloat) obj;
                animatableFloat.addAnimation(new AnimationStep(i2, animation, i));
                animatableFloat.setEnabled(true);
                return unit;
            case 1:
                ArrayList arrayList = (ArrayList) obj2;
                AnimatableFloat animatableFloat2 = (AnimatableFloat) obj;
                animatableFloat2.setRotation(-45.0f);
                // Takes the high 32 bits of the packed value at startIndex as a float.
                float f = Float.intBitsToFloat((int) (((Offset) arrayList.get(i2)).packed >> 32));
                // In mode 1 endIndex acts as a size: with x = 30 and endIndex = 20 the scale is
                // clamp(1.5, 0.5) and the translation is -(30 - 20) - 10 = -20.
                float f1 = i;
                animatableFloat2.setScale(SingleResourceUtil.clamp(f / f1, 0.5f));
                animatableFloat2.setTranslation(-(Float.intBitsToFloat((int) (((Offset) arrayList.get(i2)).packed >> 32)) - f1) - f1 / 2.0f);
                return unit;
            default:
                androidx.compose.ui.graphics.Path path2 = (androidx.compose.ui.graphics.Path) obj2;
                ParagraphInfo paragraphInfo = (ParagraphInfo) obj;
                ParagraphSource paragraphSource = paragraphInfo.paragraph;
                // Both indices are turned into indices local to this paragraph before the range
                // check.
                int localIndex = paragraphInfo.toLocalIndex(i2);
                int localIndex2 = paragraphInfo.toLocalIndex(i);
                CharSequence text = paragraphSource.text;
                // The range must satisfy 0 <= start <= end <= text length; otherwise
                // RangePreconditions.require is called with a message naming both values.
                if (localIndex < 0 || localIndex > localIndex2 || localIndex2 > text.length()) {
                    RangePreconditions.require(StringBuilderFactory.newBuilder("start(", localIndex, ") or end(", localIndex2, ") is out of range [0..").append(text.length()).append("], or start > end!").toString());
                }
                Path path = new Path();
                TextLayoutState textLayoutState = paragraphSource.layoutState;
                textLayoutState.layout.getSelectionPath(localIndex, localIndex2, path);
                int i3 = textLayoutState.verticalOffset;
                // The vertical offset is applied only when it is non-zero and the path has
                // something to move.
                if (i3 != 0 && !path.isEmpty()) {
                    path.offset(0.0f, i3);
                }
                // Only the low 32 bits are set, so j >> 32 is 0 and the matrix moves by 0
                // horizontally and by the paragraph top vertically; a top of 120 gives (0, 120).
                long j = Float.floatToRawIntBits(paragraphInfo.top) & 4294967295L;
                Matrix matrix = new Matrix();
                matrix.setTranslate(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
                path.transform(matrix);
                // The shifted outline is appended to the shared Path, so successive paragraphs
                // build one combined selection.
                path2.path.addPath(path, 0.0f, 0.0f);
                return unit;
        }
    }
}
