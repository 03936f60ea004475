/*
 * Holds one of several unrelated roles chosen by the tag, keeping its state in the two Object
 * fields payload and extra, which each method casts to the type its role needs. The roles are an
 * RTP channel over a UDP socket, a TIFF/EXIF output set that lays out and serialises directories,
 * a type-parameter erasure helper, a pair of window-insets animation bounds, an XML string format,
 * a handler-backed dispatcher, and surface, task-completion and scanner callbacks. Calling a
 * method that belongs to another role fails on its first cast. Within the socket role, openSocket
 * has to run before getLocalPort, getTransport or read can report a real port or data.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.WindowInsetsAnimation;

import co.touchlab.kermit.Severity;

import com.zebra.scannercontrol.IDcsScannerEventsOnReLaunch;
import com.zebra.scannercontrol.SDKHandler;

import com.ashampoo.kim.common.ByteOrder;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.xml.namespace.QName;

import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import nl.adaptivity.xmlutil.XmlDeclMode;
import nl.adaptivity.xmlutil.core.XmlVersion;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlinx.serialization.descriptors.SerialDescriptor;

/*
 * Shared holder whose role is selected by the tag: RTP socket channel, TIFF output set,
 * type parameter erasure, insets bounds, XML format, event dispatch and scanner callbacks.
 */
public final class TaggedHolder2 implements RtpChannel, ResultCallback, TextFormat, IDcsScannerEventsOnReLaunch, CompletionListener {
    /**
     * Role selector set by the constructors: 1 is the TIFF output set, 2 type-parameter erasure, 3
     * the UDP socket source, 4 handler dispatch, 5 insets bounds and 6 the XML format; any other
     * value comes only through the general three-argument constructor. Only toString reads it, and
     * only tag 5 changes its output.
     */
    public byte tag;
    /**
     * Main state of the role, fixed at construction: a byte order, a lazy error type, a
     * UdpSocketSource, a Handler, the lower insets, a serializer holder, or whatever the general
     * constructor is given.
     */
    public final Object payload;
    /**
     * Secondary state of the role: the directory list, the memoized erasure function, the upper
     * insets, the listener, the format modules, or for the socket role an optional second holder
     * that close also shuts down.
     */
    public Object extra;

    /**
     * General constructor used by the callback roles (surface, task completion, scanner), which
     * read payload and extra in their own way; the caller chooses the tag.
     */
    public TaggedHolder2(final Object extra, final Object payload, final byte tag) {
        this.tag = tag;
        this.extra = extra;
        this.payload = payload;
    }

    public TaggedHolder2(final byte tag) {
        // Tag 3 wraps a UDP socket source; every other tag builds the erasure variant with default options.
        this(tag == 3 ? null : ErasureDefaults.DEFAULT, tag == 3);
    }

    /**
     * Builds either the socket role (tag 3) or the erasure role (tag 2); the options argument does
     * not affect which fields are set.
     */
    private TaggedHolder2(final ErasureOptions options, final boolean socketSource) {
        if (socketSource) {
            this.tag = 3;
            // The requested value is passed through toIntChecked before it reaches the
            // UdpSocketSource constructor, so a value outside int range is never silently
            // truncated.
            this.payload = new UdpSocketSource(UtilityHelpers.toIntChecked(8000L));
            return;
        }
        this.tag = 2;
        final ClassDescriptor3 storage = new ClassDescriptor3("Type parameter upper bound erasure results");
        // The error type is built lazily by a thunk that refers back to this holder, and
        // resolveType falls back to it.
        final TaggedThunk errorType = new TaggedThunk(this, (byte) 18);
        this.payload = LazyKt.lazy(errorType);
        // Results of upper-bound erasure are memoized in a storage labelled for that purpose, so
        // applyMapper returns the cached result for an input it has already seen instead of
        // recomputing it.
        this.extra = storage.createMemoizedFunction(new DispatchingFunction(this, (byte) 6));
    }

    /**
     * TIFF output set: the byte order is applied to every directory it creates, and the directory
     * list starts empty, so buildExifBytes fails until a root directory is added.
     */
    public TaggedHolder2(final ByteOrder byteOrder) {
        this.tag = 1;
        this.payload = byteOrder;
        this.extra = new ArrayList<TiffDirectory>();
    }

    public TaggedHolder2(final FormatConfig config, final SerializerHolder2 serializerHolder) {
        this.tag = 6;
        this.payload = serializerHolder;
        // The format modules are built from the config plus an empty module, so no serializers
        // beyond the config's are registered.
        this.extra = FormatModules.create(config, EmptyModule.INSTANCE);
    }

    /**
     * Handler dispatch role: a handler is kept only when a listener is present, and a non-null
     * listener requires a non-null handler. With no listener the handler is dropped, which turns
     * postOnHandler into a no-op.
     */
    public TaggedHolder2(Handler handler, final DispatchListener listener) {
        this.tag = 4;
        if (listener != null) {
            Objects.requireNonNull(handler);
        } else {
            handler = null;
        }
        this.payload = handler;
        this.extra = listener;
    }

