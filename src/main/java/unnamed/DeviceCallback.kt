/*
 * Packs a tag byte and two untyped arguments into one no-argument function, so a single class can
 * stand for many small callbacks. Calling it switches on kind, casts arg1 and arg2 to the types
 * that branch expects, and returns that branch's value, or Unit for branches run only for their
 * effects. The branches build type and reflection descriptors, pass ids to listeners, launch
 * coroutines, start a Bluetooth connection and read HTTP/2 frames. Nothing checks that the stored
 * arguments suit kind, so a mismatch fails with a ClassCastException at the first cast, and any
 * kind above 28 falls through to the last branch.
 */
package unnamed

import co.touchlab.kermit.Severity
import com.norlenex.kable.Phy
import com.norlenex.kable.Transport
import com.sydelio.core.model.LocationId
import com.sydelio.core.model.TicketId
import java.io.IOException
import kotlin.reflect.KVariance
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.internal.http2.ErrorCode

/**
 * The two arguments mean nothing on their own; kind decides how invoke casts and uses them.
 */
class DeviceCallback(
    val arg1: Any?,
    val arg2: Any?,
    val kind: Byte,
) : () -> Any? {

    // Same as the primary constructor, with the two arguments given in reverse order
    constructor(arg2: Any?, arg1: Any?, swapped: Boolean, kind: Byte) : this(arg1, arg2, kind)

    /**
     * Selects branch 26, storing the scan data as arg1 and the holder as arg2.
     */
    constructor(arg1: BluetoothScanData, source: ScanSource, arg2: ValueHolder4) : this(arg1, arg2, 26)

    override fun invoke(): Any? {
        // The when is an expression, so the last value of the chosen branch is what invoke
        // returns.
        return when (kind.toInt()) {

            0 -> {
                // Each TypeItem goes through the mapper, and the result list keeps the input
                // order.
                val mapper = arg2 as TypeMapper
                // nulls are filtered out
                (arg1 as List<TypeItem>).mapNotNull { mapper.mapType(it) }
            }

            // Argument order is crossed here: the context stored in arg2 comes first and the
            // registry from arg1 second.
            1 -> ClientSession(
                arg2 as ClientContext,
                arg1 as TypeRegistry
            )

            2 -> {
                val attributes = AttributeSet.EMPTY
                val typeConstructor = (arg2 as ClientContext).typeConstructor()
                // The scope is built over the shared registry with a ScopeCallback made from this
                // instance and tag 2; the type gets empty attributes, no type arguments and false
                // for its last flag.
                val scope = LazyScope(TypeRegistry.shared, ScopeCallback(this, 2))
                TypeFactory.simpleType(scope, attributes, typeConstructor, emptyList<Any>(), false)
            }

            // The ticket's raw id is wrapped in TicketId before the listener in arg1 receives it.
            3 -> {
                (arg1 as (TicketId) -> Unit).invoke(TicketId((arg2 as TicketItem).ticket.id))
                Unit
            }

            4 -> {
                val viewModel = arg1 as TicketsViewModel
                val item = arg2 as TicketItem
                // The task runs in the scope that ScopeProviders gives for the view model, so
                // invoke returns Unit without waiting for it; the task receives the view model and
                // the item.
                ScopeProviders.scopeOf(viewModel).launch(
                    block = CoroutineTask(viewModel, item, null, 4) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }

            // connect to the scanned device
            5 -> {
                val reader = arg1 as FingerprintReader
                val scope = reader.scope
                val scanResult = (arg2 as BleAdvertisement).scanResult

                val logger = reader.logger
                val tag = logger.tag
                // The message is formatted and logged only when the configured minimum severity is
                // Debug or lower; a missing scan record or name prints as "null".
                if (logger.config.minSeverity() <= Severity.Debug) {
                    logger.log(
                        Severity.Debug,
                        tag,
                        "Connecting to device: ${scanResult.scanRecord?.deviceName}",
                        null
                    )
                }

                val device = scanResult.device
                val memoized = MemoizedAccess(10)
                PeripheralStep(2, null, 4)
                val handler = PeripheralHandler(3, null, 4)
                val discovery = DiscoveryStep(2, null, 0)
                // The connection object uses the reader's coroutine context, LE transport and the
                // 1M PHY, with the handler, discovery step and memoized access built just above.
                val kable_obj = CameraProbe(
                    scope.coroutineContext,
                    device,
                    Transport.Le,
                    Phy.Le1M,
                    handler,
                    discovery,
                    memoized,
                )

                // Publishing comes before the launch below, so collectors of stateFlow can see the
                // new object before the task starts working with it.
                reader.stateFlow.value = kable_obj // add object to flow

                // The task receives the new object and the reader; invoke returns Unit without
                // waiting for it.
                scope.launch(block = CoroutineTask(kable_obj, reader, null, 5) as suspend CoroutineScope.() -> Unit)
                Unit
            }

            // annotation toString
            6 -> {
                val annotationClass = arg1 as Class<*>
                val values = arg2 as Map<*, *>
                // Example: for annotation class a.B and one entry, the text is "@a.B(" plus the
                // formatted entry plus ")"; entries are joined by ", " and an empty map gives
                // "@a.B()". A null canonical name is appended as "null".
                StringBuilder().apply {
                    append('@')
                    append(annotationClass.canonicalName)
                    values.entries.joinTo(
                        this,
                        ", ",
                        "(",
                        ")",
                        transform = EntryFormatter.instance,
                    )
                }.toString()
            }

            // Same computation as branch 8, except the annotations are read from the TypeResult in
            // arg2 instead of being passed in directly.
            7 -> {
                val dispatcher = arg1 as CallDispatcher
                val annotations = (arg2 as TypeResult).annotations
                Equality.forAnnotations(
                    (dispatcher.components as ComponentSet).qualifiers as QualifierSettings,
                    (dispatcher.settings as Lazy<*>).value as JavaTypeSettings,
                    annotations,
                )
            }

            // Both settings come from the dispatcher; settings is a Lazy, so reading value
            // computes it on first access.
            8 -> {
                val dispatcher = arg1 as CallDispatcher
                val annotations = arg2 as Annotations
                Equality.forAnnotations(
                    (dispatcher.components as ComponentSet).qualifiers as QualifierSettings,
                    (dispatcher.settings as Lazy<*>).value as JavaTypeSettings,
                    annotations,
                )
            }

            9 -> {
                val owner = arg1 as TypeProjection
                val loader = arg2 as ClassLoader
                // The owner's extension must be a ContainerInfo, otherwise the cast throws.
                val entries = (ProtoExtensions.get(owner.extensions, ContainerInfo.KEY) as ContainerInfo).entries
                entries
                    .filter {
                        // An entry is dropped when its class id equals the excluded id or its
                        // package is the hidden package; the others are loaded through the given
                        // class loader in their original order.
                        val id = ProtoNames.classIdOf((it as EntryProto).nameId).classId()
                        id != BuiltinIds.excludedId && id.packageId() != PackageIds.hiddenPackage
                    }
                    .map { ProtoNames.load(it as EntryProto, loader) }
            }

            10 -> {
                val callable = arg1 as CallableImpl
                val signature = arg2 as CallableSignature
                // One BoundType is made per type parameter of the descriptor, each tied to the
                // callable's container.
                val params = callable.descriptor().typeParameters
                    .map { BoundType(ClipKt.containerOf(callable), it) }
                // The substitutor has to exist before any bound is set, because the loop below
                // rewrites every upper bound through it.
                val substitutor = signature.substitutorFor(
                    callable.name,
                    params,
                )
                for (bt in params) {
                    // resolve each upper bound against the callable's signature
                    bt.bounds = bt.upperBounds.map { substitutor.substitute(it, callable.name) }
                }
                // The same BoundType objects are returned, now with their bounds filled in.
                params
            }

            11 -> {
                val lookup = arg1 as ClassDescriptor3
                val name = arg2 as String
                val scope = lookup.container
                val jvmSignature = lookup.signature
                // The name "<init>" selects constructors; any other name is looked up as a
                // function identifier.
                val members = if (name == "<init>") scope.constructors().toList()
                else scope.functions(MemberName.identifier(name))
                // A member matches only when its signature string equals the stored JVM signature
                // exactly.
                val matches = members.filter {
                    ClassInfo.signatureOf(it as FunctionMember).asString() == jvmSignature
                }
                // Zero matches and several matches both fail; the message lists every candidate
                // rendered one per line, or says none were found when that text is empty.
                if (matches.size != 1) {
                    val details = members.joinToString("\n", transform = MemberRenderer.instance)

                    throw StateError(
                        "Function '$name' (JVM signature: $jvmSignature) not resolved in $scope:" +
                            (if (details.length == 0) " no members found" else "\n" + details),
                        0
                    )
                }
                // single() cannot throw here, since exactly one match is left.
                matches.single() as FunctionMember
            }

            12 -> {
                val owner = arg1 as KTypeImpl
                // A null supplier means no Java types are wanted, so every projection's javaType
                // stays null.
                val computeJavaType = arg2 as (() -> Any?)?
                val arguments = owner.type.arguments()
                if (arguments.isEmpty()) {
                    emptyList<TypeProjectionImpl>()
                } else {
                    arguments.mapIndexed { i, argument ->
                        val projection = argument as TypeArgument
                        // With a supplier present, each argument gets its own ArgumentTypeSupplier
                        // bound to its index i and built over the owner.
                        val javaType = if (computeJavaType == null) null
                        else ArgumentTypeSupplier(JavaTypeSupplier(owner, 2), i, 0)
                        // Star projections map to the shared STAR; any other argument wraps its
                        // type in a new KTypeImpl and keeps its variance, so an out argument
                        // becomes an OUT projection.
                        if (projection.isStarProjection()) TypeProjectionImpl.STAR
                        else {
                            // The !! expects every non-star argument to carry a type.
                            val type = KTypeImpl(projection.type()!!, javaType, false)
                            when (projection.projectionKind()) {
                                Variance.INVARIANT -> AnimationFactory.invariant(type)
                                Variance.IN_VARIANCE -> TypeProjectionImpl(type, KVariance.IN)
                                Variance.OUT_VARIANCE -> TypeProjectionImpl(type, KVariance.OUT)
                            }
                        }
                    }
                }
            }

            // Annotations are loaded through the loader held in the binding's components, for the
            // binding's container and this member, and copied into a list.
            13 -> {
                val binding = arg1 as ServiceBinding
                val member = arg2 as ProtoMember
                ((binding.context.components as ComponentsRef).annotationLoader as MemberAnnotationLoader)
                    .load(binding.container, member)
                    .toList()
            }

            14 -> {
                // Every function of the group is substituted with arg1 and added to a CompactSet,
                // which is returned.
                val result = CompactSet<FunctionMember>()
                for (member in (arg2 as FunctionGroup).functions() as Collection<FunctionMember>) {
                    result.add(member.substitute(arg1 as kotlin.reflect.jvm.internal.impl.types.c))
                }
                result
            }

            // reads frames until the stream ends, then closes the connection
            15 -> {
                val writer = arg2 as FrameWriter
                val reader = arg1 as FrameReader
                // Both codes start as INTERNAL_ERROR, and writer.close receives that value when
                // anything other than an IOException escapes the try.
                var err: IOException? = null
                var error_code = ErrorCode.INTERNAL_ERROR
                var stream_error_code = ErrorCode.INTERNAL_ERROR
                try {
                    // true marks the first frame, which must be the settings preface; a false
                    // return becomes an IOException, so it follows the same path as any other read
                    // failure.
                    if (!reader.nextFrame(true, this)) {
                        throw IOException("Required SETTINGS preface not received")
                    }
                    // The loop body is empty because nextFrame does the work, passing each frame
                    // to this object, until it returns false at the end of the stream.
                    while (reader.nextFrame(false, this)) {
                    }

                    // A clean end closes the connection with NO_ERROR and its streams with CANCEL.
                    error_code = ErrorCode.NO_ERROR
                    stream_error_code = ErrorCode.CANCEL

                } catch (e: IOException) {
                    err = e
                    // A read failure closes both the connection and its streams with
                    // PROTOCOL_ERROR and passes the exception to the writer.
                    error_code = ErrorCode.PROTOCOL_ERROR
                    stream_error_code = ErrorCode.PROTOCOL_ERROR

                } finally {
                    // On every path the writer is closed first with the chosen codes, then the
                    // reader is closed quietly.
                    writer.close(error_code, stream_error_code, err)
                    Closeables.closeQuietly(reader)
                }
                Unit
            }

            // The primitive kind selects the built-in class of the dispatcher's module, and its
            // default type is returned.
            16 -> (((arg1 as CallDispatcher).components as ComponentSet).module as ModuleInfo)
                .builtIns.classFor((arg2 as PrimitiveRef).kind).defaultType()

            // parameters of a function reference, without the bound receiver
            17 -> {
                val function = arg1 as TypeRef
                val container = arg2 as MemberContainer
                val allParameters = function.parameters()
                if (ClipKt.isBound(function)) {
                    // A bound reference must have at least one parameter, the receiver, to drop.
                    if (allParameters.isEmpty()) throw IllegalStateException(
                        "Bound function reference has no parameters: $container." + function.name,
                    )
                    // Parameter 0 is skipped, so the list is one shorter; e.g. [receiver, a, b]
                    // becomes [a, b], re-created with indexes 0 and 1.
                    val parameters =
                        ArrayList<ParameterBase>(allParameters.size - 1)
                    for (index in 0 until allParameters.size - 1) {
                        val parameter = allParameters[index + 1]
                        if (parameter is ParameterImpl) {
                            parameters.add(
                                ParameterImpl(
                                    parameter.callable, parameter.paramName, parameter.type,
                                    index,
                                    parameter.kind, parameter.optional
                                )
                            )
                        } else {
                            // Only a ParameterImpl can be copied with a new index; any other
                            // subclass fails with its qualified class name and the function name.
                            throw IllegalStateException(
                                "Unexpected parameter type: ${
                                    Reflection.instance.classOf(parameter::class.java).qualifiedName()
                                } ($container." + function.name + ")"
                            )
                        }
                    }
                    parameters
                } else {
                    // Unbound references keep the full list and their original indexes.
                    allParameters
                }
            }

            // return type
            18 -> {
                val signature = arg1 as CallableSignature
                val function = arg2 as ReflectionFactory
                // An accessor with exactly one candidate takes that candidate's return type; every
                // other case works it out from the Java method.
                val c = signature.isAccessor() &&
                    signature.candidates.size == 1

                val returnType = if (c) {
                    (signature.candidates.single() as CallableRef).returnType
                } else {
                    val declaredReturnType = function.method().genericReturnType
                    // Declared type parameters are paired with the function's type parameters by
                    // position; zip stops at the shorter list, so any extra parameters are left
                    // out of the map.
                    val typeParameterValues = function.declaredTypeParameters()
                        .zip(function.typeParameters)
                        .toMap()

                    JavaTypes.toReflectType(
                        declaredReturnType,
                        typeParameterValues,
                        null,
                        JavaTypes.ownerOf(function.owner),
                        false,
                    )
                }
                ClipKt.wrapReturnType(function, returnType) as ReturnTypeRef
            }

            19 -> {
                val holder = arg1 as SettingsHolder
                val storage = arg2 as TypeRegistry
                val factory = holder.containerFactory
                val module = holder.module
                val container = factory.invoke(module) as DeclarationContainer

                // The result is an abstract interface named SettingsHolder.interfaceName in the
                // factory's container, with the module's Any type as its only supertype.
                ClassDescriptorBase(
                    container,
                    SettingsHolder.interfaceName,
                    Modality.ABSTRACT,
                    ClassKind.INTERFACE,
                    listOf(module.builtIns.anyType()),
                    storage,
                ).apply {
                    // initialize runs after construction because Function1Impl needs the new
                    // descriptor itself; it gets an empty set and null for its other two
                    // arguments.
                    initialize(
                        Function1Impl(storage, this),
                        emptySet<Any>(),
                        null,
                    )
                }
            }

            20 -> {
                val holder: BuiltInsHolder = arg1 as JvmBuiltInsHolder
                val storage = arg2 as TypeRegistry
                val module = holder.module()
                kotlin.reflect.jvm.internal.impl.builtins.jvm.c(module, storage, ValueSupplier(holder, 1))
            }

            21 -> {
                val customizer = arg1 as kotlin.reflect.jvm.internal.impl.builtins.jvm.c
                val storage = arg2 as TypeRegistry
                val module = customizer.b().a
                val interfaceId = SettingsHolder.interfaceId
                val ownerModule = customizer.b().a
                // Finds the class with SettingsHolder.interfaceId in the module, or creates it,
                // and returns its default type.
                ClassFinders.findOrCreate(
                    module,
                    interfaceId,
                    CallDispatcher(storage, ownerModule),
                ).defaultType()
            }

            // copy of the parser's context for a nested class
            22 -> {
                val parser = arg1 as ByteParser
                val owner = arg2 as ClassLoaderHolder
                val context = parser.context
                val parts = context.components as ComponentSet
                // Every component is taken from the outer parser's set and placed, in the same
                // order, into a new ComponentSet, so the nested parser holds its own set with the
                // same values.
                val components = ComponentSet(
                    parts.storage as TypeRegistry,
                    parts.finder as ClassFinder,
                    parts.secondFinder as ClassFinder,
                    parts.reporter as ErrorReporter,
                    parts.firstCache as SignatureCache,
                    parts.resolverSet as ResolverSet,
                    parts.elementFactory as ElementFactory,
                    parts.module as ModuleInfo,
                    parts.lookups as LookupTable,
                    parts.qualifiers as QualifierSettings,
                    parts.secondCache as SignatureCache,
                    parts.typeSettings as TypeSettings,
                    parts.extensions as Extensions,
                    parts.moduleContext as ModuleContext,
                )
                val dispatcher = CallDispatcher(
                    components,
                    context.resolver as ParameterResolver,
                    context.settings as Lazy<*>,
                )
                val declaration = parser.containingDeclaration()
                // The nested parser keeps the outer parser's containing declaration and outer
                // value, with owner as its class.
                ByteParser(
                    dispatcher,
                    declaration,
                    parser.outer,
                    owner,
                )
            }

            // Java type of a supertype
            23 -> {
                val type = arg1 as ResolvedType
                val holder = arg2 as PathKt
                val declaration = type.typeConstructor().declaration()
                if (declaration is ClassLoaderHolder) {
                    val superClass = JavaClasses.toJavaClass(declaration)
                    if (superClass != null) {
                        val jClass = holder.jClass
                        // The direct superclass is tried first, then the interfaces;
                        // genericInterfaces follows the order of interfaces, so index i gives the
                        // generic form of interfaces[i].
                        if (jClass.superclass == superClass) {
                            jClass.genericSuperclass
                        } else {
                            val index = jClass.interfaces.indexOf(superClass)
                            if (index >= 0) {
                                jClass.genericInterfaces[index]
                            } else {
                                // Each failure path reports through an error helper and then
                                // yields null.
                                ReflectErrors.fail("No superclass of ", holder, " in Java reflection for ", declaration)
                                null
                            }
                        }
                    } else {
                        ReflectErrors.fail("Unsupported superclass of ", holder, ": ", declaration)
                        null
                    }
                } else {
                    TypeErrors.unsupported(declaration, "Supertype not a class: ")
                    null
                }
            }

            24 -> {
                val parameter = arg1 as ReflectParameter
                val context = arg2 as ParameterContext
                val type = parameter.source.type
                // The parameter's source type is resolved with the owner's type table and the
                // given context, with a ValueSupplier tag 7 over the parameter passed as well.
                ProtoNames.typeOf(
                    type,
                    TypeTables.of(parameter.owner.proto().typeTable()),
                    context,
                    ValueSupplier(parameter, 7),
                )
            }

            25 -> {
                val holder = arg1 as ReadOnlyHolder
                val metadata = arg2 as MetadataHolder
                // The new holder reuses the old holder's context together with the given metadata.
                ReadOnlyHolderImpl(
                    holder.context,
                    metadata,
                )
            }

            26 -> {
                val scan = arg1 as BluetoothScanData
                val holder = arg2 as ValueHolder4
                scan.inner.value
                holder.value as RecordType
                null
            }

            // Same shape as branch 3: the location's raw id is wrapped in LocationId for the
            // listener in arg1.
            27 -> {
                (arg1 as (LocationId) -> Unit).invoke(LocationId((arg2 as Location).id))
                Unit
            }

            // A null converter list counts as empty and gives an empty result; otherwise each
            // converter's result for the target is returned in order.
            28 -> {
                val holder = arg1 as ValueHolder
                val target = arg2 as UnwrappedType
                (holder.items.value as List<TypeConverter>?).orEmpty().map { it.convert(target) }
            }

            else -> {
                val store = arg1 as QuickWordStore
                val word = arg2 as QuickWord
                // The task is launched only while enabled holds true, otherwise the call does
                // nothing; the cast requires a non-null Boolean.
                if (store.enabled.value as Boolean) {
                    ScopeProviders.scopeOf(store).launch(
                        block = QuickWordTask(store, word, null, 8) as suspend CoroutineScope.() -> Unit
                    )
                }
                Unit
            }
        }
    }
}
