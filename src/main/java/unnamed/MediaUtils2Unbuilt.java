// Out of the build: the rest of MediaUtils2.java, as it stood. Its members need names that exist nowhere (ByteValueReader, ShortValueReader, FloatValueReader, DoubleValueReader, IntValueReader, RationalValueReader, DispatcherType, StringOptionDefault, and more); descriptor14, which the build calls, stands in MediaUtils2.java.
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.media.AudioManager;
import android.os.Build;
import android.os.Looper;
import android.util.Range;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;

import androidx.camera.camera2.pipe.CameraMetadata;
import com.sydelio.core.model.LegacyTypeNameSerializer;

import com.ashampoo.kim.common.ByteOrder;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import kotlin.Metadata;
import kotlin.reflect.KParameter;

import kotlinx.coroutines.flow.Flow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import com.fasterxml.jackson.databind.JavaType;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import okio.ByteString;
import org.jetbrains.compose.resources.StringResource;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers with unrelated jobs share this class: reflection type checks, AAC header parsing,
 * TIFF and maker-note directory reading, unlinking from a chained hash table, small text and byte
 * parsers, a Compose dialog and some Android device checks.
 */
public abstract class MediaUtils2 {
    /**
     * AudioManager cached by getAudioManager, which reads and writes it under the class lock.
     */
    public static AudioManager audioManager;
    /**
     * Sampling rates indexed by the 4-bit frequency index that parseAacSamplingRate reads: index 3
     * gives 48000 and index 4 gives 44100. Indexes 13 and up are not in this table.
     */
    public static final int[] sampleRates = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
    /**
     * Channel count for each 4-bit channel configuration read by parseAudioSpecificConfig. The
     * sixteen entries cover every 4-bit value, so configuration 2 gives 2 and configuration 7
     * gives 8. A -1 entry makes the parse throw.
     */
    public static final int[] channelConfigTable = {0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1};

    /**
     * Composable lambdas built once in the static block, each with its own fixed key and the
     * tracked flag false, so every caller passes the same instance on each composition.
     */
    public static final ComposableLambdaImpl descriptor1;
    public static final ComposableLambdaImpl descriptor2;
    public static final ComposableLambdaImpl descriptor3;
    public static final ComposableLambdaImpl descriptor4;
    public static final ComposableLambdaImpl descriptor5;
    public static final ComposableLambdaImpl descriptor6;
    public static final ComposableLambdaImpl descriptor7;
    public static final ComposableLambdaImpl descriptor8;
    public static final ComposableLambdaImpl descriptor9;
    public static final ComposableLambdaImpl descriptor10;
    public static final ComposableLambdaImpl descriptor11;
    public static final ComposableLambdaImpl descriptor12;
    public static final ComposableLambdaImpl descriptor13;
    public static final ComposableLambdaImpl descriptor15;
    public static final ComposableLambdaImpl descriptor16;

    /**
     * Shared empty array, so callers that need no tags allocate nothing.
     */
    public static final FadeController[] noTags;
    public static final DispatcherType testTagsAsResourceIdOption;
    public static final DispatcherType accessibilityClassNameOption;
    public static final DispatcherType credentialRequestOption;

    static {
        // The numeric keys must stay unique and unchanged for Compose to match these lambdas'
        // groups across recompositions.
        descriptor1 = new ComposableLambdaImpl(211789295, false, new ByteValueReader((byte) 1));
        descriptor2 = new ComposableLambdaImpl(1076271361, false, new ShortValueReader((byte) 21));
        descriptor3 = new ComposableLambdaImpl(-1016010760, false, new FloatValueReader((byte) 0));
        descriptor4 = new ComposableLambdaImpl(-69901243, false, new ShortValueReader((byte) 22));
        descriptor5 = new ComposableLambdaImpl(-1927328267, false, new DoubleValueReader((byte) 5));
        descriptor6 = new ComposableLambdaImpl(230703811, false, new IntValueReader((byte) 16));
        descriptor7 = new ComposableLambdaImpl(2069496069, false, new DoubleValueReader((byte) 6));
        descriptor8 = new ComposableLambdaImpl(1316263070, false, new IntValueReader((byte) 17));
        descriptor9 = new ComposableLambdaImpl(1415967755, false, new IntValueReader((byte) 18));
        descriptor10 = new ComposableLambdaImpl(-459890933, false, new IntValueReader((byte) 19));
        descriptor11 = new ComposableLambdaImpl(-1595680289, false, new IntValueReader((byte) 20));
        descriptor12 = new ComposableLambdaImpl(-1748685683, false, new LongValueReader((byte) 16));
        descriptor13 = new ComposableLambdaImpl(232476396, false, new LongValueReader((byte) 17));
        descriptor15 = new ComposableLambdaImpl(456705245, false, new UiContentLambda((byte) 5));
        descriptor16 = new ComposableLambdaImpl(-118381467, false, new RationalValueReader((byte) 21));

        noTags = new FadeController[0];
        testTagsAsResourceIdOption = new DispatcherType("TestTagsAsResourceId", false, new LambdaDispatcher((byte) 8));
        accessibilityClassNameOption = new DispatcherType("AccessibilityClassName", true, new StringOptionDefault((byte) 18));
        credentialRequestOption = new DispatcherType("CredentialRequest", false, new LambdaDispatcher((byte) 9));
    }

    /**
     * Unwraps one level of wildcard. List<String> comes back as it is, and "? extends
     * List<String>" yields List<String>. "? super List<String>", a wildcard with several upper
     * bounds and a plain class give null.
     */
    public static ParameterizedType asParameterizedType(Type type) {
        if (type instanceof ParameterizedType) {
            return (ParameterizedType) type;
        }
        if (type instanceof WildcardType) {
            WildcardType wildcard = (WildcardType) type;
            if (wildcard.getLowerBounds().length != 0) return null;
            Type[] upper = wildcard.getUpperBounds();
            if (upper.length == 1) {
                return asParameterizedType(upper[0]);
            }
        }
        return null;
    }

