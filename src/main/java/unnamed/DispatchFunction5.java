/*
 * Two-argument callback that stores four objects and two ints, then, when invoked with a Composer,
 * calls one of three composable functions chosen by $r8$classId. The second invoke argument must
 * be an Integer but its value is unused. The stored flags get bit 0 set and pass through
 * updateChangedFlags before every call.
 */
package unnamed;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DispatchFunction5 implements StrKeyJsonDecodeMode {
    public final Object customType;
    public final Object imageSize;
    public final Object onImageReady;
    public final Object url;
    /**
     * Selects the target in invoke: 0 calls SourceImage, 1 calls PriceBox, and any other value
     * calls LabeledField.
     */
    public final byte $r8$classId;
    public final short $default;
    public final byte $type;

    public DispatchFunction5(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2, byte b) {
        this.$r8$classId = b;
        this.url = obj;
        this.customType = obj2;
        this.imageSize = obj3;
        this.onImageReady = obj4;
        // Narrowing keeps only the low bits. Example: an i of 70000 is stored as 4464.
        this.$default = (short) i;
        this.$type = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        ((Integer) obj2).getClass();
        switch (b) {
            case 0:
                // The four stored objects are cast to the parameter types of the chosen target, so
                // constructor arguments that do not fit that target throw ClassCastException only
                // at this point.
                ModuleScope.SourceImage((String) this.url, (BaseSource) this.customType, (TextStyle) this.imageSize, (Function4) this.onImageReady, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$default | 1), this.$type);
                return unit;
            case 1:
                ContentLayout.PriceBox((Ticket) this.url, (Function1) this.customType, (Modifier) this.imageSize, (PaddingValues) this.onImageReady, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$default | 1), this.$type);
                return unit;
            default:
                ParcelWriter.LabeledField((String) this.url, (FieldSpec) this.customType, (String) this.imageSize, (ComposableLambdaImpl) this.onImageReady, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$default | 1), this.$type);
                return unit;
        }
    }
}
