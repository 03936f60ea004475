/*
 * Gathers unrelated behaviour behind one class whose instances differ only by the byte code, and
 * only n0 reads that code. Most interface methods answer type-system questions by delegating to
 * ze1. The local logic covers flexible types (E and c0 pick a bound, L and H0 compare the two),
 * nullability, and intersections in f0. U reads a container's boxes and passes them to
 * parseVideoMetadata, which walks moov, udta and the tracks to collect TIFF contents, an XMP
 * string, the raw payload and the video dimensions; w writes updates back. createMetadataDecoder
 * and supportsFormat cover the same five MIME types. Each Compose function opens a restart group,
 * skips when its dirty bits show no change, and registers a lambda to run itself again.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;
import android.widget.Magnifier;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.ui.node.LayoutNode;

import de.velmeto.kim.common.ByteOrder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Every member except n0 behaves the same on every instance, because no other member reads code.
 * The choice of VARIANT constant only matters for calls to n0.
 */
public final class MetadataTypeContext implements wk3, mq6, w20, qq6, c5b, g1c, de8, ke8, fv4, yl1, am3, uh0, nl1 {
    /**
     * The constants are built once when the class loads. Their codes run from 0 to 29, and no
     * constant carries 17.
     */
    public static final MetadataTypeContext VARIANT_0 = new MetadataTypeContext((byte) 0);
    public static final MetadataTypeContext VARIANT_1 = new MetadataTypeContext((byte) 1);
    public static final MetadataTypeContext VARIANT_2 = new MetadataTypeContext((byte) 2);
    public static final MetadataTypeContext VARIANT_3 = new MetadataTypeContext((byte) 3);
    public static final MetadataTypeContext VARIANT_4 = new MetadataTypeContext((byte) 4);
    public static final MetadataTypeContext VARIANT_5 = new MetadataTypeContext((byte) 5);
    public static final MetadataTypeContext VARIANT_6 = new MetadataTypeContext((byte) 6);
    public static final MetadataTypeContext VARIANT_7 = new MetadataTypeContext((byte) 7);
    public static final MetadataTypeContext VARIANT_8 = new MetadataTypeContext((byte) 8);
    public static final MetadataTypeContext VARIANT_9 = new MetadataTypeContext((byte) 9);
    public static final MetadataTypeContext VARIANT_10 = new MetadataTypeContext((byte) 10);
    public static final MetadataTypeContext VARIANT_11 = new MetadataTypeContext((byte) 11);
    public static final MetadataTypeContext VARIANT_12 = new MetadataTypeContext((byte) 12);
    /**
     * These six constants share code 13, so n0 treats them alike. They are still distinct objects,
     * so identity comparisons can tell them apart.
     */
    public static final MetadataTypeContext VARIANT_13_A = new MetadataTypeContext((byte) 13);
    public static final MetadataTypeContext VARIANT_13_B = new MetadataTypeContext((byte) 13);
    public static final MetadataTypeContext VARIANT_13_C = new MetadataTypeContext((byte) 13);
    public static final MetadataTypeContext VARIANT_13_D = new MetadataTypeContext((byte) 13);
    public static final MetadataTypeContext VARIANT_13_E = new MetadataTypeContext((byte) 13);
    public static final MetadataTypeContext VARIANT_13_F = new MetadataTypeContext((byte) 13);
    public static final MetadataTypeContext VARIANT_14 = new MetadataTypeContext((byte) 14);
    /**
     * Unlike its neighbours, this constant is a b44 rather than an instance of this class. It is
     * built from a label, the byte 9 and false.
     */
    public static final b44 PACKAGE_VIEW_DESCRIPTOR_FACTORY = new b44("PackageViewDescriptorFactory", (byte) 9, false);
    public static final MetadataTypeContext VARIANT_15 = new MetadataTypeContext((byte) 15);
    public static final MetadataTypeContext VARIANT_16 = new MetadataTypeContext((byte) 16);
    public static final MetadataTypeContext VARIANT_18 = new MetadataTypeContext((byte) 18);
    public static final MetadataTypeContext VARIANT_19 = new MetadataTypeContext((byte) 19);
    public static final MetadataTypeContext VARIANT_20 = new MetadataTypeContext((byte) 20);
    public static final MetadataTypeContext VARIANT_21 = new MetadataTypeContext((byte) 21);
    public static final MetadataTypeContext VARIANT_22 = new MetadataTypeContext((byte) 22);
    public static final MetadataTypeContext VARIANT_23 = new MetadataTypeContext((byte) 23);
    public static final MetadataTypeContext VARIANT_24 = new MetadataTypeContext((byte) 24);
    public static final MetadataTypeContext VARIANT_25 = new MetadataTypeContext((byte) 25);
    public static final MetadataTypeContext VARIANT_26 = new MetadataTypeContext((byte) 26);
    public static final MetadataTypeContext VARIANT_27 = new MetadataTypeContext((byte) 27);
    public static final MetadataTypeContext VARIANT_28 = new MetadataTypeContext((byte) 28);
    public static final MetadataTypeContext VARIANT_29 = new MetadataTypeContext((byte) 29);
    /**
     * Set once by the constructor; n0 switches on it to pick a branch, with 19 and 20 special and
     * every other code taking the default branch.
     */
    public final byte code;

    /**
     * Uses the same ze1.c1 call that c0 applies to a flexible type's bound.
     */
    @Override
    public final jaa g(q04 supportHandler) {
        return ze1.c1(supportHandler);
    }

    /**
     * Uses the same ze1.G0 call that E applies to a flexible type's bound.
     */
    @Override
    public final jaa h(q04 supportHandler) {
        return ze1.G0(supportHandler);
    }

    /**
     * Passes true to ze1.g1; makeNonNullable makes the same call with false.
     */
    @Override
    public final jaa f(mi9 type) {
        return ze1.g1(type, true);
    }

    public MetadataTypeContext(byte b) {
        this.code = b;
    }

    /**
     * Consumes the bl6.a and dcb.a composition locals from the current composer and resolves
     * colors from them. The cast requires the composer to be a ComposerImpl. Repeated calls with
     * the same scheme and variant return the object cached by resolveColorScheme.
     */
    public static u6b readMvtgImageMetadata(Composer composer) {
        id3 themeLocal = bl6.a;
        ComposerImpl impl = (ComposerImpl) composer;
        return resolveColorScheme(((yk6) impl.consume(themeLocal)).a, (ccb) impl.consume(dcb.a));
    }

