/*
 * Composable image helpers. VectorImage turns a vector into a remembered painter and delegates to
 * PainterImage. PainterImage draws the painter with an optional remembered color filter, optional
 * content-description semantics and a fallback size when the painter gives no usable size. Both
 * follow the restart-group protocol: they derive change bits from their arguments, skip the body
 * when nothing changed, and register a recompose block that holds the final arguments.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public abstract class ImageComponents {
    /**
     * Fallback size that PainterImage applies when the painter's size is unspecified or infinite
     * in both dimensions.
     */
    public static final Modifier sizeModifier = androidx.compose.foundation.layout.b.n(Modifier.Companion, CornerTokens.largeCornerRadius);
    // Draws a vector image by turning it into a painter for PainterImage.
    public static final void VectorImage(mw4 vector, String str, Modifier modifier, long j, Composer composer, int i, int i2) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-126890956);
        // Change bits per parameter are 2/4 for vector, 16/32 for str and 128/256 for modifier,
        // while color always gets 1024, marking it unchanged for the skip test.
        int iChanged = (impl.changed(vector) ? 4 : 2) | i;
        if ((i & 48) == 0) {
            iChanged |= impl.changed(str) ? 32 : 16;
        }
        int i3 = i2 & 4;
        int i4 = (i3 != 0 ? iChanged | 384 : iChanged | (impl.changed(modifier) ? 256 : 128)) | 1024;
        Modifier modifier2;
        // Skip test: with vector, str and modifier all unchanged the masked value is 2+16+128+1024
        // = 1170, so the body is skipped unless bit 0 forces it to run.
        if (impl.shouldExecute((i4 & 1171) != 1170, i4 & 1)) {
            impl.startDefaults();
            if ((i & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            } else {
                if (i3 != 0) {
                    modifier = Modifier.Companion;
                }
                // Whenever defaults are recomputed, the color is read from RetryDefaults.DEFAULT,
                // replacing the j argument.
                j = ((ColorFormatter) impl.consume(RetryDefaults.DEFAULT)).value;
            }
            int i5 = i4 & ~7168;
            modifier2 = modifier;
            impl.endDefaults();
            // Flag 8 makes PainterImage compare the painter by instance, and bits 112 and 896 pass
            // on the str and modifier change state; the color bits are dropped, so PainterImage
            // checks j itself.
            PainterImage(VectorPainters.rememberVectorPainter(vector, impl), str, modifier2, j, impl, 8 | i5 & 112 | i5 & 896, 0);
        } else {
            impl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope releasable2EndRestartGroup = impl.endRestartGroup();
        if (releasable2EndRestartGroup != null) {
            releasable2EndRestartGroup.updateScope(new ComposableCallAdapter(vector, str, modifier2, j, i, i2));
        }
    }
    public static final void PainterImage(b28 painter, String str, Modifier modifier, long j, Composer composer, int i, int i2) {
        ComposerImpl: {
        }
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-2142239481);
        int i5;
        if ((i & 6) == 0) {
            // Bit 8 of i selects changedInstance, so the painter counts as changed whenever it is
            // a different object.
            i5 = (((i & 8) == 0 ? impl.changed(painter) : impl.changedInstance(painter)) ? 4 : 2) | i;
        } else {
            i5 = i;
        }
        if ((i & 48) == 0) {
            i5 |= impl.changed(str) ? 32 : 16;
        }
        int i4 = i2 & 4;
        Modifier modifier2;
        if (i4 != 0) {
            i5 |= 384;
            modifier2 = modifier;
        } else if ((i & 384) == 0) {
            modifier2 = modifier;
            i5 |= impl.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if ((i & 3072) == 0) {
            // When bit 8 of i2 asks for the default color, j counts as unchanged (1024) without
            // being compared.
            i5 |= (i2 & 8) == 0 && impl.changed(j) ? 2048 : 1024;
        }
        if (impl.shouldExecute((i5 & 1171) != 1170, i5 & 1)) {
            impl.startDefaults();
            Modifier modifier52 = Modifier.Companion;
            if ((i & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                if ((i2 & 8) != 0) {
                    i5 &= ~7168;
                }
            } else {
                if (i4 != 0) {
                    modifier2 = modifier52;
                }
                if ((i2 & 8) != 0) {
                    j = ((ColorFormatter) impl.consume(RetryDefaults.DEFAULT)).value;
                    i5 &= ~7168;
                }
            }
            impl.endDefaults();
            // When the color bits are neither 1024 nor 2048, j is compared directly; 2048 already
            // records a change and forces the filter to be rebuilt.
            boolean zChanged = ((i5 & 7168) ^ 3072) > 2048 && impl.changed(j) || (i5 & 3072) == 2048;
            Object objRememberedValue = impl.rememberedValue();
            Object composer3 = Composer.Companion.getEmpty();
            if (zChanged || objRememberedValue == composer3) {
                // The default color gives no filter (null), and any other color gets a new filter
                // object built from j and 5.
                if (ColorValue.isEqual(j, ColorFormatter.DEFAULT_COLOR)) {
                    objRememberedValue = null;
                } else {
                    objRememberedValue = new re0(j, 5);
                }
                impl.updateRememberedValue(objRememberedValue);
            }
            so1 colorFilter2 = (so1) objRememberedValue;
            Modifier semantics;
            if (str != null) {
                impl.startReplaceGroup(-537002883);
                // Bit 32 means str changed, so the semantics lambda is rebuilt; otherwise the
                // remembered one is reused.
                boolean zChanged2 = (i5 & 112) == 32;
                Object objRememberedValue2 = impl.rememberedValue();
                if (zChanged2 || objRememberedValue2 == composer3) {
                    objRememberedValue2 = new FieldValueAction(str, (byte) 11);
                    impl.updateRememberedValue(objRememberedValue2);
                }
                semantics = ly9.b(modifier52, false, (Function1) objRememberedValue2);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-536844101);
                impl.endReplaceGroup();
                semantics = modifier52;
            }
            // A packed NaN pair marks a size that is not specified.
            long packedSize = painter.i();
            if (!PackedSize.areEqual(packedSize, 9205357640488583168L)) {
                long packedSize2 = painter.i();
                // A size with both halves infinite also falls back to sizeModifier, while a finite
                // size, or one with a single infinite half, keeps Modifier.Companion.
                if (Float.isInfinite(Float.intBitsToFloat((int) (packedSize2 >> 32))) && Float.isInfinite(Float.intBitsToFloat((int) (packedSize2 & 4294967295L)))) {
                    modifier52 = sizeModifier;
                }
            } else {
                modifier52 = sizeModifier;
            }
            // The chain runs in this order: the caller's modifier, then the size choice, then the
            // call that takes painter and colorFilter2, then the semantics.
            LayoutUtils.RememberedContent(androidx.compose.ui.draw.a.a(modifier2.E(modifier52), painter, null, ViewKeyDefaults.DEFAULT_CONTENT_SCALE, 0.0f, colorFilter2, 22).E(semantics), impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope releasable2EndRestartGroup = impl.endRestartGroup();
        if (releasable2EndRestartGroup != null) {
            releasable2EndRestartGroup.updateScope(new ImageRecomposeBlock(painter, str, modifier2, j, i, i2));
        }
    }
}
