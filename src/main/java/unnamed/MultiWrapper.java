/*
 * Bundles many unrelated adapters into one class. The kind byte and the untyped delegate are set
 * at construction, and every method casts delegate to the one type it needs. A method therefore
 * works only on an instance built with a matching delegate, and otherwise fails with
 * ClassCastException. The byte constructor builds the delegate itself for a few kind values. write
 * and toString also branch on kind. The methods cover logging and chunked text output,
 * band-by-band image processing, supertype and class lookup, JPEG length trimming and marker
 * scanning, MP4-embedded WebVTT cue parsing, list prefetching and camera failure cleanup.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;

import boofcv.struct.image.ImageBase;
import boofcv.struct.image.ImageGray;
import boofcv.struct.image.Planar;

import co.touchlab.kermit.Severity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind;
import androidx.compose.runtime.collection.MutableVector;
import kotlin.Pair;

public class MultiWrapper implements BandSink, IterableMapper, Defaults3, LifecycleAware, Closer, ChunkWriter, ByteParser, Named {
    /**
     * Read only by the byte constructor, write and toString; the other methods depend solely on
     * what delegate holds.
     */
    public final byte kind;
    /**
     * Not final and typed as Object: each method casts it to its own expected type, so mixing
     * kinds with the wrong methods throws ClassCastException.
     */
    public Object delegate;

    /**
     * Stores the given delegate as is, with no check that it suits the kind value.
     */
    public MultiWrapper(Object delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Builds an Observation: name and yPos must be non-null or requireNonNull throws. The JSON
     * args are applied only when bit 2 (value 4) of bitField2_ is set. Each entry of args then
     * becomes one Item, appended to regexes in iteration order.
     */
    public MultiWrapper(BandHelper3 finalRed) {
        this.kind = 14;
        Observation observation = new Observation((byte) 7);
        Description id = new Description(Objects.requireNonNull(finalRed.name), Objects.requireNonNull(finalRed.yPos));
        if ((finalRed.bitField2_ & 4) == 4) {
            ArgsProto jsonArgs = finalRed.json_args_;
            jsonArgs.getClass();
            Serializer.applyArgs(jsonArgs, id, false, 6);
        }
        Iterable scriptType = finalRed.args;
        scriptType.getClass();
        for (GenericProto entry : (Iterable<GenericProto>) scriptType) {
            entry.getClass();
            Item item = Serializer.makeItem(entry, id, false, 6);
            observation.regexes.add(item);
        }
        this.delegate = observation;
    }

    /**
     * Only kind is set; delegate stays null, so any method that dereferences it fails on this
     * instance.
     */
    public MultiWrapper(byte kind, boolean isDowncast) {
        this.kind = kind;
    }

    /**
     * Kind 9 keeps the IncorrectJpegMetadataQuirk found in the supplied finder as the delegate.
     */
    public MultiWrapper(QuirkFinder availableQuirks) {
        this.kind = 9;
        this.delegate = (IncorrectJpegMetadataQuirk) availableQuirks.find(IncorrectJpegMetadataQuirk.class);
    }

    /**
     * Kind 18 gets an empty MutableVector with 16 preallocated slots. Kind 22 gets a named logger,
     * kind 26 a BoxReader for parse, and any other value the global LargeJpegImageQuirk used by
     * jpegDataSize.
     */
    public MultiWrapper(byte kind) {
        this.kind = kind;
        int i = 0;
        switch (kind) {
            case 18:
                this.delegate = new MutableVector(new CollectionItem[16], 0);
                return;
            case 22:
                {
                    byte unusedState = LogFactory.initState;
                    NamedLogger logger = LogFactory.getLogger(LoggedComponent.class.getName());
                    // The mismatch check needs the calling class. A CallerContextManager is
                    // created at most once process-wide, and the attempted flag stops a failed
                    // creation (SecurityException) from being retried, leaving the manager null
                    // and skipping the check.
                    if (LogFactory.detectNameMismatch) {
                        CallerContextManager manager = SharedUtils.securityManager;
                        Class callerClass = null;
                        if (manager == null) {
                            if (SharedUtils.securityManagerCreationAttempted) {
                                manager = null;
                            } else {
                                manager = null;
                                try {
                                    manager = new CallerContextManager();
                                } catch (SecurityException e) {}
                                SharedUtils.securityManager = manager;
                                SharedUtils.securityManagerCreationAttempted = true;
                            }
                        }
                        if (manager != null) {
                            Class[] classContext = manager.getClassContext();
                            String name = SharedUtils.class.getName();
                            // Walks the class context until it reaches SharedUtils; the class two
                            // frames further down is taken as the caller. Running off the end at
                            // either step is reported through StateFailures.fail.
                            for (; i < classContext.length && !name.equals(classContext[i].getName()); i++) {}
                            if (i >= classContext.length) {
                                StateFailures.fail("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen");
                                throw null;
                            }
                            i += 2;
                            if (i >= classContext.length) {
                                StateFailures.fail("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen");
                                throw null;
                            }
                            callerClass = classContext[i];
                        }
                        // A warning is logged only when a caller class was found and
                        // LoggedComponent is neither that class nor a subtype of it.
                        if (callerClass != null && !callerClass.isAssignableFrom(LoggedComponent.class)) {
                            org.slf4j.helpers.a.f("Detected logger name mismatch. Given name: \"" + logger.getName()
                                    + "\"; computed name: \"" + callerClass.getName() + "\".");
                            org.slf4j.helpers.a.f("See https://www.slf4j.org/codes.html#loggerNameMismatch for an explanation");
                        }
                    }
                    this.delegate = logger;
                    return;
                }
            case 26:
                this.delegate = new BoxReader();
                return;
            default:
                this.delegate = (LargeJpegImageQuirk) DeviceQuirks.quirks.find(LargeJpegImageQuirk.class);
                return;
        }
    }

    /**
     * The delegate must be a ListFuture; a second call fails checkState because completer is
     * already non-null. The returned string only labels the future.
     */
    @Override
    public final Object attachCompleter(Completer completer) {
        ListFuture future = (ListFuture) this.delegate;
        Checks.checkState("The result can only set once!", future.completer == null);
        future.completer = completer;
        return "ListFuture[" + this + "]";
    }

    @Override
    public final void write(String s) {
        byte kind = this.kind;
        s.getClass();
        switch (kind) {
            case 22:
                ((NamedLogger) this.delegate).log(s);
                return;
            default:
                {
                    // Writes in chunks of at most 4000 chars, cutting at a late line break when there is one.
                    ChunkWriter writer = (ChunkWriter) this.delegate;
                    while (true) {
                        int length = s.length();
                        int end = 4000;
                        // Strings of at most 4000 chars, including the empty string and the tail
                        // left by the loop, are written in one final call.
                        if (length <= 4000) {
                            break;
                        }
                        String chunk = s.substring(0, 4000);
                        // Example: for 9000 chars where the search returns 3500, the first write
                        // is chars 0-3499 and 3501 chars are consumed, so that line break is
                        // dropped. If the search returns anything below 3000, including -1, the
                        // cut is made at exactly 4000 and nothing is dropped.
                        int newline = CharSearch.lastIndexOf(chunk, '\n', 0, 6);
                        if (newline >= 3000) {
                            chunk = chunk.substring(0, newline);
                            end = newline + 1;
                        }
                        writer.write(chunk);
                        s = s.substring(end);
                    }
                    writer.write(s);
                    return;
                }
        }
    }

    /**
     * Forwards straight to the BandSink delegate.
     */
    @Override
    public final void setEnabled(boolean enabled) {
        ((BandSink) this.delegate).setEnabled(enabled);
    }

    /**
     * Forwards straight to the BandSink delegate.
     */
    @Override
    public final void onUpdate(StateUpdate update) {
        ((BandSink) this.delegate).onUpdate(update);
    }

    /**
     * The cast is the only effect: a non-null argument that is not a Void throws
     * ClassCastException, and anything else is ignored.
     */
    @Override
    public final void onSuccess(Object o) {
        Void result = (Void) o;
    }

    /**
     * Collects the direct supertypes of a class descriptor, in order. Each supertype whose
     * declaration resolves to a ClassDesc is passed through mapper.a, and the unmapped descriptor
     * is kept when that returns null. Supertypes with no declaration, or a non-class one, are
     * dropped.
     */
    @Override
    public final Iterable neighbors(Object o) {
        kotlin.reflect.jvm.internal.impl.builtins.jvm.c mapper = (kotlin.reflect.jvm.internal.impl.builtins.jvm.c) this.delegate;
        Collection collection = ((ClassDesc) o).getTypeConstructor().getSupertypes();
        collection.getClass();
        Iterable iterable = (Iterable) collection;
        ArrayList list = new ArrayList<>();
        for (TypeRef supertype : (Iterable<TypeRef>) iterable) {
            ClassifierDesc classifier = supertype.getConstructor().getDeclaration();
            ClassDesc mapped = null;
            ClassifierDesc original;
            if (classifier != null) {
                original = classifier.getOriginal();
            } else {
                original = null;
            }
            ClassDesc classDesc;
            if (original instanceof ClassDesc) {
                classDesc = (ClassDesc) original;
            } else {
                classDesc = null;
            }
            if (classDesc != null) {
                mapped = mapper.a(classDesc);
                if (mapped == null) {
                    mapped = classDesc;
                }
            }
            if (mapped != null) {
                list.add(mapped);
            }
        }
        return list;
    }

    /**
     * Applies the delegate to each band pair at the same index. Input and output must have equal
     * band counts; otherwise ArgumentFailures.fail reports both counts and no band is processed.
     */
    @Override
    public final void process(ImageGray gray, ImageBase base) {
        Planar input = (Planar) (Object) gray;
        Planar output = (Planar) base;
        ImageGray[] inputBands = input.bands;
        int length = inputBands.length;
        ImageGray[] outputBands = output.bands;
        if (length == outputBands.length) {
            int count = inputBands.length;
            for (int i = 0; i < count; i++) {
                ((BandSink) this.delegate).process(input.getBand(i), output.getBand(i));
            }
            return;
        }
        ArgumentFailures.fail(StringConcat.join("Number of bands must be the same. ", inputBands.length, outputBands.length, " vs "));
    }

    /**
     * Maps an option string to its index and back. When includesNone is set, index 0 is reserved,
     * so every index shifts by 1. Example: options [a, b] with includesNone, s = "b" gives 2; if
     * the mapper returns 1, the result is "a". An unknown s gives indexOf -1, that is 0 or -1, and
     * a null from the mapper yields null.
     */
    @Override
    public final Object lookup(Object o, Object o1) {
        String s = (String) o1;
        s.getClass();
        OptionSet optionSet = (OptionSet) this.delegate;
        OptionSelector selector = optionSet.selector;
        IndexMapper mapper = selector.indexMapper;
        List options = optionSet.options;
        Number number = (Integer) mapper.map(o, options.indexOf(s) + (selector.includesNone ? 1 : 0));
        if (number != null) {
            return (String) options.get(number.intValue() - (selector.includesNone ? 1 : 0));
        }
        return null;
    }

    /**
     * Logs only when the configured minimum severity is Debug or lower; s must be non-null.
     */
    public final void debug(String s) {
        s.getClass();
        TaggedLogger logger = ((LoggerHolder) this.delegate).logger;
        String tag = logger.tag;
        Severity severity = Severity.Debug;
        if (logger.config.getMinSeverity().compareTo(severity) <= 0) {
            logger.processLog(severity, tag, s, null);
        }
    }

    /**
     * Same severity gate as debug but at Info and with the throwable passed through; s is not
     * null-checked here.
     */
    public final void info(String s, Throwable e) {
        TaggedLogger logger = ((LoggerHolder) this.delegate).logger;
        String tag = logger.tag;
        Severity severity = Severity.Info;
        if (logger.config.getMinSeverity().compareTo(severity) <= 0) {
            logger.processLog(severity, tag, s, e);
        }
    }

    // Returns the length up to the end-of-image marker that follows the start-of-scan segment.
    public final int jpegDataSize(byte[] bs) {
        // The scan runs only when the quirk is present and either the device's brand and
        // upper-cased model match the quirk's list, LargeJpegImageQuirk.e() is true, or the array
        // exceeds 10,000,000 bytes; every other case returns the full length.
        if ((LargeJpegImageQuirk) this.delegate != null && ("Samsung".equalsIgnoreCase(Build.BRAND)
                && LargeJpegImageQuirk.a.contains(Build.MODEL.toUpperCase(Locale.US)) || LargeJpegImageQuirk.e()
                || bs.length > 10000000)) {
            // Starts after the first two bytes, which in a JPEG hold the start-of-image marker.
            int i = 2;
            int end;
            while (true) {
                scan: {
                    // Each segment header needs 4 bytes: 0xFF, a marker byte and a big-endian
                    // length that counts itself but not the marker. Example: at i = 2 with length
                    // 0x0010 = 16, the next marker is at 20.
                    if (i + 4 <= bs.length) {
                        byte marker = bs[i];
                        if (marker == -1) {
                            int pos = i + 2;
                            int segmentLength = (bs[pos] & 0xff) << 8 | bs[i + 3] & 0xff;
                            // At start-of-scan (0xFF 0xDA), entropy-coded data has no length, so
                            // bytes are stepped one at a time from i + 2 until 0xFF 0xD9. end then
                            // includes those two bytes; for example, an end marker at 1000-1001
                            // returns 1002.
                            if (marker == -1 && bs[i + 1] == -38) {
                                while (true) {
                                    end = pos + 2;
                                    if (end > bs.length) {
                                        break scan;
                                    }
                                    if (bs[pos] == -1 && bs[pos + 1] == -39) {
                                        break;
                                    }
                                    pos++;
                                }
                                break;
                            }
                            i += segmentLength + 2;
                            continue;
                        }
                    }
                }
                // Reached when a segment does not start with 0xFF or the data runs out before an
                // end marker; the method then falls back to the full length.
                end = -1;
                break;
            }
            if (end != -1) {
                return end;
            }
            return bs.length;
        }
        return bs.length;
    }

    // Reads up to the next 0xFF-prefixed marker; with ignoreStuffedBytes, 0xFF00 is not taken as a marker.
    public final Marker readMarker(boolean ignoreStuffedBytes) {
        // Returns null if the source is empty or ends before a marker is found.
        ByteSource source = (ByteSource) this.delegate;
        Byte first = source.readByte();
        if (first != null) {
            byte previous = first;
            SharedUtils.listOf(new Byte[]{first});
            int count = 1;
            while (true) {
                Byte next = source.readByte();
                if (next == null) {
                    return null;
                }
                byte current = next;
                count++;
                // A marker is 0xFF followed by a byte that is not 0xFF, so runs of 0xFF are
                // stepped over. count is the total number of bytes consumed. Example: 12 FF 00 FF
                // D9 with ignoreStuffedBytes gives code 0xFFD9 and count 5; without the flag it
                // stops at 0xFF00 with count 3.
                if (previous == -1 && current != -1 && (!ignoreStuffedBytes || current != 0)) {
                    int code = (previous & 0xff) << 8 | current & 0xff;
                    byte[] bs = {previous, current};
                    byte[] bs1 = new byte[0];
                    return new Marker(code, count, bs, bs1);
                }
                previous = current;
            }
        }
        return null;
    }

    /**
     * Always logs; the renderer's listeners are notified only when the dispatcher has a handler,
     * by posting to that handler's thread.
     */
    public final void onAudioSinkError(Exception e) {
        LogUtil.error("MediaCodecAudioRenderer", "Audio sink error", e);
        EventDispatcher dispatcher = ((AudioRenderer) this.delegate).eventDispatcher;
        Handler handler = (Handler) dispatcher.handler;
        if (handler != null) {
            handler.post(new EventRunnable(dispatcher, e, (byte) 7));
        }
    }

    /**
     * A nested class is found by resolving its declaring class recursively and looking its name up
     * in that class's inner scope. A top-level class uses the first package part found for its
     * package name and that part's class finder. Any missing step yields null.
     */
    public final ClassDesc resolveClass(JavaClassRef ref) {
        ClassIdentifier classId = ref.getClassId();
        if (classId == null || LightClassOriginKind.SOURCE != null) {
            Class declaringClass = ref.klass.getDeclaringClass();
            JavaClassRef outer;
            if (declaringClass != null) {
                outer = new JavaClassRef(declaringClass);
            } else {
                outer = null;
            }
            if (outer != null) {
                ClassDesc outerClass = resolveClass(outer);
                ClassScope scope;
                if (outerClass != null) {
                    scope = outerClass.getInnerScope();
                } else {
                    scope = null;
                }
                ClassifierDesc classifier;
                if (scope != null) {
                    classifier = scope.getClassifier(ref.getName(), NoLookupLocation.FROM_JAVA_LOADER);
                } else {
                    classifier = null;
                }
                if (classifier instanceof ClassDesc) {
                    return (ClassDesc) classifier;
                }
            } else if (classId != null) {
                JavaPackagePart part = (JavaPackagePart) CollectionUtils.firstOrNull(SharedUtils.toList(((PackageProvider) this.delegate).findPackages(classId.packageName())));
                if (part != null) {
                    ClassFinder finder = part.context.classFinder;
                    finder.getClass();
                    return finder.findClass(ref.getName(), ref);
                }
            }
        }
        return null;
    }

    /**
     * Schedules a prefetch for every (item index, constraints) pair the current layout reports for
     * line index. The handles are returned in that order, and the list is empty when no layout is
     * available. All callbacks share one counter that starts at 1.
     */
    public final ArrayList prefetch(int index) {
        ArrayList list = new ArrayList<>();
        ListLayoutState state = (ListLayoutState) this.delegate;
        StateSnapshot snapshot = SnapshotScope.current();
        SingleArgLambda observer;
        if (snapshot != null) {
            observer = snapshot.readObserver();
        } else {
            observer = null;
        }
        // Reading layout state here must not register snapshot reads; restoring in finally puts
        // the previous snapshot and observer back even if scheduling throws.
        StateSnapshot previous = SnapshotScope.enterNonObservable(snapshot);
        try {
            // useCached selects the stored layout instead of reading the observable state value.
            MeasuredLayout layout = state.useCached ? state.cachedLayout : (MeasuredLayout) state.layoutState.getValue();
            if (layout != null) {
                IntHolder counter = new IntHolder();
                counter.value = 1;
                List items = (List) layout.itemsForLine.invoke(index);
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    Pair item = (Pair) items.get(i);
                    PrefetchScheduler scheduler = state.prefetchScheduler;
                    int itemIndex = ((Number) item.getFirst()).intValue();
                    long constraints = ((LayoutConstraints) item.getSecond()).packed;
                    StateSaver unusedSaver = ListLayoutState.SAVER;
                    list.add(scheduler.schedule(itemIndex, constraints, false, new PrefetchCallback(null, counter, items, index, layout)));
                }
            }
        } finally {
            SnapshotScope.restore(snapshot, previous, observer);
        }
        return list;
    }

    /**
     * Runs the reset on the main thread, blocking the caller for up to 30 s when it runs
     * elsewhere. A timeout throws IllegalStateException, and an interrupt is rethrown wrapped in
     * InterruptedError. After the reset, the camera's shutdown result, or DONE when no camera is
     * bound, replaces the pending state under the lock.
     */
    @Override
    public final void onFailure(Throwable e) {
        CameraBinding binding = (CameraBinding) this.delegate;
        ControllerRunnable reset = new ControllerRunnable(binding, (byte) 4);
        if (ThreadChecks.isMainThread()) {
            reset.run();
        } else {
            CountDownLatch latch = new CountDownLatch(1);
            // Handler.post returns false when the main looper cannot take the message, which fails
            // this check rather than waiting out the full timeout.
            Checks.checkState("Unable to post to main thread",
                    new Handler(Looper.getMainLooper()).post(new LatchRunnable(reset, latch, (byte) 7)));
            try {
                if (!latch.await(30000L, TimeUnit.MILLISECONDS)) {
                    throw new IllegalStateException("Timeout to wait main thread execution");
                }
            } catch (InterruptedException interrupted) {
                throw new InterruptedError(interrupted);
            }
        }
        androidx.camera.core.b camera = (androidx.camera.core.b) binding.camera;
        PendingResult result;
        if (camera != null) {
            camera.getClass();
            CameraCore core = camera.n;
            core.getClass();
            TaskRunner.execute(core.executor, new ActionRunnable(binding, (byte) 22));
            androidx.camera.core.b current = (androidx.camera.core.b) binding.camera;
            current.getClass();
            result = current.b();
        } else {
            result = PendingResults.DONE;
        }
        result.getClass();
        // Pending state, the stored result, listeners and observers change together under
        // binding.lock; update runs after the lock is released.
        synchronized (binding.lock) {
            binding.pending = null;
            binding.result = result;
            ((HashMap) binding.listeners).clear();
            ((HashSet) binding.observers).clear();
        }
        binding.update(null, null);
    }

    /**
     * getAndSet takes and clears the pending value in one step, so each pending value is handled
     * once. onValueChanged runs only when it differs from currentValue, and nothing happens when
     * none is pending.
     */
    public final void flushPending() {
        PendingValueTracker tracker = (PendingValueTracker) this.delegate;
        synchronized (tracker.pending) {
            Integer andSet = (Integer) tracker.pending.getAndSet(null);
            if (andSet != null) {
                if (andSet.intValue() != tracker.currentValue()) {
                    tracker.onValueChanged();
                }
                return;
            }
        }
    }

    /**
     * Kind 15 prints the package part followed by the key set of its binary-class map; every other
     * kind uses Object's default text.
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 15:
                {
                    JavaPackagePart part = (JavaPackagePart) this.delegate;
                    return part + ": " + ((Map) DelegateUtils.getValue(part.binaryClasses, JavaPackagePart.properties[0])).keySet();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Reads top-level boxes, each with an 8-byte size and type header. Boxes other than vttc are
     * skipped by their payload size. Inside a vttc box, sttg settings build the cue and payl
     * supplies its text, while any other child type is skipped. Each vttc box yields one cue.
     */
    @Override
    public final void parse(byte[] bs, int i, CueOutput output) {
        BoxReader reader = (BoxReader) this.delegate;
        reader.reset(i, bs);
        reader.setPosition(0);
        ArrayList list = new ArrayList<>();
        // A box header shorter than 8 bytes fails the check instead of reading past the data.
        while (reader.bytesLeft() > 0) {
            ParserChecks.check("Incomplete Mp4Webvtt Top Level box header found.", reader.bytesLeft() >= 8);
            int boxSize = reader.readInt();
            int boxType = reader.readInt();
            // Size includes the 8-byte header, so a box of size 40 holds 32 bytes of child boxes.
            int remaining = boxSize - 8;
            // 'vttc' box
            if (boxType == 1987343459) {
                CharSequence sequence = null;
                CueBuilder builder = null;
                while (remaining > 0) {
                    ParserChecks.check("Incomplete vtt cue box header found.", remaining >= 8);
                    int childSize = reader.readInt();
                    int childType = reader.readInt();
                    remaining -= 8;
                    int payloadLength = childSize - 8;
                    byte[] data = reader.data;
                    int position = reader.position;
                    String unusedInfo = AudioUtil.info;
                    // The child payload is decoded as UTF-8 at the current position and then
                    // skipped, so the reader always moves to the next child whatever its type.
                    String s = new String(data, position, payloadLength, StandardCharsets.UTF_8);
                    reader.skipBytes(payloadLength);
                    remaining -= payloadLength;
                    // 'sttg' box
                    if (childType == 1937011815) {
                        CueInfoBuilder infoBuilder = new CueInfoBuilder();
                        CueParser.parseSettings(s, infoBuilder);
                        builder = infoBuilder.toCueBuilder();
                        // Skips the payl test; a child is handled as settings or as text, never
                        // both.
                        continue;
                    }
                    // 'payl' box
                    if (childType == 1885436268) {
                        sequence = CueParser.parseText(null, s.trim(), Collections.EMPTY_LIST);
                    }
                }
                // A cue box without a payl child still produces a cue, with empty text.
                if (sequence == null) {
                    sequence = "";
                }
                SubtitleCue cue;
                // With settings, the text is set on their builder and any alignment is cleared;
                // without them, a default builder is used.
                if (builder != null) {
                    builder.text = sequence;
                    builder.alignment = null;
                    cue = builder.build();
                } else {
                    Pattern unusedPattern = CueParser.HEADER_PATTERN;
                    CueInfoBuilder infoBuilder = new CueInfoBuilder();
                    infoBuilder.text = sequence;
                    cue = infoBuilder.toCueBuilder().build();
                }
                list.add(cue);
                continue;
            }
            reader.skipBytes(remaining);
        }
        // Exactly one TimedCues is emitted per call, even when the list is empty, with the same
        // sentinel value for both times.
        output.accept(new TimedCues(-9223372036854775807L, -9223372036854775807L, list));
    }
}