    /**
     * Same unwrapping as asParameterizedType, but for type variables: T returns T, "? extends T"
     * returns T, and "? super T" returns null.
     */
    public static TypeVariable asTypeVariable(Type type) {
        if (type instanceof TypeVariable) {
            return (TypeVariable) type;
        }
        if (type instanceof WildcardType) {
            WildcardType wildcard = (WildcardType) type;
            if (wildcard.getLowerBounds().length != 0) return null;
            Type[] upper = wildcard.getUpperBounds();
            if (upper.length == 1) {
                return asTypeVariable(upper[0]);
            }
        }
        return null;
    }

    /**
     * Reads an AAC AudioSpecificConfig from the bit reader in header order: object type, sampling
     * rate and channel configuration, then extension fields for object types 5 and 29. Any
     * failure, checked or not, leaves through sneakyThrow unchanged.
     */
    public static AudioSpecificConfig parseAudioSpecificConfig(BitReader bits) {
        try {
            int audioObjectType = bits.readBits(5);
            // Object type 31 escapes to a 6-bit extension added to 32, so extension bits of 10
            // give type 42.
            if (audioObjectType == 31) {
                audioObjectType = 32 + bits.readBits(6);
            }
            int samplingRate = parseAacSamplingRate(bits);
            int channelConfig = bits.readBits(4);
            // The codec string is built from the object type read above, so an extension type read
            // below does not change it.
            String codec = Formatter.concat(audioObjectType, "mp4a.40.");
            // For object types 5 and 29, a second sampling rate follows and replaces the first.
            // The extension's own object type comes next, with the same 31 escape.
            if (audioObjectType == 5 || audioObjectType == 29) {
                samplingRate = parseAacSamplingRate(bits);
                int sbrAudioObjectType = bits.readBits(5);
                if (sbrAudioObjectType == 31) {
                    sbrAudioObjectType = 32 + bits.readBits(6);
                }
                // Only an extension type of 22 carries its own channel configuration, which
                // replaces the one read before.
                if (sbrAudioObjectType == 22) {
                    channelConfig = bits.readBits(4);
                }
            }
            // channelConfig is 4 bits, so it always indexes inside the 16-entry table. Here only
            // the -1 entries are rejected.
            int channelCount = channelConfigTable[channelConfig];
            if (channelCount == -1) {
                throw new MalformedDataException(null, null, true, 1);
            }
            return new AudioSpecificConfig(samplingRate, channelCount, codec, (byte) 1);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Checks whether a reflected type fits a descriptor. The raw class must be assignable first.
     * If the type is parameterized with the descriptor's own raw type, each type argument is then
     * matched recursively. For a descriptor List<String>: List<String> matches, List<Integer>
     * fails on its argument, and ArrayList<String> returns true because its raw type differs and
     * no arguments are compared.
     */
    public static boolean matchesGenericType(TypeRegistry typeRegistry, JavaType descriptor, Type type) {
        if (!descriptor.isAssignableFrom(typeRegistry.resolve(type).rawType)) {
            return false;
        }
        ParameterizedType parameterized = asParameterizedType(type);
        // Plain classes, wildcards that unwrap to nothing and subtypes with another raw type pass
        // on assignability alone.
        if (parameterized == null || !Objects.equals(descriptor.rawType, parameterized.getRawType())) {
            return true;
        }
        Type[] actualArgs = parameterized.getActualTypeArguments();
        TypeParameterList innerDescriptor = descriptor.getTypeParameters();
        // A count mismatch fails before any argument is compared.
        if (innerDescriptor.types.length != actualArgs.length) {
            return false;
        }
        for (int i = 0; i < innerDescriptor.types.length; i++) {
            if (!matchesGenericType(typeRegistry, innerDescriptor.get(i), actualArgs[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Finds maker-note blobs inside parentDirectory and parses each into its own tag directory,
     * handing each directory built to fieldToFadeMapper. Set bits in flags null the optional
     * arguments: 16 the key, 32 the serial and 64 the model name.
     */
    public static void applyMakerNoteTags(MediaUtils2 ignored, SectionGroup parentDirectory, ByteOrder byteOrder, List<MakerNoteBlobPointer> blobDescriptors, SingleArgLambda fieldToFadeMapper, Long decryptionKey, Integer decryptionSerial, String modelName, int flags) {
        Long decryptionKeyParam = (flags & 16) != 0 ? null : decryptionKey;
        Integer decryptionSerialParam = (flags & 32) != 0 ? null : decryptionSerial;
        String modelNameParam = (flags & 64) != 0 ? null : modelName;
        byteOrder.getClass();
        blobDescriptors.getClass();
        // Each descriptor is handled alone. Any exception other than cancellation only skips that
        // descriptor, and the loop moves on.
        for (MakerNoteBlobPointer descriptor : blobDescriptors) {
            TiffField blobField = null;
            // The first field with the descriptor's tag id is used; later fields with the same id
            // are ignored.
            for (TiffField field : parentDirectory.entries) {
                if (field.tagId == descriptor.tagId) {
                    blobField = field;
                    break;
                }
            }
            if (blobField == null) continue;
            byte[] blobBytes = blobField.rawBytes;
            int blobValueCount = blobField.count;
            int blobTotalSize = blobField.valueReader.getSize() * blobValueCount;
            // The raw bytes must hold exactly count values of the field's type. A field of 10
            // values of size 2 needs exactly 20 bytes, or it is skipped.
            if (blobTotalSize <= 0 || blobBytes.length != blobTotalSize) continue;
            try {
                // Up to the first four bytes, decoded as text, choose a version table by prefix.
                // The first matching entry in the map's iteration order wins.
                String blobSignature = ByteConverter.decodeToString(ArraySlices.copyRange(0, Math.min(4, blobBytes.length), blobBytes));
                Map.Entry<String, MakerNoteBlobPointer> matched = null;
                for (Map.Entry<String, MakerNoteBlobPointer> candidate : descriptor.versionTables.entrySet()) {
                    if (ByteConverter.startsWith(blobSignature, candidate.getKey(), false)) {
                        matched = candidate;
                        break;
                    }
                }
                MakerNoteBlobPointer effectiveDescriptor;
                if (matched != null && matched.getValue() != null) {
                    effectiveDescriptor = matched.getValue();
                } else {
                    Map.Entry<String, MakerNoteBlobPointer> modelMatch = null;
                    for (Map.Entry<String, MakerNoteBlobPointer> candidate : descriptor.modelTables.entrySet()) {
                        String modelKey = candidate.getKey();
                        if (modelNameParam != null && StringSearch.contains(modelNameParam, modelKey, false)) {
                            modelMatch = candidate;
                            break;
                        }
                    }
                    effectiveDescriptor = modelMatch != null ? modelMatch.getValue() : descriptor;
                }
                if (effectiveDescriptor.tagTable.isEmpty()) continue;
                byte[] blobData = blobBytes;
                // Encrypted blobs are decrypted from decryptStart only when both key and serial
                // are present. Otherwise the blob is skipped, not parsed undecrypted.
                if (effectiveDescriptor.encrypted) {
                    DecryptionKeys keys = MakerNoteDecryptor.keyTable;
                    if (decryptionKeyParam != null && decryptionSerialParam != null) {
                        blobData = MakerNoteDecryptor.decrypt(decryptionSerialParam, blobBytes, effectiveDescriptor.decryptStart, decryptionKeyParam);
                    } else continue;
                }
                // The blob directory's field positions start from getEndOffset of the field
                // holding the blob.
                int blobFileOffset = getEndOffset(blobField);
                SectionGroup blobDirectory = buildTagDirectory(blobData, blobFileOffset, blobTotalSize, byteOrder, effectiveDescriptor.directoryType, effectiveDescriptor.tagTable, effectiveDescriptor.offsetBase, effectiveDescriptor.byteOffsetMultiplier, effectiveDescriptor.fieldFilter, fieldToFadeMapper);
                // Nested pointers are read from the decrypted data, so inner blobs see plaintext.
                if (!effectiveDescriptor.nestedBlobPointers.isEmpty()) {
                    readTagValues(blobDirectory, blobData, byteOrder, effectiveDescriptor.nestedBlobPointers, fieldToFadeMapper);
                }
            } catch (CancellationException e) {
                throw e;
            } catch (Exception exception) {
            }
        }
    }

    /**
     * Builds a directory from tags at fixed positions in data, each starting at its id times
     * offsetMultiplier plus offsetBase. With multiplier 2 and base 4, tag 3 starts at byte 10.
     * Three 2-byte values then take bytes 10 to 15, which needs a dataSize of at least 16.
     */
    public static SectionGroup buildTagDirectory(byte[] data, int inlineDataBasePosition, int dataSize, ByteOrder byteOrder, int directoryType, List<Tag2> tags, int offsetBase, int offsetMultiplier, SingleArgLambda fieldFilter, SingleArgLambda fieldTransform) {
        byteOrder.getClass();
        tags.getClass();
        List<TiffField> fields = new ArrayList<>();
        // Tags are visited in TagOrderComparator order, which sets the order of the fields in the
        // result.
        for (Tag2 tag : (List<Tag2>) CollectionUtils.sortedWith(tags, new TagOrderComparator((byte) 1))) {
            int count = tag.count;
            // A tag with no values, a negative offset or bytes past dataSize is dropped. A short
            // blob therefore yields fewer fields, not an error.
            if (count <= 0) continue;
            int totalSize = tag.fieldType.getSize() * count;
            int offset = tag.id * offsetMultiplier + offsetBase;
            if (offset < 0 || offset + totalSize > dataSize) continue;
            byte[] fieldData = ArraySlices.copyRange(offset, offset + totalSize, data);
            // inlineDataBasePosition turns the blob-relative offset into a file position, used for
            // both the field's offset and its value position.
            fields.add(new TiffField(offset + inlineDataBasePosition, tag.id, directoryType, tag.fieldType, count, null, offset + inlineDataBasePosition, fieldData, byteOrder, tag.id, false, tag, 1024));
        }
        // fieldFilter may replace the field list. A null filter or a null result keeps the list
        // unchanged.
        List<TiffField> processedFields = fieldFilter != null ? (List<TiffField>) fieldFilter.invoke(fields) : null;
        if (processedFields == null) processedFields = fields;
        SectionGroup directory = new SectionGroup(directoryType, processedFields, inlineDataBasePosition, byteOrder, false);
        // fieldTransform is called on every directory built here, so it must not be null. It is
        // the only way readTagValues passes its results on.
        fieldTransform.invoke(directory);
        return directory;
    }

    /**
     * Reads the two byte-order bytes, which must be equal. 73 then 73 gives LITTLE_ENDIAN, 77 then
     * 77 gives BIG_ENDIAN, and any other pair, such as 73 then 77, gives null.
     */
    public static ByteOrder readByteOrder(ByteReaderSource source) {
        int x = CommonUtils4.readUnsignedByte(source);
        return (x == CommonUtils4.readUnsignedByte(source)) ? x == 73 ? ByteOrder.LITTLE_ENDIAN : x == 77 ? ByteOrder.BIG_ENDIAN : null : null;
    }

    /**
     * Reads one directory at ifdOffset through TiffReader. The directory comes back through
     * holder, which is given to the LambdaDispatcher2 along with directoryTransform. The holder's
     * value is returned as it stands after the read.
     */
    public static SectionGroup readSubDirectory(ByteReaderSource source, int ifdOffset, int inlineDataBasePosition, ByteOrder byteOrder, int directoryType, SingleArgLambda directoryTransform) {
        source.getClass();
        byteOrder.getClass();
        directoryTransform.getClass();
        ValueHolder4 holder = new ValueHolder4();
        TiffReader.readDirectory(TiffReader.INSTANCE, source, byteOrder, ifdOffset, directoryType, new HashSet(), new LambdaDispatcher2(holder, directoryTransform, (byte) 22), inlineDataBasePosition, false, 0, false, 3584);
        return (SectionGroup) holder.value;
    }

    /**
     * Each pointer pairs a tag with the directory type to read, and the tag's integer value is an
     * offset from baseOffset. A missing field, a field with no integer value or an offset of 0
     * reads nothing. With baseOffset 12 and a value of 100, the directory is read at 112.
     */
    public static void readSubDirectories(ByteReaderSource source, SectionGroup parentDirectory, int baseOffset, ByteOrder defaultByteOrder, List<Pair> pointers, ResultSink destination) {
        pointers.getClass();
        for (Pair pointer : pointers) {
            Tag2 tag = (Tag2) pointer.first;
            int subDirectoryType = ((Number) pointer.second).intValue();
            TiffField field = parentDirectory.findField(tag);
            Integer offset = null;
            if (field != null) offset = field.getIntValue();
            if (offset != null) {
                if (offset == 0) continue;
                int position = baseOffset + offset;
                try {
                    readSubDirectory(source, position, baseOffset, defaultByteOrder, subDirectoryType, destination);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception exception) {
                }
            }
        }
    }

    /**
     * Flushes the source and skips expectedLength bytes. It then decodes as many bytes as the
     * signature has characters and compares that text with the signature.
     */
    public static boolean isMakerNoteSignature(ByteReaderSource source, int expectedLength, String signature) {
        source.getClass();
        source.flush();
        CommonUtils4.skipExact(source, "MakerNote signature", expectedLength);
        return ByteConverter.decodeToString(CommonUtils4.readExact(source, "MakerNote signature", signature.length())).equals(signature);
    }

    /**
     * Parses nested blobs inside a directory already built. The results reach the caller only
     * through fieldTransform.
     */
    public static void readTagValues(SectionGroup directory, byte[] data, ByteOrder byteOrder, List<MakerNoteBlobPointer> blobDescriptors, SingleArgLambda fieldTransform) {
        for (MakerNoteBlobPointer descriptor : blobDescriptors) {
            try {
                TiffField matchingField = null;
                for (TiffField field : directory.entries) {
                    if (field.tagId == descriptor.tagId) {
                        matchingField = field;
                        break;
                    }
                }
                // Without a matching field, the tag id is used as a byte offset into data, and the
                // blob runs from there to the end. With 100 bytes of data and tag id 40, the blob
                // is 60 bytes placed at the directory's offset plus 40.
                byte[] blobData = matchingField != null ? matchingField.rawBytes : ArraySlices.copyRange(descriptor.tagId, data.length, data);
                int blobSize = matchingField != null ? matchingField.count * matchingField.valueReader.getSize() : blobData.length;
                if (blobSize <= 0) continue;
                int blobDataPosition = matchingField != null ? getEndOffset(matchingField) : directory.offset + descriptor.tagId;
                byteOrder.getClass();
                descriptor.getClass();
                buildTagDirectory(blobData, blobDataPosition, blobSize,
                        byteOrder, descriptor.directoryType, descriptor.tagTable, descriptor.offsetBase,
                        descriptor.byteOffsetMultiplier, descriptor.fieldFilter, fieldTransform);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception exception) {
            }
        }
    }

    /**
     * Parses the first box whose header equals segmentKey. No such box, or a box without data,
     * gives null.
     */
    public static TiffContent findParsedSegment(List<Mp4Box> boxes, SegmentKey segmentKey, int segmentType) {
        Mp4Box match = null;
        for (Mp4Box box : boxes) {
            if (Intrinsics.areEqual(box.header, segmentKey)) {
                match = box;
                break;
            }
        }
        if (match != null) {
            byte[] data = match.getData();
            if (data != null) {
                return TiffReader.parse(segmentType, 2, data);
            }
        }
        return null;
    }

    // Unlinks the matching entry from its hash bucket chain and returns its index, or -1 if absent.
    public static int findEntryIndex(Object key, Object value, int hashMask, Object hashTable, int[] linkArray, Object[] keysArray, Object[] valuesArray) {
        // A bucket holds a 1-based entry index, with 0 meaning empty. Each link entry keeps the
        // hash bits above hashMask, and below them the 1-based index of the next entry, 0 ending
        // the chain. With hashMask 7 and hash 0x2B, the bucket is 3 and the stored prefix must be
        // 0x28.
        int hash = HashCodeUtils.smearedHash(key);
        int bucketIndex = hash & hashMask;
        int entryIndex = getArrayValue(bucketIndex, hashTable);
        if (entryIndex != 0) {
            int hashPrefix = hash & ~hashMask;
            int prevIndex = -1;
            while (true) {
                // Turns the stored 1-based index into a 0-based slot before the arrays are read.
                entryIndex--;
                int linkEntry = linkArray[entryIndex];
                // High hash bits are compared before the keys, so chain entries with another
                // prefix are passed over without an equality call. A null valuesArray matches on
                // the key alone.
                if ((linkEntry & ~hashMask) == hashPrefix && ReceiptUtils.equalsNullable(key, keysArray[entryIndex]) && (valuesArray == null || ReceiptUtils.equalsNullable(value, valuesArray[entryIndex]))) {
                    int nextIndex = linkEntry & hashMask;
                    // Removing the chain's head rewrites the bucket. Removing a later entry
                    // rewrites only the previous link's index bits and keeps its hash prefix.
                    if (prevIndex == -1) {
                        setArrayValue(bucketIndex, nextIndex, hashTable);
                    } else {
                        linkArray[prevIndex] = mergeBits(linkArray[prevIndex], nextIndex, hashMask);
                    }
                    return entryIndex;
                }
                int nextIndex = linkEntry & hashMask;
                if (nextIndex == 0) return -1;
                prevIndex = entryIndex;
                // nextIndex is still 1-based; the decrement at the top of the loop converts it.
                entryIndex = nextIndex;
            }
        }
        return -1;
    }

    /**
     * The d1 array is required: an empty one counts as missing and throws MetadataException, and a
     * non-empty one is returned as given.
     */
    public static final String[] readMetadataData1(Metadata metadata) {
        String[] data1Array = metadata.d1();
        if (data1Array.length == 0) data1Array = null;
        if (data1Array == null) {
            throw new MetadataException("Metadata is missing: kotlin.Metadata.data1 must not be an empty array", null);
        }
        return data1Array;
    }

    /**
     * Reads the tables newPowerOfTwoArray makes. Byte and short entries come back unsigned, so a
     * stored byte of -1 reads as 255. Any other array must be an int[], or the cast throws.
     */
    public static int getArrayValue(int index, Object array) {
        if (array instanceof byte[]) return ((byte[]) array)[index] & 0xFF;
        if (array instanceof short[]) return ((short[]) array)[index] & 0xFFFF;
        return ((int[]) array)[index];
    }

    /**
     * Stores by narrowing, so the value must fit the array's width read back unsigned. 255 in a
     * byte[] reads back as 255, while 256 would read back as 0.
     */
    public static void setArrayValue(int index, int value, Object array) {
        if (array instanceof byte[]) {
            ((byte[]) array)[index] = (byte) value;
        } else if (array instanceof short[]) {
            ((short[]) array)[index] = (short) value;
        } else {
            ((int[]) array)[index] = value;
        }
    }

    /**
     * Writes value as unpadded hexadecimal over all 32 bits, read unsigned. 0x1A3 fills
     * "000001A3", and the five leading '0' characters are dropped to give "1A3". -1 keeps all
     * eight digits. Zero returns early because every digit would otherwise be dropped.
     */
    public static final String toHexString(int value) {
        if (value == 0) return "0";
        char[] digits = SemanticsUtils.HEX_DIGITS;
        char d0 = digits[(value >> 28) & 0xF];
        char d1 = digits[(value >> 24) & 0xF];
        char d2 = digits[(value >> 20) & 0xF];
        char d3 = digits[(value >> 16) & 0xF];
        char d4 = digits[(value >> 12) & 0xF];
        char d5 = digits[(value >> 8) & 0xF];
        char d6 = digits[(value >> 4) & 0xF];
        char d7 = digits[value & 0xF];
        char[] buf = new char[]{d0, d1, d2, d3, d4, d5, d6, d7};
        int start = 0;
        while (start < 8 && buf[start] == '0') start++;
        return ByteConverter.concatToString(buf, start, 8);
    }

    /**
     * Composable dialog whose style comes from a text resource resolved in this composition.
     * label, onSubmit and content go into the remembered body, and onImageAvailability is handed
     * to ComposeDialog.show.
     */
    public static final void DisplayDialogContent(ComposeLabel label, SingleArgLambda onSubmit, Function0 onImageAvailability, Function0 content, Composer composer, int factor) {
        label.getClass();
        onSubmit.getClass();
        onImageAvailability.getClass();
        content.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1147870324);
        // Three bits per parameter from bit 1: 4 marks the argument as changed since the last
        // composition, and 2 marks it as unchanged.
        int mask = factor | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(onSubmit) ? 32 : 16) | (composerImpl.changed(onImageAvailability) ? 256 : 128) | (composerImpl.changed(content) ? 2048 : 1024);
        // The mask keeps bit 0 and each parameter's unchanged bit. 0x492 (1170) means all four
        // arguments are unchanged with bit 0 clear, which is the only case that skips the body.
        if (composerImpl.shouldExecute((mask & 0x493) != 1170, mask & 1)) {
            StringResource style = ColumnLookup.resolve((StringResource) ComposableElement.textResource.getValue(), composerImpl);
            // The shift moves onImageAvailability's bits 7 to 9 into bits 4 to 6, the second
            // parameter's place in ComposeDialog.show's own mask.
            ComposeDialog.show(style, onImageAvailability, false, null, null, ComposableLambdas.remember(-1146165727, new DetailScreenContent(content, label, onSubmit, (byte) 2), composerImpl), composerImpl, (mask >> 3 & 112) | 196608, 28);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope releasable = composerImpl.endRestartGroup();
        // The scope is non-null only when the body read something that can change. The renderer
        // then calls this function again with the same arguments and factor.
        if (releasable != null) {
            releasable.updateScope(new ComposableRenderer(label, onSubmit, onImageAvailability, content, factor, (byte) 2, false));
        }
    }

    /**
     * Parses s from start to end as a decimal 0 to 255: one to three ASCII digits, with no leading
     * zero unless the number is "0". "07", "256", an empty range and "1a" throw. "200" returns the
     * byte -56, whose unsigned value is 200.
     */
    public static byte parseUnsignedByte(int start, int end, String s) {
        if ((end - start) <= 0 || (end - start) > 3) throw new NumberFormatException();
        if ((end - start) > 1 && s.charAt(start) == '0') throw new NumberFormatException();
        int result = 0;
        for (int i = start; i < end; i++) {
            int temp = result * 10;
            char ch = s.charAt(i);
            // Non-ASCII characters are rejected before Character.digit, which would otherwise
            // accept digits from other scripts.
            int digit = ch > 127 ? -1 : Character.digit(ch, 10);
            if (digit < 0) throw new NumberFormatException();
            result = temp + digit;
        }
        if (result > 0xFF) throw new NumberFormatException();
        return (byte) result;
    }

    public static byte[] parseIpv4Address(String s) {
        int dotCount = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == '.') dotCount++;
        }
        dotCount++;
        if (dotCount != 4) return null;
        byte[] octets = new byte[4];
        int start = 0;
        for (int i = 0; i < 4; i++) {
            int end = s.indexOf('.', start);
            // The last part has no trailing dot, so it runs to the end of the string.
            if (end == -1) end = s.length();
            try {
                octets[i] = parseUnsignedByte(start, end, s);
            } catch (NumberFormatException e) {
                return null;
            }
            start = end + 1;
        }
        return octets;
    }

    /**
     * Compares length bytes of a from aOffset with b from bOffset. A length of 0 is always equal,
     * and a range past either array throws.
     */
    public static final boolean regionsEqual(int aOffset, byte[] a, int bOffset, byte[] b, int length) {
        a.getClass();
        b.getClass();
        for (int i = 0; i < length; i++) {
            if (a[i + aOffset] != b[i + bOffset]) return false;
        }
        return true;
    }

    /**
     * Throws when the range from offset of byteCount bytes does not fit in arrayLength. OR-ing the
     * two values catches either one being negative in a single test, and subtracting instead of
     * adding cannot overflow. With size 10, offset 8 and byteCount 3, 2 is less than 3, so it
     * throws with "size=10 offset=8 byteCount=3".
     */
    public static final void checkOffsetAndCount(long arrayLength, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > arrayLength || arrayLength - offset < byteCount) {
            StringBuilder message = new StringBuilder("size=").append(arrayLength).append(" offset=").append(offset).append(" byteCount=").append(byteCount);
            throw new ArrayIndexOutOfBoundsException(message.toString());
        }
    }

    /**
     * Builds a callable's parameters in a fixed order: the declaring-class instance for a
     * companion member, context parameters, the extension receiver, then value parameters. Each
     * index is the list size when the parameter is added, so indices run from 0 without gaps. With
     * includeReceivers false, only value parameters appear.
     */
    public static final ListBuilder buildCallableParameters(CallableRef callable, List<ObserverSet> contextParameters, TypeNode receiverParameter, List<ObserverSet> valueParameters, ParameterContext context, boolean includeReceivers) {
        contextParameters.getClass();
        valueParameters.getClass();
        context.getClass();
        ListBuilder parameters = new ListBuilder();
        if (includeReceivers) {
            KDeclarationContainerImpl descriptor = callable.getContainer();
            if (descriptor instanceof ClassContainer) {
                // A member in a class container gets an instance parameter only when the container
                // is a companion. A non-member there is refused unless it is a property whose
                // signature is ignored.
                if (CallableChecks.isMember(callable)) {
                    if (((ClassContainer) descriptor).isCompanion()) {
                        Class<?> classRef = AbstractTokenBase.toJavaClass((KClass) descriptor).getDeclaringClass();
                        classRef.getClass();
                        KClass declaringClass = ClassRegistry.INSTANCE.getOrCreate(classRef);
                        parameters.add(new ParameterBinding(callable, declaringClass));
                    }
                } else if (!(callable instanceof PropertyRef) || !ComposeSupport.isSignatureIgnored((ExtensionRef) callable)) {
                    throw new IllegalArgumentException(("Only top-level callables are supported for now: " + descriptor + "/" + callable.getName()).toString());
                }
            }
            for (ObserverSet contextParameter : contextParameters) {
                parameters.add(new ReflectParameter(callable, contextParameter, parameters.getSize(), KParameter.Kind.CONTEXT, context));
            }
            if (receiverParameter != null) {
                String name = NameConstants.RECEIVER.asString();
                name.getClass();
                // The receiver is wrapped as an ObserverSet named RECEIVER with the receiver type
                // as its primary, so it goes through the same ReflectParameter path as the others.
                ObserverSet extensionParameter = new ObserverSet(0, name);
                extensionParameter.primary = receiverParameter;
                parameters.add(new ReflectParameter(callable, extensionParameter, parameters.getSize(), KParameter.Kind.EXTENSION_RECEIVER, context));
            }
        }
        for (ObserverSet valueParameter : valueParameters) {
            parameters.add(new ReflectParameter(callable, valueParameter, parameters.getSize(), KParameter.Kind.VALUE, context));
        }
        return parameters.build();
    }

    /**
     * Returns a new state holding Unit, made with ReceiptLayout.DEFAULT as its second argument.
     */
    public static MutableState createUnitState() {
        return new StateCell(Unit.INSTANCE, ReceiptLayout.DEFAULT);
    }

    /**
     * Allocates the narrowest table for a power-of-two capacity: a byte[] up to 256, a short[] up
     * to 65536, and an int[] up to 2^30. 1024 gives a short[].
     */
    public static Object newPowerOfTwoArray(int capacity) {
        if (capacity >= 2 && capacity <= 1073741824 && Integer.highestOneBit(capacity) == capacity) {
            if (capacity <= 256) return new byte[capacity];
            if (capacity <= 65536) return new short[capacity];
            return new int[capacity];
        }
        // Capacities out of range or not a power of two, such as 1000, go to ThrowHelper with the
        // capacity in the message.
        ThrowHelper.throwIllegalArgumentWithMessage(Formatter.concat(capacity, "must be power of 2 between 2^1 and 2^30: "));
        return null;
    }

    /**
     * Reads one camera's LENS_FACING by a fixed id. Facing 1 checks camera "0" and answers "1"
     * when that camera also reports 1. Facing 0 checks camera "1" and answers "0" when it also
     * reports 0. A null facing, any other value, a mismatch or a null reading gives null.
     */
    public static String findOppositeCameraId(CameraManagerWrapper cameraManager, Integer currentLensFacing) {
        String targetCameraId = null;
        if (currentLensFacing != null) {
            try {
                if (currentLensFacing == 1) {
                    CameraLog.trace("0");
                    CameraInfo characteristics = CameraManagerWrapper.getCameraInfo(cameraManager, "0");
                    Integer opposite = (Integer) ((CameraMetadata) characteristics).get(CameraCharacteristics.LENS_FACING);
                    if (opposite != null && opposite == 1) {
                        targetCameraId = "1";
                    }
                } else if (currentLensFacing == 0) {
                    CameraLog.trace("1");
                    CameraInfo characteristics = CameraManagerWrapper.getCameraInfo(cameraManager, "1");
                    Integer opposite = (Integer) ((CameraMetadata) characteristics).get(CameraCharacteristics.LENS_FACING);
                    if (opposite != null && opposite == 0) {
                        targetCameraId = "0";
                    }
                }
            } catch (CameraAccessException2 e) {
                if (LogFilter.isLoggable(6, "CXCP")) {
                    io.sentry.config.a.v("CXCP", "Received Do Not Disturb exception while deciding camera id to skip. Please turn off Do Not Disturb mode");
                }
            }
        }
        return targetCameraId;
    }

    /**
     * Decodes jsonString with serializer. Text that begins with the legacy type prefix is decoded
     * through a LegacyTypeNameSerializer wrapped around it instead. The test is on the raw text,
     * so the type field must come first with no whitespace.
     */
    public static final Object deserializeTypedJson(JsonCodec json, ReadableSource serializer, String jsonString) {
        serializer.getClass();
        jsonString.getClass();
        return ByteConverter.startsWith(jsonString, "{\"type\":\"com.scraptickets.", false) ? json.decodeFromString(new LegacyTypeNameSerializer<>(serializer), jsonString) : json.decodeFromString((ValueDeserializer) serializer, jsonString);
    }

    /**
     * Each call returns a new lock-wrapped cache; calls share nothing.
     */
    public static final LockedCache createCache() {
        return new LockedCache(new DescriptorCache(500));
    }

    /**
     * For a directory, tries every child depth-first, even after one fails, because the recursive
     * call is evaluated first. It reports false if any child failed. A directory whose listing is
     * null gives false.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children == null) return false;
            boolean allDeleted = true;
            for (File child : children) {
                if (!deleteRecursively(child) || !allDeleted) allDeleted = false;
            }
            return allDeleted;
        }
        file.delete();
        return true;
    }

    /**
     * Reads the two bytes at startOffset both ways and takes the order whose value lies from 1 to
     * 1000, trying little-endian first. Bytes 0x2A 0x00 read as 42 little-endian. Bytes 0x00 0x2A
     * read as 10752 that way and 42 big-endian. Bytes 0x01 0x01 are 257 both ways and give null,
     * as do fewer than two bytes.
     */
    public static ByteOrder readTiffByteOrder(ByteReaderSource source, int startOffset) {
        byte[] bytes = source.readBytes(startOffset, 2);
        if (bytes.length < 2) return null;
        int b0 = bytes[0] & 0xFF;
        int b1 = bytes[1] & 0xFF;
        int value1 = b1 << 8 | b0;
        int value2 = b1 | (b0 << 8);
        return (1 <= value1 && value1 < 1001) ? ByteOrder.LITTLE_ENDIAN : (1 <= value2 && value2 < 1001) ? ByteOrder.BIG_ENDIAN : null;
    }

    /**
     * On API 34 and up, deletes the device-protected context's cache directory; below that, its
     * code cache directory. It reports 14 to the callback when deleteRecursively succeeds and 15
     * when it fails.
     */
    public static void checkCacheDirectory(Context context, TypedHolder3 callback) {
        boolean success = deleteRecursively(Build.VERSION.SDK_INT >= 34
                ? context.createDeviceProtectedStorageContext().getCacheDir()
                : context.createDeviceProtectedStorageContext().getCodeCacheDir());
        if (success) callback.onResultReceived(14, null);
        else callback.onResultReceived(15, null);
    }

    /**
     * Encodes chars from start to end with the encoder's charset. A String takes the getBytes path
     * and copies a substring only when the range is not the whole string. Other sequences go
     * through the encoder.
     */
    public static final byte[] encodeToBytes(CharsetEncoder encoder, CharSequence chars, int start, int end) {
        try {
            byte[] result = null;
            encoder.getClass();
            chars.getClass();
            if (chars instanceof String) {
                if (start != 0 || end != ((String) chars).length()) {
                    chars = ((String) chars).substring(start, end);
                }
                result = ((String) chars).getBytes(encoder.charset());
                result.getClass();
                return result;
            }
            ByteBuffer buffer = encoder.encode(CharBuffer.wrap(chars, start, end));
            // The buffer's backing array is returned as it is only when it starts at 0 and holds
            // exactly the encoded bytes; otherwise the remaining bytes are copied out.
            if (buffer.hasArray() && buffer.arrayOffset() == 0) {
                byte[] array = buffer.array();
                if (array.length == buffer.remaining()) result = array;
            }
            if (result == null) {
                result = new byte[buffer.remaining()];
                buffer.get(result);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Linear search through TagValueType.ALL: the first type with that value wins, and null comes
     * back when none matches.
     */
    public static TagValueType findByValue(int value) {
        for (TagValueType type : TagValueType.ALL) {
            if (type.value == value) return type;
        }
        return null;
    }

    /**
     * Uses valueLength when it is set; otherwise ifdIndex plus 8.
     */
    public static int getEndOffset(TiffField field) {
        Integer length = field.valueLength;
        return length != null ? length : field.ifdIndex + 8;
    }

    /**
     * Synchronized on the class, so only one thread runs the lookup at a time. On the main thread,
     * or a thread with no looper, the system service is fetched directly and cached.
     */
    public static synchronized AudioManager getAudioManager(Context applicationContext) {
        Context applicationCtx = applicationContext.getApplicationContext();
        if (applicationCtx != null) {
            MediaUtils2.audioManager = null;
        }
        AudioManager cached = MediaUtils2.audioManager;
        if (cached != null) return cached;
        if (Looper.myLooper() == null || Looper.myLooper() == Looper.getMainLooper()) {
            AudioManager manager = (AudioManager) applicationCtx.getSystemService("audio");
            MediaUtils2.audioManager = manager;
            manager.getClass();
            return manager;
        }
        // Off the main thread the manager is created on a background executor and awaited.
        BlockingLatch latch = new BlockingLatch(0);
        MediaUtils3.getBackgroundExecutor().execute(new DispatchRunnable(applicationCtx, latch, (byte) 2));
        // Blocks while still holding the class lock until the latch is signalled, then reads the
        // static field. getClass throws if it is still null.
        latch.awaitSignal();
        AudioManager result = MediaUtils2.audioManager;
        result.getClass();
        return result;
    }

    /**
     * Returns the charset's canonical name, with null checks on both the charset and the name.
     */
    public static final String getCharsetName(Charset charset) {
        charset.getClass();
        String name = charset.name();
        name.getClass();
        return name;
    }

    /**
     * Creates a filter only when a type can be extracted from mimeType and it matches neither
     * MimeUtil.IGNORED nor the host pattern. The filter keeps the full mimeType given, not the
     * extracted type.
     */
    public static NetworkHostFilter createIfSupported(ByteString path, String mimeType) {
        String mimeTypeString = MimeUtil.extractType(mimeType);
        if (mimeTypeString != null && !MimeUtil.IGNORED.matches(mimeTypeString) && !NetworkHostFilter.hostPattern.matches(mimeTypeString)) {
            return new NetworkHostFilter(path, mimeType);
        }
        return null;
    }

    /**
     * Reads the 4-bit frequency index. Values 0 to 12 look up sampleRates, so 3 gives 48000. Index
     * 15 is followed by an explicit 24-bit rate, so 24 bits holding 22050 give 22050. Indexes 13
     * and 14 throw.
     */
    public static int parseAacSamplingRate(BitReader bits) throws MalformedDataException {
        int index = bits.readBits(4);
        if (index == 15) {
            // The 24 bits are checked first, so a truncated header fails with its own message.
            if (bits.bitsRemaining() < 24) {
                throw new MalformedDataException("AAC header insufficient data", null, true, 1);
            }
            return bits.readBits(24);
        }
        if (index < 13) {
            return sampleRates[index];
        }
        throw new MalformedDataException("AAC header wrong Sampling Frequency Index", null, true, 1);
    }

    /**
     * Starts each dependency in list order. If one throws RollbackException, every one already
     * started is rolled back in reverse order and the exception is rethrown. With A, B and C where
     * C fails, B then A are rolled back and C is not. Other exceptions pass through with no
     * rollback.
     */
    public static void startAllOrRollback(List<Rollbackable> dependencies) throws RollbackException {
        if (!dependencies.isEmpty()) {
            int i = 0;
            try {
                do {
                    dependencies.get(i).start();
                    i++;
                } while (i < dependencies.size());
            } catch (RollbackException exception) {
                for (int loop = i - 1; loop >= 0; loop--) {
                    dependencies.get(loop).rollback();
                }
                throw exception;
            }
        }
    }

    /**
     * Tests the text from startIndex to the end for a horizontal rule. It allows up to three
     * leading spaces, then *, - or _, then more of the same character, with spaces and tabs
     * between, for at least three in all. "- - -" and "   ***" pass; "**", "*-*" and four leading
     * spaces fail.
     */
    public static boolean isHorizontalRule(CharSequence text, int startIndex) {
        int limit = text.length();
        Character delim = null;
        // minCnt counts the delimiters seen: it starts at 1 because finding the first one does not
        // increment it. An empty or all-space line stays at 1 and fails.
        int minCnt = 1;
        int maxSpc = 0;
        for (int pos = startIndex; pos < limit; pos++) {
            char ch = text.charAt(pos);
            if (delim == null) {
                if (ch == '*' || ch == '-' || ch == '_') {
                    delim = ch;
                } else {
                    if (maxSpc >= 3 || ch != ' ') return false;
                    maxSpc++;
                }
            } else if (ch == delim) {
                minCnt++;
            } else if (!(ch == ' ' || ch == '\t')) return false;
        }
        return minCnt >= 3;
    }

    /**
     * True on Samsung devices, by manufacturer or brand in any case, whose upper-cased model is a
     * key in quirkModels. A model mapped to a range also needs the SDK level inside that range; a
     * model mapped to null matches at every level.
     */
    public static boolean isSamsungWithCroppingQuirk() {
        String manufacturer = Build.MANUFACTURER;
        manufacturer.getClass();
        if (!manufacturer.equalsIgnoreCase("Samsung")) {
            String brand = Build.BRAND;
            brand.getClass();
            if (!brand.equalsIgnoreCase("Samsung")) return false;
        }
        LinkedHashMap<String, Range<Integer>> quirkModels = ExtraCroppingQuirk.a;
        String model = Build.MODEL;
        model.getClass();
        String upper = model.toUpperCase(Locale.ROOT);
        upper.getClass();
        if (!quirkModels.containsKey(upper)) return false;
        upper = model.toUpperCase(Locale.ROOT);
        upper.getClass();
        Range<Integer> versionRange = quirkModels.get(upper);
        if (versionRange != null) {
            return versionRange.contains(Integer.valueOf(Build.VERSION.SDK_INT));
        }
        return true;
    }

    /**
     * Wraps the box's flow in a CollectorFlow that applies transform, keeping its source and
     * handler. The database type becomes DEFAULT whatever the box had.
     */
    public static final FlowBox wrapWithFlow(FlowBox box, Function2 transform) {
        box.getClass();
        transform.getClass();
        Flow collector = new CollectorFlow(box.flow, transform, (byte) 9);
        FlowSource2 source = box.source;
        FlowHandler assignment = box.handler;
        return new FlowBox(collector, source, assignment, DatabaseType.DEFAULT);
    }

    // Replaces the bits selected by maskBits in current with those of mask.
    public static int mergeBits(int current, int mask, int maskBits) {
        // Current 0x2B with maskBits 7 and mask 5 gives 0x2D: the high bits 0x28 stay and the low
        // three bits become 5.
        return current & ~maskBits | mask & maskBits;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable leaves unchanged and nothing is ever
        // returned. Callers write "throw sneakyThrow(t)" only so their own code visibly ends
        // there.
        throw (T) thrown;
    }
}
