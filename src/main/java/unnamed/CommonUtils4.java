/*
 * Gathers static helpers used across the app: exact-length byte reading, skipping and copying over
 * the image library's ByteReader and ByteWriter and over plain streams, zlib inflate and deflate,
 * Kotlin reflection helpers that build types and copy type parameters, Markdown constraint
 * matching, Bluetooth state checks, a trie serializer into okio buffers, and Jetpack Compose
 * screens for inventory, filters, till movements and buttons. No static field is reassigned after
 * the static initializer creates the shared composable lambdas and marker objects. Most composable
 * functions open a restart group, derive change bits from their parameters, skip when nothing
 * changed and register a restart lambda on exit. Button helpers stack: showHeaderBox and
 * showSectionBox resolve defaults and draw through showBorderedBox, showTextButton draws through
 * showProfileCard, and showFilterPanel hosts showList, showLoadingList and showCategoryFilter.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.graphics.ColorFilter;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.WideNavigationRailState;
import androidx.compose.material3.adaptive.WindowAdaptiveInfoKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.window.core.layout.WindowSizeClass;
import kotlin.reflect.KFunction;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.StringResourcesKt;
import androidx.compose.ui.Alignment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectionModeKt;

import com.sydelio.core.common.value.Money;
import com.sydelio.core.model.CategoryId;
import com.sydelio.core.model.CommodityId;
import com.sydelio.core.model.till.TillMovementType;

import com.ashampoo.kim.common.ByteOrder;

import io.github.vinceglb.filekit.PlatformFile;
import com.ashampoo.kim.common.ByteArrayExtensionsKt;
import com.ashampoo.kim.common.ByteConversionsKt;
import com.ashampoo.kim.common.ImageReadException;
import com.ashampoo.kim.input.ByteReader;
import com.ashampoo.kim.input.ByteReaderExtensionsKt;
import com.ashampoo.kim.output.ByteWriter;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import org.intellij.markdown.IElementType;
import org.intellij.markdown.MarkdownParsingException;
import org.intellij.markdown.MarkdownTokenTypes;
import org.intellij.markdown.ast.ASTNode;
import org.intellij.markdown.parser.LookaheadText;
import org.intellij.markdown.parser.constraints.MarkdownConstraints;
import com.juul.kable.KableInitializerKt;
import com.juul.kable.UnmetRequirementException;
import com.juul.kable.UnmetRequirementReason;
import io.github.jan.supabase.SupabaseClient;
import io.github.jan.supabase.functions.Functions;
import kotlin.jvm.internal.ReflectionFactory;
import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import okio.Buffer;
import okio.ByteString;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.full.KClassifiers;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.KTypeParameterImpl;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;
import kotlin.reflect.jvm.internal.LazyTypeParameterReference;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeParameterDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;
import kotlin.reflect.jvm.internal.types.DescriptorKType;
import com.fasterxml.jackson.databind.introspect.AnnotationCollector;
import com.fasterxml.jackson.databind.introspect.AnnotationMap;
import com.fasterxml.jackson.databind.util.Annotations;
import kotlinx.serialization.SerializationException;
import com.sydelio.feature.inventory.PackageFilters;
import io.fluidsonic.currency.Currency;
import kotlin.reflect.KVariance;



import kotlin.reflect.jvm.internal.impl.types.Variance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.uuid.Uuid;

public abstract class CommonUtils4 {
    /**
     * Shared empty Annotations instance that getInstance hands out, created once so every caller
     * receives the same object.
     */
    public static final Annotations EMPTY_ANNOTATIONS = AnnotationCollector.emptyAnnotations();
    public static final ComposableLambdaImpl BODY_CONTENT_5;
    public static final ComposableLambdaImpl SLOT_CONTENT_8;
    public static final ComposableLambdaImpl SLOT_CONTENT_9;
    public static final ComposableLambdaImpl SLOT_CONTENT_10;
    public static final ComposableLambdaImpl BODY_CONTENT_6;
    public static final ComposableLambdaImpl ITEM_CONTENT_6;
    public static final ComposableLambdaImpl ROW_CONTENT_29;
    public static final TaggedValue ZERO_TAG;
    public static final Object SENTINEL;
    /** ActionRowLambda's leading and trailing icon contents (their art is missing: a placeholder each). */
    public static final Function2 lambdaD = ActionRowIcons.leading;
    public static final Function2 lambdaE = ActionRowIcons.trailing;

    static {
        // Each composable lambda below is created once at class load with a fixed group key and
        // tracking off, so all compositions share one instance; the content classes each receive a
        // byte tag at construction.
        BodyContentLambda bodyContent = new BodyContentLambda((byte) 5);
        BODY_CONTENT_5 = new ComposableLambdaImpl(-329847034, false, bodyContent);
        SlotContentLambda slotContent = new SlotContentLambda((byte) 8);
        SLOT_CONTENT_8 = new ComposableLambdaImpl(1004186984, false, slotContent);
        SlotContentLambda slotContent2 = new SlotContentLambda((byte) 9);
        SLOT_CONTENT_9 = new ComposableLambdaImpl(2080993029, false, slotContent2);
        SlotContentLambda slotContent3 = new SlotContentLambda((byte) 10);
        SLOT_CONTENT_10 = new ComposableLambdaImpl(-1678466962, false, slotContent3);
        BodyContentLambda bodyContent2 = new BodyContentLambda((byte) 6);
        BODY_CONTENT_6 = new ComposableLambdaImpl(-1946856940, false, bodyContent2);
        ItemContentLambda itemContent = new ItemContentLambda((byte) 6);
        ITEM_CONTENT_6 = new ComposableLambdaImpl(-1872174855, false, itemContent);
        RowContentLambda rowContent = new RowContentLambda((byte) 29);
        ROW_CONTENT_29 = new ComposableLambdaImpl(-857727009, false, rowContent);
        // A single TaggedValue holding 0, created once and shared rather than allocated at each
        // use.
        ZERO_TAG = new TaggedValue(0);
        // SENTINEL carries meaning only through its identity: no other object equals a plain
        // Object, so checks against it must compare references.
        SENTINEL = new Object();
    }

    /** An icon button under the name the tree's callers use (TicketScreenLambda, ParamContentLambda, ActionRowLambda, ...): IconRows.showIconRow. */
    public static void showIconRow(Function0 onClick, Modifier modifier, boolean enabled, androidx.compose.material3.IconButtonColors colors, MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        IconRows.showIconRow(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    /**
     * Copies everything left in source to sink in chunks of up to 8192 bytes; an empty chunk from
     * readBytes is taken as the end of input, and that is the only way the loop ends.
     */
    public static final void copyStream(ByteReader source, ByteWriter sink) {
        while (true) {
            byte[] chunk = source.readBytes(8192);
            if (chunk.length == 0) {
                return;
            } else {
                sink.write(chunk);
            }
        }
    }

    /**
     * Builds a reflected Kotlin type from a classifier, a list of type-argument projections and a
     * nullability flag. A class classifier supplies its own descriptor, optionally swapped for its
     * read-only collection counterpart; a type parameter supplies its descriptor; a lazy reference
     * is unwrapped and the call retried. The projections are then converted one by one, paired by
     * index with the classifier's parameters, and a simple type with empty attributes is assembled
     * from them.
     */
    public static final DescriptorKType createType(KClassifier classifier, List list, boolean nullable, KClass readOnlyClass) {
        Object projection;
        classifier.getClass();
        list.getClass();
        ClassifierDescriptor descriptor;
        if (classifier instanceof KClassImpl) {
            descriptor = ((KClassImpl) classifier).getDescriptor();
            // When readOnlyClass is given, the class's fully qualified name is mapped to its
            // read-only counterpart, for example the mutable list class to the read-only List; a
            // class with no such mapping ends in Preconditions.failIllegalArgument with a message
            // naming the descriptor.
            if (readOnlyClass != null) {
                FqNameUnsafe fqName = DescriptorUtils.getFqName(descriptor);
                JavaToKotlinClassMap prefix = JavaToKotlinClassMap.INSTANCE;
                FqName readOnlyId = prefix.mutableToReadOnly(fqName);
                if (readOnlyId == null) {
                    Preconditions.failIllegalArgument("Given class " + descriptor + " is not a read-only collection");
                    return null;
                }
                descriptor = DescriptorUtilsKt.getBuiltIns(descriptor).getBuiltInClassByFqName(readOnlyId);
            }
        } else if (classifier instanceof KTypeParameterImpl) {
            descriptor = ((KTypeParameterImpl) classifier).getDescriptor();
            if (descriptor == null) {
                Preconditions.failIllegalState("Descriptor-less type parameter: " + classifier);
                return null;
            }
        } else {
            if (!(classifier instanceof LazyTypeParameterReference)) {
                throw new KotlinReflectionInternalError("Cannot create type for an unsupported classifier: " + classifier + " (" + classifier.getClass() + ")");
            }
            // A lazy reference holds no descriptor of its own, so the call recurses on the
            // unwrapped classifier with the same arguments; any nesting resolves to one of the two
            // supported kinds or to the internal error above.
            return createType((KClassifier) ((LazyTypeParameterReference) classifier).getUnwrapped$kotlin_reflection(), list, nullable, readOnlyClass);
        }
        // The projection count must equal the classifier's parameter count, because each
        // projection at index i is paired with parameter i below, and a star projection is built
        // from that parameter.
        KClassifiers.checkArgumentsSize(descriptor.getTypeConstructor().getParameters().size(), list.size());
        Object companion = KotlinTypeFactory.INSTANCE;
        TypeConstructor typeConstructor = descriptor.getTypeConstructor();
        typeConstructor.getClass();
        List<TypeParameterDescriptor> parameters = typeConstructor.getParameters();
        parameters.getClass();
        TypeAttributes attributes = TypeAttributes.Companion.getEmpty();
        ArrayList arguments = new ArrayList(CollectionSizes.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                return new DescriptorKType(KotlinTypeFactory.simpleType(attributes, typeConstructor, arguments, nullable), null);
            }
            Object next = it.next();
            int i2 = i + 1;
            // Guards the running index against int overflow before it is used to pick a parameter.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            KTypeProjection typeProjection = (KTypeProjection) next;
            DescriptorKType reflectedType = (DescriptorKType) typeProjection.getType();
            KotlinType argumentType = reflectedType != null ? reflectedType.getType() : null;
            KVariance kVariance = typeProjection.getVariance();
            // Turns the variance into a code: a null variance, which marks a star projection,
            // gives -1, otherwise ordinal plus one, so INVARIANT is 1, IN is 2 and OUT is 3,
            // matching the branches below.
            int variance = kVariance == null ? -1 : kVariance.ordinal() + 1;
            if (variance == -1) {
                Object parameter = parameters.get(i);
                parameter.getClass();
                // A star projection has no type of its own, so it is built from the parameter at
                // the same index.
                projection = new StarProjectionImpl((TypeParameterDescriptor) parameter);
            } else if (variance != 1) {
                if (variance != 2) {
                    if (variance != 3) {
                        CoroutineErrors.noWhenBranchMatched();
                        return null;
                    }
                    // Non-star projections must carry a type; a projection whose type is null
                    // fails here with NullPointerException from requireNonNull.
                    projection = new TypeProjectionImpl(Variance.OUT_VARIANCE, Objects.requireNonNull(argumentType));
                } else {
                    projection = new TypeProjectionImpl(Variance.IN_VARIANCE, Objects.requireNonNull(argumentType));
                }
            } else {
                projection = new TypeProjectionImpl(Variance.INVARIANT, Objects.requireNonNull(argumentType));
            }
            arguments.add(projection);
            i = i2;
        }
    }

    /**
     * Returns the part of the line after the characters the constraints consume; with
     * getCharsEaten() of 2 and the line "> text" the result is "text". A line shorter than the
     * consumed count yields an empty sequence instead of an out-of-range subSequence call.
     */
    public static final CharSequence subSequenceFrom(MarkdownConstraints constraints, CharSequence charSequence) {
        constraints.getClass();
        charSequence.getClass();
        return charSequence.length() < constraints.getCharsEaten() ? "" : charSequence.subSequence(constraints.getCharsEaten(), charSequence.length());
    }

    public static final boolean isZero(int i) {
        return i == 0;
    }

    public static final boolean intsEqual(int i, int i2) {
        return i == i2;
    }

    /**
     * True when constraints begins with all of other's constraints and containsListMarkers, asked
     * up to other's type count, reports none.
     */
    public static final boolean isFullMatch(MarkdownConstraints constraints, MarkdownConstraints other) {
        constraints.getClass();
        other.getClass();
        return constraints.startsWith(other) && !constraints.containsListMarkers(other.getTypes().length);
    }

    /**
     * Obtains the Bluetooth adapter from the application context registered with the Kable
     * initializer. Each missing step fails instead of handing back null: an unset context raises
     * the uninitialized-property error, while a missing BluetoothManager service or a null
     * adapter, as on a device without Bluetooth, go through Preconditions.failIllegalState.
     */
    public static final BluetoothAdapter getBluetoothAdapter() {
        Context context = KableInitializerKt.getApplicationContext();
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
            throw null;
        }
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(BluetoothManager.class);
        if (bluetoothManager == null) {
            Preconditions.failIllegalState("BluetoothManager is not a supported system service.");
            return null;
        }
        BluetoothAdapter adapter = bluetoothManager.getAdapter();
        if (adapter != null) {
            return adapter;
        }
        Preconditions.failIllegalState("Bluetooth not supported");
        return null;
    }

    /**
     * Clamps the consumed character count to the line length, so 5 eaten characters on a
     * 3-character line give 3; matchWithin uses the result to step just past the consumed prefix
     * without leaving the line.
     */
    public static final int minLength(MarkdownConstraints constraints, CharSequence charSequence) {
        constraints.getClass();
        charSequence.getClass();
        return Math.min(constraints.getCharsEaten(), charSequence.length());
    }

    /**
     * Only StringListHolder sources are accepted; any other StringCollectionSource fails with
     * ClassCastException at the cast. The zero-length array argument lets toArray allocate an
     * array of exactly the list's size.
     */
    public static final String[] toStringArray(StringCollectionSource source) {
        source.getClass();
        return (String[]) ((StringListHolder) source).items.toArray(new String[0]);
    }

    /**
     * Looks up the plugin installed under the key "functions" and returns it when it is a
     * Functions instance; a missing plugin or one of another type ends in
     * CoroutineErrors.failWith, whose message names the expected class twice and points to the
     * client builder.
     */
    public static final Functions getFunctionsPlugin(SupabaseClient client) {
        Object plugin = client.getPluginManager().getInstalledPlugins().get("functions");
        Functions functions = plugin instanceof Functions ? (Functions) plugin : null;
        if (functions != null) {
            return functions;
        }
        ReflectionFactory reflection = new ReflectionFactory();
        CoroutineErrors.failWith("Plugin functions not installed or not of type ", reflection.getOrCreateKotlinClass(Functions.class).getSimpleName(), ". Consider installing ",
                reflection.getOrCreateKotlinClass(Functions.class).getSimpleName(), " within your SupabaseClientBuilder");
        return null;
    }

    // True when two or more line breaks separate content children that come after earlier content.
    public static boolean hasMultiplePlacements(ASTNode node) {
        Iterator it = node.getChildren().iterator();
        int eolCount = 0;
        boolean seenContent = false;
        while (it.hasNext()) {
            IElementType type = ((ASTNode) it.next()).getType();
            if (Intrinsics.areEqual(type, MarkdownTokenTypes.EOL)) {
                eolCount++;
            } else {
                // Whitespace, list bullets, list numbers and indents count neither as content nor
                // as breaks and do not reset the count, so a blank line holding only indentation
                // still adds its line break.
                boolean skipped = Intrinsics.areEqual(type, MarkdownTokenTypes.WHITE_SPACE) || Intrinsics.areEqual(type, MarkdownTokenTypes.LIST_BULLET)
                        || Intrinsics.areEqual(type, MarkdownTokenTypes.LIST_NUMBER) || Intrinsics.areEqual(type, CommonUtils4Parts.MARKDOWN_INDENT);
                if (!skipped) {
                    if (seenContent && eolCount > 1) {
                        return true;
                    }
                    // Each content child resets the count, so only breaks since the previous
                    // content matter. For children TEXT, EOL, EOL, TEXT the second TEXT sees two
                    // breaks and the method returns true; for TEXT, EOL, TEXT it returns false.
                    // Breaks before the first content are cleared here as well.
                    eolCount = 0;
                    seenContent = true;
                }
            }
        }
        return false;
    }

    /**
     * Returns a fixed-size list view backed by the array, so later writes to the array show
     * through the returned collection.
     */
    public static final Collection wrapArray(Object[] objects) {
        objects.getClass();
        return ArraysKt.asList(objects);
    }

    /**
     * Reads exactly i bytes, looping because a single read may return fewer than asked. Reaching
     * end of stream first fails with a message naming i; an i of 0 returns an empty array without
     * touching the stream.
     */
    public static byte[] readFully(InputStream inputStream, int i) throws IOException {
        byte[] buffer = new byte[i];
        int offset = 0;
        while (offset < i) {
            int read = inputStream.read(buffer, offset, i - offset);
            if (read < 0) {
                Preconditions.failIllegalState("Not enough bytes to read: " + i);
                return null;
            }
            offset += read;
        }
        return buffer;
    }

    /**
     * Reads exactly two bytes through readExact, so a short read fails there with the field name,
     * and converts them with toUInt16 in the given byte order.
     */
    public static final int readShort(ByteReader source, String name, ByteOrder byteOrder) {
        source.getClass();
        byteOrder.getClass();
        return ByteConversionsKt.toUInt16(readExact(source, name, 2), 0, byteOrder);
    }

    /**
     * Reads exactly four bytes through readExact and converts them to an int in the given order;
     * readValue masks the result when it needs the value as unsigned.
     */
    public static final int readInt(ByteReader source, String name, ByteOrder byteOrder) {
        source.getClass();
        byteOrder.getClass();
        return ByteConversionsKt.toInt(readExact(source, name, 4), 0, byteOrder);
    }

    /**
     * Checks that the next bytes equal expected, one at a time. End of input fails through
     * ReadFailures.fail naming the field; a mismatch throws ImageReadException with the byte's
     * index and the read byte in hex. Bytes read before a mismatch stay consumed.
     */
    public static final void expectBytes(ByteReader reader, String name, byte[] expected) {
        expected.getClass();
        for (int i = 0; i < expected.length; i++) {
            Byte read = reader.readByte();
            if (read == null) {
                ReadFailures.fail("Unexpected EOF for ".concat(name), null);
                return;
            }
            byte value = read.byteValue();
            if (value != expected[i]) {
                throw new ImageReadException("Byte " + i + " is different by reading " + name + ": " + ByteArrayExtensionsKt.toHex(value), null);
            }
        }
    }

    /**
     * Returns the next byte, or hands the field name to ReadFailures.fail when the reader has no
     * byte left.
     */
    public static final byte readByteOrFail(ByteReader source, String name) {
        Byte read = source.readByte();
        byte value = 0;
        if (read != null) {
            return read.byteValue();
        }
        ReadFailures.fail("Couldn't read byte for ".concat(name), null);
        return value;
    }

    /**
     * Returns the next byte as a value from 0 to 255, or -1 at end of input; masking with 255
     * turns a stored byte of -1 (0xFF) into 255, so it never collides with the end marker.
     */
    public static final int readUnsignedByte(ByteReader source) {
        source.getClass();
        Byte read = source.readByte();
        return read != null ? read.byteValue() & 255 : -1;
    }

    /**
     * Reads exactly i bytes. A negative length fails before any read; a short result fails with
     * both counts, for example "Couldn't read 4 bytes for size. Got only 2." when only two bytes
     * remain.
     */
    public static final byte[] readExact(ByteReader source, String name, int i) {
        source.getClass();
        if (i < 0) {
            ReadFailures.fail("Couldn't read " + name + ", invalid length: " + i, null);
            return null;
        }
        byte[] bytes = source.readBytes(i);
        if (bytes.length == i) {
            return bytes;
        }
        ReadFailures.fail(new StringBuilder("Couldn't read ").append(i).append(" bytes for ").append(name).append(". Got only ").append(bytes.length).append(".").toString(), null);
        return null;
    }

    /**
     * Inflates exactly i compressed bytes from the stream into an output array of i2 bytes and
     * returns the whole array. For an i of 5000 the reads take 2048, 2048 and 904 bytes. An early
     * end of stream, corrupt data, a fed count other than i or an unfinished inflater each end in
     * IllegalStateException, and the finally block frees the inflater's native memory on every
     * path.
     */
    public static byte[] inflateStream(FileInputStream fileInputStream, int i, int i2) throws IOException {
        Inflater inflater = new Inflater();
        try {
            byte[] output = new byte[i2];
            byte[] input = new byte[2048];
            int totalRead = 0;
            int inflated = 0;
            // Stops once the inflater reports the end, asks for a preset dictionary, or i bytes
            // have been fed. Each read takes up to 2048 bytes and never goes past i, so bytes
            // after the compressed block stay in the stream.
            while (!inflater.finished() && !inflater.needsDictionary() && totalRead < i) {
                int read = fileInputStream.read(input, 0, Math.min(input.length, i - totalRead));
                if (read < 0) {
                    throw new IllegalStateException("Invalid zip data. Stream ended after " + totalRead + " bytes. Expected " + i + " bytes");
                }
                inflater.setInput(input, 0, read);
                try {
                    // Each chunk is inflated once, appending at the current output offset and
                    // never past i2; the fed count grows only after the chunk inflates without a
                    // format error.
                    inflated += inflater.inflate(output, inflated, i2 - inflated);
                    totalRead += read;
                } catch (DataFormatException e) {
                    throw new IllegalStateException(e.getMessage());
                }
            }
            // The loop can stop early when the inflater finishes or asks for a dictionary, so the
            // fed count and the finished state are each checked after it.
            if (totalRead != i) {
                throw new IllegalStateException("Didn't read enough bytes during decompression. expected=" + i + " actual=" + totalRead);
            }
            if (!inflater.finished()) {
                throw new IllegalStateException("Inflater did not finish");
            }
            return output;
        } finally {
            inflater.end();
        }
    }

    /**
     * Reads i bytes and combines them little-endian, first byte lowest: bytes 0x01, 0x02 give
     * 0x0201, which is 513. writeUnsignedLe writes the same layout.
     */
    public static long readUnsignedLong(InputStream inputStream, int i) throws IOException {
        int shift = 0;
        byte[] bytes = readFully(inputStream, i);
        long value = 0;
        for (int i3 = 0; i3 < i; i3++) {
            value += ((long) (bytes[i3] & 255)) << shift;
            shift += 8;
        }
        return value;
    }

    /**
     * Reads a value of 1, 2, 4 or 8 bytes in the given order and widens it to long. One byte is
     * masked to the range 0 to 255, two go through readShort, four are masked so an int of -1
     * becomes 4294967295, and eight are read as a long by the library. Any other count fails
     * through ReadFailures.illegalByteCount.
     */
    public static final long readValue(ByteReader input, String name, int i, ByteOrder byteOrder) {
        byteOrder.getClass();
        if (i == 1) {
            Byte read = input.readByte();
            if (read != null) {
                return read.byteValue() & 255;
            }
            ReadFailures.fail("Couldn't read a byte for ".concat(name), null);
            return 0L;
        }
        if (i == 2) {
            return readShort(input, name, byteOrder);
        }
        if (i == 4) {
            return readInt(input, name, byteOrder) & 4294967295L;
        }
        if (i == 8) {
            return ByteReaderExtensionsKt.read8BytesAsLong(input, name, byteOrder);
        }
        ReadFailures.illegalByteCount(i, "Illegal byteCount specified: ");
        return 0L;
    }

    /**
     * Delivers a picked file list into resultState, shaped by the picker type held in typeState.
     * It acts only when modeState holds the given mode and a type is set. Mode, type and file
     * limit are read into locals before ResetPickerLambda runs over typeState, limitState and
     * modeState, so the branches below use the values from before the reset.
     */
    public static final void handleFilePicker(MutableState modeState, MutableState typeState, MutableState limitState, MutableState resultState, String mode, List list) {
        String currentMode = (String) modeState.getValue();
        String pickerType = (String) typeState.getValue();
        Integer maxFiles = (Integer) limitState.getValue();
        ResetPickerLambda reset = new ResetPickerLambda(typeState, limitState, modeState);
        StateSetterLambda setResult = new StateSetterLambda(resultState, (byte) 27);
        if (Intrinsics.areEqual(currentMode, mode) && pickerType != null) {
            reset.invoke();
            Object files = null;
            PickerIdle idle = PickerIdle.INSTANCE;
            List states;
            // A non-empty list expands into a replayed sequence: Started with the count, one
            // Progress per file holding the first k files, then Completed with all. Files a, b, c
            // give Started(3), Progress([a],3), Progress([a,b],3), Progress([a,b,c],3),
            // Completed([a,b,c]). A null or empty list becomes the single Idle state.
            if (list != null && !list.isEmpty()) {
                List builder = CollectionsKt.createListBuilder();
                builder.add(new PickerStarted(list.size()));
                Iterator iterator = list.iterator();
                int count = 0;
                while (iterator.hasNext()) {
                    iterator.next();
                    count++;
                    builder.add(new PickerProgress(list.subList(0, count), list.size()));
                }
                builder.add(new PickerCompleted(list));
                states = CollectionsKt.build(builder);

            } else {
                states = CollectionsKt.listOf(idle);
            }
            switch (pickerType) {
                // "single" keeps only the final state: the first file of a Completed list, or null
                // when the sequence ended idle.
                case "single": {
                    PickerState last = (PickerState) CollectionsKt.lastOrNull(states);
                    setResult.invoke(last instanceof PickerCompleted ? (PlatformFile) CollectionsKt.firstOrNull((List) ((PickerCompleted) last).files) : null);
                    break;
                }
                // "single_with_state" replays every state into the result, narrowing each file
                // list to its first file; a Progress with no first file is not published, and a
                // Completed with no file publishes Idle instead.
                case "single_with_state":
                    Iterator it = states.iterator();
                    while (it.hasNext()) {
                        PickerState state = (PickerState) it.next();
                        if (state instanceof PickerIdle) {
                            setResult.invoke(idle);
                        } else if (state instanceof PickerDismissed) {
                            throw null;
                        } else if (state instanceof PickerStarted) {
                            setResult.invoke(new PickerStarted(((PickerStarted) state).total));
                        } else if (state instanceof PickerProgress) {
                            PickerProgress progress = (PickerProgress) state;
                            PlatformFile file = (PlatformFile) CollectionsKt.firstOrNull((List) progress.files);
                            if (file != null) {
                                setResult.invoke(new PickerProgress(file, progress.total));
                            }
                        } else if (state instanceof PickerCompleted) {
                            PlatformFile file = (PlatformFile) CollectionsKt.firstOrNull((List) ((PickerCompleted) state).files);
                            if (file != null) {
                                setResult.invoke(new PickerCompleted(file));
                            } else {
                                setResult.invoke(idle);
                            }
                        } else {
                            CoroutineErrors.noWhenBranchMatched();
                            return;
                        }
                    }
                    break;
                // "multiple" publishes the completed list cut to the first maxFiles entries when a
                // limit is set, so five files with a limit of 2 give the first two; an idle
                // sequence publishes null.
                case "multiple": {
                    PickerState last = (PickerState) CollectionsKt.lastOrNull(states);
                    if (last instanceof PickerCompleted) {
                        files = maxFiles != null ? CollectionsKt.take((Iterable) ((PickerCompleted) last).files, maxFiles.intValue()) : (List) ((PickerCompleted) last).files;
                    }
                    setResult.invoke(files);
                    break;
                }
                // "multiple_with_state" replays every state with both file lists and totals capped
                // at maxFiles, so with five files and a limit of 2 the Started total reads 2 and
                // each later state carries at most two files.
                case "multiple_with_state":
                    Iterator it2 = states.iterator();
                    while (it2.hasNext()) {
                        PickerState state = (PickerState) it2.next();
                        if (state instanceof PickerIdle) {
                            setResult.invoke(idle);
                        } else if (state instanceof PickerDismissed) {
                            throw null;
                        } else if (state instanceof PickerStarted) {
                            setResult.invoke(new PickerStarted(maxFiles != null ? Math.min(((PickerStarted) state).total, maxFiles.intValue()) : ((PickerStarted) state).total));
                        } else if (state instanceof PickerProgress) {
                            PickerProgress progress = (PickerProgress) state;
                            setResult.invoke(new PickerProgress(maxFiles != null ? CollectionsKt.take((Iterable) progress.files, maxFiles.intValue()) : (List) progress.files, maxFiles != null ? Math.min(progress.total, maxFiles.intValue()) : progress.total));
                        } else if (state instanceof PickerCompleted) {
                            PickerCompleted completed = (PickerCompleted) state;
                            setResult.invoke(new PickerCompleted(maxFiles != null ? CollectionsKt.take((Iterable) completed.files, maxFiles.intValue()) : (List) completed.files));
                        } else {
                            CoroutineErrors.noWhenBranchMatched();
                            return;
                        }
                    }
                    break;
                // Any other picker type publishes nothing, although the reset above has already
                // run.
                default:
                    break;
            }
        }
    }

    /**
     * Combines two fetch results into one state. The first supplier is always invoked: Pending
     * maps to ResolvedPending, and a Done without the refresh flag maps straight to its value.
     * Only a Done with refresh set invokes the second supplier, whose Pending gives
     * ResolvedRefreshing and whose Done gives its value. Any other FetchState goes to
     * CoroutineErrors.noWhenBranchMatched.
     */
    public static final ResolvedState resolveAsyncState(Function0 first, Function0 second) {
        FetchState state = (FetchState) first.invoke();
        if (Intrinsics.areEqual(state, FetchPending.INSTANCE)) {
            return ResolvedPending.INSTANCE;
        }
        if (state instanceof FetchDone) {
            FetchDone done = (FetchDone) state;
            if (!done.refresh) {
                return new ResolvedValue(done.value);
            }
            FetchState refreshed = (FetchState) second.invoke();
            if (Intrinsics.areEqual(refreshed, FetchPending.INSTANCE)) {
                return ResolvedRefreshing.INSTANCE;
            }
            if (refreshed instanceof FetchDone) {
                return new ResolvedValue(((FetchDone) refreshed).value);
            }
            CoroutineErrors.noWhenBranchMatched();
            return null;
        }
        CoroutineErrors.noWhenBranchMatched();
        return null;
    }

    /**
     * Wraps block in a LambdaModifier so it can take part in a Modifier chain.
     */
    public static final Modifier wrapModifier(Action2 block) {
        return new LambdaModifier(block);
    }

    public static void throwNotNullError(int argIdx) {
        String str = (argIdx == 4) ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        // The return-value message has two placeholders and the parameter message three, so the
        // array size follows the same argIdx test.
        Object[] args = new Object[(argIdx == 4) ? 2 : 3];
        switch (argIdx) {
            case 1:
            case 6:
                args[0] = "originalSubstitution";
                break;
            case 2:
            case 7:
                args[0] = "newContainingDeclaration";
                break;
            case 3:
            case 8:
                args[0] = "result";
                break;
            case 4:
                args[0] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor";
                break;
            default:
                args[0] = "typeParameters";
                break;
        }
        if (argIdx != 4) {
            args[1] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor";
            args[2] = "substituteTypeParameters";
        } else {
            args[1] = "substituteTypeParameters";
        }
        String str2 = String.format(str, args);
        throw ((argIdx == 4) ? new IllegalStateException(str2) : new IllegalArgumentException(str2));
    }

    /**
     * Skips exactly i bytes; the int is widened to long and handled by skipExact.
     */
    public static final void skipBytes(ByteReader source, String name, int i) {
        source.getClass();
        skipExact(source, name, i);
    }

    public static final Handle wrapHandle(HandleSource handleSource) {
        return Handles.wrap(handleSource);
    }

    /**
     * Discards exactly j bytes by reading and dropping chunks of up to 8192. Zero does nothing, a
     * negative count throws ImageReadException, and running out of input throws with the counts
     * skipped and missing: skipping 10000 with 9000 available reads 8192, then 808, then gets
     * nothing and reports 9000 skipped and 1000 missing.
     */
    public static final void skipExact(ByteReader source, String name, long j) {
        source.getClass();
        if (j != 0) {
            if (j < 0) {
                throw new ImageReadException("Couldn't read " + name + ", invalid length: " + j, null);
            }
            long remaining = j;
            while (remaining > 0) {
                int length = source.readBytes((int) Math.min(remaining, 8192L)).length;
                if (length == 0) {
                    throw new ImageReadException("Skipped " + (j - remaining) + " bytes of " + j + " for " + name + ": Missing " + remaining + " bytes.", null);
                }
                remaining -= (long) length;
            }
        }
    }

    /**
     * Splits str with CommonUtils4Parts.splitToList and wraps the pieces in the holder type that
     * toStringArray accepts.
     */
    public static final StringListHolder wrapString(String str) {
        return new StringListHolder(CommonUtils4Parts.splitToList(str));
    }

    /**
     * Copies the type parameters in list under containingDeclaration, appending the copies to
     * result, and returns the substitutor that maps the originals to them. A null from
     * substituteTypeParameters, which comes from an upper bound that cannot be substituted,
     * becomes an AssertionError here.
     */
    public static TypeSubstitutor substituteOrFail(List list, TypeSubstitution substitution, DeclarationDescriptor containingDeclaration, ArrayList result) {
        if (substitution == null) {
            throwNotNullError(1);
            throw null;
        }
        if (containingDeclaration == null) {
            throwNotNullError(2);
            throw null;
        }
        if (result == null) {
            throwNotNullError(3);
            throw null;
        }
        TypeSubstitutor substitutor = substituteTypeParameters(list, substitution, containingDeclaration, result, null);
        if (substitutor != null) {
            return substitutor;
        }
        throw new AssertionError("Substitution failed");
    }

    /**
     * Shows a full-width search field whose text survives recreation through rememberSaveable,
     * starting from what InitialTextLambda supplies. Edits go through TextChangeLambda, and the
     * trailing slot built from SearchSuffixLambda also receives onSearch and the query state. The
     * restart lambda keeps the caller's original changed bits.
     */
    public static final void showInfoCard(int changed, Composer composerHandle, Function1 onSearch, Modifier modifier) {
        onSearch.getClass();
        ComposerImpl composer = (ComposerImpl) composerHandle;
        composer.startRestartGroup(952462460);
        // Each parameter has its own bit group, 4 or 2 for onSearch and 32 or 16 for modifier, set
        // from whether the composer saw a change; the body is skipped only when both report no
        // change and no recomposition is forced.
        int dirty = (composer.changedInstance(onSearch) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Object[] inputs = new Object[0];
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new InitialTextLambda((byte) 0);
                composer.updateRememberedValue(remembered);
            }
            MutableState query = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (Function0) remembered, composer, 48);
            Modifier fieldModifier = SizeKt.fillMaxWidth(CommonUtils4Screens.paddingSymmetric(modifier, CommonUtils4Screens.horizontalMargin(), 8.0f), 1.0f);
            String text = (String) query.getValue();
            KeyboardOptions keyboard = CommonUtils4Screens.searchKeyboard();
            // The change handler is rebuilt when the query state object changes or onSearch's bits
            // show a change, so it never keeps a stale callback.
            boolean invalid = composer.changed(query) | (dirty & 14) == 4;
            Object onValueChange = composer.rememberedValue();
            if (invalid || onValueChange == empty) {
                onValueChange = new TextChangeLambda(onSearch, query, (byte) 1);
                composer.updateRememberedValue(onValueChange);
            }
            Object onAction = composer.rememberedValue();
            if (onAction == empty) {
                onAction = new SearchActionLambda((byte) 0);
                composer.updateRememberedValue(onAction);
            }
            CommonUtils4Screens.searchField(text, (Function1) onValueChange, (Function1) onAction, fieldModifier, (Function2) ComposableLambdaKt.rememberComposableLambda(-1364724829, true, new SearchSuffixLambda(onSearch, query, (byte) 0), composer, 54), keyboard, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SearchRestartLambda((byte) 18, changed, onSearch, modifier));
        }
    }

    /**
     * Works in two passes. The first makes an uninitialized copy of every parameter, renumbered
     * from 0 under containingDeclaration, appends it to result and maps the original's type
     * constructor to the copy's default type. The second pass substitutes upper bounds only after
     * every copy exists, because a bound may name another parameter of the same list, as in U : T.
     * A bound that is itself a type parameter with recursive bounds goes through the chained
     * substitutor; every other bound goes through the non-approximating one.
     */
    public static TypeSubstitutor substituteTypeParameters(List list, TypeSubstitution substitution, DeclarationDescriptor containingDeclaration, ArrayList result, boolean[] changedFlags) {
        if (substitution == null) {
            throwNotNullError(6);
            throw null;
        }
        if (containingDeclaration == null) {
            throwNotNullError(7);
            throw null;
        }
        if (result == null) {
            throwNotNullError(8);
            throw null;
        }
        HashMap map = new HashMap();
        HashMap map2 = new HashMap();
        int i = 0;
        for (TypeParameterDescriptor parameter : (List<TypeParameterDescriptor>) list) {
            kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations annotations = parameter.getAnnotations();
            boolean reified = parameter.isReified();
            TypeParameterDescriptorImpl copy = TypeParameterDescriptorImpl.createForFurtherModification(containingDeclaration, annotations, reified, parameter.getVariance(), parameter.getName(), i, parameter.getSource(), parameter.getStorageManager());
            map.put(parameter.getTypeConstructor(), new TypeProjectionImpl(copy.getDefaultType()));
            map2.put(parameter, copy);
            result.add(copy);
            i++;
        }
        TypeConstructorSubstitution mapSubstitution = TypeConstructorSubstitution.createByConstructorsMap(map);
        TypeSubstitutor substitutor = TypeSubstitutor.createChainedSubstitutor(substitution, mapSubstitution);
        TypeSubstitutor boundsSubstitutor = TypeSubstitutor.createChainedSubstitutor(substitution.replaceWithNonApproximating(), mapSubstitution);
        for (TypeParameterDescriptor parameter : (List<TypeParameterDescriptor>) list) {
            TypeParameterDescriptorImpl copy = (TypeParameterDescriptorImpl) map2.get(parameter);
            for (KotlinType bound : (List<KotlinType>) parameter.getUpperBounds()) {
                ClassifierDescriptor boundDescriptor = bound.getConstructor().getDeclarationDescriptor();
                KotlinType substituted = (boundDescriptor instanceof TypeParameterDescriptor && TypeUtilsKt.hasTypeParameterRecursiveBounds((TypeParameterDescriptor) boundDescriptor, null, null) ? substitutor : boundsSubstitutor).substitute(bound, Variance.OUT_VARIANCE);
                // A bound that cannot be substituted ends the method with null; copies already
                // appended to result stay there, still uninitialized.
                if (substituted == null) {
                    return null;
                }
                // When changedFlags is given, its first slot is set once any bound comes out as a
                // different object from the original.
                if (substituted != bound && changedFlags != null) {
                    changedFlags[0] = true;
                }
                // The default bound is not stored, so a copy with only that bound keeps an empty
                // bound list (the descriptor's addUpperBound fails once it is initialized).
                copy.addUpperBound(substituted);
            }
            // Marks the copy complete only after all of its bounds have been added.
            copy.setInitialized();
        }
        return substitutor;
    }

    /**
     * Filled-style button wrapper. Bit 2 of defaults means modifier was omitted and bit 4 that
     * enabled was omitted; omitted values become Modifier.Companion and true. In the defaults pass
     * shape and colors are taken from ButtonDefaults. Everything then goes to showBorderedBox,
     * carrying over the change bits for onClick, modifier and enabled.
     */
    public static final void showHeaderBox(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ComposableLambdaImpl content, Composer composerHandle, int changed, int defaults) {
        ComposerImpl composer = (ComposerImpl) composerHandle;
        composer.startRestartGroup(947208840);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = defaults & 4;
        int dirty2;
        if (enabledDefault != 0) {
            dirty2 = dirty | 0x180;
        } else {
            dirty2 = dirty | (composer.changed(enabled) ? 256 : 128);
        }
        int dirty3 = dirty2 | 0x32400;
        boolean currentEnabled = true;
        Shape currentShape;
        ButtonColors currentColors;
        if (composer.shouldExecute((0x92493 & dirty3) != 599186, dirty3 & 1)) {
            composer.startDefaults();
            int dirty4;
            // When bit 1 of changed asks to skip defaults and the composer's defaults are still
            // valid, the passed shape and colors are used as they are.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty4 = dirty3 & ~0xfc00;
                currentShape = shape;
                currentColors = colors;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (enabledDefault == 0) {
                    currentEnabled = enabled;
                }
                currentShape = ButtonDefaults.INSTANCE.getShape(composer, 6);
                // The filled colors of the theme's color scheme (material3 caches them on the scheme).
                currentColors = ButtonDefaults.INSTANCE.buttonColors(composer, 6);
                dirty4 = dirty3 & ~0xfc00;
                enabled = currentEnabled;
            }
            composer.endDefaults();
            showBorderedBox(onClick, currentModifier, enabled, currentShape, currentColors, content, composer, dirty4 & 0xe | 0x30000 | dirty4 & 0x70 | dirty4 & 0x380 | 0xd80000);
        } else {
            composer.skipToGroupEnd();
            currentShape = shape;
            currentColors = colors;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the resolved modifier, enabled, shape and colors rather
            // than the raw arguments, so a restart repeats the resolved values.
            scope.updateScope(new ButtonRestartLambda(onClick, currentModifier, enabled, currentShape, currentColors, content, changed, defaults));
        }
    }

    /**
     * Throws SerializationException for a failed polymorphic lookup under baseClass. A null serial
     * name means the class discriminator was missing and no default serializer was registered;
     * otherwise the message names the serial name and lists what registration requires.
     */
    public static final void throwSerializerNotFound(KClass baseClass, String str) {
        baseClass.getClass();
        String scope = "in the polymorphic scope of '" + baseClass.getSimpleName() + "'";
        throw new SerializationException(str == null ? "Class discriminator was missing and no default serializers were registered " + scope + '.' : "Serializer for subclass '" + str + "' is not found " + scope + ".\nCheck if class with serial name '" + str + "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '" + str + "' has to be '@Serializable', and the base class '" + baseClass.getSimpleName() + "' has to be sealed and '@Serializable'.");
    }

    /**
     * Tonal sibling of showHeaderBox: only the modifier has a default bit, and the defaults pass
     * sets enabled to true and takes shape and colors from ButtonDefaults before delegating to
     * showBorderedBox. When defaults are skipped, the passed enabled, shape and colors are kept.
     */
    public static final void showSectionBox(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ComposableLambdaImpl content, Composer composerHandle, int changed, int defaults) {
        ComposerImpl composer = (ComposerImpl) composerHandle;
        composer.startRestartGroup(-399178234);
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        int modifierDefault = defaults & 2;
        int dirty2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty2 = dirty | 0x30;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty2 = dirty | (composer.changed(modifier) ? 32 : 16);
        }
        int dirty3 = dirty2 | 0x32580;
        Shape currentShape;
        ButtonColors currentColors;
        if (composer.shouldExecute((0x92493 & dirty3) != 599186, dirty3 & 1)) {
            composer.startDefaults();
            int dirty4;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty4 = dirty3 & ~0xfc00;
                currentShape = shape;
                currentColors = colors;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                currentShape = ButtonDefaults.INSTANCE.getShape(composer, 6);
                // The filled tonal colors of the theme's color scheme (cached on the scheme as the filled ones).
                currentColors = ButtonDefaults.INSTANCE.filledTonalButtonColors(composer, 6);
                dirty4 = dirty3 & ~0xfc00;
                enabled = true;
            }
            composer.endDefaults();
            showBorderedBox(onClick, currentModifier, enabled, currentShape, currentColors, content, composer, dirty4 & 0xe | 0x30000 | dirty4 & 0x70 | 0xd80180);
        } else {
            composer.skipToGroupEnd();
            currentShape = shape;
            currentColors = colors;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TonalButtonRestartLambda(onClick, currentModifier, enabled, currentShape, currentColors, content, changed, defaults));
        }
    }

    /**
     * Moves exactly j bytes from source to sink in chunks of up to 8192; a null sink drops them,
     * so the call then acts as a skip. A negative count fails before reading, and an early end of
     * input fails with a message such as "Stream ended after 8192 of 10000 bytes." after the
     * earlier chunks have already been written.
     */
    public static final void transferBytes(ByteReader source, ByteWriter sink, long j) {
        source.getClass();
        if (j < 0) {
            ReadFailures.fail("Can't transfer a negative byte count: " + j, null);
            return;
        }
        long remaining = j;
        while (remaining > 0) {
            byte[] chunk = source.readBytes((int) Math.min(remaining, 8192L));
            if (chunk.length == 0) {
                ReadFailures.fail("Stream ended after " + (j - remaining) + " of " + j + " bytes.", null);

                return;
            } else {
                if (sink != null) {
                    sink.write(chunk);
                }
                remaining -= (long) chunk.length;
            }
        }
    }

    /**
     * Text-style button: fills an omitted modifier and enabled as showHeaderBox does, takes its
     * colors and the text shape from ButtonDefaults in the defaults pass, and draws through
     * showProfileCard.
     */
    public static final void showTextButton(Function0 onClick, Modifier modifier, boolean enabled, ButtonColors colors, Shape shape, Action2 content, Composer composerHandle, int changed, int defaults) {
        ComposerImpl composer = (ComposerImpl) composerHandle;
        composer.startRestartGroup(1413012038);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= 0x400;
        }
        int dirty2 = dirty | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirty2 = 0x16000 | dirty;
        }
        if ((0x180000 & changed) == 0) {
            dirty2 |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        boolean currentEnabled = true;
        Shape currentShape;
        ButtonColors currentColors;
        if (composer.shouldExecute((0x92493 & dirty2) != 599186, dirty2 & 1)) {
            composer.startDefaults();
            int dirty3;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty3 = dirty2 & ~0x71c00;
                currentColors = colors;
                currentShape = shape;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (enabledDefault == 0) {
                    currentEnabled = enabled;
                }
                // The text button's colors: the content color current here, containers unspecified.
                currentColors = ButtonDefaults.INSTANCE.textButtonColors(composer, 6);
                currentShape = ButtonDefaults.INSTANCE.getTextShape(composer, 6);
                dirty3 = dirty2 & ~0x71c00;
                enabled = currentEnabled;
            }
            composer.endDefaults();
            // modifier and onClick swap places between this signature and showProfileCard's, so
            // their change bits are shifted into each other's slot, while enabled's bits keep
            // their position.
            int shifted = dirty3 << 3;
            showProfileCard(currentModifier, onClick, enabled, currentShape, currentColors, content, composer, dirty3 >> 3 & 0xe | shifted & 0x70 | dirty3 & 0x380 | shifted & 0x70000 | dirty3 & 0x380000);
        } else {
            composer.skipToGroupEnd();
            currentShape = shape;
            currentColors = colors;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonRestartLambda(onClick, currentModifier, enabled, currentColors, currentShape, content, changed, defaults));
        }
    }

    /**
     * True when other begins with all of constraints and containsListMarkers reports none up to
     * constraints' own type count; the argument roles are the reverse of isFullMatch.
     */
    public static final boolean isSuffixMatch(MarkdownConstraints constraints, MarkdownConstraints other) {
        other.getClass();
        return other.startsWith(constraints) && !constraints.containsListMarkers(constraints.getTypes().length);
    }

    /**
     * Draws the button body: a Box centering its content, sized to at least the minimum
     * interactive size and the button minimum, drawn through buttonSurface with the container
     * color for the enabled state and onClick, and showing content under the matching content
     * color.
     */
    public static final void showProfileCard(Modifier modifier, Function0 onClick, boolean enabled, Shape shape, ButtonColors colors, Action2 content, Composer composerHandle, int changed) {
        ComposerImpl composer = (ComposerImpl) composerHandle;
        composer.startRestartGroup(-1134296466);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(shape) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(colors) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(null) ? 131072 : 65536;
        }
        int dirty2 = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(content) ? 1048576 : 524288) : dirty;
        if (composer.shouldExecute((0x92493 & dirty2) != 599186, dirty2 & 1)) {
            composer.startReplaceGroup(976976045);
            Object remembered = composer.rememberedValue();
            // The lookup and CommonUtils4Parts.rememberInteractionSource sit in their own replace
            // group, and a new source is produced only when nothing is remembered yet, so press
            // state carries across recompositions.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == Composer.Companion.getEmpty() ? CommonUtils4Parts.rememberInteractionSource(composer) : remembered);
            composer.endReplaceGroup();
            Indication indication = null;
            Modifier sized = InteractiveComponentSizeKt.minimumInteractiveComponentSize(modifier);
            int flags = 0;
            Modifier clickable = CommonUtils4Screens.buttonSurface(CommonUtils4Screens.buttonMinSize(sized), shape,
                    CommonUtils4Screens.containerColor(colors, enabled), interactionSource, enabled, onClick);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(LayoutConstants.CENTER, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
            ComposeUiNode.Companion.getClass();
            // The layout node is created on first insertion and reused on later compositions; its
            // measure policy, locals, key hash and materialized modifier are then written into it.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(composer, LayoutConstants.SET_MEASURE_POLICY, policy);
            Updater.set(composer, LayoutConstants.SET_LOCALS, locals);
            Integer keyHashValue = keyHash;
            Updater.set(composer, LayoutConstants.SET_KEY_HASH, keyHashValue);
            Updater.finish(composer);
            Updater.set(composer, LayoutConstants.SET_MODIFIER, materialized);
            CommonUtils4Screens.provideContentColor(CommonUtils4Screens.contentColor(colors, enabled), (Function2) content, composer, 8 | dirty2 >> 15 & 0x70);

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonBoxRestartLambda(modifier, onClick, enabled, shape, colors, content, changed, (byte) 3));
        }
    }

    /**
     * Writes the low i bytes of j, least significant first, in one write call: a j of 513 with an
     * i of 2 gives 0x01, 0x02. Bits above i bytes are dropped, and an i of 0 writes an empty
     * array.
     */
    public static void writeUnsignedLe(OutputStream outputStream, long j, int i) throws IOException {
        byte[] bytes = new byte[i];
        for (int i2 = 0; i2 < i; i2++) {
            bytes[i2] = (byte) ((j >> (i2 * 8)) & 255);
        }
        outputStream.write(bytes);
    }

    /**
     * In inspection mode, as in design previews, it emits an empty group and launches nothing.
     * Otherwise it launches SyncEffectLambda keyed on the lifecycle scope of the current owner;
     * the effect is rebuilt and relaunched when that scope instance changes, and a missing owner
     * gives a null scope, which still serves as a key.
     */
    public static final void showSyncIndicator(Composer composerHandle, int changed) {
        ComposerImpl composer = (ComposerImpl) composerHandle;
        composer.startRestartGroup(-519025078);
        if (!composer.shouldExecute(changed != 0, changed & 1)) {
            composer.skipToGroupEnd();
        } else if (((Boolean) composer.consume(InspectionModeKt.getLocalInspectionMode())).booleanValue()) {
            composer.startReplaceGroup(-393256744);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-393746854);
            LifecycleOwner owner = (LifecycleOwner) composer.consume(LocalOwners.lifecycleOwner);
            LifecycleCoroutineScope ownerScope = owner != null ? LifecycleOwnerKt.getLifecycleScope(owner) : null;

            boolean scopeChanged = composer.changedInstance(ownerScope);
            Object effect = composer.rememberedValue();
            if (scopeChanged || effect == Composer.Companion.getEmpty()) {
                effect = new SyncEffectLambda(ownerScope, null, (byte) 8);
                composer.updateRememberedValue(effect);
            }
            Effects.launchedEffect(composer, (Function2) effect, ownerScope);
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SyncRestartLambda(changed, (byte) 9));
        }
    }

    /**
     * Writes the low two bytes of i, low byte first: 0x1234 becomes 0x34, 0x12, and higher bits
     * are dropped.
     */
    public static void writeShortLe(ByteArrayOutputStream byteArrayOutputStream, int i) throws IOException {
        writeUnsignedLe(byteArrayOutputStream, i, 2);
    }

    /**
     * Fills the available space with a Box. A null list shows the empty-list text centered with
     * padding of 16; otherwise it shows a three-column table with scrollbars along the end and
     * bottom edges, which share the table's remembered scroll states. The rows lambda is rebuilt
     * only when list or onRowClick changed.
     */
    public static final void showList(List list, Function1 onRowClick, Composer composerHandle, int changed) {
        ComposerImpl composer = (ComposerImpl) composerHandle;
        composer.startRestartGroup(-1145859206);
        int dirty = changed | (composer.changed(list) ? 4 : 2) | (composer.changedInstance(onRowClick) ? 32 : 16);
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Modifier.Companion root = Modifier.Companion;
            Modifier fill = SizeKt.fillMaxSize(root, 1.0f);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(LayoutConstants.TOP_START, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fill);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(composer, LayoutConstants.SET_MEASURE_POLICY, policy);
            Updater.set(composer, LayoutConstants.SET_LOCALS, locals);
            Integer keyHashValue = keyHash;
            Updater.set(composer, LayoutConstants.SET_KEY_HASH, keyHashValue);
            Updater.finish(composer);
            Updater.set(composer, LayoutConstants.SET_MODIFIER, materialized);
            BoxScope boxScope = LayoutConstants.BOX_SCOPE;
            if (list == null) {
                composer.startReplaceGroup(-283451064);
                Modifier placeholderModifier = boxScope.align(CommonUtils4Screens.paddingAll(root, 16.0f), LayoutConstants.CENTER);
                CommonUtils4Screens.emptyListText(placeholderModifier, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-283224299);
                TableScrollStates scrollStates = CommonUtils4Screens.rememberTableScrollStates(composer, 0);
                // Windows below the 600 width breakpoint get 80 of bottom padding and wider ones
                // none; the horizontal margin applies on both sides.
                Modifier tableModifier = CommonUtils4Screens.paddingEdges(SizeKt.fillMaxWidth(root, 1.0f), CommonUtils4Screens.horizontalMargin(), 0.0f, CommonUtils4Screens.horizontalMargin(),
                        WindowAdaptiveInfoKt.currentWindowAdaptiveInfo(false, composer, 0, 1).getWindowSizeClass().isWidthAtLeastBreakpoint(600) ? 0.0f : 80.0f);
                TableColumn[] columns = new TableColumn[3];
                ComposableLambdaImpl firstHeader = InventoryColumns.FIRST_HEADER;
                columns[0] = new TableColumn(15, firstHeader);
                Alignment centerEnd = Alignment.Companion.getCenterEnd();
                ComposableLambdaImpl secondHeader = InventoryColumns.SECOND_HEADER;
                columns[1] = new TableColumn(14, secondHeader);
                ComposableLambdaImpl thirdHeader = InventoryColumns.THIRD_HEADER;
                columns[2] = new TableColumn(14, thirdHeader);
                List columnList = CollectionsKt.listOf(columns);

                int invalid = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0);
                Object rows = composer.rememberedValue();
                if (invalid != 0 || rows == Composer.Companion.getEmpty()) {
                    rows = new TableRowsLambda(list, onRowClick, (byte) 2);
                    composer.updateRememberedValue(rows);
                }
                DataTables.table(columnList, tableModifier, scrollStates, null, 0.0f, 0.0f, null, 0L, 0L, null, false, (Function1) rows, composer, 0);
                CommonUtils4Screens.scrollbar(scrollStates.vertical, true, boxScope.align(SizeKt.fillMaxHeight(Modifier.Companion, 1.0f), centerEnd), composer, 0);
                CommonUtils4Screens.scrollbar(scrollStates.horizontal, false, boxScope.align(SizeKt.fillMaxWidth(root, 1.0f), Alignment.Companion.getBottomCenter()), composer, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListRestartLambda((byte) 9, changed, list, onRowClick));
        }
    }

    /**
     * Inventory screen: a column with the top bar, a tab row and the body of the selected tab,
     * then an event effect and an optional filter dialog. Tab selection and dialog visibility are
     * saved with rememberSaveable, so both survive recreation. The package, inventory and filter
     * flows are collected only inside the branch that shows them, so collection stops when that
     * tab or the dialog leaves composition.
     */
    public static final void showFilterPanel(InventoryViewModel viewModel, Function1 onRowClick, Function1 onPackageClick, Function1 onNavigate, WideNavigationRailState behavior, String subtitle, Composer composerHandle, int changed) {
        viewModel.getClass();
        onRowClick.getClass();
        onPackageClick.getClass();
        onNavigate.getClass();
        ComposerImpl composer = (ComposerImpl) composerHandle;
        composer.startRestartGroup(1315120109);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onRowClick) ? 32 : 16) | (composer.changedInstance(onPackageClick) ? 256 : 128) | (composer.changedInstance(onNavigate) ? 2048 : 1024)
                | (composer.changed(behavior) ? 16384 : 8192) | (composer.changed(subtitle) ? 131072 : 65536);
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Object[] tabInputs = new Object[0];
            Object tabFactory = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (tabFactory == empty) {
                tabFactory = new RememberFactoryLambda((byte) 24);
                composer.updateRememberedValue(tabFactory);
            }
            TabSelection tabs = (TabSelection) RememberSaveableKt.rememberSaveable(tabInputs, (Function0) tabFactory, composer, 48);
            Object[] dialogInputs = new Object[0];
            Object dialogFactory = composer.rememberedValue();
            if (dialogFactory == empty) {
                dialogFactory = new RememberFactoryLambda((byte) 25);
                composer.updateRememberedValue(dialogFactory);
            }
            MutableState filterDialogVisible = (MutableState) RememberSaveableKt.rememberSaveable(dialogInputs, (Function0) dialogFactory, composer, 48);
            Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            MeasurePolicy policy = ColumnPolicies.rememberColumnPolicy(Arrangement.INSTANCE.getTop(), LayoutConstants.START_HORIZONTAL, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fill);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(composer, LayoutConstants.SET_MEASURE_POLICY, policy);
            Updater.set(composer, LayoutConstants.SET_LOCALS, locals);
            Integer keyHashValue = keyHash;
            Updater.set(composer, LayoutConstants.SET_KEY_HASH, keyHashValue);
            Updater.finish(composer);
            Updater.set(composer, LayoutConstants.SET_MODIFIER, materialized);
            String title = StringResourcesKt.stringResource((StringResource) CommonUtils4Parts.INVENTORY_TITLE.getValue(), composer, 0);
            ComposableLambdaImpl actions = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-49944014, true, new TopBarActionsLambda(filterDialogVisible, tabs, (byte) 23), composer, 54);
            int shifted = dirty >> 9;
            int changedFlag = 1;
            TopBars.topBar(title, behavior, subtitle, actions, composer, shifted & 0x70 | 0xc00 | shifted & 0x380, 0);
            TabRows.tabRow(tabs.getSelectedIndex(), null, 0L, 0L, null, null, LambdaAndDrawOps.rememberLambda(-1115302975, new TabsLambda(tabs, (byte) 0), composer), composer, 1572864);
            int selectedTab = tabs.getSelectedIndex();
            List emptyList = CollectionsKt.emptyList();
            // Tab index 0 shows the filtered packages grid, 1 the overview panel and 2 the
            // inventory table; any other index produces an empty group.
            if (selectedTab != 0) {
                if (selectedTab != 1) {
                    if (selectedTab != 2) {
                        composer.startReplaceGroup(2115508395);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(899520795);
                        // The inventory flow is collected with a null start value, so until it
                        // emits, showList receives null and renders its empty-list text.
                        List rows = (List) SnapshotStateKt.collectAsState(viewModel.inventoryFlow, null, null, composer, 48, 2).getValue();
                        int clickChanged = (dirty & 0x70) == 32 ? 1 : 0;
                        Object onClick = composer.rememberedValue();
                        if (clickChanged != 0 || onClick == empty) {
                            onClick = new CallbackLambda(onRowClick, (byte) 18);
                            composer.updateRememberedValue(onClick);
                        }
                        showList(rows, (Function1) onClick, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(899515993);
                    InventoryPanels.overviewPanel(viewModel, onNavigate, composer, 8 | dirty & 0xe | dirty >> 6 & 0x70);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(899507505);
                // Packages start as the empty list until the flow emits. The reload handler is
                // rebuilt when the view model changes, so it always reloads the current one.
                List packages = (List) SnapshotStateKt.collectAsState(viewModel.filteredPackages, emptyList, null, composer, 48, 2).getValue();
                int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object onClick = composer.rememberedValue();
                if (clickChanged != 0 || onClick == empty) {
                    onClick = new CallbackLambda(onPackageClick, (byte) 17);
                    composer.updateRememberedValue(onClick);
                }
                Function1 packageClick = (Function1) onClick;
                int viewModelChanged = (dirty & 0xe) != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
                Object onReload = composer.rememberedValue();
                if (viewModelChanged != 0 || onReload == empty) {
                    onReload = new ReloadLambda(viewModel, (byte) 0);
                    composer.updateRememberedValue(onReload);
                }
                showLoadingList(6, composer, (Function0) onReload, packageClick, packages);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // Only the first pending event is handled. The effect is keyed on that event and
            // rebuilt when the event, onPackageClick, onNavigate or the view model changes, so
            // each new head event starts LocalStoreTask once.
            InventoryEvent event = (InventoryEvent) CollectionsKt.firstOrNull((List) SnapshotStateKt.collectAsState(viewModel.events, null, composer, 0, 1).getValue());
            boolean eventChanged = composer.changedInstance(event) | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048;
            int viewModelBits = dirty & 0xe;
            boolean effectChanged = eventChanged | (viewModelBits == 4 || composer.changedInstance(viewModel));
            Object effect = composer.rememberedValue();
            InventoryEvent effectKey;
            if (!effectChanged && effect != empty) {
                effectKey = event;
            } else {
                effect = new LocalStoreTask(effectKey = event, onPackageClick, onNavigate, viewModel, null, (byte) 12);
                composer.updateRememberedValue(effect);
            }
            Effects.launchedEffect(composer, (Function2) effect, effectKey);
            // The dialog reads the current filter, categories and commodities; applying calls
            // setFilters on the view model through a function reference, and dismissing goes
            // through DismissLambda over the visibility state.
            if ((Boolean) filterDialogVisible.getValue()) {
                composer.startReplaceGroup(54228301);
                PackageFilters filters = (PackageFilters) SnapshotStateKt.collectAsState(viewModel.filter, null, composer, 0, 1).getValue();
                List categories = (List) SnapshotStateKt.collectAsState(viewModel.lookupFlow, emptyList, null, composer, 48, 2).getValue();
                List commodities = (List) SnapshotStateKt.collectAsState(viewModel.commodities, emptyList, null, composer, 48, 2).getValue();
                int setFiltersChanged = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : changedFlag;
                Object setFilters = composer.rememberedValue();
                if (setFiltersChanged != 0 || setFilters == empty) {
                    setFilters = new ReceiverDispatcher(1, viewModel, InventoryViewModel.class, "setFilters",
                            "setFilters(Lcom/sydelio/feature/inventory/PackageFilters;)V", 0, (byte) 4);
                    composer.updateRememberedValue(setFilters);
                }
                Function1 onFiltersChange = (Function1) (KFunction) setFilters;
                boolean visibleChanged = composer.changed(filterDialogVisible);
                Object onDismiss = composer.rememberedValue();
                if (visibleChanged || onDismiss == empty) {
                    onDismiss = new DismissLambda(filterDialogVisible, (byte) 20);
                    composer.updateRememberedValue(onDismiss);
                }
                showCategoryFilter(filters, onFiltersChange, categories, commodities, (Function0) onDismiss, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(54580213);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FilterPanelRestartLambda(viewModel, onRowClick, onPackageClick, onNavigate, behavior, subtitle, changed, (byte) 6));
        }
    }

    /**
     * Dialog for entering a till movement amount and note. Both texts are plain remembered states
     * starting empty, so they reset when the dialog leaves composition. The amount text is parsed
     * to Money on every composition and handed to both the confirm button and the body, keeping
     * them in step with what was typed; the dialog modifier goes through FocusOps.clearFocusOnTap.
     */
    public static final void showMovementDialog(TillMovementType tillMovementType, Currency currency, Function0 onDismiss, Function2 onConfirm, Composer composerHandle, int changed) {
        tillMovementType.getClass();
        currency.getClass();
        onDismiss.getClass();
        onConfirm.getClass();
        ComposerImpl composer = (ComposerImpl) composerHandle;
        composer.startRestartGroup(-1755505308);
        int dirty = changed | (composer.changedInstance(onConfirm) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x483) != 1154, dirty & 1)) {
            Object amountValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (amountValue == empty) {
                amountValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(amountValue);
            }
            State amount = (MutableState) amountValue;
            Object noteValue = composer.rememberedValue();
            if (noteValue == empty) {
                noteValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(noteValue);
            }
            MutableState note = (MutableState) noteValue;
            Money money = MoneyParsing.parse((String) amount.getValue());
            Function0 clearFocus = FocusOps.rememberClearFocus(composer);
            Modifier dialogModifier = FocusOps.clearFocusOnTap(ModifierRoot.INSTANCE, clearFocus);
            Dialogs.alertDialog(onDismiss, LambdaAndDrawOps.rememberLambda(-1909772884, new ConfirmButtonLambda(money, onConfirm, note, (byte) 6), composer), dialogModifier,
                    LambdaAndDrawOps.rememberLambda(-1483218386, new ButtonLambda(onDismiss, (byte) 20), composer), LambdaAndDrawOps.rememberLambda(-1056663888, new TitleLambda(tillMovementType, (byte) 29), composer),
                    LambdaAndDrawOps.rememberLambda(1304097009, new MovementDialogLambda(money, clearFocus, amount, note, (byte) 4), composer), null, 0L, 0L, 0L, 0L, null, composer,
                    1772598, 16272);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MovementDialogLambda((byte) 5, changed, tillMovementType, currency, onDismiss, onConfirm));
        }
    }

    /**
     * Filter dialog holding draft copies of the category, commodity and selection filters in local
     * states. Each draft is recreated from filters when its source value changes and otherwise
     * keeps the user's edits across recompositions. The confirm lambda receives onApply, all three
     * drafts and onDismiss; the body receives the category and commodity lists along with the
     * drafts.
     */
    public static final void showCategoryFilter(PackageFilters filters, Function1 onApply, List categories, List commodities, Function0 onDismiss, Composer composerHandle, int changed) {
        ComposerImpl composer = (ComposerImpl) composerHandle;
        composer.startRestartGroup(-1335713987);
        int dirty = changed | (composer.changed(filters) ? 4 : 2) | (composer.changedInstance(onApply) ? 32 : 16) | (composer.changed(categories) ? 256 : 128) | (composer.changed(commodities) ? 2048 : 1024)
                | (composer.changedInstance(onDismiss) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Uuid category = filters.category;
            Set selections = filters.selections;
            Uuid commodity = filters.commodity;
            CommodityId noCommodity = null;
            boolean categoryChanged = composer.changed(category != null ? new CategoryId(category) : null);
            Object categoryValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (categoryChanged || categoryValue == empty) {
                Uuid initialCategory = filters.category;
                categoryValue = SnapshotStateKt.mutableStateOf(initialCategory != null ? new CategoryId(initialCategory) : null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(categoryValue);
            }
            MutableState categoryState = (MutableState) categoryValue;
            boolean commodityChanged = composer.changed(commodity != null ? new CommodityId(commodity) : null);
            Object commodityValue = composer.rememberedValue();
            if (commodityChanged || commodityValue == empty) {
                commodityValue = SnapshotStateKt.mutableStateOf(commodity != null ? new CommodityId(commodity) : noCommodity, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(commodityValue);
            }
            MutableState commodityState = (MutableState) commodityValue;
            boolean selectionsChanged = composer.changed(selections);
            Object selectionsValue = composer.rememberedValue();
            if (selectionsChanged || selectionsValue == empty) {
                selectionsValue = SnapshotStateKt.mutableStateOf(selections, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectionsValue);
            }
            MutableState selectionsState = (MutableState) selectionsValue;
            Dialogs.alertDialog(onDismiss, LambdaAndDrawOps.rememberLambda(1361121781, new FilterDialogLambda(onApply, selectionsState, categoryState, commodityState, onDismiss, (byte) 7), composer), null, null, null,
                    LambdaAndDrawOps.rememberLambda(-167050864, new FilterDialogLambda(categories, categoryState, commodityState, commodities, selectionsState, (byte) 8), composer), null, 0L, 0L, 0L, 0L, null,
                    composer, ((dirty >> 12) & 14) | 1572912, 16316);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FilterDialogLambda(filters, onApply, categories, commodities, onDismiss, changed, (byte) 9));
        }
    }

    /**
     * Unwraps the category state to its Uuid, or null when no category is held.
     */
    public static final Uuid getCategoryIdValue(MutableState state) {
        CategoryId categoryId = (CategoryId) state.getValue();
        if (categoryId != null) {
            return categoryId.getUuid();
        }
        return null;
    }

    /**
     * Shows the package grid with weight 1 and a floating add button that calls onAdd. Windows at
     * least 600 wide get horizontal margins only; narrower ones also get 80 of bottom padding.
     */
    public static final void showLoadingList(int changed, Composer composerHandle, Function0 onAdd, Function1 onItemClick, List list) {
        ComposerImpl composer = (ComposerImpl) composerHandle;
        composer.startRestartGroup(-1162006338);
        int dirty = (composer.changed(list) ? 32 : 16) | changed | (composer.changedInstance(onItemClick) ? 256 : 128) | (composer.changedInstance(onAdd) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            WindowSizeClass sizeClass = WindowAdaptiveInfoKt.currentWindowAdaptiveInfo(false, composer, 0, 1).getWindowSizeClass();
            float weight = 1.0f;
            if (!(1.0f > 0.0)) {
                Preconditions.failIllegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement layoutWeight = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            PaddingValues padding;
            if (sizeClass.isWidthAtLeastBreakpoint(600)) {
                composer.startReplaceGroup(106078499);
                padding = CommonUtils4Screens.horizontalPaddingValues(CommonUtils4Screens.horizontalMargin());
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(106149923);
                padding = CommonUtils4Screens.paddingValues(CommonUtils4Screens.horizontalMargin(), 0.0f, CommonUtils4Screens.horizontalMargin(), 80.0f);
                composer.endReplaceGroup();
            }
            // The grid takes list and onItemClick as its first two parameters, so their change
            // bits are shifted down one slot from this function's layout.
            int shifted = dirty >> 3;
            Spacing.itemGrid(list, onItemClick, layoutWeight, padding, true, false, composer, shifted & 0xe | 0x6000 | shifted & 0x70, 32);
            Fabs.fab(InventoryColumns.FAB_CONTENT, null, LambdaAndDrawOps.rememberLambda(-1746458358, new ButtonLambda(onAdd, (byte) 16), composer), 0L, 0L, null, null, composer, 390);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LoadingListRestartLambda(list, onItemClick, onAdd, changed));
        }
    }

    /**
     * Shared button body for showHeaderBox and showSectionBox: adds a semantics block from
     * SemanticsLambda to the modifier, resolves container and content colors for the enabled
     * state, and draws a clickable surface whose content is the given lambda wrapped by
     * ButtonRowContent. The wrapper is remembered, so the surface receives a stable instance.
     */
    public static final void showBorderedBox(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ComposableLambdaImpl content, Composer composerHandle, int changed) {
        ComposerImpl composer = (ComposerImpl) composerHandle;
        composer.startRestartGroup(-171935091);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(shape) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(colors) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(null) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(null) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 8388608 : 4194304;
        }
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            Object semantics = composer.rememberedValue();
            if (semantics == Composer.Companion.getEmpty()) {
                semantics = new SemanticsLambda((byte) 9);
                composer.updateRememberedValue(semantics);
            }
            Modifier boxModifier = SemanticsModifierKt.semantics(modifier, false, (Function1) semantics);
            long containerColor = CommonUtils4Screens.containerColor(colors, enabled);
            long contentColor = CommonUtils4Screens.contentColor(colors, enabled);
            ComposableLambdaImpl wrappedContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(669231714, true, new ButtonRowContent(content, (byte) 7), composer, 54);
            int shifted = dirty << 9;
            CommonUtils4Screens.clickableSurface(onClick, boxModifier, enabled, shape, containerColor, contentColor, (Function2) wrappedContent, composer,
                    dirty & 0x1f8e | shifted & 0xe000000 | shifted & 0x70000000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonBoxRestartLambda(onClick, modifier, enabled, shape, colors, content, changed, (byte) 4));
        }
    }

    /**
     * Same as matchWithin with modifiers never allowed.
     */
    public static final MarkdownConstraints matchFirst(MarkdownConstraints constraints, LookaheadText.Position position) {
        constraints.getClass();
        return matchWithin(constraints, position, false);
    }

    /**
     * Computes the constraints holding on the next line. The position must report
     * offsetInCurrentLine of -1, or a MarkdownParsingException is thrown. applyToNextLine keeps
     * the constraints that continue; then addModifierIfNeeded is called again and again just past
     * the consumed characters until it returns null, each result becoming the current constraints.
     */
    public static final MarkdownConstraints matchWithin(MarkdownConstraints constraints, LookaheadText.Position position, boolean allowModifiers) {
        constraints.getClass();
        char[] types = constraints.getTypes();
        if (position.getOffsetInCurrentLine() != -1) {
            throw new MarkdownParsingException("");
        }
        MarkdownConstraints current = constraints.applyToNextLine(position);
        CharSequence line = position.getCurrentLine();
        // For types '>', '>' with one type kept, the range is only index 1, which is '>', so
        // onlyQuotes stays true; an empty range also leaves it true.
        IntRange range = RangesKt.until(current.getTypes().length, types.length);
        // Modifiers may only be added when every constraint beyond the applied ones is a block quote.
        boolean onlyQuotes = true;
        if (!range.isEmpty()) {
            IntIterator iterator = (IntIterator) range.iterator();
            while (iterator.hasNext()) {
                if (types[iterator.nextInt()] != '>') {
                    onlyQuotes = false;
                    break;
                }
            }
        }
        while (true) {
            // Because the position sits at offset -1, moving minLength plus one characters lands
            // on the first character after the consumed prefix, never beyond the line.
            MarkdownConstraints next = current.addModifierIfNeeded(position.nextPosition(minLength(current, line) + 1), allowModifiers && onlyQuotes);
            if (next == null) {
                return current;
            }
            current = next;
        }
    }

    /**
     * Converts Compose's color filter into the platform ColorFilter.
     */
    public static final ColorFilter getColorFilter(androidx.compose.ui.graphics.ColorFilter holder) {
        return AndroidColorFilter_androidKt.asAndroidColorFilter(holder);
    }

    // Writes the keys in [start, end) as a trie of ints, recursing into child buffers for each branch.
    public static void buildTrie(long nodeOffset, Buffer sink, int byteIndex, ArrayList keys, int start, int end, ArrayList values) {
        // Requires a non-empty range and keys at least byteIndex long. Keys sharing a byte at
        // byteIndex must already sit next to each other, since branches are grouped by comparing
        // neighbors.
        if (!(start < end)) {
            Preconditions.failIllegalArgument("Failed requirement.");
            return;
        }
        int index = start;
        while (index < end) {
            if (((ByteString) keys.get(index)).size() < byteIndex) {
                Preconditions.failIllegalArgument("Failed requirement.");
                return;
            }
            index++;
        }
        ByteString first = (ByteString) keys.get(start);
        ByteString last = (ByteString) keys.get(end - 1);
        int prefixValue = -1;
        // A key ending exactly at byteIndex becomes this node's own value, with -1 meaning none
        // ends here, and is then dropped from the range.
        if (byteIndex == first.size()) {
            prefixValue = ((Number) values.get(start)).intValue();
            start++;
            first = (ByteString) keys.get(start);
        }
        // Differing first and last bytes make a branch node: count, value, the distinct bytes,
        // then one target per byte.
        if (first.getByte(byteIndex) != last.getByte(byteIndex)) {
            int branchCount = 1;
            for (int i6 = start + 1; i6 < end; i6++) {
                if (((ByteString) keys.get(i6 - 1)).getByte(byteIndex) != ((ByteString) keys.get(i6)).getByte(byteIndex)) {
                    branchCount++;
                }
            }
            // Offsets count 4-byte ints. Children start after everything already in sink, the two
            // header ints and two ints per branch, shifted by nodeOffset. Keys "a" to 0 and "b" to
            // 1 at byteIndex 0 with an empty sink give 2 branches and a childOffset of 6, and the
            // output 2, -1, 97, 98, 0, 1.
            long childOffset = (sink.size() / 4) + nodeOffset + 2 + (branchCount * 2);
            sink.writeInt(branchCount);
            sink.writeInt(prefixValue);
            for (int i7 = start; i7 < end; i7++) {
                byte value = ((ByteString) keys.get(i7)).getByte(byteIndex);
                if (i7 == start || value != ((ByteString) keys.get(i7 - 1)).getByte(byteIndex)) {
                    sink.writeInt(value & 255);
                }
            }
            Buffer children = new Buffer();
            while (start < end) {
                byte value = ((ByteString) keys.get(start)).getByte(byteIndex);
                int next = start + 1;
                int rangeEnd = next;
                while (true) {
                    if (rangeEnd >= end) {
                        rangeEnd = end;
                        break;
                    } else if (value != ((ByteString) keys.get(rangeEnd)).getByte(byteIndex)) {
                        break;
                    } else {
                        rangeEnd++;
                    }
                }
                // A group of one key ending right after this byte stores its value directly; any
                // other group stores its child's position negated and recurses into the children
                // buffer, which will start at childOffset.
                if (next != rangeEnd || byteIndex + 1 != ((ByteString) keys.get(start)).size()) {
                    sink.writeInt((int) (children.size() / 4L + childOffset) * -1);
                    buildTrie(childOffset, children, byteIndex + 1, keys, start, rangeEnd, values);
                    start = rangeEnd;
                } else {
                    sink.writeInt(((Number) values.get(start)).intValue());
                    start = next;
                }
            }
            // Children are appended after all targets, where the offsets computed above expect
            // them.
            sink.write(children, children.size());
            return;
        }
        // All keys share the byte at byteIndex, so this is a scan node: the negated length of the
        // common run, the value, the run's bytes, then one target. A lone key "ab" mapped to 0
        // gives -2, -1, 97, 98, 0.
        int minSize = Math.min(first.size(), last.size());
        int commonLength = 0;
        for (int i11 = byteIndex; i11 < minSize && first.getByte(i11) == last.getByte(i11); i11++) {
            commonLength++;
        }
        long childOffset = 2 + nodeOffset + (sink.size() / 4) + commonLength + 1;
        sink.writeInt(-commonLength);
        sink.writeInt(prefixValue);
        for (int i12 = byteIndex; i12 < byteIndex + commonLength; i12++) {
            sink.writeInt(first.getByte(i12) & 255);
        }
        // A single remaining key must end right after the common run, and its value then becomes
        // the target.
        if ((start + 1 == end ? 1 : 0) != 0) {
            if (byteIndex + commonLength == ((ByteString) keys.get(start)).size()) {
                sink.writeInt(((Number) values.get(start)).intValue());
                return;
            } else {
                Preconditions.failIllegalState("Check failed.");
                return;
            }
        }
        Buffer children = new Buffer();
        // Otherwise the target is the negated position of a child built from the end of the common
        // run.
        sink.writeInt((int) (children.size() / 4L + childOffset) * -1);
        buildTrie(childOffset, children, byteIndex + commonLength, keys, start, end, values);
        sink.write(children, children.size());
    }

    /**
     * Returns only when the adapter reports state 12, named On in the table below; any other state
     * throws UnmetRequirementException with reason BluetoothDisabled and the state's name and
     * number, for example "Bluetooth adapter state is Off (10), but On (12) was required."
     */
    public static final void requireBluetoothOn() {
        try {
            int state = getBluetoothAdapter().getState();
            if (12 == state) {
                return;
            }
            String str;
            switch (state) {
                case 10:
                    str = "Off";
                    break;
                case 11:
                    str = "TurningOn";
                    break;
                case 12:
                    str = "On";
                    break;
                case 13:
                    str = "TurningOff";
                    break;
                default:
                    str = "Unknown";
                    break;
            }
            throw new UnmetRequirementException(UnmetRequirementReason.BluetoothDisabled, "Bluetooth adapter state is " + str + " (" + state + "), but On (12) was required.", null);
        } catch (Throwable thrown) {
            // Everything thrown in the block, including failures from getBluetoothAdapter and the
            // exception built above, is rethrown unchanged by sneakyThrow; the throw keyword only
            // satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a tracked composable lambda over list, a new instance on each call unlike the
     * class-level lambdas.
     */
    public static final ComposableLambdaImpl createListState(List list) {
        return new ComposableLambdaImpl(1271844412, true, new ListStateContent(list, (byte) 2));
    }

    /**
     * Compresses data with zlib framing at level 1, the fastest setting. Closing the stream at the
     * end of the try block finishes the output before toByteArray runs; that close does not end a
     * deflater passed in from outside, so the finally block ends it to free native memory.
     */
    public static byte[] deflate(byte[] data) throws IOException {
        Deflater deflater = new Deflater(1);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(byteArrayOutputStream, deflater)) {
            deflaterOutputStream.write(data);
        } finally {
            deflater.end();
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * The base implementation reports no match for any annotation.
     */
    public boolean matchesAnnotation(Annotation annotation) {
        return false;
    }

    /**
     * Returns a SingleAnnotationCollector holding annotation and its type.
     */
    public CommonUtils4 wrapAnnotation(Annotation annotation) {
        Class<? extends Annotation> annotationType = annotation.annotationType();
        SingleAnnotationCollector collector = new SingleAnnotationCollector();
        collector.annotationType = annotationType;
        collector.annotation = annotation;
        return collector;
    }

    /**
     * Returns a new, empty AnnotationMap on each call.
     */
    public AnnotationMap createHolder() {
        return new AnnotationMap();
    }

    public Annotations getInstance() {
        return EMPTY_ANNOTATIONS;
    }

    // Rethrows any throwable without it being declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so no check runs and the original throwable leaves the
        // method unchanged.
        throw (T) thrown;
    }
}
