/*
 * Builds, when invoked, an AccessMatrix describing which video qualities a camera supports. Mode 2
 * keeps the camera's quality provider, or CameraQualityProvider.NONE when video is unsupported.
 * Any other mode probes each VideoQuality against the provider and keeps those with validated
 * encoder profiles. If none qualify, it swaps in a fallback provider. It then wraps the provider
 * in filter, validator and support-check layers. cameraInfo must actually be a
 * CaptureRequestState, because invoke casts it.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import kotlin.jvm.functions.Function0;

public final class EncoderProfilesSupplier implements Function0 {
    public final CameraInfoInternal cameraInfo;
    /**
     * The constructor narrows its int argument to a byte.
     */
    public final byte mode;
    public final EncoderProfilesProvider encoderProfilesProvider;

    public EncoderProfilesSupplier(CameraInfoInternal cameraInfoInternal, int i, EncoderProfilesProvider encoderProfilesProvider) {
        this.cameraInfo = cameraInfoInternal;
        this.mode = (byte) i;
        this.encoderProfilesProvider = encoderProfilesProvider;
    }

    @Override
    public final Object invoke() {
        CameraInfoInternal cameraInfoInternal = this.cameraInfo;
        byte b = this.mode;
        EncoderProfilesProvider encoderProfilesProvider = this.encoderProfilesProvider;
        // Only mode 2 maps to 2; every other mode, such as 0 or 1, maps to 1, and this value picks
        // both the branch and each quality's valueFor.
        int i = b == 2 ? 2 : 1;
        CaptureRequestState captureRequestState = (CaptureRequestState) cameraInfoInternal;
        CameraQualityProvider qualityProvider = captureRequestState.getQualityProvider();
        // getClass throws NullPointerException here if the camera returns no quality provider.
        qualityProvider.getClass();
        if (i == 2) {
            if (!captureRequestState.hasVideoSupport()) {
                qualityProvider = CameraQualityProvider.NONE;
            }
        } else {
            // The LinkedHashMap keeps qualities in VideoQuality.ALL order; the TreeMap orders them
            // by default video resolution using ResolutionComparator(false).
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            TreeMap treeMap = new TreeMap(new ResolutionComparator(false));
            for (VideoQuality videoQuality2 : new ArrayList<>(VideoQuality.ALL)) {
                Preconditions.checkArgument("Currently only support ConstantQuality", videoQuality2 instanceof VideoQuality);
                VideoQuality videoQuality3 = (VideoQuality) videoQuality2;
                ValidatedEncoderProfiles validatedEncoderProfiles = null;
                // A null result means the provider has nothing for this quality, which is then
                // skipped without a warning.
                EncoderProfilesInfo build = qualityProvider.getProfilesFor(videoQuality3.valueFor(i));
                if (build != null) {
                    Logger.debug("CapabilitiesByQuality", "profiles = " + build);
                    // Profiles with an empty video list leave validatedEncoderProfiles null, which
                    // leads to the warning below.
                    if (!build.getVideoProfiles().isEmpty()) {
                        int width = build.getWidth();
                        int height = build.getHeight();
                        List audioProfiles = build.getAudioProfiles();
                        List videoProfiles = build.getVideoProfiles();
                        Preconditions.checkState("Should contain at least one VideoProfile.", !videoProfiles.isEmpty());
                        VideoProfile videoProfile = (VideoProfile) videoProfiles.get(0);
                        // The first video profile becomes the default; the first audio profile
                        // becomes the default, or null when the list is empty.
                        AudioProfile audioProfile = audioProfiles.isEmpty() ? null : (AudioProfile) audioProfiles.get(0);
                        // Both lists are copied and made unmodifiable, so later changes to the
                        // provider's lists do not reach this object.
                        validatedEncoderProfiles = new ValidatedEncoderProfiles(width, height, Collections.unmodifiableList(new ArrayList(audioProfiles)), Collections.unmodifiableList(new ArrayList(videoProfiles)), audioProfile, videoProfile);
                    }
                    if (validatedEncoderProfiles == null) {
                        Logger.warning("CapabilitiesByQuality", "EncoderProfiles of quality " + videoQuality3 + " has no video validated profiles.");
                    } else {
                        // Two qualities whose default resolutions compare equal share one TreeMap
                        // key, so the later one replaces the earlier there, while the
                        // LinkedHashMap keeps both.
                        treeMap.put(validatedEncoderProfiles.defaultVideoProfile.getResolution(), videoQuality3);
                        linkedHashMap.put(videoQuality3, validatedEncoderProfiles);
                    }
                }
            }
            if (linkedHashMap.isEmpty()) {
                Logger.info("CapabilitiesByQuality", "No supported EncoderProfiles");
            } else {
                ArrayDeque arrayDeque = new ArrayDeque(linkedHashMap.values());
                ValidatedEncoderProfiles firstProfiles = (ValidatedEncoderProfiles) arrayDeque.peekFirst();
                ValidatedEncoderProfiles lastProfiles = (ValidatedEncoderProfiles) arrayDeque.peekLast();
            }
            // When no quality validated, the provider is replaced by a FallbackQualityProvider
            // that tries three fallback qualities in the listed order.
            if (new ArrayList(linkedHashMap.keySet()).isEmpty()) {
                Logger.warning("EncoderProfilesResolver", "Camera EncoderProfilesProvider doesn't contain any supported Quality.");
                List fallbackQualities = CollectionUtils.listOf(new VideoQuality[]{VideoQuality.PREFERRED_FALLBACK, VideoQuality.SECOND_FALLBACK, VideoQuality.LAST_FALLBACK});
                qualityProvider = new FallbackQualityProvider(captureRequestState, fallbackQualities, encoderProfilesProvider);
            }
            ResolutionRuleSet resolutionRules = ResolutionRules.DEFAULT;
            // Layering goes from inside out: the current provider, then ProfileFilter, then
            // ProfileValidator, all sharing ResolutionRules.DEFAULT.
            ProfileFilter profileFilter = new ProfileFilter(captureRequestState, qualityProvider, resolutionRules);
            ProfileValidator profileValidator = new ProfileValidator(profileFilter, resolutionRules);
            CameraQualityProvider selectedProvider = profileValidator;
            Set capabilities = captureRequestState.getCapabilities();
            // A capability of type 3 with value 10 adds a filter backed by the encoder profiles provider.
            for (Object item : capabilities) {
                Capability capability = (Capability) item;
                // The loop stops at the first match, so at most one extra ProfileFilter is added;
                // without a match, the validator is used directly.
                if (capability.type == 3 && capability.value == 10) {
                    selectedProvider = new ProfileFilter(profileValidator, encoderProfilesProvider);
                    break;
                }
            }
            // SupportedVideoQualityChecker is the outermost layer and the provider that the non-2
            // modes hand to AccessMatrix.
            qualityProvider = new SupportedVideoQualityChecker(captureRequestState, selectedProvider, resolutionRules);
        }
        // requireNonNull throws if the camera reports null capabilities.
        return new AccessMatrix(qualityProvider, i, Objects.requireNonNull(captureRequestState.getCapabilities()));
    }
}
