package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

public abstract class ImageComponents {
    /**
     * Fallback size, used when the painter reports no usable intrinsic size.
     */
    public static final Modifier sizeModifier = androidx.compose.foundation.layout.b.n(EmptyModifier.INSTANCE, CornerTokens.largeCornerRadius);
    // Draws a vector image by turning it into a painter for PainterImage.
    public static final void VectorImage(mw4 vector, String str, Modifier modifier, long j, Composer composer, int i, int i2) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.g0(-126890956);
        // Each parameter has a three-bit group of change flags: vector 4 or 2, str 32 or 16,
        // modifier 256 or 128.
        int iChanged = (impl.h(vector) ? 4 : 2) | i;
        if ((i & 48) == 0) {
            iChanged |= impl.h(str) ? 32 : 16;
        }
        int i3 = i2 & 4;
        // 1024 flags the color as unchanged, because the body always replaces j with the themed
        // default below.
        int i4 = (i3 != 0 ? iChanged | 384 : iChanged | (impl.h(modifier) ? 256 : 128)) | 1024;
        Modifier modifier2;
        // The body is skipped only when every tracked group reads unchanged and the composer
        // allows skipping.
        if (impl.W(i4 & 1, (i4 & 1171) != 1170)) {
            impl.b0();
            if ((i & 1) != 0 && !impl.D()) {
                impl.Z();
            } else {
                if (i3 != 0) {
                    modifier = EmptyModifier.INSTANCE;
                }
                j = ((ColorFormatter) impl.l(RetryDefaults.DEFAULT)).value;
            }
            // The color bits are cleared and only the str and modifier groups are forwarded, plus
            // 8, so PainterImage checks j itself.
            int i5 = i4 & ~7168;
            modifier2 = modifier;
            impl.t();
            PainterImage(VectorPainters.rememberVectorPainter(vector, impl), str, modifier2, j, impl, 8 | i5 & 112 | i5 & 896, 0);
        } else {
            impl.Z();
            modifier2 = modifier;
        }
        ScopeUpdateScope releasable2EndRestartGroup = impl.w();
        if (releasable2EndRestartGroup != null) {
            // The restart block re-runs this function with the same arguments on recomposition.
            releasable2EndRestartGroup.block = new ComposableCallAdapter(vector, str, modifier2, j, i, i2);
        }
    }
    public static final void PainterImage(b28 painter, String str, Modifier modifier, long j, Composer composer, int i, int i2) {
        ComposerImpl: {
        }
        ComposerImpl impl = (ComposerImpl) composer;
        impl.g0(-2142239481);
        int i5;
        if ((i & 6) == 0) {
            i5 = (((i & 8) == 0 ? impl.h(painter) : impl.j(painter)) ? 4 : 2) | i;
        } else {
            i5 = i;
        }
        if ((i & 48) == 0) {
            i5 |= impl.h(str) ? 32 : 16;
        }
        int i4 = i2 & 4;
        Modifier modifier2;
        if (i4 != 0) {
            i5 |= 384;
            modifier2 = modifier;
        } else if ((i & 384) == 0) {
            modifier2 = modifier;
            i5 |= impl.h(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if ((i & 3072) == 0) {
            i5 |= (i2 & 8) == 0 && impl.g(j) ? 2048 : 1024;
        }
        if (impl.W(i5 & 1, (i5 & 1171) != 1170)) {
            impl.b0();
            Modifier modifier52 = EmptyModifier.INSTANCE;
            if ((i & 1) != 0 && !impl.D()) {
                impl.Z();
                if ((i2 & 8) != 0) {
                    i5 &= ~7168;
                }
            } else {
                if (i4 != 0) {
                    modifier2 = modifier52;
                }
                if ((i2 & 8) != 0) {
                    j = ((ColorFormatter) impl.l(RetryDefaults.DEFAULT)).value;
                    i5 &= ~7168;
                }
            }
            impl.t();
            // The filter is rebuilt only when the color changed or nothing is remembered yet.
            boolean zChanged = ((i5 & 7168) ^ 3072) > 2048 && impl.g(j) || (i5 & 3072) == 2048;
            Object objRememberedValue = impl.R();
            Object composer3 = SentinelHolder.factory;
            if (zChanged || objRememberedValue == composer3) {
                // The default color yields a null filter, so the painter draws with its own
                // colors.
                if (ColorValue.isEqual(j, ColorFormatter.DEFAULT_COLOR)) {
                    objRememberedValue = null;
                } else {
                    objRememberedValue = new re0(j, 5);
                }
                impl.o0(objRememberedValue);
            }
            so1 colorFilter2 = (so1) objRememberedValue;
            Modifier semantics;
            // Semantics are added only when a description is given; null leaves the image without
            // one.
            if (str != null) {
                impl.f0(-537002883);
                boolean zChanged2 = (i5 & 112) == 32;
                Object objRememberedValue2 = impl.R();
                if (zChanged2 || objRememberedValue2 == composer3) {
                    objRememberedValue2 = new FieldValueAction(str, (byte) 11);
                    impl.o0(objRememberedValue2);
                }
                semantics = ly9.b(modifier52, false, (SingleArgLambda) objRememberedValue2);
                impl.s(false);
            } else {
                impl.f0(-536844101);
                impl.s(false);
                semantics = modifier52;
            }
            // A packed NaN pair marks a size that is not specified.
            long packedSize = painter.i();
            if (!PackedSize.areEqual(packedSize, 9205357640488583168L)) {
                long packedSize2 = painter.i();
                // Infinite width and height also count as no intrinsic size, so the fallback size
                // applies.
                if (Float.isInfinite(Float.intBitsToFloat((int) (packedSize2 >> 32))) && Float.isInfinite(Float.intBitsToFloat((int) (packedSize2 & 4294967295L)))) {
                    modifier52 = sizeModifier;
                }
            } else {
                modifier52 = sizeModifier;
            }
            LayoutUtils.RememberedContent(androidx.compose.ui.draw.a.a(modifier2.E(modifier52), painter, null, ViewKeyDefaults.DEFAULT_CONTENT_SCALE, 0.0f, colorFilter2, 22).E(semantics), impl, 0);
        } else {
            impl.Z();
        }
        ScopeUpdateScope releasable2EndRestartGroup = impl.w();
        if (releasable2EndRestartGroup != null) {
            releasable2EndRestartGroup.block = new ImageRecomposeBlock(painter, str, modifier2, j, i, i2);
        }
    }
}
