/*
 * Reports whether the device has a video decoder for a codec name at a given frame size, packaged
 * as a three-argument function object bound to VideoCapabilityUtils.canDecodeStream. invoke maps
 * the codec name to a MIME type and lists the platform codecs. It keeps the decoders that declare
 * that type and asks each one's video capabilities whether the width and height fit. A miss is
 * logged at Info together with the candidate decoders. A RuntimeException while querying is logged
 * at Warn, and the answer stays true.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import co.touchlab.kermit.Severity;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DecoderSupportCheck extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance; the arguments are the arity, the owner class, the referenced method's name
     * and JVM signature, and flags, all handed to FunctionReferenceImpl.
     */
    public static final DecoderSupportCheck INSTANCE = new DecoderSupportCheck(3, VideoCapabilityUtils.class, "canDecodeStream", "canDecodeStream(Ljava/lang/String;II)Z", 1);

    @Override
    public final Object invoke(Object codecArg, Object widthArg, Object heightArg) {
        String codec = (String) codecArg;
        // Width and height arrive boxed as any Number and are narrowed with intValue.
        int width = ((Number) widthArg).intValue();
        int height = ((Number) heightArg).intValue();
        TaggedLogger log = VideoCapabilityUtils.LOG;
        // Starts as true, so a null codec, an unmapped codec or a failed query all end up
        // reporting support.
        boolean supported = true;
        if (codec != null) {
            String mimeType = null;
            // String switch matching is case-sensitive, so "h264" gets no MIME type.
            switch (codec) {
                case "H264":
                    mimeType = "video/avc";
                    break;
                case "H265":
                    mimeType = "video/hevc";
                    break;
                case "MPEG4":
                    mimeType = "video/mp4v-es";
                    break;
            }
            // Unknown codecs are reported as supported
            if (mimeType != null) {
                try {
                    // Constant 0 is MediaCodecList.REGULAR_CODECS, the codec set meant for
                    // ordinary playback.
                    MediaCodecInfo[] codecInfos = new MediaCodecList(0).getCodecInfos();
                    codecInfos.getClass();
                    ArrayList decoders = new ArrayList();
                    for (MediaCodecInfo mediaCodecInfo : codecInfos) {
                        // Encoders are skipped; only decoders can make the answer true.
                        if (!mediaCodecInfo.isEncoder()) {
                            String[] supportedTypes = mediaCodecInfo.getSupportedTypes();
                            supportedTypes.getClass();
                            int length = supportedTypes.length;
                            int i = 0;
                            while (true) {
                                if (i >= length) {
                                    break;
                                } else if (ByteConverter.equals(supportedTypes[i], mimeType, true)) {
                                    decoders.add(mediaCodecInfo);
                                    break;
                                } else {
                                    i++;
                                }
                            }
                        }
                    }
                    // Becomes true at the first decoder whose capabilities accept the size; the
                    // loop stops there.
                    boolean found = false;
                    if (!decoders.isEmpty()) {
                        Iterator it = decoders.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                Object next = it.next();
                                ((MediaCodecInfo) next).getClass();
                                // A null capabilities result is treated the same as a size that
                                // does not fit.
                                MediaCodecInfo.VideoCapabilities findVideoCapabilities = VideoCapabilityUtils.findVideoCapabilities((MediaCodecInfo) next, mimeType);
                                // Width and height are checked as a pair, so for example 1920x1080
                                // must be accepted as a whole.
                                if (findVideoCapabilities != null && findVideoCapabilities.isSizeSupported(width, height)) {
                                    found = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    if (!found) {
                        String tag = log.tag;
                        Severity severity = Severity.Info;
                        // Checking the minimum severity first avoids building the message when
                        // Info is filtered out.
                        if (log.config.getMinSeverity().compareTo(severity) <= 0) {
                            log.log(severity, tag, "No decoder takes " + codec + ' ' + width + "x" + height + "; " + CollectionUtils.joinToString(decoders, "; ", (CharSequence) null, (CharSequence) null, new FieldValueAction(mimeType, (byte) 21), 30), (Throwable) null);
                        }
                    }
                    // Only reached when the query did not throw, so found replaces the default
                    // true here.
                    supported = found;
                } catch (RuntimeException e) {
                    String tag = log.tag;
                    Severity warnSeverity = Severity.Warn;
                    if (log.config.getMinSeverity().compareTo(warnSeverity) <= 0) {
                        log.log(warnSeverity, tag, "Could not query decoders for ".concat(codec), e);
                    }
                }
            }
        }
        // Boxed because Function3 returns Object.
        return Boolean.valueOf(supported);
    }

    public DecoderSupportCheck(int i, Class cls, String str, String signature, int flags) {
        super(i, cls, str, signature, flags);
    }
}
