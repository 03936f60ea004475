/*
 * Reads a JPEG's segments into a ClientRequest and writes images back out. The same class also
 * provides a Compose content wrapper, Kotlin descriptor equivalence checks, Android window
 * safe-area measurement and service unbinding. read calls readImage, which parses segments,
 * optionally appends trailer segments from readTrailerSegments, and hands them all to buildImage.
 * buildImage extracts the frame size, EXIF/TIFF data, Photoshop IPTC blocks, XMP merged with
 * extended XMP, and a reassembled ICC profile. areEquivalent and areIndexedEquivalent recurse into
 * each other through containing declarations, and use unwrapFakeOverride to compare fake
 * overrides. Shared instances are static constants that differ only in their marker byte.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.WindowManager;

import com.ashampoo.kim.model.MediaFormat;

import io.sentry.SentryLevel;
import io.sentry.SentryLogLevel;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Pair;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class JpegImageCodec implements ImageReader, ComposableWrapper, NeighborProvider, LogSource, LockHandle,
        ClientPlugin, FormatIdProvider, ImageWriter, ImageCodec, CodecComponent {

    /**
     * Each KIND_n constant is a shared instance that differs from the others only in the marker
     * byte it was constructed with.
     */
    public static final JpegImageCodec KIND_1 = new JpegImageCodec(/* marker */ (byte) 1);

    public static final JpegImageCodec KIND_2 = new JpegImageCodec(/* marker */ (byte) 2);

    public static final EmptyIterable EMPTY_ITERABLE = new EmptyIterable();

    public static final JpegImageCodec KIND_4 = new JpegImageCodec(/* marker */ (byte) 4);

    public static final JpegImageCodec KIND_5 = new JpegImageCodec(/* marker */ (byte) 5);

    public static final JpegImageCodec KIND_6 = new JpegImageCodec(/* marker */ (byte) 6);

    public static final JpegImageCodec KIND_7 = new JpegImageCodec(/* marker */ (byte) 7);

    /**
     * Unlike its neighbours, this is a SerializationExceptions instance, built with marker 17, not
     * a JpegImageCodec.
     */
    public static final SerializationExceptions SERIALIZATION_KIND_17 = new SerializationExceptions(/* marker */ (byte) 17);

    public static final JpegImageCodec KIND_10 = new JpegImageCodec(/* marker */ (byte) 10);

    public static final Object LOCK = new Object();

    public static final JpegImageCodec KIND_12 = new JpegImageCodec(/* marker */ (byte) 12);

    public static final JpegImageCodec KIND_13 = new JpegImageCodec(/* marker */ (byte) 13);

    public static final JpegImageCodec KIND_14 = new JpegImageCodec(/* marker */ (byte) 14);

    public static final JpegImageCodec KIND_15 = new JpegImageCodec(/* marker */ (byte) 15);

    public static final JpegImageCodec KIND_16 = new JpegImageCodec(/* marker */ (byte) 16);

    public static final JpegImageCodec KIND_17 = new JpegImageCodec(/* marker */ (byte) 17);

    public static final JpegImageCodec KIND_18 = new JpegImageCodec(/* marker */ (byte) 18);

    public static final JpegImageCodec KIND_19 = new JpegImageCodec(/* marker */ (byte) 19);

    public static final JpegImageCodec KIND_20 = new JpegImageCodec(/* marker */ (byte) 20);

    public static final JpegImageCodec KIND_21 = new JpegImageCodec(/* marker */ (byte) 21);

    public static final JpegImageCodec KIND_22 = new JpegImageCodec(/* marker */ (byte) 22);

    public static final JpegImageCodec KIND_23 = new JpegImageCodec(/* marker */ (byte) 23);

    public static final JpegImageCodec KIND_24 = new JpegImageCodec(/* marker */ (byte) 24);

    public static final JpegImageCodec KIND_25 = new JpegImageCodec(/* marker */ (byte) 25);

    public static final JpegImageCodec KIND_26 = new JpegImageCodec(/* marker */ (byte) 26);

    public static final JpegImageCodec KIND_27 = new JpegImageCodec(/* marker */ (byte) 27);

    public static final JpegImageCodec KIND_28 = new JpegImageCodec(/* marker */ (byte) 28);

    public static final JpegImageCodec KIND_29 = new JpegImageCodec(/* marker */ (byte) 29);

    /**
     * Fixed at construction: each static KIND_n constant passes its own number, and the
     * no-argument constructor uses 11.
     */
    public final byte marker;

    public static volatile JpegImageCodec instance;

    public JpegImageCodec(byte marker) {
        this.marker = marker;
    }

    /**
     * Uses marker 11, a value that none of the static constants use.
     */
    public JpegImageCodec() {
        this.marker = (byte) 11;
    }

    /**
     * Flattens a box tree in pre-order, so each box is added before the boxes of its ContainerBox
     * children, recursively. For a container A holding B and C, where B holds D, the result is A,
     * B, D, C. The recursion depth grows with the nesting depth.
     */
    public static ArrayList flattenSegments(List list) {
        // Fails fast with a NullPointerException when list is null.
        list.getClass();
        ArrayList result = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Mp4Box segment = (Mp4Box) iterator.next();
            result.add(segment);
            if (segment instanceof ContainerBox) {
                result.addAll(flattenSegments(((ContainerBox) segment).getChildren()));
            }
        }
        return result;
    }

    /**
     * Reads all metadata from one JPEG stream by parsing its segments, optionally adding trailer
     * segments, and building the result in buildImage.
     */
    public static ClientRequest readImage(JpegSource jpegSource, boolean includeTrailer) {
        try {
            // The pair holds the segments kept by the filter and the EXIF bytes, which may be
            // null. Whether those bytes are present decides how the trailer is read below.
            Pair parsedSegments = ComposeHelpers2.parseJpegSegments(jpegSource, new SegmentFilter((byte) 22));
            List segments = (List) parsedSegments.getFirst();
            byte[] exifData = (byte[]) parsedSegments.getSecond();

            // With includeTrailer false the trailer is never read. Otherwise readTrailerSegments
            // skips past marker 65497 first, but only when EXIF bytes were found in the main
            // segments.
            List allSegments = CollectionUtils.concatenate(
                    segments,
                    !includeTrailer ? EmptyList.INSTANCE : readTrailerSegments(jpegSource, exifData != null)
            );

            return buildImage(allSegments);
        } catch (TiffWriteException e) {
            throw e;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            DispatchHelper.throwReadError("Failed to read image.", e);
            return null;
        }
    }

    /**
     * Sorts raw segments into typed ones, then derives each metadata part in a separate pass over
     * that typed list: frame size, EXIF, IPTC, XMP and ICC.
     */
    public static ClientRequest buildImage(List list) {
        ArrayList parsedSegments = new ArrayList();

        for (JpegSegment segment : (List<JpegSegment>) list) {
            int marker = segment.code;
            byte[] data = segment.data;
            InterpolatorAxis parsedSegment;

            // Markers 65505 and 65506 become AppSegment, 65517 becomes PhotoshopSegment (its data
            // must be non-null), and 65504 becomes GenericSegment. SOF markers become frame
            // directories, other markers in 65505..65519 become GenericSegment, and everything
            // else is dropped. SOF_MARKERS is tested before the range check, so a SOF marker is
            // never treated as generic.
            if (marker == 65506) {
                parsedSegment = new AppSegment(marker, data);
            } else if (marker == 65505) {
                parsedSegment = new AppSegment(marker, data);
            } else if (marker == 65517) {
                parsedSegment = new PhotoshopSegment(marker, Objects.requireNonNull(data));
            } else if (marker == 65504) {
                parsedSegment = new GenericSegment(marker, data);
            } else if (JpegConstants.SOF_MARKERS.contains(marker)) {
                parsedSegment = new JpegStartOfFrameDirectory(marker, data);
            } else if (marker < 65505 || marker > 65519) {
                parsedSegment = null;
            } else {
                parsedSegment = new GenericSegment(marker, data);
            }

            if (parsedSegment != null) {
                parsedSegments.add(parsedSegment);
            }
        }

        ArrayList sofSegments = new ArrayList();
        for (Object segment : parsedSegments) {
            if (segment instanceof JpegStartOfFrameDirectory) {
                sofSegments.add(segment);
            }
        }
        // Only the first frame directory supplies the dimensions; when there is none, size stays
        // null.
        JpegStartOfFrameDirectory sof = (JpegStartOfFrameDirectory) CollectionUtils.firstOrNull(sofSegments);
        Dimensions size = sof == null ? null : new Dimensions(sof.width, sof.height);

        // EXIF bytes are concatenated from payload-carrying segments into this buffer.
        ByteBufferWriter exifSegmentsRef = new ByteBufferWriter();
        ArrayList exifKeyBytesRef = new ArrayList();
        for (Object segment : parsedSegments) {
            if (segment instanceof KeyBytesBase) {
                exifKeyBytesRef.add(segment);
            }
        }

        // Until the header is found, only segments with marker 65505 are examined and all others
        // are skipped. A 65505 segment without a header is skipped as well.
        Iterator iterator = exifKeyBytesRef.iterator();
        boolean hasExifHeader = false;
        while (iterator.hasNext()) {
            KeyBytesBase payloadSegment = (KeyBytesBase) iterator.next();
            byte[] payload = payloadSegment.keyBytes;
            int marker = payloadSegment.code;
            if (!hasExifHeader) {
                if (marker == 65505) {
                    // findExifHeader gives the offset where EXIF data starts, or null. Dropping
                    // that many bytes leaves the part that TiffReader reads later.
                    Integer headerOffset = ComposeHelpers2.findExifHeader(payload);
                    if (headerOffset != null) {
                        exifSegmentsRef.write(HexBytesKt.dropBytes(headerOffset, payload));
                        hasExifHeader = true;
                    }
                } else {
                    continue;
                }
                continue;
            }
            // After the header, each later segment must yield an IFD offset. The first segment
            // that does not ends collection, so only an unbroken run of segments is joined.
            Integer ifdOffset = ComposeHelpers2.findExifIfdOffset(marker, payload);
            if (ifdOffset == null) {
                break;
            }
            exifSegmentsRef.write(HexBytesKt.dropBytes(ifdOffset, payload));
        }

        // EXIF exists only when a header segment was found. TIFF parsing starts at offset 0 of the
        // joined buffer.
        byte[] exifData = !hasExifHeader ? null : exifSegmentsRef.toByteArray();
        TiffContent tiffContent = exifData == null ? null : TiffReader.read(new ByteArrayCursor(exifData), 0);

        // photoshopRef accumulates Photoshop payload bytes, and photoshopSegmentsRef keeps the
        // matching raw segments for IptcBlockSet.combine.
        ByteBufferWriter photoshopRef = new ByteBufferWriter();
        ArrayList photoshopSegmentsRef = new ArrayList();
        ArrayList payloadSegmentsRef = new ArrayList();
        for (Object segment : parsedSegments) {
            if (segment instanceof PhotoshopSegment) {
                payloadSegmentsRef.add(segment);
            }
        }

        iterator = payloadSegmentsRef.iterator();
        IptcBlockSet iptcBlocks = null;
        boolean iptcComplete = false;
        while (iterator.hasNext()) {
            byte[] psSegment = ((PhotoshopSegment) iterator.next()).payload;
            byte[] iptcHeader = IptcConstants.IPTC_HEADER;
            psSegment.getClass();
            byte[] photoshopHeader = JpegConstants.PHOTOSHOP_HEADER;
            // Segments that lack the Photoshop header are ignored entirely.
            if (HexBytesKt.startsWithBytes(psSegment, photoshopHeader)) {
                byte[] remaining = HexBytesKt.dropBytes(photoshopHeader.length, psSegment);
                // A remainder whose first four bytes read as 943868237 in JpegConstants.BYTE_ORDER
                // starts a new block. The bytes gathered so far are parsed, and if they hold any
                // IPTC blocks, those win and the loop stops. Otherwise the accumulators restart
                // with this segment, and the segment's remainder is always appended afterwards.
                if (remaining.length >= 4 && UiHelpers2.readInt(remaining, 0, JpegConstants.BYTE_ORDER) == 943868237) {
                    byte[] photoshopData = photoshopRef.toByteArray();
                    IptcBlockSet parsedBlocks = photoshopData.length == 0 ? null : IptcConstants.parse(photoshopData);
                    if (parsedBlocks != null && !parsedBlocks.blocks.isEmpty()) {
                        iptcBlocks = IptcBlockSet.combine(parsedBlocks, photoshopSegmentsRef);
                        iptcComplete = true;
                        break;
                    }
                    photoshopRef = new ByteBufferWriter();
                    photoshopSegmentsRef = new ArrayList();
                }
                photoshopRef.write(remaining);
                photoshopSegmentsRef.add(psSegment);
            }
        }

        // Without an early success, the last accumulation is parsed; an empty buffer gives no
        // IPTC.
        if (!iptcComplete) {
            byte[] photoshopData = photoshopRef.toByteArray();
            IptcBlockSet parsedIptc = (photoshopData.length == 0 ? null : IptcConstants.parse(photoshopData));
            iptcBlocks = parsedIptc == null ? null : IptcBlockSet.combine(parsedIptc, photoshopSegmentsRef);
        }

        // Standard XMP segments are AppSegments whose payload begins with XMP_HEADER.
        ArrayList xmpSegmentsRef = new ArrayList();
        ArrayList xmpSegmentsCandidates = new ArrayList();
        for (Object segment : parsedSegments) {
            if (segment instanceof AppSegment) {
                xmpSegmentsCandidates.add(segment);
            }
        }

        for (Object segment : xmpSegmentsCandidates) {
            byte[] data = ((AppSegment) segment).payload;
            data.getClass();
            if (HexBytesKt.startsWithBytes(data, JpegConstants.XMP_HEADER)) {
                xmpSegmentsRef.add(segment);
            }
        }

        // Extended XMP segments are chosen separately, by the EXTENDED_XMP_HEADER prefix.
        ArrayList extendedXmpSegments = new ArrayList();
        for (Object segment : parsedSegments) {
            if (segment instanceof AppSegment) {
                extendedXmpSegments.add(segment);
            }
        }

        ArrayList xmpExtendedSegmentsRef = new ArrayList();
        for (Object segment : extendedXmpSegments) {
            byte[] data = ((AppSegment) segment).payload;
            data.getClass();
            if (HexBytesKt.startsWithBytes(data, JpegConstants.EXTENDED_XMP_HEADER)) {
                xmpExtendedSegmentsRef.add(segment);
            }
        }

        String combinedXmp;
        if (!xmpSegmentsRef.isEmpty()) {
            StringBuilder xmpStringBuilder = new StringBuilder();
            iterator = xmpSegmentsRef.iterator();
            while (iterator.hasNext()) {
                byte[] data = ((AppSegment) iterator.next()).payload;
                data.getClass();
                byte[] xmpHeader = JpegConstants.XMP_HEADER;
                if (!HexBytesKt.startsWithBytes(data, xmpHeader)) {
                    DispatchHelper.throwReadError("Invalid JPEG XMP Segment.", null);
                    return null;
                }
                int headerSize = xmpHeader.length;
                // The slice removes the header and keeps the rest of the payload. For example, a
                // 100-byte payload with a 10-byte header yields the 90 bytes from index 10.
                byte[] xmpData = HexBytesKt.sliceBytes(headerSize, data.length - headerSize, data);
                String xmpPart = HexBytesKt.decodeUtf8("The JPEG XMP segment", xmpData);
                xmpStringBuilder.append(xmpPart);
                // Parts are appended in segment order until one contains the closing xmpmeta tag.
                // Any later standard XMP segments are not read.
                if (StringUtils.contains(xmpPart, "</x:xmpmeta>", false)) {
                    break;
                }
            }

            // An empty concatenation means no XMP, even when extended segments exist.
            if (!StringUtils.isEmpty(xmpStringBuilder)) {
                String xmpString = xmpStringBuilder.toString();
                String mergedXmp;
                try {
                    // sizeOrDefault only presizes the list. The extended payloads are passed
                    // whole, with their headers, to reassembleExtendedXmp.
                    ArrayList extendedXmpDataList = new ArrayList(CollectionUtils2.sizeOrDefault(xmpExtendedSegmentsRef, 10));
                    Iterator iterator2 = xmpExtendedSegmentsRef.iterator();
                    while (iterator2.hasNext()) {
                        extendedXmpDataList.add(((AppSegment) iterator2.next()).payload);
                    }
                    mergedXmp = XmpExtendedParser.reassembleExtendedXmp(xmpString, extendedXmpDataList);
                } catch (ErrorCodeException e) {
                    DispatchHelper.throwReadError("Failed to merge the extended XMP data.", e);
                    return null;
                }
                combinedXmp = AppUtils.validateXmpPacket(mergedXmp, "The JPEG XMP segment");
            } else {
                combinedXmp = null;
            }
        } else {
            combinedXmp = null;
        }

        // ICC chunks are looked for among the same payload-carrying segments that EXIF uses.
        ArrayList iccSegments = new ArrayList();
        for (Object segment : parsedSegments) {
            if (segment instanceof KeyBytesBase) {
                iccSegments.add(segment);
            }
        }

        // Each segment is rewrapped as a JpegSegment so that the loop below can test its code and
        // data.
        ArrayList iccChunks = new ArrayList(CollectionUtils2.sizeOrDefault(iccSegments, 10));
        iterator = iccSegments.iterator();
        while (iterator.hasNext()) {
            KeyBytesBase segment = (KeyBytesBase) iterator.next();
            iccChunks.add(new JpegSegment(segment.code, segment.keyBytes));
        }

        ArrayList chunkGroups = new ArrayList();
        ArrayList currentChunkGroup = new ArrayList();

        // index counts every rewrapped segment, skipped ones included, so each IccChunk records
        // its position in that list.
        Iterator chunkIterator = iccChunks.iterator();
        int index = 0;
        List validChunkGroup;
        while (true) {
            if (chunkIterator.hasNext()) {
                int nextIndex = index + 1;
                JpegSegment segment = (JpegSegment) chunkIterator.next();
                // Only marker 65506 segments that begin with ICC_HEADER are chunks; everything
                // else is skipped without error.
                if (segment.code != 65506) {
                    index = nextIndex;
                    continue;
                }
                byte[] data = segment.data;
                if (!HexBytesKt.startsWithBytes(data, JpegConstants.ICC_HEADER)) {
                    index = nextIndex;
                    continue;
                }
                // Bytes 12 and 13, read unsigned, are this chunk's number and the total count. A
                // payload shorter than 14 bytes, a total of 0, or a number outside 1..total falls
                // through to the corrupt case.
                if (data.length >= 14) {
                    int chunkNum = data[12] & 0xFF;
                    int totalChunks = data[13] & 0xFF;
                    if (totalChunks >= 1 && chunkNum >= 1 && chunkNum <= totalChunks) {
                        // A chunk numbered 1 closes the open group and starts a new one, so two
                        // chunk-1 segments produce two groups.
                        if (chunkNum == 1 && !currentChunkGroup.isEmpty()) {
                            chunkGroups.add(currentChunkGroup);
                            currentChunkGroup = new ArrayList();
                        }

                        // The first 14 bytes are dropped, so only profile data is kept.
                        IccChunk iccChunk = new IccChunk(
                                index,
                                HexBytesKt.dropBytes(14, data),
                                chunkNum,
                                totalChunks
                        );
                        currentChunkGroup.add(iccChunk);
                        index = nextIndex;
                        continue;
                    }
                }
            } else {
                // With no ICC chunks there is no group; the result is then an empty list, meaning
                // no profile rather than corruption.
                if (!currentChunkGroup.isEmpty()) {
                    chunkGroups.add(currentChunkGroup);
                }

                validChunkGroup = (List) CollectionUtils.firstOrNull(chunkGroups);
                if (validChunkGroup == null) {
                    validChunkGroup = EmptyList.INSTANCE;
                    break;
                }
                // Only the first group is checked and used. Its first chunk's total must equal the
                // group size, and the chunk numbers must be exactly 1..total. For example, chunks
                // 2/3, 1/3, 3/3 form the groups {2/3} and {1/3, 3/3}; the first has size 1 against
                // a total of 3, so the sequence is corrupt. Chunks 1/2, 2/2 pass.
                short totalChunks = ((IccChunk) CollectionUtils.first(validChunkGroup)).chunkCount;
                if (validChunkGroup.size() == totalChunks) {
                    ArrayList chunkNumbers = new ArrayList(CollectionUtils2.sizeOrDefault(validChunkGroup, 10));
                    Iterator numberIterator = validChunkGroup.iterator();
                    while (numberIterator.hasNext()) {
                        chunkNumbers.add(Integer.valueOf(((IccChunk) numberIterator.next()).chunkNumber));
                    }
                    if (CollectionUtils.toSet(chunkNumbers).equals(CollectionUtils.rangeAsSet(new IntSpan(1, totalChunks, 1)))) {
                        break;
                    }
                }
            }
            // A malformed ICC chunk header or an incomplete chunk sequence marks the profile as corrupt
            validChunkGroup = null;
            break;
        }

        if (validChunkGroup == null) {
            DispatchHelper.throwReadError("The APP2 ICC chunk sequence is corrupt.", null);
            return null;
        }

        IccProfile iccProfile;
        if (validChunkGroup.isEmpty()) {
            iccProfile = null;
        } else {
            // Chunks are sorted with ChunkComparator and appended into a growable buffer that
            // starts at 8192 bytes.
            byte[] buffer = new byte[8192];
            int offset = 0;

            for (Object chunk : CollectionUtils.sortedWith(validChunkGroup, new ChunkComparator((byte) 27))) {
                IccChunk iccchunk = (IccChunk) chunk;
                byte[] chunkData = iccchunk.payload;
                int chunkLength = chunkData.length;
                if ((long) offset + chunkLength <= buffer.length) {
                    ArraysKt.copyBytes(offset, 0, chunkData, 0, buffer, 12);
                } else {
                    // When a chunk does not fit, the buffer grows to twice the old size plus the
                    // chunk, capped at 0x7FFFFFFD. For example, offset 8000 with a 500-byte chunk
                    // needs 8500 > 8192 bytes, so the new size is (8192 + 500) * 2 = 17384.
                    long newSize = (long) (buffer.length + chunkLength) << 1;
                    if (newSize > 0x7FFFFFFDL) newSize = 0x7FFFFFFDL;
                    byte[] newBuffer = new byte[(int) newSize];
                    ArraysKt.copyBytes(0, 0, buffer, 0, newBuffer, 14);
                    buffer = newBuffer;
                    ArraysKt.copyBytes(offset, 0, chunkData, 0, buffer, 12);
                }
                offset += chunkData.length;
            }

            // Trims the buffer to the bytes actually written before parsing.
            byte[] finalBuffer = ArraysKt.copyOfRange(0, offset, buffer);
            iccProfile = IccParser.parse(finalBuffer);
        }

        // The frame size, TIFF, EXIF, IPTC, XMP and ICC fields can each be null independently.
        return new ClientRequest(MediaFormat.JPEG, size, tiffContent, exifData, iptcBlocks, combinedXmp, iccProfile, (byte) 9);
    }

    /**
     * Collects marker 65505 segments that follow the main image data. The result is returned
     * either when markers run out or when marker 65496 appears.
     */
    public static List readTrailerSegments(JpegSource jpegSource, boolean skipHeader) {
        MultiWrapper segmentReader = new MultiWrapper(jpegSource, (byte) 8);

        // When EXIF was already found, markers are read and discarded up to and including 65497.
        // Running out of markers first means there is no trailer.
        if (skipHeader) {
            JpegMarker marker;
            do {
                marker = segmentReader.readJpegMarker(true);
                if (marker == null) {
                    return EmptyList.INSTANCE;
                }
            } while (marker.code != 65497);
        }

        ArrayList segments = new ArrayList();
        long totalApp1Size = 0;

        while (true) {
            JpegMarker marker = segmentReader.readJpegMarker(true);
            if (marker == null) {
                return segments;
            }

            int code = marker.code;

            if (code == 65496) {
                return segments;
            } else if (code != 65281 && (65488 > code || code >= 65496) && code != 65497) {
                byte[] lengthBytes = jpegSource.readBytes(2);

                if (lengthBytes.length != 2) {
                    DispatchHelper.throwReadError("Truncated JPEG trailer segment length.", null);
                    return null;
                }

                // The stored length counts its own two bytes, so a stored 18 means 16 data bytes.
                // A stored 0 or 1 gives a negative length and a read error.
                int length = UiHelpers2.readUnsignedShort(lengthBytes, 0, JpegConstants.BYTE_ORDER) - 2;
                if (length < 0) {
                    DispatchHelper.throwReadError(Formatter.prefixed(length, "Illegal JPEG trailer segment length: "), null);
                    return null;
                }

                byte[] data = jpegSource.readBytes(length);
                if (data.length != length) {
                    DispatchHelper.throwReadError(TextUtils2.concatTwoIntsStrings("Truncated JPEG trailer segment: ", data.length, " of ", length, " bytes."), null);
                    return null;
                }

                // Only marker 65505 segments are kept, and their data sizes are summed; a total
                // above 16777216 bytes aborts the read. Other segments are still read in full, so
                // the next marker is read at the right position.
                if (code == 65505) {
                    totalApp1Size += length;
                    if (totalApp1Size > 16777216L) {
                        DispatchHelper.throwReadError("JPEG trailer exceeds 16777216 bytes.", null);
                        return null;
                    }
                    segments.add(new JpegSegment(code, marker.offset, lengthBytes, data));
                }
            }
        }
    }

    /**
     * Follows a fake override down to the single declaration it stands for and returns that
     * declaration's defaults.
     */
    public static Defaults3 unwrapFakeOverride(Module descriptor) {
        while (descriptor instanceof CallableDescriptor) {
            CallableDescriptor callableDescriptor = (CallableDescriptor) descriptor;
            if (callableDescriptor.getKind() != CallableMemberDescriptor.Kind.FAKE_OVERRIDE) {
                break;
            }
            Collection overriddenDescriptors = callableDescriptor.getOverriddenDescriptors();
            overriddenDescriptors.getClass();
            // When the overridden set does not yield a single descriptor, there is no unique
            // origin and null is returned.
            descriptor = (CallableDescriptor) CollectionUtils.singleOrNull((Iterable) overriddenDescriptors);
            if (descriptor == null) {
                return null;
            }
        }

        // Non-callable declarations, and callables that are not fake overrides, return their own
        // defaults directly.
        return descriptor.getDefaults();
    }

    @Override
    public final ClientRequest read(JpegSource jpegSource) {
        return readImage(jpegSource, false);
    }

    @Override
    public final Rect getSafeBounds(Activity activity) {
        LogTag tag = LogSource.logTag;
        Rect safeArea = new Rect();
        Resources resources = activity.getResources();
        Configuration config = resources.getConfiguration();
        DisplayCutout displayCutout = null;

        try {
            // windowConfiguration is a hidden field, so it is reached by reflection. Multi-window
            // mode takes its full bounds; otherwise its app bounds are used.
            Field windowConfigField = Configuration.class.getDeclaredField("windowConfiguration");
            windowConfigField.setAccessible(true);
            Object windowConfig = windowConfigField.get(config);
            Class windowConfigClass = windowConfig.getClass();

            if (activity.isInMultiWindowMode()) {
                Method getBoundsMethod = windowConfigClass.getDeclaredMethod("getBounds");
                Object bounds = getBoundsMethod.invoke(windowConfig);
                bounds.getClass();
                safeArea.set((Rect) bounds);
            } else {
                Method getAppBoundsMethod = windowConfigClass.getDeclaredMethod("getAppBounds");
                Object appBounds = getAppBoundsMethod.invoke(windowConfig);
                appBounds.getClass();
                safeArea.set((Rect) appBounds);
            }
        } catch (Exception e) {
            // Only reflection failures are tolerated: they are logged as warnings to Sentry and
            // Logcat, and the bounds fall back to Display.getRectSize. Any other exception is
            // rethrown unchanged.
            if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException) && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
                throw rethrowUnchecked(e);
            }

            tag.getClass();
            String tagStr = LogTag.tag;
            io.sentry.config.a.b(tagStr, SentryLevel.WARNING, null, e);
            io.sentry.config.a.c(SentryLogLevel.WARN, null, e);
            Log.w(tagStr, e);

            WindowManager windowManager = activity.getWindowManager();
            Display display = windowManager.getDefaultDisplay();
            display.getRectSize(safeArea);
        }

        WindowManager windowManager = activity.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        Point realSize = new Point();
        display.getRealSize(realSize);

        if (!activity.isInMultiWindowMode()) {
            Resources res = activity.getResources();
            // navigation_bar_height is looked up in the platform resources; if the resource is
            // missing, the height stays 0.
            int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            int navBarHeight = 0;
            if (resourceId > 0) {
                navBarHeight = res.getDimensionPixelSize(resourceId);
            }

            // The edge that lies exactly one navigation-bar height short of the real display is
            // extended over the bar, testing bottom first, then right. With a 1080x2400 display,
            // bottom 2274 and a 126-pixel bar, bottom becomes 2400. A left edge equal to the bar
            // height is reset to 0 instead.
            if (safeArea.bottom + navBarHeight == realSize.y) {
                safeArea.bottom += navBarHeight;
            } else if (safeArea.right + navBarHeight == realSize.x) {
                safeArea.right += navBarHeight;
            } else if (safeArea.left == navBarHeight) {
                safeArea.left = 0;
            }
        }

        // If the area is still smaller than the physical display outside multi-window mode, the
        // cutout is read from the hidden DisplayInfo.displayCutout field by reflection.
        if ((safeArea.width() < realSize.x || safeArea.height() < realSize.y) && !activity.isInMultiWindowMode()) {
            try {
                Class displayInfoClass = Class.forName("android.view.DisplayInfo");
                Constructor constructor = displayInfoClass.getConstructor();
                constructor.setAccessible(true);
                Object displayInfo = constructor.newInstance();

                Class displayClass = display.getClass();
                Class displayInfoObjClass = displayInfo.getClass();
                Method getDisplayInfoMethod = displayClass.getDeclaredMethod("getDisplayInfo", displayInfoObjClass);
                getDisplayInfoMethod.setAccessible(true);
                getDisplayInfoMethod.invoke(display, displayInfo);

                Class displayInfoObjClass1 = displayInfo.getClass();
                Field displayCutoutField = displayInfoObjClass1.getDeclaredField("displayCutout");
                displayCutoutField.setAccessible(true);
                Object displayCutoutObj = displayCutoutField.get(displayInfo);
                if (displayCutoutObj instanceof DisplayCutout) {
                    displayCutout = (DisplayCutout) displayCutoutObj;
                }
            } catch (Exception e) {
                if (!(e instanceof ClassNotFoundException) && !(e instanceof NoSuchMethodException) && !(e instanceof NoSuchFieldException) && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException) && !(e instanceof InstantiationException)) {
                    throw rethrowUnchecked(e);
                }

                tag.getClass();
                String tagStr = LogTag.tag;
                io.sentry.config.a.b(tagStr, SentryLevel.WARNING, null, e);
                io.sentry.config.a.c(SentryLogLevel.WARN, null, e);
                Log.w(tagStr, e);
            }

            // Each edge whose inset equals the cutout's safe inset is pushed out to the display
            // edge. For example, top 80 with a safe inset top of 80 becomes 0, and right 1000 on a
            // 1080-wide display with a safe inset right of 80 becomes 1080.
            if (displayCutout != null) {
                if (safeArea.left == displayCutout.getSafeInsetLeft()) {
                    safeArea.left = 0;
                }

                if (realSize.x - safeArea.right == displayCutout.getSafeInsetRight()) {
                    safeArea.right += displayCutout.getSafeInsetRight();
                }

                if (safeArea.top == displayCutout.getSafeInsetTop()) {
                    safeArea.top = 0;
                }

                if (realSize.y - safeArea.bottom == displayCutout.getSafeInsetBottom()) {
                    safeArea.bottom += displayCutout.getSafeInsetBottom();
                }
            }
        }

        return safeArea;
    }

    @Override
    public final int getFormatId() {
        return 1;
    }

    @Override
    public final void run(ComposableLambdaImpl contentLambda, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-2101003086);
        // Bit 32 or 16 records whether this instance changed, and the caller's flags are merged
        // in. With changed = 0 and this unchanged, dirty is 16, 16 & 19 is not 18, and the content
        // runs. With changed = 2, dirty is 18, so the first argument is false and the composer may
        // skip.
        int dirty = (impl.changed(this) ? 32 : 16) | changed;
        if (impl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            contentLambda.invoke(impl, 6);
        } else {
            impl.skipToGroupEnd();
        }
        // On recomposition the group restarts through a RestartLambda that carries the original
        // changed flags.
        ScopeUpdateScope scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RestartLambda((byte) 5, changed, this, contentLambda));
        }
    }

    /**
     * Decides whether two declarations denote the same thing. The rule chosen depends on their
     * kind, and containing declarations are compared recursively.
     */
    public final boolean areEquivalent(Declaration o1, Declaration o2, boolean allowCopiedMembers) {
        if (o1 instanceof MappingDescriptor && o2 instanceof MappingDescriptor) {
            MappingEntry v1 = (MappingDescriptor) o1;
            MappingEntry v2 = (MappingDescriptor) o2;
            // Mapping descriptors are equivalent when their keys are equal.
            return Intrinsics.areEqual(v1.getKey(), v2.getKey());
        }
        if (o1 instanceof TypeParameterDescriptor && o2 instanceof TypeParameterDescriptor) {
            return this.areIndexedEquivalent((TypeParameterDescriptor) o1, (TypeParameterDescriptor) o2, allowCopiedMembers, EquivalenceHolder.DEFAULT_EQUIVALENCE);
        } else if (o1 instanceof Module && o2 instanceof Module) {
            Module f1 = (Module) o1;
            Module f2 = (Module) o2;
            if (f1.equals(f2)) {
                return true;
            }
            // Declarations with different names are never equivalent, and neither are an expect
            // and a non-expect declaration.
            if (!Intrinsics.areEqual(f1.getName(), f2.getName())) {
                return false;
            }
            if (f1 instanceof ModalDescriptor && f2 instanceof ModalDescriptor) {
                if (((ModalDescriptor) f1).isExpect() != ((ModalDescriptor) f2).isExpect()) return false;
            }

            // Two members of the same container can only be equivalent when copied members are
            // allowed and their fake overrides unwrap to equal defaults. Passing this test still
            // leaves the checks below.
            if (Intrinsics.areEqual(f1.getContainingDeclaration(), f2.getContainingDeclaration())) {
                if (!allowCopiedMembers) return false;
                if (!Intrinsics.areEqual(unwrapFakeOverride(f1), unwrapFakeOverride(f2))) return false;
            }
            if (SpecialDeclarations.isSpecial(f1) || SpecialDeclarations.isSpecial(f2)) return false;

            Declaration ptr1 = f1.getContainingDeclaration();
            Declaration ptr2 = f2.getContainingDeclaration();
            // Members whose container is a callable are never equivalent here.
            if (ptr1 instanceof CallableDescriptor || ptr2 instanceof CallableDescriptor) return false;

            // The containers must be equivalent under the same flag, and each member must then be
            // overridable by the other, checked in both directions.
            if (this.areEquivalent(ptr1, ptr2, allowCopiedMembers)) {
                OverrideContext context = new OverrideContext(allowCopiedMembers, f1, f2, (byte) 4);
                OverrideChecker checker = new OverrideChecker(context);
                return checker.check(f1, f2, (Object) null, true).getResult()
                        == OverridingUtil.OverrideCompatibilityInfo.Result.OVERRIDABLE &&
                        checker.check(f2, f1, (Object) null, true).getResult()
                                == OverridingUtil.OverrideCompatibilityInfo.Result.OVERRIDABLE;
            }

            return false;
        } else if (o1 instanceof NavigatorHost && o2 instanceof NavigatorHost) {
            // Navigator hosts are compared by the navigator each one holds.
            return Intrinsics.areEqual(((NavigatorHostImpl) ((NavigatorHost) o1)).navigator, ((NavigatorHostImpl) ((NavigatorHost) o2)).navigator);
        } else {
            // Any other pair falls back to plain equality, which Intrinsics.areEqual also applies
            // to nulls.
            return Intrinsics.areEqual(o1, o2);
        }
    }

    @Override
    public final void lock() {
    }

    @Override
    public final Iterable iterate(Object element) {
        CallableDescriptor descriptor = (CallableDescriptor) element;
        PropertyKey[] kPropertyArr = kotlin.reflect.jvm.internal.impl.builtins.jvm.c.h;
        Collection overriddenDescriptors = descriptor.getOriginal().getOverriddenDescriptors();
        return (Iterable) overriddenDescriptors;
    }

    /**
     * Compares two type parameters by where they are declared and by their position.
     */
    public final boolean areIndexedEquivalent(TypeParameterDescriptor a, TypeParameterDescriptor b, boolean allowCopiedMembers, Function2 suspendFunction2) {
        if (a.equals(b)) {
            return true;
        }

        // Distinct parameters of the same container are never equivalent, since they can only
        // differ by position.
        if (Intrinsics.areEqual(a.getContainingDeclaration(), b.getContainingDeclaration())) {
            return false;
        }

        Declaration aContainment = a.getContainingDeclaration();
        Declaration bContainment = b.getContainingDeclaration();

        boolean containmentEquivalent;
        if (!(aContainment instanceof CallableDescriptor) && !(bContainment instanceof CallableDescriptor)) {
            containmentEquivalent = this.areEquivalent(aContainment, bContainment, allowCopiedMembers);
        } else {
            // When either container is callable, the supplied function decides instead of
            // areEquivalent; areEquivalent passes EquivalenceHolder.DEFAULT_EQUIVALENCE here.
            containmentEquivalent = ((Boolean) suspendFunction2.invoke(aContainment, bContainment)).booleanValue();
        }

        // Equivalent containers are not enough on their own: both parameters must also sit at the
        // same index.
        return containmentEquivalent && a.getIndex() == b.getIndex();
    }

    /**
     * Swallows these three exception kinds from unbindService, such as those raised when unbinding
     * a connection that is not bound, so callers can unbind unconditionally.
     */
    public final void unbindSafely(Context context, BoundServiceConnection conn) {
        try {
            context.unbindService(conn);
        } catch (IllegalArgumentException e) {
        } catch (IllegalStateException e) {
        } catch (NoSuchElementException e) {
        }
    }

    @Override
    public final void applyState(HttpClient composition, SuspendLambda content) {
        // The content is cast to Function3 and dispatched to composition.g with
        // StateDispatchers.DEFAULT, wrapped in a StateUpdate.
        Function3 suspendFunction3 = (Function3) content;
        composition.g.g(StateDispatchers.DEFAULT, new StateUpdate(suspendFunction3, null, (byte) 0));
    }

    @Override
    public final void unlock() {
    }

    @Override
    public final void write(JpegSource jpegSource, ByteBufferWriter byteBufferWriter, Set set) {
        try {
            // The set is wrapped in a SetWrapper before being passed on. WrappedNetworkException
            // and CancellationException escape unchanged, and every other failure is handed to
            // throwWriteError.
            ThemeTokens.writeTo(jpegSource, byteBufferWriter, new SetWrapper(set, (byte) 0));
        } catch (WrappedNetworkException e) {
            throw e;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            DispatchHelper.throwWriteError("Failed to write image.", e);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object propagates
        // unchanged. Callers write throw rethrowUnchecked(e) so the compiler treats that branch as
        // ending.
        throw (T) thrown;
    }
}
