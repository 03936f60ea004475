/*
 * Bundles several unrelated helpers in one class. They are told apart by the final kind byte and
 * share two mutable fields, delegate and enabled, whose meaning depends on kind. Kind 0 checks
 * which lens facings a device reports and validates camera lists against them, kind 3 builds a
 * sparse integer key set, kind 2 writes numbers and JSON-quoted strings into a TextBuffer, kind 6
 * collects formatted filter entries per column, and kind 9 holds a selector delegate. Most methods
 * cast delegate to one role's type, so calling them on another kind fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.SparseBooleanArray;

import io.github.jan.supabase.postgrest.query.filter.FilterOperator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public class CameraSelectorHelper {
    /**
     * Sets all three fields directly. It is the only constructor that can produce kind 4, the one
     * kind toString handles: it prints FALL_THROUGH when enabled and the delegate's text
     * otherwise.
     */
    public CameraSelectorHelper(Object value, boolean enabled, byte kind) {
        this.kind = kind;
        this.delegate = value;
        this.enabled = enabled;
    }
    public final byte kind;
    /**
     * Role-specific backing object: camera capabilities, callback, text buffer, sparse boolean
     * array, filter map or selector delegate; kind 5 leaves it null.
     */
    public Object delegate;
    /**
     * Meaning varies by role: virtual device for kind 0, already built for kind 3, formatter
     * option for kind 6, nonzero argument for kind 9.
     */
    public boolean enabled;

    public CameraSelectorHelper() {
        this.kind = 3;
        this.delegate = new SparseBooleanArray();
    }
    public CameraSelectorHelper(Context context, LensFacingFilter lensFacingFilter) {
        this.kind = 0;
        context.getClass();
        boolean frontAvailable = false;
        // Marks a virtual device. From API 34, a context bound to a device other than the default
        // one (id 0) reports a nonzero id, and the version check keeps older releases from calling
        // getDeviceId.
        this.enabled = Build.VERSION.SDK_INT >= 34 && context.getDeviceId() != 0;
        PackageManager packageManager = context.getPackageManager();
        Integer lensFacing = lensFacingFilter != null ? lensFacingFilter.getLensFacing() : null;
        boolean hasBackFeature = packageManager.hasSystemFeature("android.hardware.camera");
        boolean hasFrontFeature = packageManager.hasSystemFeature("android.hardware.camera.front");
        // A facing counts only if the device has the feature and the filter asks for no other
        // facing. Value 1 pairs with the back feature and 0 with the front, so a filter of 0 on a
        // device with both features gives back false and front true.
        boolean backAvailable = hasBackFeature && (lensFacing == null || lensFacing.intValue() == 1);
        if (hasFrontFeature && (lensFacing == null || lensFacing.intValue() == 0)) {
            frontAvailable = true;
        }
        this.delegate = new CameraCapabilities(backAvailable, frontAvailable);
    }
    public CameraSelectorHelper(ResultCallback consumer) {
        this.kind = 1;
        this.delegate = consumer;
    }
    public CameraSelectorHelper(TextBuffer json) {
        this.kind = 2;
        this.delegate = json;
        this.enabled = true;
    }
    public CameraSelectorHelper(boolean onChange, boolean deletion, boolean update) {
        this.kind = 5;
        this.enabled = onChange || deletion || update;
    }

    /**
     * Bit 2 of i swaps in a new empty map and bit 4 clears enabled. For example, i = 6 gives a
     * fresh map with enabled false, and i = 0 keeps the given map with enabled true.
     */
    public CameraSelectorHelper(ThrowHelper throwHelper, LinkedHashMap linkedHashMap, int i) {
        this.kind = 6;
        linkedHashMap = (i & 2) != 0 ? new LinkedHashMap() : linkedHashMap;
        throwHelper.getClass();
        boolean z = (i & 4) == 0;
        this.delegate = linkedHashMap;
        this.enabled = z;
    }
    public CameraSelectorHelper(SelectorDelegate delegate, int i) {
        this.kind = 9;
        this.delegate = delegate;
        this.enabled = i != 0;
    }

    /**
     * Works on a LinkedHashSet copy and treats IllegalArgumentException as rejection; any other
     * exception from filter reaches the caller.
     */
    public static boolean isSelectorValid(Set sessionGroup, LensFacingFilter filter) {
        try {
            filter.filter(new LinkedHashSet(sessionGroup));
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
    /**
     * Rejected once build has run; repeating a key leaves one entry set to true.
     */
    public final void addKey(int i) {
        AppUtilKt.checkStateNoMessage(!this.enabled);
        ((SparseBooleanArray) this.delegate).append(i, true);
    }

    /**
     * Setting enabled makes a second build, or a later addKey, fail the state check until reset
     * clears it.
     */
    public final IntKeySet build() {
        AppUtilKt.checkStateNoMessage(!this.enabled);
        this.enabled = true;
        return new IntKeySet((SparseBooleanArray) this.delegate);
    }

    /**
     * Appends the operator identifier, a dot and the formatted operation to the list under column
     * str. It starts from an empty list when the column has none and stores the result back under
     * the same key.
     */
    public final void addFilter(String str, FilterOperator filterOperator, Object obj) {
        filterOperator.getClass();
        FilterOperation filterOperation = new FilterOperation(str, filterOperator, obj);
        Map map = (Map) this.delegate;
        List list = (List) MapUtils.asLookup(map).get(str);
        if (list == null) {
            list = EmptyLists.INSTANCE;
        }
        map.put(str, CollectionUtils.plus(list, CollectionsKt.listOf(filterOperator.getIdentifier() + '.' + FilterFormatter.format(filterOperation, this.enabled))));
    }

    public final SelectorDelegate getDelegate() {
        return (SelectorDelegate) this.delegate;
    }

    public final int getEnabledFlag() {
        return this.enabled ? 1 : 0;
    }

    /**
     * Returns true when a facing the device reports is served by the whole session group but not
     * once sessions on the given cameras are dropped; virtual devices and devices with neither
     * facing return false. Example: with hasBack, session A on camera 1, session B on camera 2 and
     * cameras holding camera 1, the result is true if BACK accepts {A, B} but rejects {B}.
     */
    public final boolean needsFallback(LinkedHashSet sessions, Set cameras) {
        CameraCapabilities capabilities = (CameraCapabilities) this.delegate;
        boolean hasFront = capabilities.hasFront;
        boolean hasBack = capabilities.hasBack;
        if (!this.enabled && (hasBack || hasFront)) {
            LensFacingFilter filter = LensFacingFilter.BACK;
            filter.getClass();
            boolean selectorValid = isSelectorValid(sessions, filter);
            LensFacingFilter filter2 = LensFacingFilter.FRONT;
            filter2.getClass();
            boolean selectorValid2 = isSelectorValid(sessions, filter2);
            Iterable iterable = cameras;
            ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(((CameraIdProvider) it.next()).getCameraId());
            }
            Set unavailable = CollectionUtils.toSet(arrayList);
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : sessions) {
                if (!unavailable.contains(((SessionHost) obj).getSnapshot().getCameraId())) {
                    arrayList2.add(obj);
                }
            }
            Set remainingSessionGroup = CollectionUtils.toSet(arrayList2);
            LensFacingFilter filter3 = LensFacingFilter.BACK;
            filter3.getClass();
            boolean selectorValid3 = isSelectorValid(remainingSessionGroup, filter3);
            LensFacingFilter filter4 = LensFacingFilter.FRONT;
            filter4.getClass();
            boolean selectorValid4 = isSelectorValid(remainingSessionGroup, filter4);
            // A facing that only the unavailable cameras could serve needs a fallback
            if ((hasBack && selectorValid && !selectorValid3) || (hasFront && selectorValid2 && !selectorValid4)) {
                return true;
            }
        }
        return false;
    }
    public final void onStart() {
    }
    public final void onStop() {
    }
    public final void reset() {
        this.enabled = false;
    }

    public void writeByte(byte b) {
        ((TextBuffer) this.delegate).append(String.valueOf((long) b));
    }
    public final void writeChar(char c) {
        TextBuffer textBuffer = (TextBuffer) this.delegate;
        textBuffer.ensureCapacity(textBuffer.position, 1);
        ((char[]) textBuffer.chars)[textBuffer.position] = c;
        textBuffer.position++;
    }
    public void writeInt(int i) {
        ((TextBuffer) this.delegate).append(String.valueOf((long) i));
    }
    public void writeLong(long j) {
        ((TextBuffer) this.delegate).append(String.valueOf(j));
    }
    public void writeShort(short s) {
        ((TextBuffer) this.delegate).append(String.valueOf((long) s));
    }
    /**
     * Writes str as a double-quoted JSON string. The fast path copies the whole string after the
     * opening quote and scans the copy; if no char is 31 or below, a quote or a backslash, it only
     * adds the closing quote. Otherwise it rewrites char by char from the first such char.
     * Example: for a, quote, b the scan stops at the quote and rewriting starts at string index 1.
     */
    public void writeString(String str) {
        str.getClass();
        TextBuffer textBuffer = (TextBuffer) this.delegate;
        textBuffer.ensureCapacity(textBuffer.position, str.length() + 2);
        char[] cArr = (char[]) textBuffer.chars;
        int i = textBuffer.position;
        int start = i + 1;
        cArr[i] = '\"';
        int length = str.length();
        str.getChars(0, length, cArr, start);
        int end = length + start;
        int pos = start;
        while (pos < end) {
            char c = cArr[pos];
            String[] strArr = JsonEscaper2.escapeSequences;
            if (c > 31 && c != '\"' && c != '\\') {
                pos++;
                continue;
            }
            // Slow path: rewrite the rest of the string with escapes
            int length2 = str.length();
            // pos - start turns the buffer position back into a string index, so the chars already
            // copied before it stay.
            for (int i4 = pos - start; i4 < length2; i4++) {
                textBuffer.ensureCapacity(pos, 2);
                char cCharAt = str.charAt(i4);
                byte[] bArr = JsonEscaper2.escapeTypes;
                // Chars beyond escapeTypes or marked 0 are copied as is, and type 1 writes the
                // matching escapeSequences string. Any other type writes a backslash followed by
                // the table value as a char.
                if (cCharAt >= bArr.length || bArr[cCharAt] == 0) {
                    ((char[]) textBuffer.chars)[pos] = cCharAt;
                    pos++;
                } else if (bArr[cCharAt] == 1) {
                    String str2 = JsonEscaper2.escapeSequences[cCharAt];
                    str2.getClass();
                    textBuffer.ensureCapacity(pos, str2.length());
                    char[] cArr2 = (char[]) textBuffer.chars;
                    str2.getChars(0, str2.length(), cArr2, pos);
                    pos = str2.length() + pos;
                    textBuffer.position = pos;
                } else {
                    char[] cArr3 = (char[]) textBuffer.chars;
                    cArr3[pos] = '\\';
                    cArr3[pos + 1] = (char) bArr[cCharAt];
                    pos += 2;
                    textBuffer.position = pos;
                }
            }
            textBuffer.ensureCapacity(pos, 1);
            ((char[]) textBuffer.chars)[pos] = '\"';
            textBuffer.position = pos + 1;
            return;
        }
        cArr[end] = '\"';
        textBuffer.position = end + 1;
    }

    public final void setDelegate(SelectorDelegate selectorDelegate) {
        this.delegate = selectorDelegate;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 4:
                return this.enabled ? "FALL_THROUGH" : String.valueOf(this.delegate);
            default:
                return super.toString();
        }
    }

    /**
     * On a non-virtual device, runs the BACK and FRONT filters over the camera list for each
     * facing the device reports and logs every failure. It then throws CameraValidationException
     * with the camera count and the first failure, the back one when both fail.
     */
    public final void validate(CameraList cameraList) throws CameraValidationException {
        CameraCapabilities capabilities = (CameraCapabilities) this.delegate;
        cameraList.getClass();
        if (this.enabled) {
            OnBufferReadyLambda.debug("CameraValidator", "Virtual device with " + cameraList.getCameras().size() + " cameras. Skipping validation.");
            return;
        }
        OnBufferReadyLambda.debug("CameraValidator", "Verifying camera lens facing on " + Build.DEVICE);
        RuntimeException runtimeException;
        if (capabilities.hasBack) {
            try {
                // getClass turns a null filter result into a NullPointerException, which is caught
                // and counted as a failure.
                LensFacingFilter.BACK.filter(cameraList.getCameras()).getClass();
                runtimeException = null;
            } catch (RuntimeException e) {
                runtimeException = e;
                OnBufferReadyLambda.error("CameraValidator", "Camera LENS_FACING_BACK verification failed", e);
            }
        } else {
            runtimeException = null;
        }
        if (capabilities.hasFront) {
            try {
                LensFacingFilter.FRONT.filter(cameraList.getCameras()).getClass();
            } catch (RuntimeException e2) {
                OnBufferReadyLambda.error("CameraValidator", "Camera LENS_FACING_FRONT verification failed", e2);
                if (runtimeException == null) {
                    runtimeException = e2;
                }
            }
        }
        if (runtimeException != null) {
            throw new CameraValidationException(cameraList.getCameras().size(), runtimeException);
        }
    }
}
