/*
 * Static helpers grouped by use, with no shared state. They clear a task slot in an
 * AtomicReferenceArray or a WorkQueue field by compare-and-set, and close resources by dispatching
 * on their runtime type. They give Change subtypes fixed numbers, build option objects and
 * annotation maps with the imported ML Kit builders, and set up CameraX surface combinations. They
 * also make one Compose group call and provide small StringBuilder and hash-combining steps. Apart
 * from the shared sneakyThrow rethrow, the methods do not call one another, so each can be changed
 * alone.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;
import android.view.View;

import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceConfig;

import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfe;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdn;
import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.sydelio.core.model.Change;
import com.sydelio.core.model.UnknownChange;
import com.google.firebase.encoders.FieldDescriptor;
import androidx.camera.core.impl.SurfaceCombination;
import kotlin.jvm.internal.ReflectionFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.scheduling.Task;
import kotlinx.coroutines.scheduling.WorkQueue;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;
import org.jetbrains.compose.resources.LanguageQualifier;

public abstract class CommonUtils2 {
    /**
     * Clears the slot only while it still holds expected. A failed compare-and-set is retried
     * while the slot still reads expected. The method returns true once the slot is cleared, and
     * false as soon as another thread has stored a different value there.
     */
    public static boolean casClearSlot(AtomicReferenceArray array, int index, Task expected) {
        do {
            if (array.compareAndSet(index, expected, null)) {
                return true;
            }
        } while (array.get(index) == expected);
        return false;
    }

    /**
     * Same rule as casClearSlot, applied to the field of owner that fieldUpdater names.
     */
    public static boolean casClearField(AtomicReferenceFieldUpdater fieldUpdater, WorkQueue owner, Task expected) {
        do {
            if (fieldUpdater.compareAndSet(owner, expected, null)) {
                return true;
            }
        } while (fieldUpdater.get(owner) == expected);
        return false;
    }

    /**
     * The set keeps only one copy of equal strings, so passing the same value twice adds it once.
     */
    public static void addAllStrings(HashSet target, String a, String b, String c, String d) {
        target.add(a);
        target.add(b);
        target.add(c);
        target.add(d);
    }

    /**
     * Dispatches on the runtime type, and the first matching branch does the release. A failure
     * from close, shutdown or recycle, checked exceptions included, is rethrown unchanged through
     * sneakyThrow.
     */
    public static void closeResource(AutoCloseable resource) {
        try {
            if (resource instanceof AutoCloseable) {
                resource.close();
                return;
            }
            if (resource instanceof ExecutorService) {
                ExecutorService e = (ExecutorService) resource;
                // The common pool is shared by the whole process and is left running.
                if (e == ForkJoinPool.commonPool()) {
                    return;
                }
                boolean isTerminated = e.isTerminated();
                if (isTerminated) {
                    return;
                }
                e.shutdown();
                boolean interrupted = false;
                // Waits in day-long slices until termination. The first interrupt triggers
                // shutdownNow, and waiting then continues; later interrupts only repeat the wait.
                while (!isTerminated) {
                    try {
                        isTerminated = e.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException interruptedException) {
                        if (!interrupted) {
                            e.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                // The interrupt absorbed while waiting is restored on the current thread so that
                // callers still see it.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                    return;
                }
                return;
            }
            // TypedArray and MediaMetadataRetriever are freed with their own release methods. Any
            // other type, and null, which matches no instanceof, reaches
            // ThrowHelper.throwIllegalArgument.
            if (resource instanceof TypedArray) {
                TypedArray typedArray = (TypedArray) resource;
                typedArray.recycle();
                return;
            }
            if (resource instanceof MediaMetadataRetriever) {
                MediaMetadataRetriever mediaMetadataRetriever = (MediaMetadataRetriever) resource;
                mediaMetadataRetriever.release();
                return;
            }
            ThrowHelper.throwIllegalArgument();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The checks run in order and the first match wins, so a value that is an instance of two
     * listed types gets the earlier code. Listed subtypes get 0 to 43, UnknownChange gets 44, and
     * anything else, null included, gets -2.
     */
    public static int getChangeTypeCode(Change change) {
        if (change instanceof Change.SaveShipment) {
            return 0;
        }
        if (change instanceof Change.SaveBuyer) {
            return 1;
        }
        if (change instanceof Change.SaveCarrier) {
            return 2;
        }
        if (change instanceof Change.SaveCustomer) {
            return 3;
        }
        if (change instanceof Change.DeleteCustomer) {
            return 4;
        }
        if (change instanceof Change.UpdateCustomerPriceList) {
            return 5;
        }
        if (change instanceof Change.CreateTicket) {
            return 6;
        }
        if (change instanceof Change.UpdateTicketStatus) {
            return 7;
        }
        if (change instanceof Change.SetTicketDriver) {
            return 8;
        }
        if (change instanceof Change.SetTicketVehicle) {
            return 9;
        }
        if (change instanceof Change.SetTicketVendor) {
            return 10;
        }
        if (change instanceof Change.SetTicketDescription) {
            return 11;
        }
        if (change instanceof Change.SetTicketPriceList) {
            return 12;
        }
        if (change instanceof Change.ReplaceCustomerOnTickets) {
            return 13;
        }
        if (change instanceof Change.ClearTicketTentativeSerialNumber) {
            return 14;
        }
        if (change instanceof Change.CreateTicketAuditEvent) {
            return 15;
        }
        if (change instanceof Change.ResolveTicketAuditEvent) {
            return 16;
        }
        if (change instanceof Change.CreateItem) {
            return 17;
        }
        if (change instanceof Change.CreateItemRoundingAdjustment) {
            return 18;
        }
        if (change instanceof Change.SetItemCommodity) {
            return 19;
        }
        if (change instanceof Change.SetItemUnit) {
            return 20;
        }
        if (change instanceof Change.SetItemGross) {
            return 21;
        }
        if (change instanceof Change.SetItemTare) {
            return 22;
        }
        if (change instanceof Change.SetItemPrice) {
            return 23;
        }
        if (change instanceof Change.SetItemContamination) {
            return 24;
        }
        if (change instanceof Change.SetItemDeduction) {
            return 25;
        }
        if (change instanceof Change.SetItemTicket) {
            return 26;
        }
        if (change instanceof Change.SetItemNotes) {
            return 27;
        }
        if (change instanceof Change.DeleteItem) {
            return 28;
        }
        if (change instanceof Change.CreatePackage) {
            return 29;
        }
        if (change instanceof Change.SetPackageGross) {
            return 30;
        }
        if (change instanceof Change.SetPackageTare) {
            return 31;
        }
        if (change instanceof Change.SetPackageNotes) {
            return 32;
        }
        if (change instanceof Change.SetPackageCommodity) {
            return 33;
        }
        if (change instanceof Change.SetPackageBol) {
            return 34;
        }
        if (change instanceof Change.SetPackageType) {
            return 35;
        }
        if (change instanceof Change.SetPackageStatus) {
            return 36;
        }
        if (change instanceof Change.DeletePackage) {
            return 37;
        }
        if (change instanceof Change.CreatePayment) {
            return 38;
        }
        if (change instanceof Change.RecordTillMovement) {
            return 39;
        }
        if (change instanceof Change.UploadPicture) {
            return 40;
        }
        if (change instanceof Change.CreateReconciliation) {
            return 41;
        }
        if (change instanceof Change.SaveVehicle) {
            return 42;
        }
        if (change instanceof Change.ReplaceCustomerOnVehicles) {
            return 43;
        }
        if (change instanceof UnknownChange) {
            return 44;
        }
        return -2;
    }

    /**
     * Runs the same dispatch as closeResource, and failures are rethrown rather than swallowed.
     */
    public static void closeQuietly(AutoCloseable resource) {
        try {
            if (resource instanceof AutoCloseable) {
                resource.close();
                return;
            }
            if (resource instanceof ExecutorService) {
                ExecutorService e = (ExecutorService) resource;
                if (e == ForkJoinPool.commonPool()) {
                    return;
                }
                boolean isTerminated = e.isTerminated();
                if (isTerminated) {
                    return;
                }
                e.shutdown();
                boolean interrupted = false;
                while (!isTerminated) {
                    try {
                        isTerminated = e.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException interruptedException) {
                        if (!interrupted) {
                            e.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                    return;
                }
                return;
            }
            if (resource instanceof TypedArray) {
                TypedArray typedArray = (TypedArray) resource;
                typedArray.recycle();
                return;
            }
            if (resource instanceof MediaMetadataRetriever) {
                MediaMetadataRetriever mediaMetadataRetriever = (MediaMetadataRetriever) resource;
                mediaMetadataRetriever.release();
                return;
            }
            ThrowHelper.throwIllegalArgument();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The value is stored under key.annotationType(), so two keys with the same annotation type
     * overwrite each other. fallback is copied and left unchanged.
     */
    public static void putAnnotationEntry(zzbc key, HashMap target, zzbc value, HashMap fallback) {
        target.put(key.annotationType(), value);
        Collections.unmodifiableMap(new HashMap(fallback));
    }

    /**
     * Stores value the same way as putAnnotationEntry, then returns a newly built zzbc carrying
     * accuracy, not the value that was stored.
     */
    public static zzbc putAndBuildOptions(zzbc annotation, HashMap target, zzbc value, HashMap fallback, int accuracy) {
        target.put(annotation.annotationType(), value);
        Collections.unmodifiableMap(new HashMap(fallback));
        zzay builder = new zzay();
        builder.zza(accuracy);
        return builder.zzb();
    }

    /**
     * Same as putAnnotationEntry, but for zzfe keys and values.
     */
    public static void putBarcodeAnnotationEntry(zzfe key, HashMap target, zzfe value, HashMap fallback) {
        target.put(key.annotationType(), value);
        Collections.unmodifiableMap(new HashMap(fallback));
    }

    /**
     * Same as putAndBuildOptions, built through zzfa; each call returns a new object.
     */
    public static zzfe putAndBuildBarcodeOptions(zzfe annotation, HashMap target, zzfe value, HashMap fallback, int accuracy) {
        target.put(annotation.annotationType(), value);
        Collections.unmodifiableMap(new HashMap(fallback));
        zzfa builder = new zzfa();
        builder.zza(accuracy);
        return builder.zzb();
    }

    /**
     * Each call makes a fresh zzay builder, passes accuracy to zza and returns zzb's result, so no
     * builder state carries over between calls.
     */
    public static zzbc createOptions(int accuracy) {
        zzay builder = new zzay();
        builder.zza(accuracy);
        return builder.zzb();
    }

    public static zzfe createBarcodeOptions(int accuracy) {
        zzfa builder = new zzfa();
        builder.zza(accuracy);
        return builder.zzb();
    }

    public static zzai createCommonOptions(int accuracy) {
        zzae builder = new zzae();
        builder.zza(accuracy);
        return builder.zzb();
    }

    /**
     * The built zzbc is attached to holder with withProperty before build, so the returned
     * descriptor carries it; holder itself is changed too.
     */
    public static FieldDescriptor buildAndAttach(int width, FieldDescriptor.Builder holder) {
        zzay builder = new zzay();
        builder.zza(width);
        holder.withProperty(builder.zzb());
        return holder.build();
    }

    /**
     * startReplaceGroup is called with key. Exactly one of endNode or endReplaceGroup follows,
     * chosen by z. The new ChartStateException(0) is returned to the caller, not thrown.
     */
    public static ChartStateException applyIntBooleanOptions(final ComposerImpl composerImpl, final int key, final boolean z) {
        final ComposerImpl composerImpl2 = composerImpl;
        composerImpl2.startReplaceGroup(key);
        if (z) composerImpl2.endNode(); else composerImpl2.endReplaceGroup();
        return new ChartStateException(0);
    }

    /**
     * Adds two configs to combination, both tagged with the PREVIEW stream use case: first the
     * pair configType and i, then the second pair.
     */
    public static void addConfigPair(SurfaceConfig.ConfigType configType, SurfaceConfig.ConfigSize i, SurfaceCombination combination, SurfaceConfig.ConfigType surfaceConfig$ConfigType, SurfaceConfig.ConfigSize surfaceConfig$ConfigSize) {
        final StreamUseCase preview = StreamUseCase.PREVIEW;
        combination.addSurfaceConfig(SurfaceConfig.create(configType, i, preview));
        combination.addSurfaceConfig(SurfaceConfig.create(surfaceConfig$ConfigType, surfaceConfig$ConfigSize, preview));
    }

    /**
     * Returns the whole text of target, not only the part just appended; target keeps the appended
     * text.
     */
    public static String appendIntString(int x, String parameterName, StringBuilder target) {
        target.append(x);
        target.append(parameterName);
        return target.toString();
    }

    /**
     * The appended text stays in builder; the return value is only doubleSpec + heightMode and is
     * unrelated to the builder.
     */
    public static int appendAndSum(StringBuilder builder, int startIndex, char widthAndHeightName, int doubleSpec, int heightMode) {
        builder.append(startIndex);
        builder.append(widthAndHeightName);
        return doubleSpec + heightMode;
    }

    /**
     * Appends the KClass that registry returns for clazz, then returns all of the builder's text.
     */
    public static String appendClassName(ReflectionFactory registry, Class clazz, StringBuilder builder) {
        builder.append(registry.getOrCreateKotlinClass(clazz));
        return builder.toString();
    }

    public static String appendIntChar(StringBuilder builder, int i, char c) {
        builder.append(i);
        builder.append(c);
        return builder.toString();
    }

    public static String appendList(StringBuilder builder, List list, char c) {
        builder.append(list);
        builder.append(c);
        return builder.toString();
    }

    public static String appendBooleanChar(StringBuilder builder, boolean z, char c) {
        builder.append(z);
        builder.append(c);
        return builder.toString();
    }

    /**
     * Example for this family: Boolean.hashCode(true) is 1231, so combineBooleanHash(5, 31, true)
     * gives (1231 + 5) * 31 = 38316. Results that exceed int range wrap silently.
     */
    public static int combineFloatHash(float result, int i, int multiplier) {
        return (Float.hashCode(result) + i) * multiplier;
    }

    /**
     * Sums the result of zzdn.zzA(i) with the other two arguments; int overflow wraps.
     */
    public static int combineIntHash(int i, int doubleSpec, int heightMode) {
        return zzdn.zzA(i) + doubleSpec + heightMode;
    }

    public static int combineStringHash(int i, int multiplier, String result) {
        return (result.hashCode() + i) * multiplier;
    }

    public static int combineBooleanHash(int i, int multiplier, boolean result) {
        return (Boolean.hashCode(result) + i) * multiplier;
    }

    public static int combineObjectHash(TextStyle size, int i, int multiplier) {
        return (size.hashCode() + i) * multiplier;
    }

    /**
     * Returns a one-element set holding a LanguageQualifier for language.
     */
    public static Set wrapStringSet(String language) {
        return kotlin.collections.SetsKt.setOf(new LanguageQualifier(language));
    }

    /**
     * The map is copied first, so later changes to author do not show through, and the returned
     * view rejects writes.
     */
    public static Map unmodifiableCopy(HashMap author) {
        return Collections.unmodifiableMap(new HashMap(author));
    }

    /**
     * Always throws a ClassCastException with no message.
     */
    public static void failViewCast(View view) {
        throw new ClassCastException();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