    /**
     * Returns null after logging a warning whenever a level is ambiguous: more than one moov box,
     * udta box, MVTG box or XMP box. It also returns null when moov is absent or the MVTG payload
     * cannot be read. Otherwise it returns a dd0 built from whatever parts were found, and any of
     * those parts may be null.
     */
    public static dd0 parseVideoMetadata(ArrayList boxes) {
        // Only iu6 entries count as moov boxes; entries of any other class are ignored at this
        // level.
        ArrayList moovBoxes = new ArrayList<>();
        for (Object box : boxes) {
            if (box instanceof iu6) {
                moovBoxes.add(box);
            }
        }
        int size = moovBoxes.size();
        byte[] noData = null;
        // Zero or one moov box passes this test. With zero, the null from ho1.o0 leads to the
        // missing-moov warning further down.
        if (size <= 1) {
            iu6 moov = (iu6) ho1.o0(moovBoxes);
            if (moov != null) {
                // These children are reused later for the track search, so moov must be resolved
                // before tracks are looked for.
                Iterable moovChildren = moov.h;
                ArrayList udtaBoxes = new ArrayList<>();
                for (Object box : moovChildren) {
                    if (box instanceof n1c) {
                        udtaBoxes.add(box);
                    }
                }
                if (udtaBoxes.size() <= 1) {
                    n1c udta = (n1c) ho1.o0(udtaBoxes);
                    Iterable udtaChildren;
                    List mvtgBoxes;
                    // An absent udta box, or one whose children are null, gives the xg3.a fallback
                    // instead of a filtered list.
                    if (udta != null && (udtaChildren = udta.h) != null) {
                        ArrayList matching = new ArrayList<>();
                        mvtgBoxes = matching;
                        for (Object box : udtaChildren) {
                            // Each udta child is cast to ai0 and matched by its field a against
                            // li0.A. A child of another class would throw ClassCastException here.
                            if (o55.h(((ai0) box).a, li0.A)) {
                                matching.add(box);
                            }
                        }
                    } else {
                        mvtgBoxes = xg3.a;
                    }
                    if (mvtgBoxes.size() <= 1) {
                        ai0 mvtgBox = (ai0) ho1.o0(mvtgBoxes);
                        sib tiffContents;
                        if (mvtgBox != null) {
                            byte[] payload = mvtgBox.b();
                            // getClass throws NullPointerException on a null payload, so a box
                            // without bytes stops the whole method.
                            payload.getClass();
                            // Payloads shorter than 18 bytes are logged and rejected before any
                            // reading starts.
                            if (payload.length < 18) {
                                uc5.w(orc.b("The MVTG payload is too short: ", payload.length, " bytes."), null);
                                return null;
                            }
                            an0 reader = new an0(payload);
                            // Skips 12 bytes and then reads the endian marker as little-endian.
                            // Only the value 1 is accepted, so the TIFF below is always parsed in
                            // little-endian order.
                            n12.b0(reader, "Fujifilm header", 12L);
                            ByteOrder order = ByteOrder.LITTLE_ENDIAN;
                            if (n12.P(reader, "endian marker", order) != 1) {
                                uc5.w("The MVTG payload has an unknown endian marker.", null);
                                return null;
                            }
                            // The TIFF structure starts after the 16-byte MVTG header.
                            byte[] tiffBytes = nu.B0(16, payload.length, payload);
                            an0 tiffReader = new an0(tiffBytes);
                            // The TIFF reader sees only the copied bytes from offset 16 onward, so
                            // the offset passed here is 0 and not 16.
                            tiffContents = hjb.a.d(tiffReader, new yib(order, 42, 0), 0, false);
                        } else {
                            tiffContents = null;
                        }
                        // The XMP search runs over xo4.f(boxes) rather than over the udta
                        // children. That lets a match come from elsewhere in the box list.
                        ArrayList allBoxes = xo4.f(boxes);
                        ArrayList xmpBoxes = new ArrayList<>();
                        for (Object box : allBoxes) {
                            ai0 candidate = (ai0) box;
                            // Java groups this condition as (UUID box with the given h) OR (field
                            // a equal to li0.q). A box of either kind qualifies.
                            if (candidate instanceof y3c && o55.h(((y3c) candidate).h, "be7acfcb97a942e89c71999491e3afac")
                                    || o55.h(candidate.a, li0.q)) {
                                xmpBoxes.add(box);
                            }
                        }
                        if (xmpBoxes.size() <= 1) {
                            ai0 xmpBox = (ai0) ho1.o0(xmpBoxes);
                            // A UUID box contributes its field i, and any other box contributes
                            // its payload. With no XMP box, null is passed along and qo8.z
                            // receives null.
                            String xmp = qo8.z(xmpBox != null
                                    ? xmpBox instanceof y3c ? cn0.b("The video XMP UUID box", ((y3c) xmpBox).i)
                                    : cn0.b("The video XMP_ box", xmpBox.b()) : null, "The XMP box");
                            ArrayList trackBoxes = new ArrayList<>();
                            for (Object box : moovChildren) {
                                // Tracks are taken from moov's children only, keeping the order in
                                // which they appear there.
                                if (box instanceof mnb) {
                                    trackBoxes.add(box);
                                }
                            }
                            // Find the first track whose handler type is "vide".
                            Iterator trackIterator = trackBoxes.iterator();
                            Object videoTrack;
                            // The labelled loop breaks with videoTrack set on the first match.
                            // When the iterator runs out it ends with null, so a file with no
                            // video track still yields a result, only without dimensions.
                            tracks: while (true) {
                                if (!trackIterator.hasNext()) {
                                    videoTrack = null;
                                    break;
                                }
                                videoTrack = trackIterator.next();
                                Iterable mediaChildren = ((mnb) videoTrack).j.h;
                                ArrayList handlers = new ArrayList<>();
                                for (Object child : mediaChildren) {
                                    if (child instanceof ji4) {
                                        handlers.add(child);
                                    }
                                }
                                // A track whose media children hold no ji4 handler is skipped at
                                // once.
                                if (handlers.isEmpty()) {
                                    continue;
                                }
                                Iterator handlerIterator = handlers.iterator();
                                // Handlers are checked in order. Exhausting them resumes the outer
                                // loop with the next track, and a handler whose j equals "vide"
                                // falls through to the break.
                                do {
                                    if (!handlerIterator.hasNext()) {
                                        continue tracks;
                                    }
                                } while (!o55.h(((ji4) handlerIterator.next()).j, "vide"));
                                break;
                            }
                            mnb track = (mnb) videoTrack;
                            ew4 dimensions;
                            if (track != null) {
                                pnb header = track.i;
                                // Both sides must be positive. For example, a 1920 by 0 header
                                // gives null dimensions rather than an ew4 with a zero height.
                                if (header.h <= 0 || header.i <= 0) {
                                    header = null;
                                }
                                if (header != null) {
                                    int width = header.h;
                                    int height = header.i;
                                    dimensions = new ew4(width, height);
                                } else {
                                    dimensions = null;
                                }
                            } else {
                                dimensions = null;
                            }
                            // This returns the same element as mvtgBox, so the raw payload is null
                            // exactly when no MVTG box exists.
                            ai0 mvtgPayloadBox = (ai0) ho1.o0(mvtgBoxes);
                            byte[] mvtgPayload = mvtgPayloadBox != null ? mvtgPayloadBox.b() : noData;
                            // The first constructor argument is always null on this path.
                            return new dd0(null, dimensions, tiffContents, mvtgPayload, xmp);
                        }
                        uc5.w("The video contains multiple XMP boxes, so the packet that an update applies to is ambiguous.",
                                null);
                        return null;
                    }
                    uc5.w("The video contains multiple MVTG boxes, so the metadata that an update applies to is ambiguous.",
                            null);
                    return null;
                }
                uc5.w("The video contains multiple udta boxes, so the metadata that an update applies to is ambiguous.",
                        null);
                return null;
            }
            uc5.w("Illegal ISOBMFF: Has no 'moov' Box.", null);
            return null;
        }
        uc5.w("The video contains multiple moov boxes, so the metadata that an update applies to is ambiguous.", null);
        return null;
    }

