/*
 * Static helpers shared across the app, with no state between calls except the constants set at
 * class load. They unpack values from byte buffers: little- and big-endian integers, dotted IPv4
 * text, hex text and zero-terminated strings. They also pull DAO-style objects out of the cache
 * and persistent databases, map connection-type strings to InterfaceType, and validate or throw
 * for bad arguments. The byte readers take the offset before the buffer and do no bounds checks of
 * their own, so callers must keep offset plus length inside the array.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.autofill.AutofillManager;

import androidx.compose.ui.node.LayoutNode;
import androidx.room3.RoomDatabase;

import boofcv.struct.image.GrayF32;
import boofcv.struct.image.GrayS16;
import boofcv.struct.image.GrayS32;
import boofcv.struct.image.GrayU8;

import com.sydelio.data.database.cache.CacheDatabase;
import com.sydelio.data.database.persistent.PersistentDatabase;
import com.starmicronics.stario10.InterfaceType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import okhttp3.TlsVersion;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import org.jetbrains.compose.resources.StringResource;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ContentBlockLambdaParts.HashFunction1;

// The members that don't compile are in AppHelpersUnbuilt.java, out of the build.
public abstract class AppHelpers {
    /**
     * Built once when the class loads, with tracking off; the two instances differ only in their
     * key and in the byte given to HashFunction1.
     */
    public static final ComposableLambdaImpl hashSpecG = new ComposableLambdaImpl(6409816, false, new HashFunction1((byte) 1));
    public static final ComposableLambdaImpl hashSpecH = new ComposableLambdaImpl(1650944271, false, new HashFunction1((byte) 2));
    /**
     * Shared zero-length array, so callers can reuse one instance instead of allocating an empty
     * trace each time.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    /**
     * Walks from the thrown object's class up through each superclass, comparing canonical names
     * as strings, so subclasses also match. A class with no canonical name, such as an anonymous
     * one, compares unequal through the null-safe areEqual and the walk continues. The loop ends
     * after Object, whose superclass is null.
     */
    public static final boolean isProcessCanceled(Throwable th) {
        Class<?> theClass = th.getClass();
        do {
            if (Intrinsics.areEqual(theClass.getCanonicalName(), "com.intellij.openapi.progress.ProcessCanceledException")) {
                return true;
            }
            theClass = theClass.getSuperclass();
        } while (theClass != null);
        return false;
    }

    /**
     * Forwards straight to the platform AutofillManager; the int is passed in the platform's
     * virtual view id position, so it must identify a virtual child of the view.
     */
    public static void notifyAutofillVisibility(View view, AutofillManager afm, int sessionId, boolean isVisible) {
        afm.notifyViewVisibilityChanged(view, sessionId, isVisible);
    }

    private static int pageIndex(int index) {
        return index;
    }

    /**
     * Little-endian: byte i is the low half and byte i+1 the high half, so {0x34, 0x12} gives
     * 0x1234. The cast to short keeps the sign: {0xFF, 0xFF} gives -1.
     */
    public static final short readShortLe(int i, byte[] bArr) {
        return (short) ((bArr[i] & 0xFF) | ((bArr[i + 1] & 0xFF) << 8));
    }

    public static String readIpv4String(int offset, byte[] buffer) {
        StringBuffer stringBuffer = new StringBuffer("");
        for (int i = offset; i < offset + 4; i++) {
            stringBuffer.append(Integer.toString(toUnsignedInt(buffer[i])));

            if (i + 1 != offset + 4) {
                stringBuffer.append(".");
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Each byte becomes two uppercase hex digits, with a single digit padded by a leading zero, so
     * {0x0A, 0xFF} gives "0AFF"; a length of zero gives "".
     */
    public static String readHexString(int offset, int length, byte[] buffer) {
        StringBuffer stringBuffer = new StringBuffer("");
        for (int i = offset; i < offset + length; i++) {
            String hexString = Integer.toHexString(toUnsignedInt(buffer[i])).toUpperCase();
            if (hexString.length() == 1) {
                stringBuffer.append("0");
            }

            stringBuffer.append(hexString);
        }
        return stringBuffer.toString();
    }

    /**
     * Counts bytes up to the first zero or up to length, whichever comes first, then decodes only
     * those bytes with the platform default charset. Bytes 'A','B',0,'C' with length 4 give "AB".
     */
    public static String readCString(int offset, int length, byte[] buffer) {
        int i = 0;
        for (int i2 = offset; i2 < offset + length; i2++) {
            if (buffer[i2] == 0) {
                break;
            }
            i++;
        }
        return new String(buffer, offset, i);
    }

    /**
     * Big-endian with up to four bytes. Subtraction binds tighter than the shift, so the starting
     * shift is (bytes - 1) * 8. For bytes = 2 and {0x12, 0x34}, the shift starts at 8, giving
     * 0x1200 | 0x34 = 0x1234. With four bytes and the top bit set, the int comes out negative.
     */
    public static int readIntBe(int offset, int bytes, byte[] buffer) {
        int shift = bytes - 1 << 3;
        int result = 0;
        for (int i = offset; i < offset + bytes; i++) {
            result |= (buffer[i] & 0xFF) << shift;
            shift -= 8;
        }

        return result;
    }

    /**
     * The cast to T is erased, so any Throwable, checked ones included, leaves here without a
     * throws clause. The RuntimeException return type lets a caller write "throw rethrow(e)" to
     * end a branch.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each getter from here on makes one call to the matching accessor on CacheDatabase or
     * PersistentDatabase and returns its result unchanged.
     */
    public static AccountConfig getAccountConfig(CacheDatabase database) {
        return database.accountDao();
    }


    public static DeviceFilterSpec getDeviceFilterSpec(CacheDatabase database) {
        return database.syncDao();
    }


    /**
     * PersistentDatabase exposes getFirstDao and getSecondDao, which these two getters return as
     * CameraConfig2 and ChangeProcessor.
     */
    public static CameraConfig2 getCameraConfig(PersistentDatabase database) {
        return database.getFirstDao();
    }


    public static PreviewState getPreviewState(CacheDatabase database) {
        return database.previewStateDao();
    }


    public static CategoryDao getCategoryDao(CacheDatabase database) {
        return database.categoryDao();
    }


    /**
     * Always throws. The index picks both the parameter name and the method named in the message.
     * For example, 5 gives "field" in recordField and 8 gives "descriptor" in recordClass. Zero,
     * negatives and anything above 8 fall to "fqName" in getClassResolvedFromSource.
     */
    public static void throwNotNullArgument(int i3) {

        Object[] args = new Object[3];
        switch (i3) {
            case 1:
                args[0] = "member";
                break;
            case 2:
            case 4:
            case 6:
            case 8:
                args[0] = "descriptor";
                break;
            case 3:
                args[0] = "element";
                break;
            case 5:
                args[0] = "field";
                break;
            case 7:
                args[0] = "javaClass";
                break;
            default:
                args[0] = "fqName";
                break;
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/JavaResolverCache$1";

        switch (i3) {
            case 1:
            case 2:
                args[2] = "recordMethod";
                break;
            case 3:
            case 4:
                args[2] = "recordConstructor";
                break;
            case 5:
            case 6:
                args[2] = "recordField";
                break;
            case 7:
            case 8:
                args[2] = "recordClass";
                break;
            default:
                args[2] = "getClassResolvedFromSource";
                break;
        }
        // The three slots fill the '%s' placeholders in order: parameter, class path, then method.
        String format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        throw new IllegalArgumentException(format);

    }


    public static ChangeProcessor getChangeProcessor(PersistentDatabase database) {
        return database.getSecondDao();
    }


    public static CachedRecordDao getCachedRecordDao(CacheDatabase database) {

        return database.cachedRecordDao();
    }


    public static ConfigRequest getConfigRequest(CacheDatabase database) {
        return database.configRequestDao();
    }


    public static PaymentDatabase getPaymentDatabase(CacheDatabase database) {
        return database.paymentDatabaseDao();
    }


    public static ScrapDao getScrapDao(CacheDatabase database) {
        return database.scrapDao();
    }


    public static TaskHolder getTaskHolder(CacheDatabase database) {
        return database.taskHolderDao();
    }


    public static ItemQueries getItemQueries(CacheDatabase database) {
        return database.itemQueriesDao();
    }


    public static CachedEntryDao getCachedEntryDao(CacheDatabase database) {
        return database.cachedEntryDao();
    }


    /**
     * Accepts either the short code or the enum constant's own toString text, and compares
     * case-sensitively, so "TCP" maps to Lan but "tcp" does not. Null and any unmatched string
     * give Unknown, so the method never returns null.
     */
    public static final InterfaceType parseInterfaceType(String str2) {
        InterfaceType connectionSettingsInterfaceTypeFromString = null;


        if (Intrinsics.areEqual(str2, "BT") || Intrinsics.areEqual(str2, InterfaceType.Bluetooth.toString())) {
            connectionSettingsInterfaceTypeFromString = InterfaceType.Bluetooth;


        } else if (Intrinsics.areEqual(str2, "BTLE") || Intrinsics.areEqual(str2, InterfaceType.BluetoothLE.toString())) {
            connectionSettingsInterfaceTypeFromString = InterfaceType.BluetoothLE;


        } else if (Intrinsics.areEqual(str2, "TCP") || Intrinsics.areEqual(str2, InterfaceType.Lan.toString())) {
            connectionSettingsInterfaceTypeFromString = InterfaceType.Lan;

        } else if (Intrinsics.areEqual(str2, "USB") || Intrinsics.areEqual(str2, InterfaceType.Usb.toString())) {
            connectionSettingsInterfaceTypeFromString = InterfaceType.Usb;

        } else {

            connectionSettingsInterfaceTypeFromString = InterfaceType.Unknown;

        }

        return connectionSettingsInterfaceTypeFromString;
    }


    public static ViewHolderBinder getViewHolderBinder(CacheDatabase database) {
        return database.viewHolderBinderDao();
    }


        public static ShipmentRepository2 getShipmentRepository(CacheDatabase database) {
            return database.shipmentRepositoryDao();
        }


        /**
         * Undoes two's-complement sign extension: -1 becomes 255, -128 becomes 128, and values
         * from 0 to 127 pass through unchanged.
         */
        public static int toUnsignedInt(byte b) {
            return b < 0 ? b + 256 : b;
        }


        public static CachedItemDao getCachedItemDao(CacheDatabase database) {
            return database.cachedItemDao();
        }


        public static SettingsStore getSettingsStore(CacheDatabase database) {
            return database.settingsStoreDao();
        }


        /**
         * Zero passes. A name of "count" with -3 throws "count (-3) must be >= 0".
         */
        public static void requireNonNegative(long l2, String name) {
            if (l2 < 0) {
                throw new IllegalArgumentException(new StringBuilder(name).append(" (").append(l2).append(") must be >= 0").toString());
            }
        }

        public static ChannelSyncState getChannelSyncState(CacheDatabase database) {
            return database.channelSyncStateDao();
        }

        public static TransitionDispatcher getTransitionDispatcher(CacheDatabase database) {
            return database.transitionDispatcherDao();
        }

        public static Continuation2 getContinuationDao(CacheDatabase database) {
            return database.continuationDao();
        }

        public static ShipmentDao getShipmentDao(CacheDatabase database) {
            return database.shipmentDao();
        }

        public static SwappableStore getSwappableStore(CacheDatabase database) {
            return database.swappableStoreDao();
        }

        public static ModelFlowOperation getModelFlowOperation(CacheDatabase database) {
            return database.modelFlowOperationDao();
        }

        public static LocalTillDataSource getLocalTillDataSource(CacheDatabase database) {
            return database.localTillDataSourceDao();
        }

        public static ResultFlowOperation getResultFlowOperation(CacheDatabase database) {
            return database.resultFlowOperationDao();
        }

        public static RemoteTillDataSource getRemoteTillDataSource(CacheDatabase database) {
            return database.remoteTillDataSourceDao();
        }

        public static EntityLoader getEntityLoader(CacheDatabase database) {
            return database.entityLoaderDao();
        }

        public static UserRepository getUserRepository(CacheDatabase database) {
            return database.userRepositoryDao();
        }

        public static VehicleRepository2 getVehicleRepository(CacheDatabase database) {
            return database.vehicleRepositoryDao();
        }

        /**
         * Drops whitespace only while outside double quotes, so { "a b": 1 } becomes {"a b":1}.
         * Every quote character flips the inside-quotes flag, and the rest of the string is
         * rebuilt from the characters that are kept.
         */
        public static String stripWhitespaceOutsideQuotes(String jsonStr) {

            Pattern pattern = Pattern.compile("\\s");
            boolean z = false;

            pattern.getClass();

            int length = jsonStr.length();
            // Sized to the input length, since each character adds exactly one entry.
            ArrayList arrayList = new ArrayList(length);

            for (int i = 0; i < length; i++) {

                char cCharAt = jsonStr.charAt(i);
                // The quote flips the flag before the whitespace test. That ordering is harmless
                // because a quote itself is never whitespace.
                if (cCharAt == '\"') {
                    z = !z;
                }
                String string = String.valueOf(cCharAt);
                // Whitespace outside quotes becomes an empty string so it vanishes when the
                // entries are joined; every other character is kept as a boxed Character.
                arrayList.add(pattern.matcher(string).matches() && !z ? "" : Character.valueOf(cCharAt));
            }

            return CollectionUtils.joinToString(arrayList, "", null, null, null, 62);
        }
}
