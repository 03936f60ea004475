/*
 * Builds camera2 output configurations and reads image metadata from TIFF files (including the
 * EXIF inside a JPEG thumbnail) and from WebP chunk streams. It also computes window metrics,
 * packed scale factors and end-aligned child offsets, saves and restores text field state, and
 * appends byte-mode codewords to an encoder context. One class implements all of these interfaces,
 * and the byte kind picks the branch inside decode, computeScaleFactor and toString. For decode,
 * kind 1 runs TiffReader.read, then withJpegThumbnail, then the four decode$jpegThumbnail getters;
 * any other kind runs readWebpChunks in metadata mode, then readMetadata. The immutable kind is
 * the only state, so the shared KIND instances can be reused freely.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.OutputConfiguration;
import android.inputmethodservice.InputMethodService;
import android.media.MediaCodec;
import android.media.MediaRecorder;
import android.os.Build;
import android.util.Size;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import androidx.compose.ui.unit.LayoutDirection;

import com.ashampoo.kim.format.tiff.constant.TiffDirectoryType;
import com.ashampoo.kim.model.MediaFormat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import androidx.compose.ui.unit.Density;
import kotlin.Pair;
import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.collections.EmptyList;

/**
 * Only decode, computeScaleFactor and toString read kind; every other method behaves the same for
 * every instance.
 */
public final class ImageFormatHandler implements RequestData, ImageDecoder, WindowMetricsProvider, LongCombiner, ValueCodec, DataWriter, Arrangement, Defaults4, ViewKey2, Composable {
    /**
     * Shared instances for kinds 0 through 7. Of these, only KIND_1 takes the TIFF branch of
     * decode; the rest decode WebP and use the default branches of computeScaleFactor and
     * toString.
     */
    public static final ImageFormatHandler KIND_0 = new ImageFormatHandler((byte) 0);
    public static final ImageFormatHandler KIND_1 = new ImageFormatHandler((byte) 1);
    public static final ImageFormatHandler KIND_2 = new ImageFormatHandler((byte) 2);
    public static final ImageFormatHandler KIND_3 = new ImageFormatHandler((byte) 3);
    public static final ImageFormatHandler KIND_4 = new ImageFormatHandler((byte) 4);
    public static final ImageFormatHandler KIND_5 = new ImageFormatHandler((byte) 5);
    public static final ImageFormatHandler KIND_6 = new ImageFormatHandler((byte) 6);
    public static final ImageFormatHandler KIND_7 = new ImageFormatHandler((byte) 7);

    /**
     * Set once in the constructor and never changed, so instances hold no other state.
     */
    public final byte kind;

    public ImageFormatHandler(byte b) {
        this.kind = b;
    }