    /**
     * Looks in colorScheme.x0 first. If the cached value's k equals the requested variant it is
     * returned as is. If only the variant differs, u6b.c derives a copy and that copy replaces the
     * cache. Building from scratch happens only when nothing is cached.
     */
    public static u6b resolveColorScheme(ip1 colorScheme, ccb variant) {
        // The resolved colors are cached on the color scheme and only copied when the variant changes.
        u6b cached = colorScheme.x0;
        if (cached != null) {
            if (o55.h(cached.k, variant)) {
                return cached;
            }
            // Replacing the cache means that alternating between two variants rebuilds the copy on
            // every switch.
            return colorScheme.x0 = u6b.c(cached, variant);
        }
        // Each value is looked up from a yx3 key token through kp1.d on this scheme. The order of
        // these locals must match the u6b constructor's parameter order below.
        long d = kp1.d(colorScheme, yx3.y);
        long d1 = kp1.d(colorScheme, yx3.D);
        ColorSchemeKeyTokens disabledToken = yx3.g;
        long d2 = kp1.d(colorScheme, disabledToken);
        float disabledAlpha = yx3.h;
        // The disabled alpha yx3.h is combined with a token color through po1.b. The same alpha is
        // reused for b6, b8 and b9.
        long b1 = po1.b(disabledAlpha, d2);
        long d3 = kp1.d(colorScheme, yx3.s);
        ColorSchemeKeyTokens sharedToken = yx3.c;
        // The same token is read four times, so d4 through d7 always hold equal values in the
        // built object.
        long d4 = kp1.d(colorScheme, sharedToken);
        long d5 = kp1.d(colorScheme, sharedToken);
        long d6 = kp1.d(colorScheme, sharedToken);
        long d7 = kp1.d(colorScheme, sharedToken);
        long d8 = kp1.d(colorScheme, yx3.b);
        long d9 = kp1.d(colorScheme, yx3.r);
        long d10 = kp1.d(colorScheme, yx3.x);
        long d11 = kp1.d(colorScheme, yx3.a);
        long d12 = kp1.d(colorScheme, yx3.e);
        long b2 = po1.b(yx3.f, d12);
        long d13 = kp1.d(colorScheme, yx3.q);
        long d14 = kp1.d(colorScheme, yx3.A);
        long d15 = kp1.d(colorScheme, yx3.I);
        long d16 = kp1.d(colorScheme, yx3.k);
        long b3 = po1.b(yx3.l, d16);
        long d17 = kp1.d(colorScheme, yx3.u);
        long d18 = kp1.d(colorScheme, yx3.C);
        long d19 = kp1.d(colorScheme, yx3.K);
        long d20 = kp1.d(colorScheme, yx3.o);
        long b4 = po1.b(yx3.p, d20);
        long d21 = kp1.d(colorScheme, yx3.w);
        long d22 = kp1.d(colorScheme, yx3.z);
        long d23 = kp1.d(colorScheme, yx3.H);
        long d24 = kp1.d(colorScheme, yx3.i);
        long b5 = po1.b(yx3.j, d24);
        long d25 = kp1.d(colorScheme, yx3.t);
        ColorSchemeKeyTokens firstGroupToken = yx3.E;
        long d26 = kp1.d(colorScheme, firstGroupToken);
        long d27 = kp1.d(colorScheme, firstGroupToken);
        // Each of the three token groups yields three plain lookups and one alpha-adjusted value,
        // placed in the constructor between the second and third lookups.
        long b6 = po1.b(disabledAlpha, kp1.d(colorScheme, firstGroupToken));
        long d28 = kp1.d(colorScheme, firstGroupToken);
        long d29 = kp1.d(colorScheme, yx3.B);
        long d30 = kp1.d(colorScheme, yx3.J);
        long d31 = kp1.d(colorScheme, yx3.m);
        long b7 = po1.b(yx3.n, d31);
        long d32 = kp1.d(colorScheme, yx3.v);
        ColorSchemeKeyTokens secondGroupToken = yx3.F;
        long d33 = kp1.d(colorScheme, secondGroupToken);
        long d34 = kp1.d(colorScheme, secondGroupToken);
        long b8 = po1.b(disabledAlpha, kp1.d(colorScheme, secondGroupToken));
        long d35 = kp1.d(colorScheme, secondGroupToken);
        ColorSchemeKeyTokens thirdGroupToken = yx3.G;
        long d36 = kp1.d(colorScheme, thirdGroupToken);
        long d37 = kp1.d(colorScheme, thirdGroupToken);
        long b9 = po1.b(disabledAlpha, kp1.d(colorScheme, thirdGroupToken));
        long d38 = kp1.d(colorScheme, thirdGroupToken);
        // Stores the new object on the scheme before returning it, so the next call with the same
        // variant hits the cache. The variant is the eleventh argument, between d9 and d10.
        return colorScheme.x0 = new u6b(d, d1, b1, d3, d4, d5, d6, d7, d8, d9, variant, d10, d11, b2, d13, d14, d15, b3,
                d17, d18, d19, b4, d21, d22, d23, b5, d25, d26, d27, b6, d28, d29, d30, b7, d32, d33, d34, b8, d35, d36,
                d37, b9, d38);
    }

