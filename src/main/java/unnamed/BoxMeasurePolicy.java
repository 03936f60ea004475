/*
 * Measures a box-style layout whose children share one area. Children whose parent data is a
 * ConfigState with matchParent set are held back: the others are measured first and fix the box
 * size, which is never below the incoming width and height, and then the held-back children are
 * measured to fill that size. Placing is left to SingleChildPlacement or MultiChildPlacement,
 * which receive the placeables, the final size and this policy.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;
import kotlin.jvm.internal.Intrinsics;

public final class BoxMeasurePolicy implements MeasurePolicy {
    public final AlignmentBase $alignment;
    public final boolean $propagateMinConstraints;

    public BoxMeasurePolicy(AlignmentBase alignmentBase, boolean z) {
        this.$alignment = alignmentBase;
        this.$propagateMinConstraints = z;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        // With no children the box takes the incoming width and height and places nothing.
        if (list.isEmpty()) {
            return measureScope.layout(Constraints.width(j), Constraints.height(j), EmptyMapHolder.INSTANCE, new BlockTag((byte) 5));
        }
        // Children get the incoming constraints unchanged only when $propagateMinConstraints is
        // true; otherwise the bits under the mask are cleared from the packed value first.
        long childConstraints = this.$propagateMinConstraints ? j : j & ~0x1fffffffcL;
        if (list.size() == 1) {
            Measurable measurable = (Measurable) list.get(0);
            Object parentData = measurable.getParentData();
            ConfigState configState = null;
            if (parentData instanceof ConfigState) {
                configState = (ConfigState) parentData;
            }
            Placeable placeable;
            int iMax;
            int iMax2;
            // Only a ConfigState with matchParent set takes the else branch; other or missing
            // parent data is measured normally.
            if (configState != null ? !configState.matchParent : true) {
                placeable = measurable.measure(childConstraints);
                // The box grows to fit the child but never shrinks below the incoming size;
                // incoming 100 by 50 and a child of 80 by 70 give 100 by 70.
                iMax = Math.max(Constraints.width(j), placeable.getWidth());
                iMax2 = Math.max(Constraints.height(j), placeable.getHeight());
            } else {
                iMax = Constraints.width(j);
                iMax2 = Constraints.height(j);
                int width = Constraints.width(j);
                int height = Constraints.height(j);
                // A negative width or height fails this check before exact constraints are built.
                if (!(width >= 0 && height >= 0)) {
                    ConstraintChecks.throwIllegalArgument("width and height must be >= 0");
                }
                placeable = measurable.measure(ConstraintsFactory.createConstraints(width, width, height, height));
            }
            return measureScope.layout(iMax, iMax2, EmptyMapHolder.INSTANCE, new SingleChildPlacement(placeable, measurable, measureScope, iMax, iMax2, this));
        }
        // The first pass measures only children that do not match the parent, so the box size is
        // known before the rest; their slots in placeableArr stay null until the second pass.
        Placeable[] placeableArr = new Placeable[list.size()];
        IntCounter counter2 = new IntCounter();
        counter2.count = Constraints.width(j);
        IntCounter counter22 = new IntCounter();
        counter22.count = Constraints.height(j);
        boolean z = false;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Measurable measurable2 = (Measurable) list.get(i);
            Object parentData2 = measurable2.getParentData();
            ConfigState configState2 = parentData2 instanceof ConfigState ? (ConfigState) parentData2 : null;
            if (configState2 != null ? !configState2.matchParent : true) {
                Placeable placeableMeasure = measurable2.measure(childConstraints);
                placeableArr[i] = placeableMeasure;
                counter2.count = Math.max(counter2.count, placeableMeasure.getWidth());
                counter22.count = Math.max(counter22.count, placeableMeasure.getHeight());
            } else {
                z = true;
            }
        }
        if (z) {
            int i2 = counter2.count;
            // A dimension still at Integer.MAX_VALUE gets 0 as its first bound, so a 200-wide box
            // gives (200, 200) while an unbounded one gives (0, MAX_VALUE).
            int i2Min = i2 != Integer.MAX_VALUE ? i2 : 0;
            int i3 = counter22.count;
            long constraints = ConstraintsFactory.Constraints(i2Min, i2, i3 != Integer.MAX_VALUE ? i3 : 0, i3);
            int size2 = list.size();
            for (int i4 = 0; i4 < size2; i4++) {
                Measurable measurable3 = (Measurable) list.get(i4);
                Object parentData3 = measurable3.getParentData();
                ConfigState configState3 = parentData3 instanceof ConfigState ? (ConfigState) parentData3 : null;
                boolean z2 = configState3 != null ? configState3.matchParent : false;
                if (z2) {
                    placeableArr[i4] = measurable3.measure(constraints);
                }
            }
        }
        // The size is the running maximum from the first pass; matching children never change it.
        return measureScope.layout(counter2.count, counter22.count, EmptyMapHolder.INSTANCE, new MultiChildPlacement(placeableArr, list, measureScope, counter2, counter22, this));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoxMeasurePolicy)) {
            return false;
        }
        BoxMeasurePolicy boxMeasurePolicy = (BoxMeasurePolicy) other;
        // equals and hashCode both use exactly the alignment and the flag, which keeps them
        // consistent.
        return Intrinsics.areEqual(this.$alignment, boxMeasurePolicy.$alignment) && this.$propagateMinConstraints == boxMeasurePolicy.$propagateMinConstraints;
    }

    @Override
    public final int hashCode() {
        return (this.$alignment.hashCode() * 31) + Boolean.hashCode(this.$propagateMinConstraints);
    }

    @Override
    public final String toString() {
        return "BoxMeasurePolicy(alignment=" + this.$alignment + ", propagateMinConstraints=" + this.$propagateMinConstraints + ')';
    }
}
