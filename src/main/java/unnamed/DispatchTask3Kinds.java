/*
 * Runs one no-argument task chosen by a kind byte, each kind casting the single stored target to
 * the type that kind expects and computing a value or side effect from it. The first constructor
 * copies the kind and target from a DispatchTask3, while the second fixes the kind at 17 with a
 * shutdown registry as target. invoke switches on the kind once and returns the result as Object,
 * returning Unit for the kinds that only act. A target of the wrong type for its kind throws
 * ClassCastException at the cast in that kind's branch.
 */
package unnamed;

import android.app.RemoteAction;
import android.os.Handler;
import android.os.HandlerThread;
import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.camera.camera2.pipe.internal.CameraPipeLifetime$ShutdownType;
import androidx.compose.material3.SearchBarValue;
import androidx.compose.material3.WideNavigationRailValue;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.node.LayoutNode;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.NoSuchElementException;
import java.util.concurrent.Executor;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntSize;
import co.touchlab.kermit.Logger;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The kinds of the merged {@link DispatchTask3} other than 1, 3, 6, 8 (TicketScreen's Connect count,
 * which TicketComposables constructs), 18, 19 and 26, with the constructor that builds kind 17, moved
 * here as they stood: nothing in the build constructs them, and each is a piece of a class that
 * exists nowhere in the tree or stays out of the build (0 ColorTransition, MotionSpecs; 2
 * PayloadSizeHelper; 4 CameraHolder; 5 ValueMapHolder; 7 DrawingCanvas; 9
 * PhotoCaptureViewModel's DeviceCallback2; 10 NodeTracker; 11 MutexGuardedStore; 12 ScopeHolder; 13
 * PendingIntentUtils; 14 ScopedJob; 15 ReceiptPreviewState; 16 RectValue; 17 camera-pipe's
 * internal ShutdownRegistry; 20 TiffField; 21 ToggleHolder; 22
 * SurfaceNodeProcessor; 23 its locals; 24 BigParts; 25 CacheBucket; 27 NavigationRailState; 28
 * ExpressionBuilder; the default StatementBuilder). This file stays out of the build.
 */
final class DispatchTask3Kinds {
    /**
     * Chooses the branch of invoke; any value without a case of its own falls to the default
     * branch.
     */
    public final byte switching_field;
    /**
     * Holds the one object each branch reads; its expected type depends on switching_field.
     */
    public final Object target;

    DispatchTask3Kinds(DispatchTask3 task) {
        this.switching_field = task.switching_field;
        this.target = task.target;
    }

    /**
     * Only the registry is kept; the kind is fixed at 17 so invoke creates a handler thread and
     * registers its shutdown with this registry.
     */
    DispatchTask3Kinds(ThreadConfig threadConfig, ShutdownRegistry shutdownRegistry) {
        this.switching_field = 17;
        this.target = shutdownRegistry;
    }