    /**
     * A null modality maps to -1 and falls through to FINAL. Switch-map entries 1 to 4 give FINAL,
     * OPEN, ABSTRACT and SEALED. Any other entry also gives FINAL, so unmapped values never throw.
     */
    public static Modality toModality(ProtoBuf.Modality modality) {
        int i;
        if (modality == null) {
            i = -1;
        } else {
            i = ez8.$SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Modality[modality.ordinal()];
        }
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        return Modality.FINAL;
                    }
                    return Modality.SEALED;
                }
                return Modality.ABSTRACT;
            }
            return Modality.OPEN;
        }
        return Modality.FINAL;
    }

    @Override
    public final boolean A(mi9 type) {
        type.getClass();
        return ze1.p0(ze1.b1(type));
    }

    @Override
    public final boolean A0(rrb type) {
        return ze1.y0(type);
    }

    /**
     * Returns null for an index outside 0 up to the count from ze1.C, instead of passing a bad
     * index on. For example, i = 2 on a type with two arguments gives null.
     */
    @Override
    public final hrb B(mi9 type, int i) {
        if (i >= 0 && i < ze1.C(type)) {
            return ze1.a0(type, i);
        }
        return null;
    }

    /**
     * maa lists are indexed through ze1.a0 and jt lists through get, with a null check on the
     * element. Any other kind builds a message naming the list and its class, passes it to rn3.m
     * and returns null.
     */
    @Override
    public final hrb B0(grb argList, int i) {
        argList.getClass();
        if (argList instanceof maa) {
            return ze1.a0((ft5) argList, i);
        }
        if (argList instanceof jt) {
            Object element = ((jt) argList).get(i);
            element.getClass();
            return (hrb) element;
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(argList);
        Class argClass = argList.getClass();
        rn3.m(builder, ", ", ua9.a.b(argClass));
        return null;
    }

    @Override
    public final TypeVariance C(lsb variance) {
        return ze1.j0(variance);
    }

    /**
     * When defaults are evaluated, thickness, color and shape come from vr8, and the given values
     * for those three are not used. The passed size and modifier always apply.
     */
    public final void backgroundSpacer(float size, float thickness, int changed, long color, Composer composer, Modifier modifier,
            jk9 shape) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1895596205);
        // The modifier contributes 4 when changed and 2 when not. The constant 0x6580 sets fixed
        // bits for the other parameter slots, so the skip test below turns on the modifier and on
        // the caller's bits.
        int dirty = (impl.changed(modifier) ? 4 : 2) | changed | 0x6580;
        jk9 actualShape;
        // The body is skipped only when the masked bits equal 9362, which is 2, 16, 128, 1024 and
        // 8192 added together. That value is the unchanged pattern for every slot, and the low bit
        // must also be clear.
        if (impl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            impl.startDefaults();
            // Bit 1 of changed together with valid defaults means the caller already resolved the
            // defaults, so the given shape is kept.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                actualShape = shape;
            } else {
                thickness = vr8.b;
                color = kp1.e(vr8.a, impl);
                actualShape = vr8.c;
            }
            impl.endDefaults();
            sz8.d(impl,
                    cl6.k(androidx.compose.foundation.layout.b.m(androidx.compose.foundation.layout.b.i(modifier, thickness),
                            size), color, actualShape));
        } else {
            impl.skipToGroupEnd();
            actualShape = shape;
        }
        // Registers ah0 with the resolved thickness, color and shape, so a later recomposition
        // reruns with the values used this time.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ah0(this, modifier, size, thickness, color, actualShape, changed));
        }
    }

    @Override
    public final boolean D(zs6 classDescriptor, v13 other) {
        classDescriptor.getClass();
        return true;
    }

    @Override
    public final boolean D0(rrb type) {
        return ze1.q0(type);
    }

    /**
     * For a flexible type this returns the ze1.G0 bound when it exists. Otherwise it falls back to
     * ze1.H, and getClass throws NullPointerException if that is null too. c0 mirrors this with
     * ze1.c1.
     */
    @Override
    public final mi9 E(ft5 token) {
        token.getClass();
        o04 flexible = ze1.G(token);
        if (flexible != null) {
            jaa lowerBound = ze1.G0(flexible);
            if (lowerBound != null) {
                return lowerBound;
            }
        }
        jaa simple = ze1.H(token);
        simple.getClass();
        return simple;
    }

    @Override
    public final hrb E0(ft5 token, int i) {
        return ze1.a0(token, i);
    }

    @Override
    public final ft5 F(kb1 captured) {
        return ze1.H0(captured);
    }

    /**
     * Runs content inside o55.c with a style derived from the theme's b.k and a composable lambda
     * wrapping content. The skip test reads only the two low bits of changed.
     */
    public final void withTextStyle(ComposableLambdaImpl content, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1235326657);
        if (impl.shouldExecute((changed & 3) != 2, changed & 1)) {
            o55.c(hbb.a.a(((yk6) impl.consume(bl6.a)).b.k), cl6.Y(1088564735, new sa0(content, (byte) 9), impl), impl, 56);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // bv2 receives tag 19 and the original changed flags, so the rerun sees the same
            // inputs.
            scope.updateScope(new bv2((byte) 19, changed, this, content));
        }
    }

    @Override
    public final long G(ik1 holder, int offset) {
        return ((kbb) holder.e).l(offset);
    }

    @Override
    public final Collection H(rrb type) {
        return ze1.X0(type);
    }

    @Override
    public final boolean H0(ft5 token) {
        token.getClass();
        return !o55.h(ze1.b1(E(token)), ze1.b1(c0(token)));
    }

    @Override
    public final boolean I(rrb type) {
        return ze1.r0(type);
    }

    @Override
    public final boolean I0(ft5 token) {
        return ze1.x0(token);
    }

    @Override
    public final rrb J(mi9 type) {
        return ze1.b1(type);
    }

    /**
     * Maps five MIME types to decoders; js is created with bytes 0, 2 and 1 for the AIT, ID3 and
     * emsg types. A null or unknown type calls bo8.s with a message and returns null, so callers
     * should check supportsFormat first.
     */
    public final ov8 createMetadataDecoder(d54 format) {
        String mimeType = format.i;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/vnd.dvb.ait":
                    return new js((byte) 0);
                case "application/x-icy":
                    return new nr4();
                case "application/id3":
                    return new js((byte) 2);
                case "application/x-emsg":
                    return new js((byte) 1);
                case "application/x-scte35":
                    return new cka();
                default:
                    break;
            }
        }
        bo8.s(ze.n("Attempted to create decoder for unsupported MIME type: ", mimeType));
        return null;
    }

    @Override
    public final CaptureStatus K(kb1 captured) {
        return ze1.M(captured);
    }

    @Override
    public final boolean L(ft5 token) {
        token.getClass();
        return ze1.x0(E(token)) != ze1.x0(c0(token));
    }

    @Override
    public final void L0(mi9 type, rrb type2) {
    }

    @Override
    public final boolean M(ft5 token) {
        token.getClass();
        jaa simple = ze1.H(token);
        return (simple != null ? ze1.F(simple) : null) != null;
    }

    @Override
    public final grb M0(mi9 type) {
        return ze1.D(type);
    }

    @Override
    public final boolean N() {
        return false;
    }

    @Override
    public final boolean N0(ft5 token) {
        return ze1.z0(token);
    }

    @Override
    public final jaa O(bt5 type) {
        return ze1.H(type);
    }

    @Override
    public final nxb O0(maa a, maa b) {
        return ze1.S(this, a, b);
    }

    @Override
    public final boolean P(mi9 type) {
        type.getClass();
        return ze1.F(type) != null;
    }

    @Override
    public final ft5 P0(ft5 token) {
        return ze1.f1(this, token);
    }

    @Override
    public final boolean Q(mi9 type) {
        return ze1.u0(ze1.b1(type));
    }

    @Override
    public final boolean Q0(ft5 token) {
        return ze1.s0(token);
    }

    @Override
    public final Function2 R() {
        return null;
    }

    @Override
    public final lsb S(rrb type) {
        return ze1.g0(type);
    }

    /**
     * Falls back to returning the token unchanged when it has no simple form or ze1.g1 gives null.
     */
    public final ft5 makeNullable(ft5 token) {
        token.getClass();
        jaa simple = ze1.H(token);
        if (simple != null) {
            jaa nullable = ze1.g1(simple, true);
            if (nullable != null) {
                return nullable;
            }
        }
        return token;
    }

    @Override
    public final Object T(k6 action, Continuation continuation) {
        return Boolean.FALSE;
    }

    /**
     * Reads the boxes with ki0.b and parses them with parseVideoMetadata. lv4 and
     * CancellationException are rethrown so that these failures and coroutine cancellation reach
     * the caller. Any other exception is logged and becomes null.
     */
    @Override
    public final dd0 U(kk8 input) {
        try {
            return parseVideoMetadata(ki0.b(ki0.a, input, false, false, true, 0L, 0L, null, null, 0, 1014));
        } catch (lv4 e) {
            throw e;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            uc5.w("Failed to read image.", e);
            return null;
        }
    }

    public final prb newTypeCheckerState() {
        // Builds the state with this as its context, so type checks run through the methods of
        // this class.
        return pc1.s(false, this, null, 24);
    }

    @Override
    public final bq8 V(mi9 type) {
        return ze1.W0(this, type);
    }

    /**
     * Must list exactly the types that createMetadataDecoder handles; a type accepted here but
     * missing there would reach its failure path. A null MIME type gives false because equals is
     * called on the constant strings.
     */
    public final boolean supportsFormat(d54 format) {
        String mimeType = format.i;
        return "application/id3".equals(mimeType) || "application/x-emsg".equals(mimeType)
                || "application/x-scte35".equals(mimeType) || "application/x-icy".equals(mimeType)
                || "application/vnd.dvb.ait".equals(mimeType);
    }

    @Override
    public final Collection W(mi9 type) {
        return ze1.N0(this, type);
    }

    @Override
    public final ft5 X(ft5 token) {
        return ze1.I0(token);
    }

    @Override
    public final void Y(mi9 type) {
        ze1.E0(type);
    }

    @Override
    public final int Z(rrb type) {
        return ze1.J0(type);
    }

    @Override
    public final Map a(qe9 key) {
        return yg3.a;
    }

    @Override
    public final int a0() {
        return 2;
    }

    @Override
    public final mi9 b(mi9 type, CaptureStatus status) {
        return ze1.L(type, status);
    }

    @Override
    public final Boolean b0() {
        return Boolean.TRUE;
    }

    @Override
    public final boolean c() {
        return false;
    }

    /**
     * Mirrors E with ze1.c1: a flexible token yields that bound, and a token with no simple form
     * throws NullPointerException at getClass.
     */
    @Override
    public final mi9 c0(ft5 token) {
        token.getClass();
        o04 flexible = ze1.G(token);
        if (flexible != null) {
            jaa upperBound = ze1.c1(flexible);
            if (upperBound != null) {
                return upperBound;
            }
        }
        jaa simple = ze1.H(token);
        simple.getClass();
        return simple;
    }

    /**
     * Only the view reaches the Magnifier; the flag, size, radius, elevation, clip, density and
     * zoom arguments are ignored.
     */
    @Override
    public final dc7 d(View view, boolean flag, long size, float radius, float elevation, boolean clip, px2 density,
            float zoom) {
        return new dc7(new Magnifier(view));
    }

    @Override
    public final kb1 d0(maa type) {
        return ze1.E(this, type);
    }

    @Override
    public final hr5 e() {
        throw new UnsupportedOperationException("Not supported");
    }

    /**
     * The defaults bits choose fallbacks: bit 8 gives os6.a as the modifier, 0x40 gives a stroke
     * width of 2.0 and 0x80 a stroke scale of 1.0. Both remembered values are dropped and rebuilt
     * when their inputs change, and the final modifier chain carries every argument into lz4.
     */
    public final void stateIndicator(boolean selected, boolean enabled, x35 source, Modifier modifier, u6b colors,
            k5a style, float strokeWidth, float strokeScale, Composer composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-818661242);
        // selected, enabled and source each add 4, 32 or 256 when changed and half that otherwise.
        // Unlike the modifier below, these three are checked even when the caller already supplied
        // their bits.
        int dirty = (impl.changed(selected) ? 4 : 2) | changed | (impl.changed(enabled) ? 32 : 16) | (impl.changed(source) ? 256 : 128);
        int modifierDefault = defaults & 8;
        Modifier actualModifier;
        // A defaulted modifier forces its slot to 0xc00 and skips asking the composer, because the
        // given value will be replaced.
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= impl.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        int dirty2 = dirty | (impl.changed(colors) ? 16384 : 8192) | (impl.changed(style) ? 131072 : 65536);
        if ((0x180000 & changed) == 0) {
            int flag;
            // A defaulted stroke width is always marked unchanged (524288), since the argument
            // will be overwritten with 2.0.
            if ((defaults & 0x40) == 0 && impl.changed(strokeWidth)) {
                flag = 1048576;
            } else {
                flag = 524288;
            }
            dirty2 |= flag;
        }
        if ((changed & 0xc00000) == 0) {
            int flag;
            if ((defaults & 0x80) == 0 && impl.changed(strokeScale)) {
                flag = 8388608;
            } else {
                flag = 4194304;
            }
            dirty2 |= flag;
        }
        boolean enabledFlag = true;
        float finalWidth;
        float finalScale;
        // The body is skipped only when all masked slots show the unchanged pattern 0x2492492
        // (38347922) and the low bit is clear.
        if (impl.shouldExecute((dirty2 & 0x2492493) != 38347922, dirty2 & 1)) {
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                // Clearing a defaulted slot stops stale caller bits from being read as a change to
                // the width or scale.
                if ((defaults & 0x40) != 0) {
                    dirty2 &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    dirty2 &= 0xfe3fffff;
                }
            } else {
                if (modifierDefault != 0) {
                    actualModifier = os6.a;
                }
                if ((defaults & 0x40) != 0) {
                    dirty2 &= ~0x380000;
                    strokeWidth = 2.0F;
                }
                if ((defaults & 0x80) != 0) {
                    dirty2 &= 0xfe3fffff;
                    strokeScale = 1.0F;
                }
            }
            impl.endDefaults();
            // The source slot reads 256 only when impl.changed(source) was true. In that case, or
            // on first composition, a new mx6 replaces the remembered one.
            int sourceChanged = (dirty2 & 0x380) == 256 ? 1 : 0;
            Object remembered = impl.rememberedValue();
            ux1 empty = vx1.a;
            if (sourceChanged != 0 || remembered == empty) {
                remembered = new mx6(source);
                impl.updateRememberedValue(remembered);
            }
            mx6 interactions = (mx6) remembered;
            jka spec = ef.d0(MotionSchemeKeyTokens.FastEffects, impl);
            // The state is rebuilt when selected or enabled changed, when the motion spec instance
            // changed, or when style or colors changed. Style and colors are tested either through
            // their dirty bits or by asking the composer again when those bits are uncertain.
            boolean invalid = ((dirty2 & 0x70000 ^ 0x30000) > 131072 && impl.changed(style) || (dirty2 & 0x30000) == 131072)
                    | ((0xe000 & dirty2 ^ 0x6000) > 16384 && impl.changed(colors) || (dirty2 & 0x6000) == 16384)
                    | (dirty2 & 0xe) == 4
                    | ((dirty2 & 0x70) != 32 ? false : enabledFlag) | impl.changedInstance(spec);
            Object rememberedState = impl.rememberedValue();
            if (invalid || rememberedState == empty) {
                q7b state = new q7b(style, colors, selected, enabled, spec);
                impl.updateRememberedValue(state);
                rememberedState = state;
            }
            cua indicator = (cua) rememberedState;
            // When the remembered indicator is bua.a, the interaction modifiers are left out. The
            // assignments inside the call record the width and scale that were used.
            gi0.a((indicator == bua.a ? actualModifier : actualModifier.E(new fua(interactions, indicator)).E(gua.a))
                    .E(new lz4(selected, enabled, source, colors, style, finalWidth = strokeWidth,
                            finalScale = strokeScale)), impl, 0);
        } else {
            // On skip, the given width and scale are kept for the restart lambda.
            impl.skipToGroupEnd();
            finalScale = strokeScale;
            finalWidth = strokeWidth;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // tt7 gets the resolved modifier and stroke values with the original changed and
            // defaults and tag 1.
            scope.updateScope(new tt7(this, selected, enabled, source, actualModifier, colors, style, finalWidth, finalScale,
                    changed, defaults, (byte) 1));
        }
    }

    @Override
    public final mi9 makeNonNullable(mi9 type) {
        return ze1.g1(type, false);
    }

    @Override
    public final ft5 f0(ArrayList types) {
        // No types calls kt.o and returns null, and one type is returned as it is. Two or more are
        // intersected through their lower bounds, and also through upper bounds when any input is
        // flexible.
        int size = types.size();
        if (size != 0) {
            if (size != 1) {
                ArrayList lowerBounds = new ArrayList<>(io1.T(types, 10));
                Iterator iterator = types.iterator();
                int hasErrorType = 0;
                int hasFlexibleType = 0;
                while (iterator.hasNext()) {
                    nxb type = (nxb) iterator.next();
                    // Once a type satisfies gm0.H the flag stays 1 for the rest of the loop. Later
                    // types are still converted, so an unsupported type still ends in ah9.e.
                    if (hasErrorType == 0 && !gm0.H(type)) {
                        hasErrorType = 0;
                    } else {
                        hasErrorType = 1;
                    }
                    jaa simple;
                    if (type instanceof jaa) {
                        simple = (jaa) type;
                    } else {
                        // Only jaa and o04 are accepted. An o04 contributes its field b and marks
                        // the result as needing a second, upper intersection.
                        if (!(type instanceof o04)) {
                            ah9.e();
                            return null;
                        }
                        simple = ((o04) type).b;
                        hasFlexibleType = 1;
                    }
                    lowerBounds.add(simple);
                }
                if (hasErrorType != 0) {
                    // Any error type makes the whole result an error type, labelled with the input
                    // list's text.
                    return hm3.c(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, types.toString());
                }
                kotlin.reflect.jvm.internal.impl.types.checker.e intersector = kotlin.reflect.jvm.internal.impl.types.checker.e.a;
                if (hasFlexibleType == 0) {
                    return intersector.b(lowerBounds);
                }
                ArrayList upperBounds = new ArrayList<>(io1.T(types, 10));
                Iterator upperIterator = types.iterator();
                while (upperIterator.hasNext()) {
                    upperBounds.add(dg6.X((nxb) upperIterator.next()));
                }
                // For example, for [A, flexible B] the lower intersection uses A and B's field b,
                // the upper one uses dg6.X of each, and s60.p joins the two results.
                return s60.p(intersector.b(lowerBounds), intersector.b(upperBounds));
            }
            return (nxb) ho1.L0(types);
        }
        kt.o("Expected some types");
        return null;
    }

    @Override
    public final hrb g0(ft5 token) {
        return ze1.I(token);
    }

    @Override
    public final hrb h0(jb1 arrayType) {
        return ze1.O0(arrayType);
    }

    @Override
    public final boolean i(lsb variance, rrb type) {
        return ze1.l0(variance, type);
    }

    @Override
    public final boolean i0(mi9 type1, mi9 type2) {
        return ze1.n0(type1, type2);
    }

    @Override
    public final int j(ft5 token) {
        return ze1.C(token);
    }

    @Override
    public final lsb j0(rrb type, int i) {
        return ze1.d0(type, i);
    }

    @Override
    public final boolean k(kb1 captured) {
        return captured instanceof db1;
    }

    @Override
    public final boolean k0(rrb a, rrb b) {
        return ze1.B(a, b);
    }

    @Override
    public final boolean l(hrb argument) {
        return ze1.D0(argument);
    }

    @Override
    public final boolean l0(mi9 type) {
        jaa simple = ze1.H(type);
        kb1 captured;
        if (simple != null) {
            zv2 definitelyNotNull = ze1.F(simple);
            if (definitelyNotNull != null) {
                jaa original = definitelyNotNull.b;
                if (original != null) {
                    simple = original;
                }
            }
            captured = ze1.E(this, simple);
        } else {
            captured = null;
        }
        return captured != null;
    }

    /**
     * mi9 lists report their count through ze1.C and jt lists through size. Any other kind builds
     * a message, passes it to rn3.m and returns 0.
     */
    @Override
    public final int m(grb argList) {
        argList.getClass();
        if (argList instanceof mi9) {
            return ze1.C((ft5) argList);
        }
        if (argList instanceof jt) {
            return ((jt) argList).size();
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(argList);
        Class argClass = argList.getClass();
        rn3.m(builder, ", ", ua9.a.b(argClass));
        return 0;
    }

    @Override
    public final boolean m0(ft5 token) {
        token.getClass();
        return token instanceof e87;
    }

    @Override
    public final TypeVariance n(hrb argument) {
        return ze1.i0(argument);
    }

    /**
     * block must be a Function3, and another type throws ClassCastException. Code 19 registers u9
     * tag 1 on builder.e under lo4.n. Code 20 adds an AfterState reached from lo4.g in builder.g
     * and then attaches u9 tag 2 to it. Every other code registers u9 tag 4 on builder.f under
     * lo4.u.
     */
    @Override
    public final void n0(um4 builder, wza block) {
        switch (code) {
            case 19:
                {
                    Function3 content = (Function3) block;
                    builder.e.g(lo4.n, new u9(content, null, (byte) 1));
                    return;
                }
            case 20:
                {
                    Function3 content = (Function3) block;
                    i8 afterState = new i8("AfterState", (byte) 20);
                    kd8 transitions = builder.g;
                    // The transition must exist before the handler is attached, since the handler
                    // is attached to the same afterState object.
                    transitions.f(lo4.g, afterState);
                    transitions.g(afterState, new u9(content, null, (byte) 2));
                    return;
                }
            default:
                {
                    Function3 content = (Function3) block;
                    builder.f.g(lo4.u, new u9(content, null, (byte) 4));
                    return;
                }
        }
    }

    @Override
    public final void o(zs6 classDescriptor, ArrayList unresolved) {
        throw new IllegalStateException("Incomplete hierarchy for class " + classDescriptor.getName()
                + ", unresolved classes " + unresolved);
    }

    @Override
    public final void o0(mi9 type) {
        ze1.F0(type);
    }

    @Override
    public final boolean p(ft5 token) {
        return ze1.C0(token);
    }

    /**
     * The text shown comes from transformation.a applied to the value, and it is remembered until
     * the value or transformation slot reports a change. Shape is tracked in the dirty bits, and
     * the remaining arguments go to androidx.compose.material3.internal.b.a together with repacked
     * flags.
     */
    public final void textField(String value, Function2 onValueChange, boolean enabled, x35 source, ComposableLambdaImpl label,
            ComposableLambdaImpl placeholder, ComposableLambdaImpl trailing, k5a shape, u6b colors, oy7 padding, ComposableLambdaImpl supporting, Composer composer,
            int changed) {
        ah9 transformation = r8b.h;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1806980801);
        int dirty;
        // A slot is queried only when the caller left its bits zero, and a changed parameter adds
        // the larger of its two values. For example, a new value adds 4 where an equal value adds
        // 2.
        if ((changed & 6) == 0) {
            dirty = (impl.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(enabled) ? 256 : 128;
        }
        // The constant true is recorded as a parameter so that the slot layout matches the
        // callee's positions.
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(true) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(transformation) ? 16384 : 8192;
        }
        int unchangedFlag = 65536;
        // The source slot is added here. 0xd80000 fixes the bits of the next two slots.
        int dirty1 = ((0x30000 & changed) == 0 ? dirty | (impl.changed(source) ? 131072 : 65536) : dirty) | 0xd80000;
        if ((0x6000000 & changed) == 0) {
            dirty1 |= impl.changedInstance(label) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty1 |= impl.changedInstance(placeholder) ? 536870912 : 268435456;
        }
        // A second word is needed because the parameters do not fit in one int; 0x6c00db0 fixes
        // its unused slots.
        int dirty2 = (impl.changedInstance(trailing) ? 4 : 2) | 0x6c00db0 | (impl.changed(shape) ? 16384 : 8192)
                | (impl.changed(colors) ? 131072 : unchangedFlag) | (impl.changed(padding) ? 1048576 : 524288);
        int changedFlag = 1;
        // The body runs if either word differs from its all-unchanged pattern or the low bit of
        // dirty1 is set.
        if (impl.shouldExecute((dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x2492493) != 38347922, dirty1 & 1)) {
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            }
            impl.endDefaults();
            // A result of 1 means the value slot (4) or the transformation slot (16384) reported a
            // change.
            int invalid = ((dirty1 & 0xe) == 4 ? 1 : 0) | ((dirty1 & 0xe000) != 16384 ? 0 : changedFlag);
            Object remembered = impl.rememberedValue();
            if (invalid != 0 || remembered == vx1.a) {
                remembered = transformation.a(new rp(value));
                impl.updateRememberedValue(remembered);
            }
            String text = ((pob) remembered).a.b;
            l8b options = new l8b(0);
            impl.startReplaceGroup(-1353189719);
            impl.endReplaceGroup();
            // The shifts move each slot from its position in dirty1 or dirty2 to the callee's
            // positions. For example, dirty1 >> 12 & 0xe000 carries the label slot into the first
            // flags word.
            int shifted = dirty1 >> 12;
            androidx.compose.material3.internal.b.a(text, onValueChange, options, null, label, placeholder, trailing,
                    null, null, true, enabled, false, source, padding, colors, supporting, impl,
                    dirty1 & 0x70 | shifted & 0xe000 | shifted & 0x70000 | dirty2 << 18 & 0x380000 | 0x36c00000,
                    dirty1 >> 9 & 0xe | dirty1 >> 3 & 0x70 | shifted & 0x380 | dirty1 >> 6 & 0x1c00
                    | dirty2 >> 6 & 0xe000 | dirty2 & 0x70000 | 0x180000);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new p7b(this, value, onValueChange, enabled, source, label, placeholder, trailing, shape, colors,
                    padding, supporting, changed));
        }
    }

    @Override
    public final List q(lsb variance) {
        return ze1.h0(variance);
    }

    @Override
    public final q04 q0(ft5 token) {
        return ze1.G(token);
    }

    @Override
    public final PointF r(oq6 density, int index) {
        return new PointF(density.a, density.b);
    }

    /**
     * Lays out a row holding the selection control, a spacer and the label's text in theme style.
     * The option counts as selected when o55.h matches it against selectedOption.
     */
    public final void radioOption(Object option, Object selectedOption, Function3 label, Function0 onClick, Composer composer,
            int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1685330516);
        int dirty;
        // Bit 8 (and 0x40 for selectedOption) makes the check compare instances instead of using
        // changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(option) : impl.changedInstance(option)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? impl.changed(selectedOption) : impl.changedInstance(selectedOption)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(label) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedInstance(onClick) ? 2048 : 1024;
        }
        // 1170 is 2, 16, 128 and 1024 added together, the unchanged pattern for all four slots.
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            boolean selected = o55.h(option, selectedOption);
            os6 base = os6.a;
            Modifier rowModifier = o55.V(ef.V(androidx.compose.foundation.layout.b.h(
                    androidx.compose.foundation.layout.b.e(base, 1.0F), 48.0F, 0.0F, 2), selected, true, new hj9(3),
                    onClick, 8), 24.0F, 8.0F);
            nd0 alignment = ko9.q;
            vk9 measurePolicy = uk9.a(o55.a, alignment, impl, 48);
            // Folds the 64-bit key into an int, which the hash comparison and apply calls below
            // use.
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ef.L(impl, rowModifier);
            nx1.n0.getClass();
            // Reuses the existing node unless composition is inserting, in which case a new
            // LayoutNode is created.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(LayoutNode.S);
            } else {
                impl.useNode();
            }
            // Sets the measure policy, composition locals and modifier on the node. The hash is
            // applied only on insert or when the remembered value differs.
            c79.D(impl, ko9.A, measurePolicy);
            c79.D(impl, ko9.z, locals);
            Function2 setHash = ko9.B;
            if (impl.getInserting() || !o55.h(impl.rememberedValue(), hashCode)) {
                impl.updateRememberedValue(hashCode);
                impl.apply(hashCode, setHash);
            }
            c79.D(impl, ko9.y, materialized);
            y29.b(selected, null, null, false, null, impl, 48, 60);
            sz8.d(impl, androidx.compose.foundation.layout.b.r(base, 24.0F));
            // Passes the option's slot and the label's slot moved down by 3 bits. For example, an
            // unchanged label (128) reaches the lambda as 16.
            rp text = (rp) label.invoke(option, impl, dirty & 0xe | dirty >> 3 & 0x70);
            id3 themeLocal = bl6.a;
            hbb.c(text, null, ((yk6) impl.consume(themeLocal)).a.q, 0L, 0L, 0L, 0, false, 0, 0, null, null,
                    ((yk6) impl.consume(themeLocal)).b.j, impl, 0, 262138);
            // Closes the node opened by startReusableNode, so no early return may come between
            // them.
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new a86(this, option, selectedOption, label, onClick, changed, (byte) 1));
        }
    }

    @Override
    public final void s(ft5 token) {
        token.getClass();
        ze1.G(token);
    }

    /**
     * Wraps the label in a composable lambda and passes it with onClick to oi.b. When selected,
     * the item gets cl6.k with the scheme's H color and ef.f.
     */
    public final void menuOption(Object option, Object selectedOption, Function3 label, Function0 onClick, Composer composer,
            int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1236809972);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(option) : impl.changedInstance(option)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? impl.changed(selectedOption) : impl.changedInstance(selectedOption)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(label) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedInstance(onClick) ? 2048 : 1024;
        }
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ComposableLambdaImpl text = cl6.Y(-1533893852, new jc3(label, option, dirty, (byte) 1), impl);
            boolean selected = o55.h(option, selectedOption);
            Modifier itemModifier = os6.a;
            // Both branches open a replace group with distinct keys, so the group structure stays
            // aligned when selection flips.
            if (selected) {
                impl.startReplaceGroup(-718213856);
                itemModifier = cl6.k(itemModifier, ((yk6) impl.consume(bl6.a)).a.H, ef.f);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-718100706);
                impl.endReplaceGroup();
            }
            // dirty >> 6 & 0x70 moves onClick's slot into the second position. For example, 1024
            // (unchanged) becomes 16, and that is combined with 6 for the text argument.
            oi.b(text, onClick, itemModifier, null, null, false, zo6.a(impl), null, impl, dirty >> 6 & 0x70 | 6, 440);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new a86(this, option, selectedOption, label, onClick, changed, (byte) 0));
        }
    }

    @Override
    public final ft5 t(hrb argument) {
        return ze1.f0(this, argument);
    }

    @Override
    public final rrb t0(ft5 token) {
        token.getClass();
        mi9 type = ze1.H(token);
        return ze1.b1(type == null ? E(token) : type);
    }

    @Override
    public final boolean u(rrb type) {
        return ze1.v0(type);
    }

    @Override
    public final boolean u0(rrb type) {
        return ze1.u0(type);
    }

    @Override
    public final jb1 v(kb1 captured) {
        return ze1.a1(captured);
    }

    /**
     * Passes a theme-derived style from b.i and an xk6 lambda, which holds onClick, content,
     * checked and enabled, to o55.c.
     */
    public final void styledToggleContent(boolean checked, boolean enabled, Function0 onClick, ComposableLambdaImpl content, Composer composer,
            int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(843597678);
        // impl.changed(true) fills the slot for a constant argument so that onClick lands at 2048
        // and 1024.
        int dirty = (impl.changed(checked) ? 4 : 2) | changed | (impl.changed(enabled) ? 32 : 16) | (impl.changed(true) ? 256 : 128)
                | (impl.changedInstance(onClick) ? 2048 : 1024);
        if (impl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            o55.c(hbb.a.a(((yk6) impl.consume(bl6.a)).b.i), cl6.Y(1266973358, new xk6(onClick, content, checked, enabled), impl),
                    impl, 56);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new rz0(this, checked, enabled, onClick, content, changed));
        }
    }

    @Override
    public final void w(kk8 input, bn0 output, Set updates) {
        try {
            h12.a0(input, output, new ff4(updates, (byte) 2));
            return;
        } catch (rw4 e) {
            throw e;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            uc5.r("Failed to write image.", e);
            return;
        }
    }

    @Override
    public final mi9 w0(ft5 token) {
        return ze1.H(token);
    }

    @Override
    public final boolean x(rrb type) {
        return ze1.p0(type);
    }

    @Override
    public final kb1 x0(mi9 type) {
        zv2 definitelyNotNull = ze1.F(type);
        maa original;
        if (definitelyNotNull == null || (original = definitelyNotNull.b) == null) {
            original = (maa) type;
        }
        return ze1.E(this, original);
    }

    @Override
    public final void y(xr0 descriptor) {
        throw new IllegalStateException("Cannot infer visibility for " + descriptor);
    }

    @Override
    public final boolean y0(rrb type) {
        return ze1.o0(type);
    }

    @Override
    public final boolean z(mi9 type) {
        type.getClass();
        return ze1.y0(t0(type)) && !ze1.z0(type);
    }

    @Override
    public final boolean z0(kb1 captured) {
        return ze1.B0(captured);
    }
}