    /**
     * Returns a wrapped OutputConfiguration, or null when the Surface-based constructor throws.
     * The list must be non-null because isEmpty is called on it unconditionally.
     */
    public static OutputConfigurationWrapper createOutputConfiguration(Surface surface, Integer num, OutputType outputType, MirrorMode mirrorMode, DynamicRangeProfile dynamicRangeProfile, StreamUseCase streamUseCase, List list, Size size, boolean z, int i, String str, int i2) {
        OutputType surfaceType = OutputType.SURFACE;
        // i2 is a mask whose set bits replace arguments with fixed values: 2 forces num to null, 4
        // forces SURFACE, 0x200 turns sharing off and 0x400 sets i to -1. For example, i2 = 0x404
        // gives a plain surface configuration built without a group id.
        Integer num2 = (i2 & 2) != 0 ? null : num;
        OutputType outputType2 = (i2 & 4) != 0 ? surfaceType : outputType;
        boolean z2 = (i2 & 0x200) != 0 ? false : z;
        int i3 = (i2 & 0x400) != 0 ? -1 : i;
        OutputConfiguration f;
        // On API levels below 35, a HARDWARE_BUFFER request falls into the deferred branch below,
        // matches none of its types and ends in the "Unsupported OutputType" call.
        if (outputType2 == OutputType.HARDWARE_BUFFER && Build.VERSION.SDK_INT >= 35) {
            // The hardware-buffer form needs both the integer argument and a size; a missing one
            // goes to AppUiBridge.throwIllegalState before any configuration exists.
            if (num2 == null) {
                AppUiBridge.throwIllegalState("Required value was null.");
                return null;
            }
            if (size == null) {
                AppUiBridge.throwIllegalState("Required value was null.");
                return null;
            }
            f = PlatformApiCompat.newOutputConfiguration(num2, size);
        } else if (outputType2 != surfaceType) {
            if (size == null) {
                AppUiBridge.throwIllegalState("Size must defined when creating a deferred OutputConfiguration.");
                return null;
            }
            // Deferred configurations are created from the consumer class of the surface
            Class cls;
            if (outputType2 == OutputType.SURFACE_TEXTURE) {
                cls = SurfaceTexture.class;
            } else if (outputType2 == OutputType.SURFACE_HOLDER) {
                cls = SurfaceHolder.class;
            } else if (outputType2 == OutputType.MEDIA_CODEC) {
                // MEDIA_CODEC and MEDIA_RECORDER are rejected below API 35, while SURFACE_TEXTURE
                // and SURFACE_HOLDER pass on any level.
                if (Build.VERSION.SDK_INT < 35) {
                    AppUiBridge.throwIllegalState("OutputType.MEDIA_CODEC requires API 35 or higher.");
                    return null;
                }
                cls = MediaCodec.class;
            } else if (outputType2 == OutputType.MEDIA_RECORDER) {
                if (Build.VERSION.SDK_INT < 35) {
                    AppUiBridge.throwIllegalState("OutputType.MEDIA_RECORDER requires API 35 or higher.");
                    return null;
                }
                cls = MediaRecorder.class;
            } else {
                ThrowHelper.throwIllegalStateWithPrefix(outputType2, "Unsupported OutputType: ");
                return null;
            }
            f = new OutputConfiguration(size, cls);
        } else {
            // Only the SURFACE branch uses the surface argument, and it must not be null.
            if (surface == null) {
                AppUiBridge.throwIllegalState("non-null surface!");
                return null;
            }
            // When i3 is not -1 it is passed as the surface group id to the two-argument platform
            // constructor. A throw from either constructor is passed to io.sentry.config.a.V with
            // the surface and the throwable, and null is returned instead of propagating.
            try {
                f = i3 != -1 ? new OutputConfiguration(i3, surface) : new OutputConfiguration(surface);
            } catch (Throwable th) {
                io.sentry.config.a.V("CXCP", "Failed to create an OutputConfiguration for " + surface + "!", th);
                return null;
            }
        }
        // Sharing, the physical camera id and the options below are applied to whichever
        // configuration a branch produced, so they act the same on deferred and surface-backed
        // outputs.
        if (z2) {
            f.enableSurfaceSharing();
        }
        if (str != null) {
            f.setPhysicalCameraId(str);
        }
        // setMirrorMode is called only on API 33 and above. On lower levels a value of 0 is
        // dropped silently, and any other value is described in a message to io.sentry.config.a.U
        // and then dropped.
        if (mirrorMode != null) {
            byte data = mirrorMode.data;
            int i4 = Build.VERSION.SDK_INT;
            if (i4 >= 33) {
                f.setMirrorMode(data);
            } else if (data != 0) {
                io.sentry.config.a.U("CXCP", CanonicalKeyBuilder.newBuilder("Cannot set mirrorMode to a non-default value on API ", i4, ". This may result in unexpected behavior. Requested ").append((Object) MirrorMode.toName(data)).toString());
            }
        }
        // The same API 33 gate as mirror mode applies. Below it, only a requested value of 1
        // passes without a message.
        if (dynamicRangeProfile != null) {
            long data2 = dynamicRangeProfile.data;
            int i5 = Build.VERSION.SDK_INT;
            if (i5 >= 33) {
                f.setDynamicRangeProfile(data2);
            } else if (data2 != 1L) {
                io.sentry.config.a.U("CXCP", CanonicalKeyBuilder.newBuilder("Cannot set dynamicRangeProfile to a non-default value on API ", i5, ". This may result in unexpected behavior. Requested ").append((Object) DynamicRangeProfile.toName(data2)).toString());
            }
        }
        // Below API 33 the stream use case is ignored with no message at all.
        if (streamUseCase != null && Build.VERSION.SDK_INT >= 33) {
            f.setStreamUseCase(streamUseCase.data);
        }
        // On API 31 and above, a non-empty list hands its iterator to
        // CanonicalKeyBuilder.unexpectedElement and throws the result, so only an empty list gets
        // past here. Below 31 a non-empty list is only described in a message.
        if (!list.isEmpty()) {
            int i6 = Build.VERSION.SDK_INT;
            if (i6 >= 31) {
                Iterator it = list.iterator();
                if (it.hasNext()) {
                    throw CanonicalKeyBuilder.unexpectedElement(it);
                }
            } else {
                io.sentry.config.a.U("CXCP", "Cannot add sensorPixelModeUsed value on API " + i6 + ". This may result in unexpected behavior. Requested " + list);
            }
        }
        f.getMaxSharedSurfaceCount();
        return new OutputConfigurationWrapper(f);
    }

