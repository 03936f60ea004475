/*
 * Static helpers with no shared purpose, plus two abstract hooks. The helpers cover a Compose row
 * that pairs a checkbox with a text label, the placement of a dragged text-selection handle,
 * character-boundary lookups, reflective reading of a Kotlin property delegate, lookup of a
 * Bluetooth GATT characteristic, index checks with formatted messages, and toggling of window
 * system-UI flags. The boundary lookups first ask the Origin instance that getInstanceOrNull
 * returns, and fall back to a BreakIterator when it is absent or finds nothing. The class keeps no
 * fields. Subclasses supply createTypeface and createFromBuffer, and createFromSource checks a
 * source's buffer before handing it to createFromBuffer.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spanned;
import android.view.View;
import android.view.Window;

import androidx.compose.foundation.text.Handle;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.LayoutNode;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.text.BreakIterator;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.UUID;

import kotlin.reflect.KParameter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import org.jetbrains.compose.resources.StringResource;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ComposeSupport {

    public ComposeSupport() {
    }

    /**
     * The int argument is ignored.
     */
    public ComposeSupport(int i) {
    }

    /**
     * Emits a full-width toggleable row holding a checkbox and the label text. The row and the
     * checkbox both receive content as their callback.
     */
    public static final void LabeledRow(String label, boolean enabled, Function0 content, Composer composer2, int i) {

        Modifier modifierFillMaxWidth;
        ComposerImpl composerImpl = (ComposerImpl) composer2;

        composerImpl.startRestartGroup(-1751839379);
        // Adds change bits to the caller's flags: 4 or 2 when label changed or not, 32 or 16 when
        // enabled changed or not.
        int i2 = i | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(enabled) ? 32 : 16);

        // The mask 0x93 keeps bits 1, 2, 16 and 128, and only the value 146 asks shouldExecute to
        // skip. For example, i = 128 with nothing changed gives 128 | 2 | 16 = 146, so work is
        // skipped unless bit 0 forces it.
        if (composerImpl.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {

            modifierFillMaxWidth = androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0f);

            Modifier toggleableModifier = ArrayUtils.toggleable(modifierFillMaxWidth, enabled, false, null, content, 14);

            Alignment alignment = ReceiptLayout.NO_EDGE;
            MeasurePolicy measurePolicy = RowLayouts.rowMeasurePolicy(Arrangements.DEFAULT, alignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            LocalValues localValues = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ArrayUtils.materialize(composerImpl, toggleableModifier);

            ComposeUiNode.COMPANION.getClass();
            // On first insertion a new layout node is created; on recomposition the existing one
            // is reused.
            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(LayoutNode.S);
            } else {
                composerImpl.useNode();
            }

            // The measure policy, locals and key hash are written before Updater.apply, and the
            // modifier only after it.
            Updater.set(composerImpl, ReceiptLayout.SET_MEASURE_POLICY, measurePolicy);
            Updater.set(composerImpl, ReceiptLayout.SET_LOCALS, localValues);
            Updater.set(composerImpl, ReceiptLayout.SET_KEY_HASH, Integer.valueOf(keyHash));

            Updater.apply(composerImpl);
            Updater.set(composerImpl, ReceiptLayout.SET_MODIFIER, materializedModifier);

            // Shifting right by 3 moves the enabled bits (16/32) down to 2/4 and moves the
            // caller's bit 128 to 16. The mask 0x7E keeps bits 2 through 64 for the checkbox call.
            SingleResourceUtil.checkbox(enabled, content, null, false, null, composerImpl, (i2 >> 3) & 0x7E, 60);

            // Masking with 14 passes on only the label's change bits (2/4) to the text call.
            TextContent.text(label, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, i2 & 14, 0, 0x3FFFE);

            composerImpl.endNode();

        } else {

            composerImpl.skipToGroupEnd();
        }

        // A null scope means there is nothing to restart.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();

        if (restartScope != null) {

            // The lambda receives the original arguments and the caller's flags i, not the widened
            // i2.
            restartScope.updateScope(new StringFlagLambda(label, enabled, content, i, (byte) 2));
        }
    }


    /**
     * Places a dragged selection handle. It finds the text offset of the dragged end, clamps the
     * drag x to that offset's line, and uses the line's vertical centre for y. The packed result
     * is shifted by the text coordinates' offset, or re-expressed relative to the decorator. Every
     * rejected case returns the packed NaN value.
     */
    public static final long handleOffset(ListenerRegistry listenerRegistry, FlowSource flowSource, TextLayoutHolder layoutHolder, long size) {

        long dragPosition = flowSource.currentDragPosition();

        // 0x7FC000007FC00000: both packed floats are NaN
        if ((0x7fffffff7fffffffL & dragPosition) != 9205357640488583168L && listenerRegistry.currentValue().text.length() != 0) {

            long selection = listenerRegistry.currentValue().selection;

            Handle s = flowSource.draggingHandle();

            int handleIndex;

            // With no dragging handle the index is -1, which ends in the unspecified result.
            if (s == null) {
                handleIndex = -1;
            } else {
                handleIndex = WhenMappings.$SwitchMap$androidx$compose$foundation$text$Handle[s.ordinal()];
            }

            if (handleIndex != -1) {

                long packedOffset;

                // Mapped indices 1 and 2 read the selection's high 32 bits, and index 3 reads the
                // low 32 bits; any other index raises an internal error. For example, selection
                // 0x0000000500000009 gives 5 for indices 1 and 2, and 9 for index 3.
                if (handleIndex != 1 && handleIndex != 2) {

                    if (handleIndex != 3) {

                        XmlValueRules.throwInternalError();
                        return 0L;
                    }

                    int i = MeasureUtils.DEFAULT;
                    packedOffset = selection & 0xFFFFFFFFL;

                } else {

                    int i = MeasureUtils.DEFAULT;
                    packedOffset = selection >> 32;
                }

                int textOffset = (int) packedOffset;

                TextLayout layout = layoutHolder.layoutResult();

                if (layout != null) {

                    Paragraphs paragraphs = layout.multiParagraph;
                    // The high 32 bits of the drag position are reinterpreted as a float x.
                    float dragX = Float.intBitsToFloat((int) (dragPosition >> 32));
                    int line = paragraphs.lineForOffset(textOffset);
                    float lineLeft = layout.lineLeft(line);
                    float lineRight = layout.lineRight(line);
                    // Math.min and Math.max keep the clamp range valid whichever of lineLeft and
                    // lineRight is larger.
                    float x = RangeUtils.coerceIn(dragX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));

                    // The handle is dropped once the drag strays from the line by more than half
                    // the integer in size's high 32 bits; a zero size turns this limit off. For
                    // example, with 40 there, a dragX of 130 clamped to a line end of 100 is 30
                    // away, which is over 20, so NaN is returned.
                    if (PackedSizes.isEqual(size, 0L) || !(Math.abs(dragX - x) > (int) (size >> 32) / 2)) {

                        float top = paragraphs.lineTop(line);
                        // y is the line's vertical midpoint, and x and y are packed as raw float
                        // bits into the high and low halves.
                        float y = (paragraphs.lineBottom(line) - top) / 2.0F + top;
                        long position = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;

                        LayoutCoordinates coordinates = layoutHolder.textCoordinates();
                        OffsetBox converted = null;

                        // The offset from CoordinateUtils.offsetOf is added only when text
                        // coordinates exist and are attached.
                        if (coordinates != null) {

                            if (!coordinates.isAttached()) {
                                coordinates = null;
                            }

                            if (coordinates != null) {
                                position = Offsets.plus(position, CoordinateUtils.offsetOf(coordinates));
                            }
                        }

                        LayoutCoordinates textCoordinates = layoutHolder.textCoordinates();

                        if (textCoordinates != null) {

                            if (!textCoordinates.isAttached()) {
                                textCoordinates = null;
                            }

                            if (textCoordinates != null) {

                                // When the decorator coordinates are also attached, the position
                                // is converted into the decorator's space by localPositionOf.
                                // Otherwise the unconverted position is returned.
                                LayoutCoordinates decoratorCoordinates = (LayoutCoordinates) layoutHolder.decoratorCoordinates.getValue();

                                if (decoratorCoordinates != null) {

                                    if (!decoratorCoordinates.isAttached()) {
                                        decoratorCoordinates = null;
                                    }

                                    if (decoratorCoordinates != null) {
                                        converted = new OffsetBox(decoratorCoordinates.localPositionOf(textCoordinates, position));
                                    }
                                }

                                if (converted != null) {
                                    return converted.value;
                                }
                            }
                        }

                        return position;
                    }
                }
            }
        }

        return 9205357640488583168L;
    }

    /**
     * Returns the offset just after the character at offset. A glyph span end or processor match
     * from Origin is preferred, and a BreakIterator character instance is used otherwise.
     */
    public static final int nextCharacterBoundary(int offset, String text) {

        Integer numValueOf = null;
        Origin origin = getInstanceOrNull();

        if (origin != null) {

            // getInstanceOrNull already returns only an instance in load state 1, so this check
            // passes for it.
            ComposeUtils.checkState("Not initialized yet", origin.getLoadState() == 1);

            ComposeUtils.checkNotNull(text, "charSequence cannot be null");

            GlyphProcessor processor = origin.helper.processor;

            int spanEnd;

            lookup:
            {
                // An out-of-range offset yields -1, which leads to the BreakIterator fallback.
                if (offset >= 0 && offset < text.length()) {

                    if ((Object) text instanceof Spanned) {

                        Spanned spanned = (Spanned) (Object) text;
                        GlyphSpan[] spans = spanned.getSpans(offset, offset + 1, GlyphSpan.class);

                        if (spans.length > 0) {

                            spanEnd = spanned.getSpanEnd(spans[0]);
                            break lookup;
                        }
                    }

                    // The processor scans at most 16 characters on each side of offset, clamped to
                    // the text. For example, offset 40 in a 50-character text scans 24 to 50, and
                    // the IndexMatcher's result becomes the boundary.
                    spanEnd = ((IndexMatcher) processor.process(text, Math.max(0, offset - 16), Math.min(text.length(), offset + 16), Integer.MAX_VALUE, true, new IndexMatcher(offset))).result;

                } else {

                    spanEnd = -1;
                }
            }

            if (spanEnd != -1) {

                numValueOf = spanEnd;
            }
        }

        if (numValueOf != null) {

            return numValueOf.intValue();
        }

        BreakIterator breakIteratorGetCharacterInstance = BreakIterator.getCharacterInstance();

        breakIteratorGetCharacterInstance.setText(text);

        // following returns BreakIterator.DONE (-1) when offset is already the last boundary. It
        // throws IllegalArgumentException for an offset outside the text.
        return breakIteratorGetCharacterInstance.following(offset);
    }

    /**
     * Mirrors nextCharacterBoundary. Origin.boundaryBefore is asked from the character before
     * offset, clamped at 0, and BreakIterator.preceding is the fallback.
     */
    public static final int previousCharacterBoundary(int offset, String text) {

        Integer numValueOf = null;
        Origin origin = getInstanceOrNull();

        if (origin != null) {

            Integer boundary = origin.boundaryBefore(text, Math.max(0, offset - 1));

            // Unboxing here requires boundaryBefore to return a non-null Integer.
            if (boundary.intValue() != -1) {

                numValueOf = boundary;
            }
        }

        if (numValueOf != null) {

            return numValueOf.intValue();
        }

        BreakIterator breakIteratorGetCharacterInstance = BreakIterator.getCharacterInstance();

        breakIteratorGetCharacterInstance.setText(text);

        // preceding returns DONE (-1) when offset is the first boundary, 0 for a string. It throws
        // for an offset outside the text.
        return breakIteratorGetCharacterInstance.preceding(offset);
    }

    /**
     * Reads a Kotlin property's delegate by reflection through the given field or static method.
     * It passes the bound receiver where one exists, or a type default for an argument that has no
     * value.
     */
    public static final Object readDelegate(KDeclarationContainerImpl property, Member member) {

        Object objF;

        try {

            try {

                CallableReferenceMarker.COMPANION.getClass();

                // When NO_RECEIVER is null, the property must declare an extension-receiver
                // parameter, or the call is rejected with the message below.
                if (CallableReferenceMarker.NO_RECEIVER == null) {

                    List parameters = property.getParameters();

                    boolean hasExtensionReceiver = false;

                    if (!parameters.isEmpty()) {

                        Iterator it = parameters.iterator();

                        while (it.hasNext()) {

                            if (((ParameterBase) it.next()).getKind() == KParameter.Kind.EXTENSION_RECEIVER) {

                                hasExtensionReceiver = true;
                                break;
                            }
                        }
                    }

                    if (!hasExtensionReceiver) {

                        throw new RuntimeException("'" + property + "' is not an extension property and thus getExtensionDelegate() is not going to work, use getDelegate() instead");
                    }
                }

                Object objF2 = null;

                // A bound receiver is used unless it is the NO_RECEIVER marker, which becomes
                // null.
                if (ClipKt.isBound(property)) {

                    objF2 = ClipKt.boundReceiver(property);
                }

                CallableReferenceMarker.COMPANION.getClass();

                if (objF2 == CallableReferenceMarker.NO_RECEIVER) {

                    objF2 = null;
                }

                ClipKt.isBound(property);

                AccessibleObject accessibleObject = member != null ? (AccessibleObject) member : null;

                if (accessibleObject != null) {

                    // Accessibility follows Strings.isAccessible(property). When that is false,
                    // reading a non-public member raises IllegalAccessException, which is handled
                    // below.
                    accessibleObject.setAccessible(Strings.isAccessible(property));
                }

                if (member != null) {

                    if (member instanceof Field) {

                        // A null receiver reads the field statically.
                        objF = ((Field) member).get(objF2);

                    } else {

                        if (!(member instanceof Method)) {

                            throw new AssertionError("delegate field/method " + member + " neither field nor method");
                        }

                        // Methods are invoked statically with 0, 1 or 2 arguments. One argument
                        // gets the receiver, or a default for its parameter type when there is
                        // none. Two arguments get the receiver plus a default for the second
                        // parameter type.
                        int length = ((Method) member).getParameterTypes().length;

                        if (length == 0) {

                            objF = ((Method) member).invoke(null, (Object[]) null);

                        } else if (length == 1) {

                            Method method = (Method) member;

                            if (objF2 == null) {

                                Class receiverType = ((Method) member).getParameterTypes()[0];

                                objF2 = DefaultValues.forType(receiverType);
                            }

                            objF = method.invoke(null, objF2);

                        } else {

                            if (length != 2) {

                                throw new AssertionError("delegate method " + member + " should take 0, 1, or 2 parameters");
                            }

                            Method method2 = (Method) member;

                            Object[] objArr = new Object[2];

                            objArr[0] = objF2;

                            Class receiverType2 = ((Method) member).getParameterTypes()[1];

                            objArr[1] = DefaultValues.forType(receiverType2);

                            objF = method2.invoke(null, objArr);
                        }
                    }

                    return objF;
                }
                // A null member means there is no delegate to read.
                return null;

            } catch (IllegalAccessException e) {

                // Only IllegalAccessException is wrapped with this guidance. Every throwable, this
                // wrapper included, then passes through the outer catch.
                throw new DelegateAccessException("Cannot obtain the delegate of a non-accessible property. Use \"isAccessible = true\" to make the property accessible", e);
            }

        } catch (Throwable th) {

            // rethrow never returns normally. It rethrows the throwable as is, checked exceptions
            // included, so the throw keyword here only satisfies the return type.
            throw rethrow(th);
        }
    }

    /**
     * Returns the shared Origin only when it is configured and in load state 1. Callers treat null
     * as a cue to use their fallback.
     */
    public static final Origin getInstanceOrNull() {

        return (Origin.isConfigured() && Origin.get().getLoadState() == 1) ? Origin.get() : null;
    }

    /**
     * True when the node's config entries contain ShipmentFieldKeys.FLAG.
     */
    public static final boolean checkFlag(ModifierNode2 node) {

        NodeConfig config = node.nodeConfig();

        ConfigKey key = ShipmentFieldKeys.FLAG;
        return config.entries.contains(key);
    }

    public static final boolean isSignatureIgnored(KDeclarationContainerImpl descriptor) {

        return IgnoredSignatures.INSTANCE.contains(descriptor.getSignature());
    }

    public static final void logError(String message, Throwable e) {

        io.sentry.config.a.w("ComposeInternal", message, e);
    }

    /**
     * A CharacteristicSummary handle returns its characteristic directly. Otherwise the first
     * service with a matching UUID is found, then its first characteristic with the same UUID
     * whose properties share at least one bit with the requested flags.
     */
    public static final BluetoothGattCharacteristic findCharacteristic(final List serviceSummaries, final CharacteristicHandle characteristicHandle, final GattProperties gattProperties) {

        byte flags = gattProperties.flags;

        if (characteristicHandle instanceof CharacteristicSummary) {

            return ((CharacteristicSummary) characteristicHandle).characteristic;
        }

        ServiceSummary serviceSummary = null;

        Iterator it = serviceSummaries.iterator();

        while (it.hasNext()) {

            Object obj = it.next();

            UUID uuid = ((ServiceSummary) obj).service.getUuid();

            if (uuid.equals(characteristicHandle.serviceUuid())) {

                serviceSummary = (ServiceSummary) obj;
                break;
            }
        }

        // A missing service ends the search at once with NoSuchElementException.
        if (serviceSummary == null) {
            throw new NoSuchElementException("Service " + characteristicHandle.serviceUuid() + " not found");
        }

        CharacteristicSummary characteristicSummary2 = null;

        for (Object next : serviceSummary.characteristics) {

            CharacteristicSummary characteristicSummary = (CharacteristicSummary) next;

            // For example, flags 0x0A match properties 0x02 but not 0x10. With flags 0 nothing can
            // match, so the lookup always throws.
            if (characteristicSummary.characteristicUuid().equals(characteristicHandle.characteristicUuid()) && (characteristicSummary.characteristic.getProperties() & flags) != 0) {

                characteristicSummary2 = characteristicSummary;
                break;
            }
        }

        if (characteristicSummary2 == null) {

            UUID uuidA = characteristicHandle.characteristicUuid();
            // The message wording follows the number of set flags: none gives a bare space, one
            // gives "property", more give "properties".
            int iBitCount = Integer.bitCount(flags);

            String str = " ";

            if (iBitCount != 0) {

                if (iBitCount != 1) {

                    str = " with " + gattProperties + " properties ";
                } else {

                    str = " with " + gattProperties + " property ";
                }
            }
            throw new NoSuchElementException("Characteristic " + uuidA + str + "not found");
        }

        return characteristicSummary2.characteristic;
    }

    /**
     * The cast to T is unchecked and erased at runtime, so any Throwable, checked or not, leaves
     * undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {

        throw (T) th;
    }

    /**
     * Returns only for 0 <= i < i2. A negative i reports a negative index. A negative size with a
     * non-negative i throws IllegalArgumentException. Otherwise i is reported as too large, as
     * with i = 5 and size 5.
     */
    public static void checkElementIndex(int i, int i2) {

        if (i >= 0 && i < i2) {
            return;
        }

        String str;

        if (i >= 0) {

            if (i2 < 0) {

                int length = String.valueOf(i2).length();

                // The capacity of 15 equals the length of the "negative size: " prefix, plus the
                // digits of i2.
                StringBuilder sb = new StringBuilder(length + 15);
                sb.append("negative size: ");

                sb.append(i2);

                throw new IllegalArgumentException(sb.toString());
            }

            str = LenientFormat.format("%s (%s) must be less than size (%s)", new Object[]{"index", Integer.valueOf(i), Integer.valueOf(i2)});

        } else {

            str = LenientFormat.format("%s (%s) must not be negative", new Object[]{"index", Integer.valueOf(i)});
        }

        throw new IndexOutOfBoundsException(str);
    }

    /**
     * Accepts 0 <= i <= i2 <= i3. The message blames the start first, then the end, then their
     * order. For example, (3, 2, 5) passes both bound checks and is reported as end less than
     * start.
     */
    public static void checkPositionIndexes(int i, int i2, int i3) {

        final String str;
        if (i < 0 || i2 < i || i2 > i3) {

            if (i < 0 || i > i3) {

                str = badPositionIndex(i, i3, "start index");

            } else if (i2 < 0 || i2 > i3) {

                str = badPositionIndex(i2, i3, "end index");

            } else {

                str = LenientFormat.format("end index (%s) must not be less than start index (%s)", new Object[]{(Integer) Integer.valueOf(i2), Integer.valueOf(i)});
            }

            throw new IndexOutOfBoundsException(str);
        }
    }

    /**
     * Builds the message for a position outside 0 to i2. A negative size throws
     * IllegalArgumentException instead of returning.
     */
    public static String badPositionIndex(int i, int i2, String str) {

        if (i < 0) {

            return LenientFormat.format("%s (%s) must not be negative", new Object[]{str, Integer.valueOf(i)});
        }

        if (i2 < 0) {

            int length = String.valueOf(i2).length();

            StringBuilder sb = new StringBuilder(length + 15);
            sb.append("negative size: ");

            sb.append(i2);

            throw new IllegalArgumentException(sb.toString());
        }

        return LenientFormat.format("%s (%s) must not be greater than size (%s)", new Object[]{str, Integer.valueOf(i), (Integer) Integer.valueOf(i2)});
    }

    // true clears the three layout flags (0x700), false sets them
    public static void setFullscreen(Window window, boolean clearLayoutFlags) {

        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // -1793 is the bitwise complement of 1792 (0x700), so only those three bits change and
        // every other visibility bit is kept.
        decorView.setSystemUiVisibility(clearLayoutFlags ? (systemUiVisibility & -1793) : (systemUiVisibility | 1792));
    }

    /**
     * Each of these helpers always throws its exception and never returns normally.
     */
    public static final void throwIllegalArgument(String s) {

        throw new IllegalArgumentException(s);
    }

    public static final void throwInconsistentSize() {

        throw new IllegalStateException("LruCache.sizeOf() is reporting inconsistent results!");
    }

    public static final void throwIndexOutOfBounds(String s) {

        throw new IndexOutOfBoundsException(s);
    }

    public static final void throwNoSuchElement(String s) {

        throw new NoSuchElementException(s);
    }

    public abstract Typeface createTypeface(Context context, FontInfo[] fonts);

    /**
     * Requires a heap buffer whose array starts at offset 0 and whose position is 0, so array
     * indices equal buffer positions. checkArgument fails otherwise, and the same buffer then goes
     * to createFromBuffer.
     */
    public final BufferReadResult createFromSource(BufferSource source) {
        ByteBuffer byteBuffer = source.buffer;
        AppUtilKt.checkArgument(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0);
        return createFromBuffer(source, byteBuffer);
    }

    public abstract BufferReadResult createFromBuffer(BufferSource source, ByteBuffer buffer);
}
