/*
 * Decides stream use case support for camera configs. Two maps, built in the static block, link
 * each stream use case key to a set of capture types. One map is for stream sharing; the other is
 * for all other capture types. Both maps are filled only on API 33 and above. withStreamUseCase
 * writes the key into a copy of a config. isImageCaptureRequired inspects a flag and the capture
 * mode.
 */
package unnamed;

import android.os.Build;

import androidx.camera.core.impl.UseCaseConfigFactory;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class StreamUseCaseConfigs {

    public static final CaptureKeyWrapper STREAM_USE_CASE_KEY;

    public static final MapBuilder streamSpecCaptureTypes;

    public static final MapBuilder streamSharingCaptureTypes;

    /**
     * Returns null when config already holds an equal streamUseCase, so callers must handle null.
     * Otherwise it copies config into a MutableConfig, inserts the value and wraps the copy.
     */
    public static ConfigHolder withStreamUseCase(ConfigReader config, Long streamUseCase) {
        CaptureKeyWrapper key = StreamUseCaseConfigs.STREAM_USE_CASE_KEY;
        // Intrinsics.areEqual is null-safe, so a null streamUseCase matches only a stored null.
        if (config.hasOption(key) && Intrinsics.areEqual(config.getOption(STREAM_USE_CASE_KEY), streamUseCase)) {
            return null;
        }
        MutableConfig mutableConfig = MutableConfig.from(config);
        mutableConfig.insertOption(STREAM_USE_CASE_KEY, streamUseCase);
        return new ConfigHolder(mutableConfig, (byte) 23);
    }

    public static boolean isCaptureTypeSupported(UseCaseConfigFactory.CaptureType captureType, long streamUseCase, List captureTypes) {
        // Below API 33 both maps are empty anyway; this early return skips the lookups.
        if (Build.VERSION.SDK_INT < 33) {
            return false;
        }
        if (captureType == UseCaseConfigFactory.CaptureType.STREAM_SHARING) {
            MapBuilder mapBuilder = StreamUseCaseConfigs.streamSharingCaptureTypes;
            if (!mapBuilder.containsKey(streamUseCase)) {
                return false;
            }
            Object value = mapBuilder.get(streamUseCase);
            // The map contains the key, so this null check passes for every value the static block
            // stores.
            value.getClass();
            Set set = (Set) value;
            // For example, key 3 with [VIDEO_CAPTURE, PREVIEW] passes: both sizes are 2 and both
            // elements are in the set. [PREVIEW] alone fails this size check.
            if (captureTypes.size() != set.size()) {
                return false;
            }
            Iterator iterator = captureTypes.iterator();
            // The loop returns true once the list is exhausted and false at the first element not
            // in the set.
            do {
                if (!iterator.hasNext()) {
                    return true;
                }
            }
            while (set.contains((UseCaseConfigFactory.CaptureType) iterator.next()));
            return false;
        }
        // Any capture type other than stream sharing only needs membership in its set. For
        // example, key 2 accepts IMAGE_CAPTURE while key 1 rejects it.
        MapBuilder mapBuilder1 = StreamUseCaseConfigs.streamSpecCaptureTypes;
        if (!mapBuilder1.containsKey(streamUseCase)) {
            return false;
        }
        Object value = mapBuilder1.get(streamUseCase);
        value.getClass();
        if (!((Set) value).contains(captureType)) {
           return false;
        }
        return true;
    }

    public static boolean isImageCaptureRequired(ConfigReader config, UseCaseConfigFactory.CaptureType captureType) {
        // The flag defaults to FALSE when absent. When it is true, the method returns false
        // whatever the capture mode.
        Object value = config.getOptionOrDefault(FlagKeys.flagKey, Boolean.FALSE);
        value.getClass();
        if (!((Boolean) value)) {
            CaptureKeyWrapper captureKey = CameraKeys.captureModeKey;
            if (config.hasOption(CameraKeys.captureModeKey)) {
                Object keyValue = config.getOption(captureKey);
                keyValue.getClass();
                int intValue = ((Number) keyValue).intValue();
                // Only IMAGE_CAPTURE with a stored mode of 2 returns true. Any other mode falls
                // into default and breaks, and every other capture type ends at false.
                switch (captureType) {
                    case IMAGE_CAPTURE:
                        if (intValue == 2) {
                            return true;
                        }
                    default:
                        break;
                }
            }
        }
        return false;
    }


    static {
        // The key's option type is long.class, which matches the Long that withStreamUseCase
        // inserts.
        STREAM_USE_CASE_KEY = new CaptureKeyWrapper("camera2.streamSpec.streamUseCase", long.class, null);
        MapBuilder builder = new MapBuilder();
        int sdkVersion = Build.VERSION.SDK_INT;
        // On older versions nothing is put, so build() yields an empty map and every lookup
        // misses.
        if (sdkVersion >= 33) {
            builder.put(4L, nu.s1(new UseCaseConfigFactory.CaptureType[]{
                    UseCaseConfigFactory.CaptureType.PREVIEW,
                    UseCaseConfigFactory.CaptureType.METERING_REPEATING,
                    UseCaseConfigFactory.CaptureType.IMAGE_ANALYSIS}));
            // Keys 1 and 4 map to the same three capture types.
            builder.put(1L, nu.s1(new UseCaseConfigFactory.CaptureType[]{
                    UseCaseConfigFactory.CaptureType.PREVIEW,
                    UseCaseConfigFactory.CaptureType.METERING_REPEATING,
                    UseCaseConfigFactory.CaptureType.IMAGE_ANALYSIS}));
            builder.put(2L, SingleResourceUtil.singletonSet(UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE));
            builder.put(3L, SingleResourceUtil.singletonSet(UseCaseConfigFactory.CaptureType.VIDEO_CAPTURE));
        }
        streamSpecCaptureTypes = builder.build();
        MapBuilder builder1 = new MapBuilder();
        if (sdkVersion >= 33) {
            // The sharing map holds only keys 4 and 3. Any other key makes the stream sharing
            // check return false.
            builder1.put(4L, nu.s1(new UseCaseConfigFactory.CaptureType[]{
                    UseCaseConfigFactory.CaptureType.PREVIEW, UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE, UseCaseConfigFactory.CaptureType.VIDEO_CAPTURE}));
            builder1.put(3L, nu.s1(new UseCaseConfigFactory.CaptureType[]{
                    UseCaseConfigFactory.CaptureType.PREVIEW, UseCaseConfigFactory.CaptureType.VIDEO_CAPTURE}));
        }
        streamSharingCaptureTypes = builder1.build();
    }
}