    /**
     * Insets bounds role with payload as the lower bound and extra as the upper bound, the same
     * order toBounds and toString use.
     */
    public TaggedHolder2(final InsetsValue payload, final InsetsValue extra) {
        this.tag = 5;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Converts the platform bounds into the internal insets values so they can be stored and
     * printed; toBounds turns them back.
     */
    public TaggedHolder2(final WindowInsetsAnimation.Bounds bounds) {
        this.tag = 5;
        this.payload = InsetsValue.fromPlatform(bounds.getLowerBound());
        this.extra = InsetsValue.fromPlatform(bounds.getUpperBound());
    }

    public TaggedHolder2(final ErasureOptions options) {
        this(options, false);
    }

    /**
     * Returns the declared name info for a descriptor. An explicitly given name is kept as the
     * declared name, and the local part always comes from defName, so defName must be non-null.
     * Without a name, the type's annotated name replaces defName when one exists, and both the
     * local part and the declared name then come from that result.
     */
    public static DeclaredNameInfo resolveQName(final SerializerOwner owner, final SerialDescriptor descriptor,
                                                final QName name, QName defName) {
        if (name != null) {
            return new DeclaredNameInfo(Objects.requireNonNull(defName.getLocalPart()), name, false);
        }
        // Resolves the descriptor with defName's local part as a provisional name, only to read
        // the annotated name of its type descriptor.
        final QName typeName = new XmlNameResolver(owner, descriptor,
                new DeclaredNameInfo(Objects.requireNonNull(defName.getLocalPart()), null, false))
                .typeDescriptor.nameInfo.annotatedName;
        if (typeName != null) {
            defName = typeName;
        }
        return new DeclaredNameInfo(Objects.requireNonNull(defName.getLocalPart()), defName, false);
    }

    public static TaggedHolder2 fromBounds(final WindowInsetsAnimation.Bounds bounds) {
        return new TaggedHolder2(bounds);
    }

    @Override
    public final String getTransport() {
        // Needs the socket opened by openSocket first, because getLocalPort returns -1 until then
        // and the state check rejects that.
        final int port = this.getLocalPort();
        AppUtilKt.checkStateNoMessage(port != -1);
        final String platformSummary = PlatformInfo.summary;
        final Locale locale = Locale.US;
        // RTP uses an even/odd port pair, so the transport names the local port and the port above
        // it: local port 5000 gives client ports 5000 and 5001, joined by "-".
        return TextUtils2.formatUnicastRtpTransport("RTP/AVP;unicast;client_port=", port, port + 1, "-");
    }

    @Override
    public final int getLocalPort() {
        // The socket is null until openSocket assigns it, which is mapped to -1 here, the same
        // value DatagramSocket reports for an unbound socket.
        final DatagramSocket socket = ((UdpSocketSource) this.payload).socket;
        int port;
        if (socket == null) {
            port = -1;
        } else {
            port = socket.getLocalPort();
        }

        if (port == -1) {
            return -1;
        }
        return port;
    }

    @Override
    public final void onSuccess(final Object result) {
        // A result code of 3 means the surface request was answered twice, which breaks the
        // single-use contract of the texture, so the check stops the release below from running
        // twice.
        ComposableLambdaKt.checkState("Unexpected result from SurfaceRequest. Surface was provided twice.",
                ((SurfaceResult) result).resultCode != 3);
        LogFilter.debug("TextureViewImpl", "SurfaceTexture about to manually be destroyed");
        ((SurfaceTexture) this.payload).release();
        final TexturePreview preview = ((TextureListener) this.extra).owner;
        if (preview.pendingSurfaceTexture != null) {
            preview.pendingSurfaceTexture = null;
        }
    }

    @Override
    public final void close() {
        ((UdpSocketSource) this.payload).close();
        final TaggedHolder2 rtcpChannel = (TaggedHolder2) this.extra;
        if (rtcpChannel != null) {
            rtcpChannel.close();
        }
    }

    @Override
    public final boolean needsClosingOnLoadCompletion() {
        // Always true: this channel is closed once loading completes rather than being reused.
        return true;
    }

    @Override
    public final String encodeToString(final EncodableSerializer serializer, final Object value) {
        // Serialises value to XML text using the settings in the serializer holder: declaration
        // mode, namespace repair and indent.
        final StringOutput output = new StringOutput();
        final SerializerHolder2 serializerHolder = (SerializerHolder2) this.payload;
        final XmlDeclMode xmlDeclMode = serializerHolder.xmlDeclMode;
        final boolean builtInXml = serializerHolder.useBuiltInXml;
        final boolean repairNamespaces = serializerHolder.repairNamespaces;
        nl.adaptivity.xmlutil.core.e writer;
        // With the built-in XML writer the output buffer is written to directly. Otherwise the
        // streaming factory is initialised first and the buffer is wrapped as an appendable
        // writer. Both paths write XML 1.0.
        if (builtInXml) {
            final XmlVersion version = XmlVersion.XML10;
            writer = new nl.adaptivity.xmlutil.core.e(output, repairNamespaces, xmlDeclMode, version);
        } else {
            final XmlVersion version = XmlVersion.XML10;
            XmlStreaming2.initFactory();
            final AppendableWriter appendableWriter = new AppendableWriter(output);
            writer = new nl.adaptivity.xmlutil.core.e(appendableWriter, repairNamespaces, xmlDeclMode, version);
        }

        try {
            // The indent string is applied before any content is written, so the whole document is
            // formatted the same way.
            writer.K(serializerHolder.indentString);
            // The serialisation body runs inside the holder's context, wrapped in a task that
            // refers back to this format.
            final StateLambda body = new StateLambda(serializer, this, writer, value, (byte) 21);
            serializerHolder.context.run(new SerializationTask(body, this, (byte) 2));
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                Strings.closeFinally(writer, error);
            }
        }

        // The text is read only after the writer is closed, so anything the writer emits on close
        // ends up in the returned string.
        writer.close();
        return output.toString();
    }

    @Override
    public final InterleavedDataListener getInterleavedListener() {
        // Always null: this channel supplies no interleaved-data listener.
        return null;
    }

    @Override
    public final Object decodeFromString(final DeserializationStrategy deserializer, final String string) {
        final SerializerHolder2 serializerHolder = (SerializerHolder2) this.payload;
        // Chooses the built-in reader over the string when the holder is set to built-in XML,
        // otherwise a streaming reader; both the decode task and its wrapper run in the holder's
        // context, as encoding does.
        final nl.adaptivity.xmlutil.core.b reader = serializerHolder.useBuiltInXml
                ? new nl.adaptivity.xmlutil.core.b(new StringCharSource(string), false, false)
                : XmlStreaming2.newReader(string);
        final SerializationTask decodeTask = new SerializationTask(this, deserializer, reader);
        return serializerHolder.context.run(new SerializationTask(decodeTask, this, (byte) 2));
    }