    /**
     * Looks only in the first IFD. It returns null when there are no IFDs, when that IFD's entries
     * are null, or when no ICC_PROFILE field is present; otherwise the first matching field's raw
     * bytes go to IccProfileParser.
     */
    public static IccProfile decode$jpegThumbnail$getIccProfile(TiffContent tiffContent) {
        SectionGroup firstOrNull = (SectionGroup) CollectionUtils.firstOrNull(tiffContent.ifdDirectories);
        if (firstOrNull != null) {
            Iterable entries = firstOrNull.entries;
            if (entries != null) {
                Iterator it = entries.iterator();
                Object obj;
                // The do-while ends either at the first field whose tagId matches or with obj set
                // to null once the iterator runs out.
                do {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                } while (((TiffField) obj).tagId != TiffFieldIds.ICC_PROFILE.tag);
                TiffField tiffField = (TiffField) obj;
                if (tiffField != null) {
                    return IccProfileParser.parse(tiffField.rawBytes);
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Tries three sources in order and returns the first that gives both dimensions. These are the
     * EXIF IFD pixel X/Y fields, then WIDTH/HEIGHT in a root directory whose typeId is -149, then
     * the largest image among all IFDs with IMAGE_WIDTH and IMAGE_LENGTH. It returns null if none
     * of them succeeds.
     */
    public static ImageSize decode$jpegThumbnail$getImageSize(TiffContent tiffContent) {
        int typeId = TiffDirectoryType.EXIF_DIRECTORY_EXIF_IFD.getTypeId();
        List ifdDirectories = tiffContent.ifdDirectories;
        Iterator it = ifdDirectories.iterator();
        Object obj;
        do {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
        } while (((SectionGroup) obj).typeId != typeId);
        SectionGroup sectionGroup = (SectionGroup) obj;
        if (sectionGroup != null) {
            TiffField entry = sectionGroup.getEntry(TiffFieldIds.PIXEL_X_DIMENSION);
            Integer value = entry != null ? entry.getValue() : null;
            TiffField entry1 = sectionGroup.getEntry(TiffFieldIds.PIXEL_Y_DIMENSION);
            Integer value2 = entry1 != null ? entry1.getValue() : null;
            // A directory with only one of the two fields counts as missing, and the search moves
            // to the next source.
            if (value != null && value2 != null) {
                return new ImageSize(value, value2);
            }
        }
        SectionGroup rootDirectory = tiffContent.rootDirectory;
        if (rootDirectory != null && rootDirectory.typeId == -149) {
            TiffField widthEntry = rootDirectory.getEntry(SubIfdFieldIds.WIDTH);
            Integer value3 = widthEntry != null ? widthEntry.getValue() : null;
            TiffField heightEntry = rootDirectory.getEntry(SubIfdFieldIds.HEIGHT);
            Integer number = heightEntry != null ? heightEntry.getValue() : null;
            if (value3 != null && number != null) {
                return new ImageSize(value3, number);
            }
        }
        ArrayList arrayList = new ArrayList<>();
        for (SectionGroup sectionGroup4 : (List<SectionGroup>) ifdDirectories) {
            TiffField entry2 = sectionGroup4.findEntry(TiffTagIds.IMAGE_WIDTH);
            TiffField entry3 = sectionGroup4.findEntry(TiffTagIds.IMAGE_LENGTH);
            ImageSize imageSize = null;
            if (entry2 != null && entry3 != null) {
                Integer value4 = entry2.getValue();
                if (value4 != null) {
                    int intValue3 = value4;
                    Integer value5 = entry3.getValue();
                    if (value5 != null) {
                        int intValue4 = value5;
                        // A zero or negative width or height in any IFD aborts the whole lookup
                        // through throwLv4WithCause, rather than skipping that directory.
                        if (intValue3 < 1 || intValue4 < 1) {
                            DispatchHelper.throwLv4WithCause(CanonicalKeyBuilder.format("Illegal image dimensions: ", intValue3, " x ", intValue4, "."), null);
                            return null;
                        }
                        imageSize = new ImageSize(intValue3, intValue4);
                    }
                }
            }
            if (imageSize != null) {
                arrayList.add(imageSize);
            }
        }
        // Pick the size with the largest pixel area
        ImageSize largest = null;
        Iterator it2 = arrayList.iterator();
        if (it2.hasNext()) {
            largest = (ImageSize) it2.next();
            if (it2.hasNext()) {
                // Areas are computed in long because a product such as 65535 × 65535 exceeds the
                // int range. Because the comparison is strict, the earlier entry wins a tie; for
                // example, 640x480 (307200) beats 160x120 (19200).
                long j = (long) largest.width * largest.height;
                do {
                    ImageSize imageSize3 = (ImageSize) it2.next();
                    long j2 = (long) imageSize3.width * imageSize3.height;
                    if (j < j2) {
                        largest = imageSize3;
                        j = j2;
                    }
                } while (it2.hasNext());
            }
        }
        return largest;
    }

    /**
     * Reads the IPTC tag from the first IFD only and returns null when the tag is absent. The two
     * parts from parseBlocks fill the first and third slots, and the middle slot is an empty list.
     */
    public static IptcBlockSet decode$jpegThumbnail$getIptc(TiffContent tiffContent) {
        SectionGroup firstOrNull = (SectionGroup) CollectionUtils.firstOrNull(tiffContent.ifdDirectories);
        if (firstOrNull != null) {
            byte[] rawBytes = SectionGroup.rawBytesOf(firstOrNull, TiffTagIds.IPTC);
            if (rawBytes != null) {
                // TiffWriteException and CancellationException are rethrown unchanged; any other
                // exception is handed to throwLv4WithCause with "Failed to read image." and the
                // exception as cause. readMetadata, readWebpChunks, decode and withJpegThumbnail
                // use the same pattern.
                try {
                    ListPair2 parseBlocks = IptcConstants.parseBlocks(IptcConstants.openStream(rawBytes));
                    return new IptcBlockSet(parseBlocks.first, EmptyList.INSTANCE, parseBlocks.second);
                } catch (TiffWriteException e11) {
                    throw e11;
                } catch (CancellationException e12) {
                    throw e12;
                } catch (Exception e13) {
                    DispatchHelper.throwLv4WithCause("Failed to read image.", e13);
                    return null;
                }
            }
        }
        return null;
    }

    public static String decode$jpegThumbnail$getXmpString(TiffContent tiffContent) {
        // XMP is taken from the first IFD that carries a non-empty XMP tag.
        byte[] rawBytes = null;
        // rawBytes is reassigned on every pass. If no IFD has a non-empty value, it ends as the
        // last directory's null or empty array, which the check below turns into a null result.
        for (SectionGroup sectionGroup : (List<SectionGroup>) tiffContent.ifdDirectories) {
            rawBytes = SectionGroup.rawBytesOf(sectionGroup, TiffTagIds.XMP);
            if (rawBytes != null && rawBytes.length != 0) {
                break;
            }
        }
        if (rawBytes != null && rawBytes.length != 0) {
            // The bytes are decoded as UTF-8 and then run through validateXmpPacket, both under
            // the same label.
            return AppUtils.validateXmpPacket(HexBytesKt.decodeUtf8("The TIFF XMP tag", rawBytes), "The TIFF XMP tag");
        }
        return null;
    }

    /**
     * Reads the EXIF data embedded in the JPEG thumbnail of the first directory and, if it has a root
     * directory, returns the content with that directory attached.
     */
    public static TiffContent withJpegThumbnail(TiffContent tiffContent) {
        // The ifdDirectories list is passed through unchanged to any new TiffContent built at the
        // end.
        List ifdDirectories = tiffContent.ifdDirectories;
        SectionGroup firstOrNull = (SectionGroup) CollectionUtils.firstOrNull(ifdDirectories);
        if (firstOrNull != null) {
            // When the first IFD has no thumbnail tag, the input object itself is returned.
            byte[] rawBytes = SectionGroup.rawBytesOf(firstOrNull, TiffTagIds.JPEG_THUMBNAIL);
            if (rawBytes != null) {
                ByteArrayCursor byteArrayCursor = new ByteArrayCursor(rawBytes);
                byte[] exifBytes = null;
                ArrayList arrayList;
                readSegments: {
                    try {
                        // The thumbnail must open with 65496 read big-endian, which is why the
                        // list starts with a 2-byte segment at offset 0 for that marker.
                        int readShort = CommonUtils4.readUnsignedShort(byteArrayCursor, "SOI", ByteOrders.BIG_ENDIAN);
                        if (readShort != 65496) {
                            throw new IllegalArgumentException("JPEG magic number mismatch: ".concat(HexFormatter.toHex(readShort)).toString());
                        }
                        arrayList = new ArrayList<>();
                        arrayList.add(new JpegSegment(0L, 65496, 2L));
                        // j holds the absolute offset where the next marker search begins, that
                        // is, just past the last segment consumed.
                        long j = JpegConstants.SOI.size();
                        int segmentLength;
                        while (true) {
                            Byte readByte = byteArrayCursor.readByte();
                            JpegMarker jpegMarker;
                            findMarker: {
                                if (readByte != null) {
                                    byte previous = readByte;
                                    ArrayLists.arrayListOf(new Byte[]{readByte});
                                    // i2 counts every byte read while searching, including both
                                    // marker bytes, so it becomes the marker's bytesRead and
                                    // covers any fill bytes before it.
                                    int i2 = 1;
                                    while (true) {
                                        Byte readByte2 = byteArrayCursor.readByte();
                                        if (readByte2 == null) {
                                            break;
                                        }
                                        byte current = readByte2;
                                        i2++;
                                        // A marker is 0xFF followed by a byte that is neither 0xFF nor 0x00
                                        if (previous == -1 && current != -1 && current != 0) {
                                            byte[] markerBytes = {previous, current};
                                            byte[] data = new byte[0];
                                            // The two marker bytes are joined big-endian into an
                                            // unsigned 16-bit value.
                                            jpegMarker = new JpegMarker((previous & 0xff) << 8 | current & 0xff, i2, markerBytes, data);
                                            break findMarker;
                                        }
                                        previous = current;
                                    }
                                }
                                jpegMarker = null;
                            }
                            // Running out of bytes before another marker simply ends parsing and
                            // keeps the segments found so far.
                            if (jpegMarker == null) {
                                break readSegments;
                            }
                            // segmentStart is the absolute offset just after the two marker bytes,
                            // which is why each recorded segment starts two bytes earlier.
                            long segmentStart = j + jpegMarker.bytesRead;
                            if (jpegMarker.marker == 65498) {
                                // Start of scan: the image data runs up to the end of the buffer
                                long remaining = byteArrayCursor.remaining() - segmentStart;
                                arrayList.add(new JpegSegment(segmentStart - 2L, jpegMarker.marker, remaining));
                                // The trailing marker is checked only when at least two bytes
                                // remain. It is recorded as a 2-byte segment only if the last two
                                // bytes read 65497; in every case parsing stops after the scan
                                // segment.
                                if (remaining >= 2L) {
                                    CommonUtils4.skipBytes(byteArrayCursor, "image bytes", remaining - 2L);
                                    long j2 = segmentStart + remaining;
                                    if (CommonUtils4.readUnsignedShort(byteArrayCursor, "EOI", ByteOrders.BIG_ENDIAN) == 65497) {
                                        arrayList.add(new JpegSegment(j2 - 2L, 65497, 2L));
                                    }
                                }
                                break readSegments;
                            }
                            // The declared length counts its own two bytes, so 2 is subtracted.
                            // For example, a marker at offset 2 with declared length 16 gives
                            // segmentLength 14, a recorded segment at offset 2 of length 18, and a
                            // next search offset of 20.
                            segmentLength = CommonUtils4.readUnsignedShort(byteArrayCursor, "segmentLength", ByteOrders.BIG_ENDIAN) - 2;
                            long length = segmentLength;
                            arrayList.add(new JpegSegment(segmentStart - 2L, jpegMarker.marker, length + 4L));
                            long dataStart = segmentStart + 2L;
                            // A declared length below 2 leaves the loop and reaches the "Illegal
                            // JPEG segment length" throw, which the first catch rethrows
                            // unchanged.
                            if (segmentLength < 0 || length > Long.MAX_VALUE) {
                                break;
                            }
                            CommonUtils4.skipBytes(byteArrayCursor, "skip segment", length);
                            j = dataStart + length;
                        }
                        throw new TiffWriteException("Illegal JPEG segment length: " + segmentLength, null);
                    } catch (TiffWriteException e11) {
                        throw e11;
                    } catch (CancellationException e12) {
                        throw e12;
                    } catch (Exception e13) {
                        DispatchHelper.throwLv4WithCause("Failed to read image.", e13);
                        return null;
                    }
                }
                // Find the first APP1 segment that carries an EXIF header
                Iterator it = arrayList.iterator();
                Pair chartSeries;
                do {
                    if (!it.hasNext()) {
                        chartSeries = null;
                        break;
                    }
                    JpegSegment jpegSegment = (JpegSegment) it.next();
                    if (jpegSegment.marker == 65505) {
                        long offset = jpegSegment.offset;
                        long length = jpegSegment.length;
                        if (offset + length <= rawBytes.length) {
                            int i3 = (int) offset;
                            Number findExifHeader = ComposeHelpers2.findExifHeader(ByteArrays.copyRange(i3 + 4, i3 + (int) length, rawBytes));
                            if (findExifHeader != null) {
                                Integer headerLength = findExifHeader.intValue();
                                chartSeries = new Pair(jpegSegment, headerLength);
                                // continue jumps to the loop condition, and the non-null pair ends
                                // the search at the first match; any other segment resets the pair
                                // to null and the scan goes on.
                                continue;
                            }
                        }
                    }
                    chartSeries = null;
                } while (chartSeries == null);
                if (chartSeries != null) {
                    JpegSegment segment = (JpegSegment) chartSeries.segment;
                    int headerLength = ((Number) chartSeries.value).intValue();
                    int i4 = (int) segment.offset;
                    // The EXIF bytes run from just past the marker, length field and EXIF header
                    // up to the end of the chosen segment.
                    exifBytes = ByteArrays.copyRange(i4 + 4 + headerLength, i4 + (int) segment.length, rawBytes);
                }
                if (exifBytes != null) {
                    // The result keeps the original header, IFD list and footer, and takes the
                    // root directory and extra directories parsed from the thumbnail's EXIF. If
                    // that parse has no root directory, the input is returned unchanged.
                    TiffContent thumbnailContent = TiffReader.readFromBytes(0, 6, exifBytes);
                    SectionGroup thumbnailRoot = thumbnailContent.rootDirectory;
                    if (thumbnailRoot != null) {
                        return new TiffContent(tiffContent.header, ifdDirectories, thumbnailRoot, thumbnailContent.extraDirectories, tiffContent.footer);
                    }
                }
                return tiffContent;
            }
        }
        return tiffContent;
    }

    /**
     * Needs at least one image-size chunk and takes the first one found. Without one, the
     * IllegalStateException listing the chunk types is caught below and handed to
     * throwLv4WithCause. For EXIF, XMP and ICC, only the first chunk of each type is used and
     * later duplicates are ignored.
     */
    public static final ClientRequest readMetadata(ArrayList arrayList) {
        try {
            ArrayList sizeChunks = new ArrayList<>();
            for (Object obj : arrayList) {
                if (obj instanceof WebpImageSizeChunk) {
                    sizeChunks.add(obj);
                }
            }
            WebpImageSizeChunk webpImageSizeChunk = (WebpImageSizeChunk) CollectionUtils.firstOrNull(sizeChunks);
            if (webpImageSizeChunk == null) {
                ArrayList arrayList2 = new ArrayList<>(CollectionUtils2.cappedSize(arrayList, 10));
                for (WebpChunk webpChunk : (ArrayList<WebpChunk>) arrayList) {
                    arrayList2.add(webpChunk.type);
                }
                throw new IllegalStateException(("Did not find a header chunk containing the image size. Found chunk types: " + arrayList2).toString());
            }
            ImageSize imageSize = webpImageSizeChunk.getImageSize();
            ArrayList exifChunks = new ArrayList<>();
            for (Object obj : arrayList) {
                if (obj instanceof WebpExifChunk) {
                    exifChunks.add(obj);
                }
            }
            WebpExifChunk webpExifChunk = (WebpExifChunk) CollectionUtils.firstOrNull(exifChunks);
            ArrayList xmpChunks = new ArrayList<>();
            for (Object obj : arrayList) {
                if (obj instanceof WebpXmpChunk) {
                    xmpChunks.add(obj);
                }
            }
            WebpXmpChunk webpXmpChunk = (WebpXmpChunk) CollectionUtils.firstOrNull(xmpChunks);
            // The XMP packet may be null when there is no XMP chunk; it is passed to
            // validateXmpPacket either way.
            String validateXmpPacket = AppUtils.validateXmpPacket(webpXmpChunk != null ? webpXmpChunk.xmpPacket : null, "The WebP XMP chunk");
            ArrayList iccChunks = new ArrayList<>();
            for (Object obj : arrayList) {
                if (obj instanceof WebpIccChunk) {
                    iccChunks.add(obj);
                }
            }
            WebpChunk webpChunk = (WebpIccChunk) CollectionUtils.firstOrNull(iccChunks);
            IccProfile iccProfile = webpChunk != null ? IccProfileParser.parse(webpChunk.data) : null;
            // When no EXIF chunk exists, both EXIF-derived arguments are null, and the IPTC slot
            // is always null for WebP.
            return new ClientRequest(MediaFormat.WEBP, imageSize, webpExifChunk != null ? webpExifChunk.exifBytes : null, webpExifChunk != null ? webpExifChunk.data : null, null, validateXmpPacket, iccProfile, (byte) 9);
        } catch (TiffWriteException e11) {
            throw e11;
        } catch (CancellationException e12) {
            throw e12;
        } catch (Exception e13) {
            DispatchHelper.throwLv4WithCause("Failed to read image.", e13);
            return null;
        }
    }

    /**
     * Checks the 12-byte RIFF/WEBP file header: the RIFF signature, a skipped 4-byte size and the
     * WEBP signature. It then passes the same source to readChunks, so the order of these reads
     * must match the file layout.
     */
    public static ArrayList readWebpChunks(ByteSource byteSource, boolean z) {
        try {
            CommonUtils4.readAndVerifyBytes(byteSource, "RIFF signature", WebpConstants.riffSignature);
            CommonUtils4.skipBytes(byteSource, "RIFF size", 4L);
            CommonUtils4.readAndVerifyBytes(byteSource, "WEBP signature", WebpConstants.webpSignature);
            return readChunks(byteSource, z);
        } catch (TiffWriteException e11) {
            throw e11;
        } catch (CancellationException e12) {
            throw e12;
        } catch (Exception e13) {
            DispatchHelper.throwLv4WithCause("Failed to read image.", e13);
            return null;
        }
    }

    /**
     * z selects metadata mode. In that mode, only metadata chunks are read in full, and image
     * chunks are read just far enough to keep their header. A 4-byte read that returns nothing is
     * the normal end of input; a read shorter than 4 is a truncated chunk type.
     */
    public static ArrayList readChunks(ByteSource byteSource, boolean z) {
        ArrayList arrayList = new ArrayList<>();
        while (true) {
            byte[] a11 = byteSource.read(4);
            if (a11.length == 0) {
                return arrayList;
            }
            if (a11.length < 4) {
                DispatchHelper.throwLv4WithCause("Truncated WebP chunk type.", null);
                return null;
            }
            WebpChunkType parseChunk = ConnectionViews.parseChunk(a11);
            // The size is a little-endian int. Values above Integer.MAX_VALUE read as negative and
            // are rejected.
            int b11 = CommonUtils4.readInt(byteSource, "chunk size", WebpConstants.littleEndian);
            if (b11 < 0) {
                DispatchHelper.throwLv4WithCause(Formatter.format(b11, "Invalid WebP chunk length: "), null);
                return null;
            }
            boolean z11 = parseChunk.equals(WebpChunkType.EXIF) || parseChunk.equals(WebpChunkType.XMP) || parseChunk.equals(WebpChunkType.ICCP);
            // When only metadata is wanted, image chunks are read just far enough to know their header
            boolean readFully = !z || z11;
            // The 16777216-byte limit applies only to EXIF, XMP and ICCP chunks, and only they are
            // ever read in full in metadata mode.
            if (readFully && z11 && b11 > 16777216) {
                throw new TiffWriteException("The WebP " + parseChunk + " chunk carries " + b11 + " bytes of payload, which exceeds the metadata budget of 16777216 bytes.", null);
            }
            byte[] bArr;
            if (readFully) {
                bArr = CommonUtils4.readBytes(byteSource, "chunk data", b11);
            } else {
                // Partial reads keep at most 16 bytes and skip the rest. For example, a VP8 chunk
                // of size 5001 keeps 16 bytes, skips 4985, and then drops one padding byte because
                // the size is odd.
                int min = Math.min(b11, 16);
                bArr = CommonUtils4.readBytes(byteSource, "chunk header", min);
                CommonUtils4.skipBytes(byteSource, "image data", b11 - min);
            }
            // Chunks are padded to an even size
            if (b11 % 2 != 0) {
                byteSource.readByte();
            }
            // In full mode nothing is skipped. In metadata mode, only the VP8, VP8L, VP8X and
            // metadata chunks are kept, and any other type is read partially and then dropped.
            boolean skip = !(readFully || parseChunk.equals(WebpChunkType.VP8) || parseChunk.equals(WebpChunkType.VP8L) || parseChunk.equals(WebpChunkType.VP8X));
            WebpChunk chunk;
            if (parseChunk.equals(WebpChunkType.VP8)) {
                chunk = new WebpVp8Chunk(bArr);
            } else if (parseChunk.equals(WebpChunkType.VP8L)) {
                chunk = new WebpVp8lChunk(bArr);
            } else if (parseChunk.equals(WebpChunkType.VP8X)) {
                chunk = new Vp8xChunk(bArr);
            } else if (parseChunk.equals(WebpChunkType.EXIF)) {
                chunk = new WebpExifChunk(bArr);
            } else if (parseChunk.equals(WebpChunkType.XMP)) {
                chunk = new WebpXmpChunk(bArr);
            } else if (parseChunk.equals(WebpChunkType.ICCP)) {
                chunk = new WebpIccChunk(WebpChunkType.ICCP, bArr);
            } else {
                chunk = new WebpChunk(parseChunk, bArr);
            }
            if (!skip) {
                arrayList.add(chunk);
            }
            // In metadata mode, a VP8X chunk whose flags announce no ICC, EXIF or XMP ends reading
            // early, because no later chunk would be kept for metadata.
            if (z && (chunk instanceof Vp8xChunk)) {
                Vp8xChunk vp8xChunk = (Vp8xChunk) chunk;
                if (!vp8xChunk.hasIcc && !vp8xChunk.hasExif && !vp8xChunk.hasXmp) {
                    return arrayList;
                }
            }
        }
    }

    @Override
    public final ClientRequest decode(ByteSource byteSource) {
        byte kind = this.kind;
        ClientRequest clientRequest = null;
        switch (kind) {
            case 1:
                try {
                    TiffContent tiffContent = withJpegThumbnail(TiffReader.read(new BoundedByteBuffer(byteSource), 0));
                    ImageSize imageSize = decode$jpegThumbnail$getImageSize(tiffContent);
                    String decode$jpegThumbnail$getXmpString = decode$jpegThumbnail$getXmpString(tiffContent);
                    clientRequest = new ClientRequest(MediaFormat.TIFF, imageSize, tiffContent, null, decode$jpegThumbnail$getIptc(tiffContent), decode$jpegThumbnail$getXmpString, decode$jpegThumbnail$getIccProfile(tiffContent), (byte) 9);
                } catch (TiffWriteException e14) {
                    throw e14;
                } catch (CancellationException e15) {
                    throw e15;
                } catch (Exception e16) {
                    DispatchHelper.throwLv4WithCause("Failed to read image.", e16);
                }
                return clientRequest;
            default:
                try {
                    ArrayList b11 = readWebpChunks(byteSource, true);
                    if (b11.isEmpty()) {
                        throw new TiffWriteException("Did not find any chunks in file.", null);
                    }
                    clientRequest = readMetadata(b11);
                } catch (TiffWriteException e11) {
                    throw e11;
                } catch (CancellationException e12) {
                    throw e12;
                } catch (Exception e13) {
                    DispatchHelper.throwLv4WithCause("Failed to read image.", e13);
                }
                return clientRequest;
        }
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final WindowMetrics computeActivityWindowMetrics(Activity activity, DensityProvider densityProvider) {
        int i = Build.VERSION.SDK_INT;
        Rect safeBounds = (i >= 30 ? WindowBoundsApi30.INSTANCE : i >= 29 ? WindowBoundsApi29.INSTANCE : JpegImageCodec.KIND_10).getSafeBounds(activity);
        ThemeTokens themeTokens = new ThemeTokens(safeBounds);
        float density = densityProvider.getDensity(activity);
        return new WindowMetrics(themeTokens, density);
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void close() {
    }

    @Override
    public final WindowMetrics computeWindowMetrics(Context context, DensityProvider densityProvider) {
        // Unwrap to the underlying Activity or InputMethodService, else fall back to the given context
        Context context1 = context;
        while (true) {
            if (!(context1 instanceof ContextWrapper)) {
                context1 = context;
                break;
            }
            if (context1 instanceof Activity || context1 instanceof InputMethodService) {
                break;
            }
            ContextWrapper wrapper = (ContextWrapper) context1;
            if (wrapper.getBaseContext() == null) {
                break;
            }
            context1 = wrapper.getBaseContext();
        }
        if (context1 instanceof Activity) {
            return computeActivityWindowMetrics((Activity) context1, densityProvider);
        }
        if (!(context1 instanceof InputMethodService) && !(context1 instanceof Application)) {
            ThrowHelper.throwIllegalArgumentWithMessage("Must provide a UiContext or Application Context");
            return null;
        }
        // For an InputMethodService or Application, the bounds are the full real size of the
        // default display from the original context's window service, with origin 0,0.
        Object systemService = context.getSystemService("window");
        Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        return new WindowMetrics(new Rect(0, 0, point.x, point.y), densityProvider.getDensity(context));
    }

    @Override
    public final long computeScaleFactor(long j, long j2) {
        switch (this.kind) {
            case 22: {
                // Kind 22 takes the larger per-axis ratio of j2 to j, so j scaled by it covers j2
                // on both axes. For example, j = (100, 50) and j2 = (200, 200) give ratios 2 and
                // 4, and 4 is returned in both halves.
                float max = Math.max(Float.intBitsToFloat((int) (j2 >> 32)) / Float.intBitsToFloat((int) (j >> 32)),
                        Float.intBitsToFloat((int) (j2 & 4294967295L)) / Float.intBitsToFloat((int) (j & 4294967295L)));
                return ((long) Float.floatToRawIntBits(max) << 32) | (Float.floatToRawIntBits(max) & 4294967295L);
            }
            default: {
                // Every other kind never enlarges: when j already fits within j2 on both axes,
                // each half holds the bit pattern 0x3F800000. Otherwise, the single value from
                // UtilityHelpers.minScaleFactor is packed into both halves.
                if (Float.intBitsToFloat((int) (j >> 32)) <= Float.intBitsToFloat((int) (j2 >> 32)) && Float.intBitsToFloat((int) (4294967295L & j)) <= Float.intBitsToFloat((int) (j2 & 4294967295L))) {
                    // Scale factor of 1.0 on both axes
                    return 4575657222473777152L;
                }
                float minScaleFactor = UtilityHelpers.minScaleFactor(j, j2);
                return ((long) Float.floatToRawIntBits(minScaleFactor) << 32) | (Float.floatToRawIntBits(minScaleFactor) & 4294967295L);
            }
        }
    }

    @Override
    public final Object restore(Object obj) {
        List list = (List) obj;
        Object obj2 = list.get(0);
        Object obj3 = list.get(1);
        Object obj4 = list.get(2);
        Object obj5 = list.get(3);
        String text = (String) obj2;
        int start = (Integer) obj3;
        long e11 = SingleResourceUtil.packRange(start, (Integer) obj4);
        TransactionPair pair = Transactions.toPairFromList(obj5);
        return new TextFieldState(text, e11, pair);
    }

    @Override
    public final Object save(ViewState viewState, Object obj) {
        Object[] objArr = new Object[4];
        TextFieldState searchFlowSource = (TextFieldState) obj;
        objArr[0] = searchFlowSource.getSpan().text.toString();
        long j = searchFlowSource.getSpan().range;
        objArr[1] = Integer.valueOf((int) (j >> 32));
        objArr[2] = Integer.valueOf((int) (searchFlowSource.getSpan().range & 4294967295L));
        objArr[3] = Transactions.serializeState(viewState, searchFlowSource.pair);
        return ArrayLists.wrapArray(objArr);
    }

    @Override
    public final boolean isSupported() {
        // Always reports support, whatever the kind.
        return true;
    }

    @Override
    public final void encode(EncoderContext encoderContext) {
        // The leading 0 is a placeholder for the length field, which is filled in or expanded once
        // the run of characters is known.
        StringBuilder sb2 = new StringBuilder();
        sb2.append((char) 0);
        while (true) {
            if (!encoderContext.hasMore()) {
                break;
            }
            sb2.append(encoderContext.nextChar());
            // Each character consumed advances position. The look-ahead then runs from the new
            // position, so the character just taken is never tested again.
            int i2 = encoderContext.position + 1;
            encoderContext.position = i2;
            // Leave this mode once the look-ahead picks another encoding
            if (CommonUtils5.scanPattern(encoderContext.message, i2, 5) != 5) {
                encoderContext.mode = 0;
                break;
            }
        }
        StringBuilder sb3 = encoderContext.codewords;
        int length2 = sb2.length() - 1;
        // length3 is the total codeword count this run needs, counting one length codeword, and
        // updateSymbolSize may change symbolInfo before the capacity test below.
        int length3 = sb3.length() + length2 + 1;
        encoderContext.updateSymbolSize(length3);
        boolean z = encoderContext.symbolInfo.capacity - length3 > 0;
        // The length field is written only when more input follows or the symbol has spare
        // capacity; otherwise the placeholder 0 is kept. Lengths up to 249 take one codeword. Up
        // to 1555 take two: for 600, the first is 600 / 250 + 249 = 251 and the second is 600 %
        // 250 = 100.
        if (encoderContext.hasMore() || z) {
            if (length2 <= 249) {
                sb2.setCharAt(0, (char) length2);
            } else if (length2 <= 1555) {
                sb2.setCharAt(0, (char) ((length2 / 250) + 249));
                sb2.insert(1, (char) (length2 % 250));
            } else {
                AppUiBridge.throwIllegalState(Formatter.format(length2, "Message length not in valid ranges: "));
                return;
            }
        }
        int length4 = sb2.length();
        for (int i3 = 0; i3 < length4; i3++) {
            char charAt = sb2.charAt(i3);
            // 255-state randomisation of each codeword
            int length5 = (sb3.length() + 1) * 149 % 255 + 1 + charAt;
            if (length5 > 255) {
                length5 -= 256;
            }
            encoderContext.appendCodeword((char) length5);
        }
    }

    @Override
    public final void arrange(Density contentScope, int i, int[] iArr, LayoutDirection layoutDirection, int[] iArr2) {
        int i11 = 0;
        int total = 0;
        for (int i14 : iArr) {
            total += i14;
        }
        int length = iArr.length;
        int i15 = i - total;
        int i16 = 0;
        while (i11 < length) {
            int size = iArr[i11];
            iArr2[i16] = i15;
            i15 += size;
            i11++;
            i16++;
        }
    }

    @Override
    public final String toString() {
        // Only kind 11 has a custom label; every other kind falls back to Object.toString.
        switch (this.kind) {
            case 11:
                return "AbsoluteArrangement#Right";
            default:
                return super.toString();
        }
    }
}
