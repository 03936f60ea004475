/*
 * Declares an abstract writer contract for tagged fields, raw bytes, varints, strings and
 * messages, plus raw memory access, channel binding and record allocation. It also supplies static
 * protobuf-style size helpers for varints and field tags. All concrete instance code runs off the
 * one target field, whose runtime type depends on the constructor used: an annotation set, a
 * receiver type, an IndentingWriter that tells annotation groups apart, an IntKeyMap cache, or any
 * object such as an Unsafe. Each method casts target to the type it needs, so it only works on an
 * instance built for that role.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.channels.Channel;

import sun.misc.Unsafe;
import kotlin.jvm.functions.Function1;

public abstract class AbstractCodedWriter implements Typed, HasAnnotations {
    public static final jq[] EMPTY_ARRAY = new jq[0];
    public static final Annotation[] EMPTY_ANNOTATIONS = new Annotation[0];
    /**
     * Holds the single role object; nothing checks its type until a method casts it, so a
     * mismatched role shows up as a ClassCastException at that call.
     */
    public Object target;

    public abstract Object allocate();

    public abstract void attachChannel(Channel channel);

    public abstract Function1 bindChannel(Channel channel);

    public abstract void clearObject(Object obj);

    public abstract boolean compareAndSwapObject(long j, Object obj);

    public abstract void finish();

    public abstract double getDouble(long j, Object obj);

    public abstract float getFloat(long j, Object obj);

    public abstract boolean isEnabled();

    public abstract MeasuredItem newRecord(int i, int i2, int i3, long j);

    public abstract Object newBuffer();

    public abstract void putBoolean(Object obj, long j, boolean z);

    public abstract void putDouble(Object obj, long j, double d);

    public abstract void putFloat(Object obj, long j, float f);

    public abstract void resetState();

    public abstract void unbindChannel(Channel channel);

    public abstract void writeBool(int i, boolean z) throws IOException;

    public abstract void writeByteArrayRange(int i2, int i10, byte[] bArr) throws IOException;

    public abstract void writeBytes(int i, byte[] bArr) throws IOException;

    public abstract void writeByteStringField(int i, ByteSequence bytes) throws IOException;

    public abstract void writeByteStringNoTag(ByteSequence bytes) throws IOException;

    public abstract void writeFieldInt64(int i, long j) throws IOException;

    public abstract void writeFieldUInt32(int i, int i2) throws IOException;

    public abstract void writeFixed32(int i) throws IOException;

    public abstract void writeFixed64(int i) throws IOException;

    public abstract void writeInt32(int i, int i2) throws IOException;

    public abstract void writeInt64Tagless(long j) throws IOException;

    public abstract void writeMessage(ProtoMessage message) throws IOException;

    public abstract void writeRawByte(byte b) throws IOException;

    public abstract void writeSInt32(int i, int i2) throws IOException;

    public abstract void writeSFixed64(int i, long j) throws IOException;

    public abstract void writeStringField(int i, String str) throws IOException;

    public abstract void writeStringNoTag(String str) throws IOException;

    public abstract void writeUInt32Pair(int i, int i2) throws IOException;

    public abstract void writeVarInt32(int i) throws IOException;

    public abstract void writeVarInt64(long j) throws IOException;

    // Checks that the held Unsafe instance offers every raw memory accessor this writer relies on.
    public boolean isUnsafeAvailable() {
        // The cast sits outside the try block, so target must be an Unsafe or null; any other type
        // throws ClassCastException rather than returning false.
        Unsafe unsafe = (Unsafe) this.target;
        if (unsafe == null) {
            return false;
        }
        try {
            Class<?> cls = unsafe.getClass();
            cls.getMethod("objectFieldOffset", Field.class);
            cls.getMethod("arrayBaseOffset", Class.class);
            cls.getMethod("arrayIndexScale", Class.class);
            Class cls2 = Long.TYPE;
            cls.getMethod("getInt", Object.class, cls2);
            cls.getMethod("putInt", Object.class, cls2, Integer.TYPE);
            cls.getMethod("getLong", Object.class, cls2);
            cls.getMethod("putLong", Object.class, cls2, cls2);
            cls.getMethod("getObject", Object.class, cls2);
            cls.getMethod("putObject", Object.class, cls2, Object.class);
            return true;
        } catch (Throwable th2) {
            // A missing accessor makes getMethod throw NoSuchMethodException, and any Throwable
            // caught here is passed to ErrorReporter before the check answers false.
            ErrorReporter.report(th2);
            return false;
        }
    }

    public void onAttach(ListState listState) {
    }

    public void onDetach() {
    }

    public AbstractCodedWriter(SizedItemSet sizedItemSet) {
        if (sizedItemSet == null) {
            // The helper always throws, here with index 0 for the null-argument message; the throw
            // null after it only marks the branch as ending.
            throwAnnotationsError(0);
            throw null;
        }
        this.target = sizedItemSet;
    }

    public AbstractCodedWriter(bt5 kotlinType) {
        if (kotlinType == null) {
            throwReceiverTypeError(0);
            throw null;
        }
        this.target = kotlinType;
    }

    public AbstractCodedWriter(TargetSource targetSource) {
        this.target = targetSource;
        // getClass is called only to force a NullPointerException for a null source, after target
        // has already been assigned.
        targetSource.getClass();
    }

    public AbstractCodedWriter(Object obj) {
        this.target = obj;
    }

    /**
     * Picks the role by code: 7 gives a plain Object, 8 wraps Boolean.FALSE through ResultUtils,
     * and any other value gives a fresh empty IntKeyMap, the cache getOrComputeList expects.
     */
    public AbstractCodedWriter(byte b) {
        switch (b) {
            case 7:
                this.target = new Object();
                return;
            case 8:
                this.target = ResultUtils.wrap(Boolean.FALSE);
                return;
            default:
                IntKeyMap emptyMap = SharedInsetsHolder.EMPTY;
                this.target = new IntKeyMap();
                return;
        }
    }

    public static void throwReceiverTypeError(int i) {
        // Indexes 1 and 2 describe a null return from getType or getOriginal and raise
        // IllegalStateException; any other index describes a null receiverType argument and raises
        // IllegalArgumentException.
        String format = String.format((i == 1 || i == 2) ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null", (i == 1 || i == 2) ? new Object[]{"kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue", i == 1 ? "getType" : "getOriginal"} : new Object[]{"receiverType", "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue", "<init>"});
        if (i == 1 || i == 2) {
            throw new IllegalStateException(format);
        }
        throw new IllegalArgumentException(format);
    }

    public static void throwAnnotationsError(int i) {
        // Index 1 reports a null getAnnotations result as IllegalStateException; any other index
        // reports a null annotations argument.
        String format = String.format(i == 1 ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null", i == 1 ? new Object[]{"kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl", "getAnnotations"} : new Object[]{"annotations", "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl", "<init>"});
        if (i == 1) {
            throw new IllegalStateException(format);
        }
        throw new IllegalArgumentException(format);
    }

    // Size of a field tag built from the given field number.
    public static int tagSizeOfInt(int i) {
        // The shift leaves the low three bits at zero, so only the field number sets the size:
        // field 15 gives 120 and one byte, field 16 gives 128 and two bytes.
        return varintSize32(i << 3);
    }

    // Number of bytes needed to encode the value as a varint.
    public static int varintSize32(int i) {
        // Each byte carries seven bits, and (352 - 9 * leading zeros) >>> 6 equals that byte count
        // without branching: 0 has 32 leading zeros, 64 >>> 6 = 1; 127 has 25, 127 >>> 6 = 1; 128
        // has 24, 136 >>> 6 = 2; a negative value has none, 352 >>> 6 = 5.
        return (352 - (Integer.numberOfLeadingZeros(i) * 9)) >>> 6;
    }

    /**
     * Same formula over 64 bits: 0 gives 64 >>> 6 = 1 byte, 128 gives 136 >>> 6 = 2 bytes, any
     * negative long gives 640 >>> 6 = 10 bytes.
     */
    public static int varintSize64(long j) {
        return (640 - (Long.numberOfLeadingZeros(j) * 9)) >>> 6;
    }

    @Override
    public SizedItemSet getAnnotations() {
        // Needs an instance built with the SizedItemSet constructor; a null target is reported as
        // a null return.
        SizedItemSet sizedItemSet = (SizedItemSet) this.target;
        if (sizedItemSet == null) {
            throwAnnotationsError(1);
            throw null;
        }
        return sizedItemSet;
    }

    @Override
    public bt5 getType() {
        bt5 kotlinType = (bt5) this.target;
        if (kotlinType == null) {
            throwReceiverTypeError(1);
            throw null;
        }
        return kotlinType;
    }

    /**
     * Folds each annotation into the accumulator in array order, and when the IndentingWriter
     * calls it a group, extends the result with that group's own meta-annotations; nothing is
     * checked for duplicates at this level.
     */
    public final CommonUtils4 collectAnnotations(CommonUtils4 commonUtils4, Annotation[] annotationArr) {
        for (Annotation annotation : annotationArr) {
            CommonUtils4 commonUtils4Wrapped = commonUtils4.wrapAnnotation(annotation);
            if (((IndentingWriter) this.target).isAnnotationGroup(annotation)) {
                commonUtils4 = collectNestedAnnotations(commonUtils4Wrapped, annotation);
            } else {
                commonUtils4 = commonUtils4Wrapped;
            }
        }
        return commonUtils4;
    }

    /**
     * Same walk as collectAnnotations, seeded with AnnotationCollectors.EMPTY, so an empty array
     * returns that seed.
     */
    public final CommonUtils4 collectRootAnnotations(Annotation[] annotationArr) {
        CommonUtils4 k = AnnotationCollectors.EMPTY;
        for (Annotation annotation : annotationArr) {
            CommonUtils4 commonUtils4Wrapped = k.wrapAnnotation(annotation);
            if (((IndentingWriter) this.target).isAnnotationGroup(annotation)) {
                k = collectNestedAnnotations(commonUtils4Wrapped, annotation);
            } else {
                k = commonUtils4Wrapped;
            }
        }
        return k;
    }

    /**
     * Skips any annotation the accumulator already matches, and expands one level of a group's
     * meta-annotations inline, leaving out Target and Retention, before recursing into nested
     * groups.
     */
    public final CommonUtils4 collectMetaAnnotations(CommonUtils4 commonUtils4, Annotation[] annotationArr) {
        IndentingWriter indentingWriter = (IndentingWriter) this.target;
        for (Annotation annotation : annotationArr) {
            if (!commonUtils4.matchesAnnotation(annotation)) {
                commonUtils4 = commonUtils4.wrapAnnotation(annotation);
                if (indentingWriter.isAnnotationGroup(annotation)) {
                    for (Annotation annotation2 : ClassAnnotationUtils.annotationsOf(annotation.annotationType())) {
                        if (!(annotation2 instanceof Target) && !(annotation2 instanceof Retention)) {
                            if (!commonUtils4.matchesAnnotation(annotation2)) {
                                commonUtils4 = commonUtils4.wrapAnnotation(annotation2);
                                if (indentingWriter.isAnnotationGroup(annotation2)) {
                                    commonUtils4 = collectNestedAnnotations(commonUtils4, annotation2);
                                }
                            }
                        }
                    }
                }
            }
        }
        return commonUtils4;
    }

    /**
     * Walks the annotations declared on this annotation's type, leaving out Target and Retention.
     * Non-group entries are wrapped each time they are met, while a group is wrapped and recursed
     * into only when the accumulator does not already match it.
     */
    public final CommonUtils4 collectNestedAnnotations(CommonUtils4 commonUtils4, Annotation annotation) {
        for (Annotation annotation2 : ClassAnnotationUtils.annotationsOf(annotation.annotationType())) {
            if (!(annotation2 instanceof Target) && !(annotation2 instanceof Retention)) {
                if (((IndentingWriter) this.target).isAnnotationGroup(annotation2)) {
                    if (!commonUtils4.matchesAnnotation(annotation2)) {
                        commonUtils4 = collectNestedAnnotations(commonUtils4.wrapAnnotation(annotation2), annotation2);
                    }
                } else {
                    commonUtils4 = commonUtils4.wrapAnnotation(annotation2);
                }
            }
        }
        return commonUtils4;
    }

    public final List getOrComputeList(MeasurablesProvider provider, int i, long j) {
        IntKeyMap cache = (IntKeyMap) this.target;
        List list = (List) cache.get(i);
        // A hit returns the stored list whatever j is, so the first call for a key decides its
        // cached contents.
        if (list != null) {
            return list;
        }
        // On a miss each measurable is mapped through p(j) into a new list that is stored before
        // being returned; an empty provider list caches an empty list.
        List listA = provider.getMeasurables(i);
        int size = listA.size();
        ArrayList arrayList = new ArrayList(size);
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(((ll6) listA.get(i2)).p(j));
        }
        cache.put(i, arrayList);
        return arrayList;
    }

    public AbstractCodedWriter() {
    }
}