    /**
     * Adds a directory to the output set, failing if one with the same type is already present.
     * Non-negative types are appended in insertion order, and numbering is only sorted later in
     * buildExifBytes.
     */
    public final void addDirectory(final TiffDirectory tiffDirectory) {
        final ArrayList directories = (ArrayList) this.extra;
        final int directoryType = tiffDirectory.directoryType;
        if (this.findDirectory(directoryType) == null) {
            if (directoryType < 0) {
                // Directories with a negative type go in front of directory 1.
                final Iterator iterator = directories.iterator();
                // Finds the position of directory 1: with directories [0, 1, 2], adding type -2
                // gives [0, -2, 1, 2]. When no directory 1 exists the index becomes -1 and the
                // directory is appended instead.
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (((TiffDirectory) iterator.next()).directoryType == 1) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    directories.add(index, tiffDirectory);
                    return;
                }
                directories.add(tiffDirectory);
                return;
            }
            directories.add(tiffDirectory);
            return;
        }
        // Duplicate directory types are rejected here, so buildExifBytes never has to choose
        // between two directories of the same type.
        DispatchHelper.throwWrapped("Output set already contains a directory of that type.", null);
    }

    // Writes the orientation into the root directory, creating the root and EXIF directories if needed.
    public final void applyUpdate(final TiffOrientationWrapper update) {
        // Creates the root directory when missing, and the EXIF directory (type -2) below it,
        // before the type check, so both exist even if the update is then rejected.
        final TiffDirectory rootDirectory = this.getOrCreateMainDirectory();
        this.getOrCreateMainDirectory();
        if (this.findDirectory(-2) == null) {
            final ByteOrder byteOrder = (ByteOrder) this.payload;
            this.addDirectory(new TiffDirectory(-2, byteOrder));
        }
        if (!(update instanceof TiffOrientationWrapper)) {
            final String concat = "Can't perform update " + update + ".";
            throw new WrappedNetworkException(concat, null);
        }
        final Tag2 orientationTag = TiffTagIds.ORIENTATION;
        // The old orientation entry is removed first so the directory ends up with only one entry
        // for that tag, which buildExifBytes requires.
        rootDirectory.removeEntry(orientationTag);
        // The orientation value is stored as a single unsigned short, encoded in the root
        // directory's byte order, with a count of 1.
        final short orientation = (short) update.orientation.getValue();
        final int tagId = orientationTag.tag;
        final byte[] shortBytes = UiHelpers2.shortToBytes(orientation, rootDirectory.byteOrder);
        final UnsignedShortFormat format = UnsignedShortFormat.INSTANCE;
        final IfdEntry ifdEntry = new IfdEntry(tagId, format, 1, shortBytes);
        rootDirectory.entries.add(ifdEntry);
    }

    /**
     * Linear search by type over the directory list; returns null when no directory has that type.
     */
    public final TiffDirectory findDirectory(final int directoryType) {
        final Iterator iterator = ((ArrayList) this.extra).iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            if (((TiffDirectory) next).directoryType == directoryType) {
                return (TiffDirectory) next;
            }
        }
        return null;
    }

    // Falls back to the lazily created error type when the attributes carry no usable default type.
    public final UnwrappedType resolveType(final JavaTypeAttributes attributes) {
        // The default type is used only if it expands to a non-null unwrapped type, so an
        // abbreviation that expands to nothing also falls back to the error type.
        final DefaultTypeHolder defaultType = attributes.defaultType;
        if (defaultType != null) {
            final UnwrappedType expanded = MicAnalyzer2.expandAbbreviation(defaultType);
            if (expanded != null) {
                return expanded;
            }
        }
        return (ErrorTypePlaceholder) ((Lazy) this.payload).getValue();
    }

    public final KotlinType applyMapper(final TypeParameterDescriptor parameter, final JavaTypeAttributes attributes) {
        // Goes through the memoized function built in the erasure constructor, so the same
        // parameter with the same attributes reuses the cached erased bound.
        return (KotlinType) ((ResolverFunction) this.extra).invoke(new DataToEraseUpperBound(parameter, attributes));
    }

    public final TiffDirectory getOrCreateMainDirectory() {
        // Directory type 0 is the root; buildExifBytes requires it and writes its offset into the
        // header.
        TiffDirectory mainDirectory = this.findDirectory(0);
        if (mainDirectory == null) {
            mainDirectory = new TiffDirectory(0, (ByteOrder) this.payload);
            this.addDirectory(mainDirectory);
        }
        return mainDirectory;
    }

    /**
     * Resolves the transport URI's host, binds a socket on the resolved address and port, and
     * marks the source opened. A multicast address gets a MulticastSocket bound there that joins
     * that group, and any other address gets a plain DatagramSocket. The return value is always
     * -1.
     */
    public final long openSocket(final TransportSpec transport) throws WrappedException2 {
        final UdpSocketSource source = (UdpSocketSource) this.payload;
        final String host = (source.uri = transport.uri).getHost();
        // Fails early with a NullPointerException when the URI has no host, before any address
        // lookup.
        host.getClass();
        final int port = source.uri.getPort();

        try {
            source.address = InetAddress.getByName(host);
            final InetSocketAddress socketAddress = new InetSocketAddress(source.address, port);
            if (source.address.isMulticastAddress()) {
                (source.multicastSocket = new MulticastSocket(socketAddress)).joinGroup(source.address);
                source.socket = source.multicastSocket;
            } else {
                source.socket = new DatagramSocket(socketAddress);
            }
            // The source's timeout is applied to both socket kinds, so reads block for at most
            // that many milliseconds.
            source.socket.setSoTimeout(source.socketTimeoutMillis);
        } catch (SecurityException securityException) {
            // Security failures are wrapped with reason 2006 and I/O failures with reason 2001, so
            // callers can tell them apart by reason code.
            throw new WrappedException2(securityException, 2006);
        } catch (IOException ioException) {
            throw new WrappedException2(ioException, 2001);
        }

        // Set only after the socket is fully set up; any failure above leaves the source not
        // opened.
        source.opened = true;
        return -1L;
    }

    @Override
    public final void onFailure(final Throwable throwable) {
        // Any failure of the release future is turned into an unchecked error instead of being
        // ignored.
        throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.", throwable);
    }

    @Override
    public final void onComplete(final CompletedTask task) {
        ((Map) ((TaskTracker) this.extra).tasks).remove((TaskKey) this.payload);
    }

    @Override
    public final void onConnectingToLastConnectedScanner(final BluetoothDevice device) {
        final ScannerLogger logger = ((ZebraBarcodeScannerManager) this.extra).logger;
        final String loggerTag = logger.tag;
        final Severity severity = Severity.Debug;
        // Builds and logs the message only when the logger's minimum severity allows Debug; a null
        // device logs a null name.
        if (logger.config.getMinSeverity().compareTo(severity) <= 0) {
            logger.logNamedMessage(severity, loggerTag,
                    TextUtils2.concat2("onConnectingToLastConnectedScanner: ", device != null ? device.getName() : null),
                    null);
        }
    }

    @Override
    public final boolean onLastConnectedScannerDetect(final BluetoothDevice device) {
        // Only the manager's current SDK handler counts, so callbacks that reach a stale holder
        // return false.
        if (((ZebraBarcodeScannerManager) this.extra).sdkHandler == (SDKHandler) this.payload) {
            final TimeMark lastDetection = ((ZebraBarcodeScannerManager) this.extra).scanner;
            // Debounces detections: with no earlier mark, or at least scanTimeout elapsed since
            // it, the mark is reset to now and true is returned. A second detection inside the
            // timeout returns false and keeps the old mark.
            if (lastDetection == null
                    || DurationFormatter.compare(TimeMark.elapsedSince(lastDetection.nanos), ZebraBarcodeScannerManager.scanTimeout) >= 0) {
                final ZebraBarcodeScannerManager manager = (ZebraBarcodeScannerManager) this.extra;
                final long now = ElapsedClock.elapsedNanos();
                manager.scanner = new TimeMark(now);
                final ScannerLogger logger = ((ZebraBarcodeScannerManager) this.extra).logger;
                final String loggerTag = logger.tag;
                final Severity severity = Severity.Debug;
                if (logger.config.getMinSeverity().compareTo(severity) <= 0) {
                    logger.logNamedMessage(severity, loggerTag,
                            TextUtils2.concat2("onLastConnectedScannerDetect: ", device != null ? device.getName() : null),
                            null);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onScannerDisconnect() {
        final ScannerLogger logger = ((ZebraBarcodeScannerManager) this.extra).logger;
        final String loggerTag = logger.tag;
        final Severity severity = Severity.Debug;
        // Logs at Debug under the same severity check as the other callbacks and has no other
        // effect.
        if (logger.config.getMinSeverity().compareTo(severity) <= 0) {
            logger.logNamedMessage(severity, loggerTag, "onScannerDisconnect not yet implemented", null);
        }
    }

    /**
     * Erases the upper bounds of a type parameter into substituted types. Only the first bound is
     * examined: an empty list gives an empty result, and a first bound that is neither a class nor
     * a type parameter gives an empty result as well.
     */
    public final IntListBuilder collectSubstitutedTypes(final kotlin.reflect.jvm.internal.impl.types.c substitutor,
                                                        final List upperBounds, final JavaTypeAttributes attributes) {
        final IntListBuilder result = new IntListBuilder();
        final Iterator iterator = upperBounds.iterator();
        if (iterator.hasNext()) {
            final KotlinType type = (KotlinType) iterator.next();
            final MappingEntry classifier = type.getConstructor().getDeclarationDescriptor();
            // Class bound: every type argument is replaced by an erased projection when it is
            // missing, belongs to a type parameter already being visited, or has no mapping in the
            // substitutor, which stops recursive bounds from expanding without end.
            if (classifier instanceof ClassTypeDescriptor) {
                final Set visited = attributes.visitedTypeParameters;
                final UnwrappedType unwrapped = type.unwrap();
                UnwrappedType erased;
                // A flexible type has its lower and upper bounds rebuilt separately, with the same
                // argument rule, and then recombined.
                if (unwrapped instanceof FlexibleTypePair) {
                    final FlexibleTypePair flexible = (FlexibleTypePair) unwrapped;
                    DefaultTypeHolder lowerBound = flexible.lowerBound;
                    // Rebuilt only when the constructor has parameters and a declaration;
                    // otherwise the bound is kept as it is.
                    if (!lowerBound.getConstructor().getParameters().isEmpty()
                            && lowerBound.getConstructor().getDeclarationDescriptor() != null) {
                        final Iterable parameters = lowerBound.getConstructor().getParameters();
                        final ArrayList arguments = new ArrayList<>(CollectionUtils2.capacityFor(parameters, 10));
                        for (TypeParameterDescriptor parameter : (Iterable<TypeParameterDescriptor>) parameters) {
                            TypeProjectionBase argument = (TypeProjectionBase) CollectionUtils.getOrNull(parameter.getIndex(), type.getArguments());
                            final boolean isVisited = visited != null && visited.contains(parameter);
                            if (argument == null || isVisited || substitutor.g().get(argument.getType()) == null) {
                                argument = new ErasedProjection(parameter);
                            }
                            arguments.add(argument);
                        }
                        lowerBound = SearchUiHelpers.copyWithArgsDefault(lowerBound, arguments, null, 2);
                    }
                    DefaultTypeHolder upperBound = flexible.upperBound;
                    if (!upperBound.getConstructor().getParameters().isEmpty()
                            && upperBound.getConstructor().getDeclarationDescriptor() != null) {
                        final Iterable parameters = upperBound.getConstructor().getParameters();
                        final ArrayList arguments = new ArrayList<>(CollectionUtils2.capacityFor(parameters, 10));
                        for (TypeParameterDescriptor parameter : (Iterable<TypeParameterDescriptor>) parameters) {
                            TypeProjectionBase argument = (TypeProjectionBase) CollectionUtils.getOrNull(parameter.getIndex(), type.getArguments());
                            final boolean isVisited = visited != null && visited.contains(parameter);
                            if (argument == null || isVisited || substitutor.g().get(argument.getType()) == null) {
                                argument = new ErasedProjection(parameter);
                            }
                            arguments.add(argument);
                        }
                        upperBound = SearchUiHelpers.copyWithArgsDefault(upperBound, arguments, null, 2);
                    }
                    erased = MediaUtils3.combineTypes(lowerBound, upperBound);
                } else {
                    // A type that is neither flexible nor simple is treated as an internal error.
                    if (!(unwrapped instanceof DefaultTypeHolder)) {
                        XmlValueRules.throwInternalError();
                        return null;
                    }
                    final DefaultTypeHolder simpleType = (DefaultTypeHolder) unwrapped;
                    if (!simpleType.getConstructor().getParameters().isEmpty()
                            && simpleType.getConstructor().getDeclarationDescriptor() != null) {
                        final Iterable parameters = simpleType.getConstructor().getParameters();
                        final ArrayList arguments = new ArrayList<>(CollectionUtils2.capacityFor(parameters, 10));
                        for (TypeParameterDescriptor parameter : (Iterable<TypeParameterDescriptor>) parameters) {
                            TypeProjectionBase argument = (TypeProjectionBase) CollectionUtils.getOrNull(parameter.getIndex(), type.getArguments());
                            final boolean isVisited = visited != null && visited.contains(parameter);
                            if (argument == null || isVisited || substitutor.g().get(argument.getType()) == null) {
                                argument = new ErasedProjection(parameter);
                            }
                            arguments.add(argument);
                        }
                        erased = SearchUiHelpers.copyWithArgsDefault(simpleType, arguments, null, 2);
                    } else {
                        erased = simpleType;
                    }
                }
                // The erased type is substituted in an out-variance position, because upper bounds
                // are only read from, never written to.
                result.add(substitutor.h(ComposeUtils.withBrushTint(erased, unwrapped), Variance.OUT_VARIANCE));
            } else if (classifier instanceof TypeParameterDescriptor) {
                final Set visited = attributes.visitedTypeParameters;
                // A type parameter met again while it is still being visited resolves to the
                // default or error type instead of recursing, so cycles such as T : Comparable<T>
                // terminate.
                if (visited != null && visited.contains(classifier)) {
                    result.add(this.resolveType(attributes));
                } else {
                    final List parameterUpperBounds = ((TypeParameterDescriptor) classifier).getUpperBounds();
                    // A parameter not yet visited is replaced by the erasure of its own upper
                    // bounds, through the same method.
                    result.addAll(this.collectSubstitutedTypes(substitutor, parameterUpperBounds, attributes));
                }
            }
        }
        return result.build();
    }

    public final WindowInsetsAnimation.Bounds toBounds() {
        // prepare is called before create, each time a platform Bounds object is built from the
        // stored lower and upper insets.
        BoundsApi.prepare();
        return BoundsApi.create(((InsetsValue) this.payload).toPlatform(), ((InsetsValue) this.extra).toPlatform());
    }

    @Override
    public final int read(final byte[] buffer, final int offset, final int count) throws WrappedException2 {
        final UdpSocketSource source = (UdpSocketSource) this.payload;
        try {
            return source.read(buffer, offset, count);
        } catch (WrappedException2 exception) {
            // A read failure with reason 2002 is reported as -1, the usual end-of-data return
            // value; any other reason is rethrown.
            if (exception.reason == 2002) {
                return -1;
            }

            throw exception;
        }
    }

    /**
     * Lays out and serialises the output set as TIFF bytes: an 8-byte header, then every directory
     * with its out-of-line values, thumbnail and image data, each block padded to an even offset.
     * Layout works on a copy of the list, but the later loops iterate the live list so that an
     * EXIF directory created here for interoperability is also written.
     */
    public final byte[] buildExifBytes() {
        final ByteBufferWriter bw = new ByteBufferWriter();
        final ByteOrder byteOrder = (ByteOrder) this.payload;
        final PairHolder tiffWriter = new PairHolder(byteOrder);
        final ArrayList directories = (ArrayList) this.extra;
        final List directoryList = CollectionUtils.toMutableList(directories);
        if (!directoryList.isEmpty()) {
            final ArrayList directoryIndices = new ArrayList<>();
            final LinkedHashMap directoriesByType = new LinkedHashMap<>();
            TiffDirectory interopDirectory = null;
            TiffDirectory exifDirectory = null;
            TiffDirectory gpsDirectory = null;
            IfdEntry interopOffsetEntry = null;
            IfdEntry exifOffsetEntry = null;
            IfdEntry gpsOffsetEntry = null;
            // Sorts directories into slots by type: -2 EXIF, -3 GPS, -4 interoperability, each
            // allowed once. Any other negative type fails, and non-negative types are numbered
            // directories whose index must be unique.
            for (TiffDirectory directory : (List<TiffDirectory>) directoryList) {
                final int directoryType = directory.directoryType;
                directoriesByType.put(directoryType, directory);
                if (directoryType < 0) {
                    if (directoryType != -4) {
                        if (directoryType != -3) {
                            if (directoryType != -2) {
                                DispatchHelper.throwWrapped(Formatter.withNumber(directoryType, "Unknown directory: "), null);
                                return null;
                            }
                            if (exifDirectory != null) {
                                DispatchHelper.throwWrapped("More than one EXIF directory.", null);
                                return null;
                            }
                            exifDirectory = directory;
                        } else {
                            if (gpsDirectory != null) {
                                DispatchHelper.throwWrapped("More than one GPS directory.", null);
                                return null;
                            }
                            gpsDirectory = directory;
                        }
                    } else {
                        if (interopDirectory != null) {
                            DispatchHelper.throwWrapped("More than one Interoperability directory.", null);
                            return null;
                        }
                        interopDirectory = directory;
                    }
                } else {
                    if (directoryIndices.contains(directoryType)) {
                        DispatchHelper.throwWrapped(Formatter.withNumber(directoryType, "More than one directory with index: "), null);
                        return null;
                    }
                    directoryIndices.add(Integer.valueOf(directoryType));
                }

                final Set seenTags = new LinkedHashSet<>();
                // Within a directory each tag may appear once. The EXIF, GPS and interoperability
                // offset fields are also tracked across all directories, and each may occur at
                // most once overall.
                for (IfdEntry entry : (Set<IfdEntry>) CollectionUtils.toSet(directory.entries)) {
                    final int entryTag = entry.tag;
                    if (!seenTags.contains(entryTag)) {
                        seenTags.add(entryTag);
                        if (entryTag == TiffFieldIds.EXIF_OFFSET.tag) {
                            if (exifOffsetEntry != null) {
                                DispatchHelper.throwWrapped("More than one Exif directory offset field.", null);
                                return null;
                            }
                            exifOffsetEntry = entry;
                        } else if (entryTag == TiffFieldIds.INTEROP_OFFSET.tag) {
                            if (interopOffsetEntry != null) {
                                DispatchHelper.throwWrapped("More than one Interoperability dir offset field.", null);
                                return null;
                            }
                            interopOffsetEntry = entry;
                        } else if (entryTag == TiffFieldIds.GPS_OFFSET.tag) {
                            if (gpsOffsetEntry != null) {
                                DispatchHelper.throwWrapped("More than one GPS directory offset field.", null);
                                return null;
                            }
                            gpsOffsetEntry = entry;
                        }
                        continue;
                    }
                    DispatchHelper.throwWrapped(TextUtils2.concat3("Tag ", entry.tagInfo, " appears twice in directory."), null);
                    return null;
                }
            }

            if (!directoryIndices.isEmpty()) {
                // Numbered directories are linked through nextDirectory in ascending index order:
                // indices [2, 0, 1] become the chain 0 then 1 then 2, no matter what order they
                // were added in.
                MutableCollections2.sort(directoryIndices);
                // Chain the numbered directories in index order.
                TiffDirectory previous = null;
                for (Number index : (ArrayList<Number>) directoryIndices) {
                    final TiffDirectory current = (TiffDirectory) directoriesByType.get(index.intValue());
                    if (previous != null) {
                        previous.nextDirectory = current;
                    }
                    previous = current;
                }

                // At least one numbered directory must exist, and one of them must be index 0; the
                // two cases fail with different messages.
                final TiffDirectory rootDirectory = (TiffDirectory) directoriesByType.get(0);
                if (rootDirectory != null) {
                    final ResolvedFeatureGroup offsetItems = new ResolvedFeatureGroup(byteOrder);
                    // Each subdirectory's offset field is checked against whether that directory
                    // exists before any link is added.
                    PairHolder.checkDirectoryOffset(interopDirectory, interopOffsetEntry, "interoperability");
                    if (interopDirectory != null) {
                        // The interoperability directory is linked from EXIF, so an EXIF directory
                        // is created when it is missing. EXIF and GPS are linked from the root
                        // directory.
                        if (exifDirectory == null) {
                            exifDirectory = new TiffDirectory(-2, byteOrder);
                            this.addDirectory(exifDirectory);
                        }
                        PairHolder.addOffsetDirectory(tiffWriter, offsetItems, interopDirectory, interopOffsetEntry,
                                TiffFieldIds.INTEROP_OFFSET, exifDirectory);
                    }
                    PairHolder.checkDirectoryOffset(exifDirectory, exifOffsetEntry, "EXIF");
                    if (exifDirectory != null) {
                        PairHolder.addOffsetDirectory(tiffWriter, offsetItems, exifDirectory, exifOffsetEntry,
                                TiffFieldIds.EXIF_OFFSET, rootDirectory);
                    }
                    PairHolder.checkDirectoryOffset(gpsDirectory, gpsOffsetEntry, "GPS");
                    if (gpsDirectory != null) {
                        PairHolder.addOffsetDirectory(tiffWriter, offsetItems, gpsDirectory, gpsOffsetEntry,
                                TiffFieldIds.GPS_OFFSET, rootDirectory);
                    }

                    final ArrayList blocks = new ArrayList<>();
                    final Iterator iterator = directories.iterator();
                    LinkedHashSet offsetFixups;
                    while (true) {
                        final boolean hasNext = iterator.hasNext();
                        offsetFixups = offsetItems.offsetFixups;
                        if (!hasNext) {
                            break;
                        }
                        final TiffDirectory directory = (TiffDirectory) iterator.next();
                        final Set entries = directory.entries;
                        final Tag2 thumbnailOffsetTag = TiffTagIds.THUMBNAIL_OFFSET;
                        // Thumbnail offset and length entries are always rebuilt, so stale values
                        // never survive; a directory without raw data keeps neither entry.
                        directory.removeEntry(thumbnailOffsetTag);
                        final Tag2 thumbnailLengthTag = TiffTagIds.THUMBNAIL_LENGTH;
                        directory.removeEntry(thumbnailLengthTag);
                        final byte[] thumbnailData = directory.rawData;
                        IfdEntry thumbnailEntry;
                        if (thumbnailData != null) {
                            thumbnailEntry = directory.addEntry(thumbnailOffsetTag.tag, thumbnailLengthTag.tag, thumbnailData.length, byteOrder);
                        } else {
                            thumbnailEntry = null;
                        }
                        final byte[] imageData = directory.separateData;
                        IfdEntry imageEntry;
                        // Separate image data replaces any strip layout with one
                        // offsets/byte-counts pair, plus a rows-per-strip entry of
                        // Integer.MAX_VALUE.
                        if (imageData != null) {
                            final Tag2 imageOffsetsTag = TiffTagIds.IMAGE_OFFSETS;
                            directory.removeEntry(imageOffsetsTag);
                            final Tag2 rowsPerStripTag = TiffTagIds.ROWS_PER_STRIP;
                            directory.removeEntry(rowsPerStripTag);
                            final Tag2 imageByteCountsTag = TiffTagIds.IMAGE_BYTE_COUNTS;
                            directory.removeEntry(imageByteCountsTag);
                            imageEntry = directory.addEntry(imageOffsetsTag.tag, imageByteCountsTag.tag, imageData.length, byteOrder);
                            final int rowsTagId = rowsPerStripTag.tag;
                            final Integer rowsPerStrip = Integer.MAX_VALUE;
                            final UnsignedIntersWriter format = UnsignedIntersWriter.INSTANCE;
                            final byte[] rowsBytes = format.encode(rowsPerStrip, byteOrder);
                            entries.add(new IfdEntry(rowsTagId, format, 1, rowsBytes));
                        } else {
                            imageEntry = null;
                        }
                        // Free-space and tile entries are removed from every directory because
                        // their offsets would no longer be valid after layout.
                        directory.removeEntry(TiffTagIds.FREE_OFFSETS);
                        directory.removeEntry(TiffTagIds.FREE_BYTE_COUNTS);
                        directory.removeEntry(TiffTagIds.TILE_OFFSETS);
                        directory.removeEntry(TiffTagIds.TILE_BYTE_COUNTS);

                        // Blocks are queued with the directory first, then each value too large
                        // for its entry, then the thumbnail and image data.
                        final ArrayList directoryBlocks = new ArrayList<>();
                        directoryBlocks.add(directory);
                        for (IfdEntry entry : (List<IfdEntry>) CollectionUtils.toList(entries)) {
                            // A value that does not fit in its entry must have separate storage; a
                            // missing one fails here rather than producing a broken file.
                            if (!entry.fitsInEntry) {
                                final SeparateValue separateValue = entry.separateValue;
                                if (separateValue != null) {
                                    directoryBlocks.add(separateValue);
                                    continue;
                                }
                                CoroutineErrors.illegalState("Required value was null.");
                                return null;
                            }
                        }
                        if (thumbnailData != null) {
                            final SeparateValue thumbnailValue = new SeparateValue("thumbnailImageDataElement", thumbnailData);
                            directoryBlocks.add(thumbnailValue);
                            if (thumbnailEntry == null) {
                                CoroutineErrors.illegalState("Required value was null.");
                                return null;
                            }
                            // Thumbnail and image entries are recorded as fixups because their
                            // offsets are only known after layout.
                            offsetFixups.add(new OffsetFixup(thumbnailValue, thumbnailEntry));
                        }
                        if (imageData != null) {
                            final SeparateValue imageValue = new SeparateValue("tiffImageDataElement", imageData);
                            directoryBlocks.add(imageValue);
                            if (imageEntry == null) {
                                CoroutineErrors.illegalState("Required value was null.");
                                return null;
                            }
                            offsetFixups.add(new OffsetFixup(imageValue, imageEntry));
                        }
                        blocks.addAll(directoryBlocks);
                    }

                    // Prefer the MakerNote of the EXIF directory, otherwise take the first one found.
                    final Iterator exifSearch = directories.iterator();
                    Object candidate;
                    do {
                        if (!exifSearch.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = exifSearch.next();
                    } while (((TiffDirectory) candidate).directoryType != -2);
                    final TiffDirectory exifOutputDirectory = (TiffDirectory) candidate;
                    IfdEntry makerNoteEntry;
                    // When there is no EXIF directory, or it has no MakerNote, the first MakerNote
                    // found in any directory is used instead.
                    if (exifOutputDirectory == null || (makerNoteEntry = exifOutputDirectory.findEntry(TiffFieldIds.MAKER_NOTE.tag)) == null) {
                        final int makerNoteTag = TiffFieldIds.MAKER_NOTE.tag;
                        final Iterator anySearch = directories.iterator();
                        do {
                            if (!anySearch.hasNext()) {
                                makerNoteEntry = null;
                                break;
                            }
                            makerNoteEntry = ((TiffDirectory) anySearch.next()).findEntry(makerNoteTag);
                        } while (makerNoteEntry == null);
                    }

                    SeparateValue makerNote;
                    Integer makerNoteOffset;
                    if (makerNoteEntry != null) {
                        makerNote = makerNoteEntry.separateValue;
                        // The MakerNote's original offset is kept, because layout tries to put the
                        // MakerNote back at that offset.
                        makerNoteOffset = makerNoteEntry.originalOffset;
                    } else {
                        makerNoteOffset = null;
                        makerNote = null;
                    }
                    boolean makerNotePending;
                    if (makerNote != null) {
                        makerNotePending = true;
                    } else {
                        makerNotePending = false;
                    }

                    // Blocks start at offset 8, directly after the header of byte-order mark,
                    // magic number and root offset.
                    int writtenOffset = 8;
                    int nextOffset = 8;
                    for (DirectoryBlock block : (ArrayList<DirectoryBlock>) blocks) {
                        // The MakerNote is skipped in normal placement; if still pending when
                        // reached, it takes its original offset, which also moves the cursor
                        // forward when that offset lies ahead.
                        if (block == makerNote && makerNoteOffset != null) {
                            if (makerNotePending) {
                                if (makerNoteOffset.intValue() > nextOffset) {
                                    nextOffset = makerNoteOffset;
                                }
                                PairHolder.checkMakerNoteMove(makerNoteOffset, nextOffset);
                                makerNote.offset = makerNoteOffset;
                            }
                            continue;
                        }
                        final int length = block.getLength();
                        // Padding rounds each block to an even length: length 5 gets 1 padding
                        // byte and length 6 gets none.
                        final int padding = (2 - length % 2) % 2;
                        // Keep the MakerNote at its original offset once the other blocks reach it.
                        if (makerNotePending && makerNoteOffset != null && nextOffset + length + padding > makerNoteOffset.intValue() && makerNote != null) {
                            PairHolder.checkMakerNoteMove(makerNoteOffset, nextOffset);
                            makerNote.offset = makerNoteOffset;
                            final int makerNoteLength = makerNote.data.length;
                            nextOffset = makerNoteOffset.intValue() + makerNoteLength + (2 - makerNoteLength % 2) % 2;
                            makerNotePending = false;
                        }
                        // Keeps every block on an even offset, as TIFF requires for offsets.
                        if (nextOffset % 2 == 1) {
                            nextOffset++;
                        }
                        block.setOffset(nextOffset);
                        nextOffset += padding + length;
                    }

                    // A MakerNote that could not keep its original offset fails with both offsets
                    // in hexadecimal.
                    if (makerNote != null && makerNoteOffset != null && makerNote.offset != makerNoteOffset.intValue()) {
                        final int originalOffset = makerNoteOffset;
                        CharsKt.checkRadix(16);
                        final String from = Integer.toString(originalOffset, 16);
                        final int movedOffset = makerNote.offset;
                        CharsKt.checkRadix(16);
                        final String to = Integer.toString(movedOffset, 16);
                        DispatchHelper.throwWrapped(TextUtils2.concat5("The MakerNote moved from 0x", from, " to 0x", to, "."), null);
                        return null;
                    }

                    // Each fixup writes its element's final offset into its entry. Only 4-byte
                    // values can be patched, since a size change would shift the laid-out blocks.
                    for (OffsetFixup fixup : (LinkedHashSet<OffsetFixup>) offsetFixups) {
                        final IfdEntry entry = fixup.entry;
                        final byte[] offsetBytes = UiHelpers2.intToBytes(fixup.element.getOffset(), byteOrder);
                        if (entry.valueBytes.length == 4) {
                            entry.valueBytes = offsetBytes;
                            final SeparateValue separateValue = entry.separateValue;
                            if (separateValue != null) {
                                final byte[] data = separateValue.data;
                                if (data.length == 4) {
                                    ArraysKt.copyInto(0, 0, offsetBytes, 0, data, 14);
                                    continue;
                                }
                                DispatchHelper.throwWrapped(Formatter.joinNumber("Updated data size mismatch: ", data.length, " != 4"), null);
                                return null;
                            }
                            continue;
                        }
                        DispatchHelper.throwWrapped("Cannot change size of value.", null);
                        return null;
                    }

                    // Blocks are written in comparator order; the gap loop below fills any space
                    // before a block's offset with zero bytes.
                    final List sortedBlocks = CollectionUtils.sortedWith(blocks, new TaggedComparator((byte) 27));
                    OutputWriter output;
                    switch (byteOrder) {
                        case LITTLE_ENDIAN:
                            output = new OutputWriter(bw, (byte) 1);
                            break;
                        case BIG_ENDIAN:
                            output = new OutputWriter(bw, (byte) 0);
                            break;
                        default:
                            XmlValueRules.throwInternalError();
                            return null;
                    }

                    final int rootOffset = this.getOrCreateMainDirectory().offset;
                    // Header: "II" for little-endian or "MM" for big-endian, then the TIFF magic
                    // number 42, then the offset of the root directory.
                    if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
                        output.write(73);
                        output.write(73);
                    } else {
                        output.write(77);
                        output.write(77);
                    }
                    output.writeShort(42);
                    output.writeInt(rootOffset);
                    for (DirectoryBlock block : (List<DirectoryBlock>) sortedBlocks) {
                        final int gap = block.getOffset() - writtenOffset;
                        // Zero bytes fill any gap left by layout, such as the space before a
                        // MakerNote kept at its original offset.
                        for (int i = 0; i < gap; i++) {
                            output.write(0);
                        }
                        block.writeTo(output);
                        final int length = block.getLength();
                        final int padding = (2 - length % 2) % 2;
                        for (int i = 0; i < padding; i++) {
                            output.write(0);
                        }
                        // Tracks the end of the block plus its padding so the next gap is measured
                        // from there.
                        writtenOffset = block.getOffset() + length + padding;
                    }
                    return bw.toByteArray();
                }
                DispatchHelper.throwWrapped("Root directory is missing.", null);
                return null;
            }
            DispatchHelper.throwWrapped("Missing root directory.", null);
            return null;
        }
        DispatchHelper.throwWrapped("No directories.", null);
        return null;
    }

    /**
     * Posts a task wrapping the runnable onto the stored handler; without a handler, which is the
     * case when no listener was given, nothing is posted.
     */
    public final void postOnHandler(final CancellingSubscriber runnable) {
        final Handler handler = (Handler) this.payload;
        if (handler != null) {
            handler.post(new HandlerTask(this, runnable, (byte) 11));
        }
    }

    @Override
    public final String toString() {
        // Only the bounds role (tag 5) prints its lower and upper insets; every other role uses
        // the default object string.
        switch (tag) {
            case 5:
                return "Bounds{lower=" + (InsetsValue) this.payload + " upper=" + (InsetsValue) this.extra + "}";
            default:
                return super.toString();
        }
    }
}