    public final Object invoke() {
        SearchBarValue searchBarValue;
        WideNavigationRailValue railValue;
        Unit unit = Unit.INSTANCE;
        // Stays null unless kind 20 derives a masked value, which then takes precedence over plain
        // formatting.
        Integer maskedValue = null;
        int i2 = this.switching_field;
        Object obj = this.target;
        switch (i2) {
            case 0:
                ColorTransition colorTransition = (ColorTransition) obj;
                // Each end color is eased toward its target only when that target is not the
                // unspecified color, otherwise the base color is kept unchanged.
                long targetA = colorTransition.targetA;
                long targetB = colorTransition.targetB;
                long unspecified = ColorValue.UNSPECIFIED;
                boolean targetAUnspecified = LongEquality.isEqual(targetA, unspecified);
                long colorA = colorTransition.baseA;
                if (!targetAUnspecified) {
                    // The easing is evaluated at fraction 0.0f, so the result is the lerp at
                    // whatever value the easing curve gives for the start of the transition.
                    colorA = ColorMath.lerp(MotionSpecs.emphasizedEasing.transform(0.0f), colorA, colorTransition.targetA);
                }
                ColorValue color = new ColorValue(colorA);
                boolean targetBUnspecified = LongEquality.isEqual(targetB, unspecified);
                long colorB = colorTransition.baseB.value;
                long lerpedB = !targetBUnspecified ? ColorMath.lerp(MotionSpecs.emphasizedEasing.transform(0.0f), colorB, targetB) : colorB;
                // Both colors are returned together as a Pair in A, B order.
                return new Pair(color, new ColorValue(lerpedB));
            case 2:
                PayloadSizeHelper payloadSizeHelper = (PayloadSizeHelper) obj;
                ListState listState = payloadSizeHelper.source;
                // Without a source list state the last value resets to 0 rather than keeping its
                // old value.
                payloadSizeHelper.lastValue = listState != null ? ((Number) listState.valueState.getValue()).longValue() : 0L;
                return unit;
            case 4:
                CameraHolder cameraHolder = (CameraHolder) obj;
                return CameraFactory.create(cameraHolder, cameraHolder.config);
            case 5:
                ValueMapHolder valueMapHolder = (ValueMapHolder) obj;
                MutableState mutableState = valueMapHolder.state;
                // A mapping is produced only when the packed size is neither this one specific
                // packed value nor empty or unspecified; any of those gives null.
                if (((PackedSize) mutableState.getValue()).packedValue != 9205357640488583168L && !PackedSize.isEmptyOrUnspecified(((PackedSize) mutableState.getValue()).packedValue)) {
                    return valueMapHolder.mapper.map(((PackedSize) mutableState.getValue()).packedValue);
                }
                return null;
            case 7:
                DrawingCanvas drawingCanvas = (DrawingCanvas) obj;
                return new InkStrokeState(drawingCanvas);
            case 9:
                PhotoCaptureViewModel photoCaptureViewModel = (PhotoCaptureViewModel) obj;
                DeviceCallback2 deviceCallback2 = photoCaptureViewModel.callback;
                // The callback is created lazily on first use and stored on the view model, so
                // later calls return the same instance.
                if (deviceCallback2 == null) {
                    deviceCallback2 = AbstractTokenBase.resolveOwner(photoCaptureViewModel).getGraphicsContext().create();
                    photoCaptureViewModel.callback = deviceCallback2;
                }
                return deviceCallback2;
            case 10:
                NodeTracker nodeTracker = ((LayoutHolder) obj).get();
                LayoutNode layoutNode = nodeTracker.node;
                int revision = ((NodeState) layoutNode.n()).data.revision;
                // The dirty marking and relayout request run only when the node's current revision
                // differs from the one the tracker holds; equal revisions make this kind a no-op.
                if (nodeTracker.lastRevision != revision) {
                    TrackedEntryMap entryMap = nodeTracker.map;
                    Object[] values = entryMap.values;
                    long[] metadata = entryMap.metadata;
                    // Metadata holds one 8-byte word per group of eight slots; a length below 2
                    // makes lastGroup negative and skips the scan.
                    int lastGroup = metadata.length - 2;
                    // Mark every occupied slot of the packed hash table as dirty
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // Words whose bit test matches the constant are skipped whole, so only
                            // groups that may hold occupied slots are walked byte by byte.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Every group before the last scans 8 slots, and the last scans 7:
                                // for group equal to lastGroup, ~0 >>> 31 is 1, so 8 - 1 gives 7.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A byte with its top bit clear counts as occupied, and its
                                    // slot index is group times 8 plus slot, so group 2 slot 5 is
                                    // values[21].
                                    if ((0xffL & word) < 128L) {
                                        ((TaskState) values[(group << 3) + slot]).dirty = true;
                                    }
                                    // Shifting right by 8 brings the next slot's control byte into
                                    // the low byte for the next test.
                                    word >>= 8;
                                }
                                // Only the last group scans fewer than 8 slots, so this ends the
                                // walk after it.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Which relayout call is made depends on whether layoutNode.h is set; each is
                    // skipped when its own guard (G.e or q()) is already true.
                    if (layoutNode.h != null) {
                        if (!layoutNode.G.e) {
                            LayoutNode.Y(layoutNode, false, 7);
                        }
                    } else if (!layoutNode.q()) {
                        LayoutNode.a0(layoutNode, false, 7);
                    }
                }
                return unit;
            case 11:
                NamedStore namedStore = (MutexGuardedStore) obj;
                // The section name is the store's name plus a fixed suffix, so a store named
                // orders gives orders_synchronizer.
                return Logger.INSTANCE.getTraceSectionName(namedStore.getName() + "_synchronizer");
            case 12:
                ScopeHolder scopeHolder = (ScopeHolder) obj;
                // The listener is cleared first, then pending work is flushed, the holder detached
                // and invalidated in that order; the kind always reports true.
                scopeHolder.listener = null;
                AuthUiUtils.flushPending(scopeHolder);
                AbstractTokenBase.detach(scopeHolder);
                NodeInvalidator.invalidate(scopeHolder);
                return Boolean.TRUE;
            case 13:
                PendingIntentUtils.send(((RemoteAction) obj).getActionIntent());
                return unit;
            case 14:
                ScopedNode scopedNode = (ScopedJob) obj;
                // An inactive job yields the shared empty metadata instead of collecting from the
                // node.
                return scopedNode.active ? SemanticsCollector.collect(scopedNode) : Metadata2.EMPTY;
            case 15:
                ReceiptPreviewState receiptPreviewState = (ReceiptPreviewState) obj;
                // The offset is computed from anchor, offset, scale and the current buffer size
                // read from state at call time.
                return new OffsetKt(ComposeSupport.handleOffset(receiptPreviewState.anchor, receiptPreviewState.offset, receiptPreviewState.scale, ((IntSize) receiptPreviewState.bufferSize.getValue()).size));
            case 16:
                return new IntOffsetValue(((RectValue) obj).packedValue());
            case 17:
                ShutdownRegistry shutdownRegistry = (ShutdownRegistry) obj;
                // The thread gets an empty name and priority -3 and must be started before
                // getLooper, since a HandlerThread only has a looper once it runs.
                HandlerThread handlerThread = new HandlerThread("", -3);
                handlerThread.start();
                // Registering a stopper under the THREAD shutdown type ties the new thread's end
                // to the registry, and the returned Handler posts onto that thread.
                shutdownRegistry.register(CameraPipeLifetime$ShutdownType.THREAD, new ThreadStopper(handlerThread, (byte) 1));
                return new Handler(handlerThread.getLooper());
            case 20:
                TiffField tiffField = (TiffField) obj;
                try {
                    Tag2 tag2 = tiffField.tag;
                    Object obj2 = tiffField.value;
                    // Masking applies only with a tag that carries a mask, and only to a Number or
                    // a one-element array; longer arrays fall through to plain formatting.
                    if (tag2 != null) {
                        Number mask = tag2.mask;
                        if (mask != null) {
                            int intValue = mask.intValue();
                            if (obj2 instanceof Number) {
                                // The masked bits are shifted down by the mask's trailing zeros:
                                // mask 0x30 with value 0x25 gives 0x20, shifted 4 to give 2,
                                // returned as "2".
                                maskedValue = (((Number) obj2).intValue() & intValue) >>> Integer.numberOfTrailingZeros(intValue);
                            } else if (obj2 instanceof byte[]) {
                                if (((byte[]) obj2).length == 1) {
                                    byte[] maskedBytes = (byte[]) obj2;
                                    if (maskedBytes.length == 0) {
                                        throw new NoSuchElementException("Array is empty.");
                                    }
                                    // A byte is sign-extended to int before masking, so byte -1
                                    // with mask 0xF0 gives 0xF0, shifted 4 to give 15.
                                    maskedValue = (maskedBytes[0] & intValue) >>> Integer.numberOfTrailingZeros(intValue);
                                }
                            } else if (obj2 instanceof short[]) {
                                if (((short[]) obj2).length == 1) {
                                    short[] maskedShorts = (short[]) obj2;
                                    if (maskedShorts.length == 0) {
                                        throw new NoSuchElementException("Array is empty.");
                                    }
                                    maskedValue = (maskedShorts[0] & intValue) >>> Integer.numberOfTrailingZeros(intValue);
                                }
                            } else if (obj2 instanceof int[] && ((int[]) obj2).length == 1) {
                                maskedValue = (ArrayUtils.firstInt((int[]) obj2) & intValue) >>> Integer.numberOfTrailingZeros(intValue);
                            }
                        }
                    }
                    if (maskedValue != null) {
                        return String.valueOf(maskedValue.intValue());
                    }
                    // Each array type is formatted by size: one element as a plain scalar, up to
                    // 16 elements listed in full, and more summarised by count, such as 20 ints
                    // giving "[20 ints]".
                    if (obj2 instanceof byte[]) {
                        if (((byte[]) obj2).length == 1) {
                            byte[] bArr = (byte[]) obj2;
                            if (bArr.length == 0) {
                                throw new NoSuchElementException("Array is empty.");
                            }
                            return String.valueOf(bArr[0]);
                        }
                        if (((byte[]) obj2).length <= 16) {
                            // Byte arrays of 2 to 16 entries are shown as hex inside brackets,
                            // unlike the other array types, which use their decimal forms.
                            return "[" + HexFormatter.format((byte[]) obj2, HexBytesKt.DEFAULT_FORMAT) + "]";
                        }
                        return "[" + ((byte[]) obj2).length + " bytes]";
                    }
                    if (obj2 instanceof int[]) {
                        if (((int[]) obj2).length == 1) {
                            return String.valueOf(ArrayUtils.firstInt((int[]) obj2));
                        }
                        if (((int[]) obj2).length <= 16) {
                            String arrays = Arrays.toString((int[]) obj2);
                            return arrays;
                        }
                        return "[" + ((int[]) obj2).length + " ints]";
                    }
                    if (obj2 instanceof short[]) {
                        if (((short[]) obj2).length == 1) {
                            short[] sArr = (short[]) obj2;
                            if (sArr.length == 0) {
                                throw new NoSuchElementException("Array is empty.");
                            }
                            return String.valueOf(sArr[0]);
                        }
                        if (((short[]) obj2).length <= 16) {
                            String arrays2 = Arrays.toString((short[]) obj2);
                            return arrays2;
                        }
                        return "[" + ((short[]) obj2).length + " shorts]";
                    }
                    if (obj2 instanceof double[]) {
                        if (((double[]) obj2).length == 1) {
                            double[] dArr = (double[]) obj2;
                            if (dArr.length == 0) {
                                throw new NoSuchElementException("Array is empty.");
                            }
                            // Single doubles and floats go through their own formatters, while
                            // arrays of up to 16 doubles are joined with comma and space.
                            return LoginScreenKt.formatDouble(dArr[0]);
                        }
                        if (((double[]) obj2).length <= 16) {
                            return ArrayUtils.joinToString((double[]) obj2, ", ", DoubleFormat.INSTANCE, 24);
                        }
                        return "[" + ((double[]) obj2).length + " doubles]";
                    }
                    if (obj2 instanceof float[]) {
                        if (((float[]) obj2).length == 1) {
                            float[] fArr = (float[]) obj2;
                            if (fArr.length == 0) {
                                throw new NoSuchElementException("Array is empty.");
                            }
                            return Transactions.floatToString(fArr[0]);
                        }
                        if (((float[]) obj2).length <= 16) {
                            float[] fArr2 = (float[]) obj2;
                            InvariantStringReference invariantStringReference = InvariantStringReference.INSTANCE;
                            return ArrayUtils.floatsToString(fArr2);
                        }
                        return "[" + ((float[]) obj2).length + " floats]";
                    }
                    if (obj2 instanceof long[]) {
                        if (((long[]) obj2).length == 1) {
                            long[] lArr = (long[]) obj2;
                            if (lArr.length == 0) {
                                throw new NoSuchElementException("Array is empty.");
                            }
                            return String.valueOf(lArr[0]);
                        }
                        if (((long[]) obj2).length <= 16) {
                            String arrays3 = Arrays.toString((long[]) obj2);
                            return arrays3;
                        }
                        return "[" + ((long[]) obj2).length + " longs]";
                    }
                    // Rational arrays follow the same size rule, using each rational's own
                    // toString.
                    if (obj2 instanceof ArrayWrapper) {
                        if (((ArrayWrapper) obj2).entries.length == 1) {
                            return ((RationalValue) ArrayUtils.firstElement(((ArrayWrapper) obj2).entries)).toString();
                        }
                        if (((ArrayWrapper) obj2).entries.length <= 16) {
                            String arrays4 = Arrays.toString(((ArrayWrapper) obj2).entries);
                            return arrays4;
                        }
                        return "[" + ((ArrayWrapper) obj2).entries.length + " rationals]";
                    }
                    // Any other value type is shown through its own toString.
                    return obj2.toString();
                } catch (TiffWriteException e) {
                    // A TiffWriteException raised while reading or formatting becomes a readable
                    // "Invalid value: " message instead of propagating.
                    return TextUtils2.concat("Invalid value: ", e.getMessage());
                }
            case 21:
                ToggleHolder toggleHolder = (ToggleHolder) obj;
                // The callback receives the negation of the current enabled flag; enabled itself
                // is not changed here.
                toggleHolder.onToggle.invoke(Boolean.valueOf(!toggleHolder.enabled));
                return unit;
            case 22:
                // Returns the result of looking up this one quirk class in the processor's quirks.
                return ((QuirksProvider) ((SurfaceNodeProcessor) obj).quirksSource).getQuirks().get(UltraWideFlashCaptureUnderexposureQuirk.class);
            case 23:
                ((VectorPainter) obj).i.setValue(unit);
                return unit;
            case 24:
                BigParts bigParts = (BigParts) obj;
                // The three parts are joined as successive 32-bit chunks, high first: high 1,
                // middle 0, low 5 gives 2 to the 64th plus 5.
                return BigInteger.valueOf(bigParts.high).shiftLeft(32).or(BigInteger.valueOf(bigParts.middle)).shiftLeft(32).or(BigInteger.valueOf(bigParts.low));
            case 25:
                CacheKey cacheKey = (CacheKey) obj;
                CacheBucket cacheBucket = cacheKey.bucket;
                // With a bucket, each key maps to one cached entry created on first lookup, so
                // repeated keys share it; without a bucket every call returns a new uncached
                // entry.
                if (cacheBucket != null) {
                    Long l = cacheKey.key;
                    LinkedHashMap linkedHashMap = cacheBucket.cache;
                    Object obj3 = linkedHashMap.get(l);
                    if (obj3 == null) {
                        obj3 = new CacheEntry();
                        linkedHashMap.put(l, obj3);
                    }
                    return (CacheEntry) ((CloseableViewModel) obj3);
                }
                return new CacheEntry();
            case 27:
                NavigationRailState navigationRailState = (NavigationRailState) obj;
                // The rail reads as expanded only when progress is exactly 1.0f; any other value,
                // 0.99f included, gives Collapsed.
                if (((Number) navigationRailState.progress.currentValue()).floatValue() == 1.0f) {
                    railValue = WideNavigationRailValue.Expanded;
                } else {
                    railValue = WideNavigationRailValue.Collapsed;
                }
                return railValue;
            case 28:
                // The builder's result is turned into a String, so callers get text rather than
                // the built object.
                String sequence2 = ((ExpressionBuilder) obj).build().toString();
                return sequence2;
            default:
                // Every kind with no case of its own lands here and expects its target to be a
                // StatementBuilder.
                String sequence = ((StatementBuilder) obj).build().toString();
                return sequence;
        }
    }
}
