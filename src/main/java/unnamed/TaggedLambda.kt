package unnamed

import android.view.Choreographer
import android.view.inputmethod.InputConnection

import androidx.compose.foundation.text.HandleState

import com.sydelio.core.model.CategoryId
import com.sydelio.core.model.TicketId

import java.util.ArrayList
import java.util.LinkedHashMap

import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader.Kind

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

/**
 * One object covers many callbacks. The kind byte picks the branch, and target, context and arg
 * are cast to whatever that branch expects. If the kind and the payload do not match, invoke fails
 * with a ClassCastException, not at construction. Any kind outside 0 to 28 goes to the final
 * class-lookup branch.
 */
class TaggedLambda(val target: Any?, val context: Any?, val kind: Byte) : Callback {

    /**
     * This always builds a kind-22 instance: action becomes target and state becomes context, in
     * the order that branch casts them. The flag is not stored.
     */
    constructor(action: ValidationAction, flag: Boolean, state: MutableState2) : this(action, state, 22)

    override fun invoke(arg: Any?): Any? = when (kind.toInt()) {
        0 -> {
            val info = target as FlagMap?
            val computed = context as Array<JavaTypeQualifiers>
            val index = (arg as Number).toInt()
            val v = info?.entries?.get(index)
            // An entry in info takes precedence. A null info, or no entry, falls back to computed,
            // and an index outside computed, including a negative one, gives DEFAULT.
            v ?: if (index in computed.indices) computed[index] else JavaTypeQualifiers.DEFAULT
        }
        1 -> {
            val signature = target as CloseableKt
            val resolver = context as Resolver
            val ref = arg as TypeRef
            val type = ref.type
            // For a raw type this returns null when raw arguments are skipped. Otherwise it
            // returns one TypeRef per constructor parameter.
            if (signature.skipRawArguments() && type != null && resolver.isRaw(type)) null
            else {
                type?.let { tid ->
                    val ctorId = resolver.constructorOf(tid) ?: return@let null
                    val cnt = resolver.parameterCount(ctorId)
                    val binds = ArrayList<Any>(cnt)
                    for (i2 in 0 until cnt) {
                        val parameter = resolver.parameterAt(ctorId, i2)
                        val argType = resolver.typeOf(resolver.argumentAt(tid, i2))
                        // If an argument type cannot be resolved, the ref's own qualifiers are
                        // kept unmerged. A resolved type merges the defaults, the ref's qualifiers
                        // and that type's annotations.
                        val tr = if (argType == null) TypeRef(null, ref.qualifiers, parameter)
                                 else TypeRef(argType, Equality.merge(signature.defaultQualifiers(), ref.qualifiers, signature.annotationsOf(argType)), parameter)
                        binds.add(tr)
                    }
                    binds
                }
            }
        }
        2 -> {
            val index = (arg as Number).toInt()
            val lambda = target as SingleArgLambda
            val items = context as List<Any?>
            // Kinds 2, 6, 7 to 15 and 17 share this shape. The index must lie within items, or the
            // list access throws.
            lambda.invoke(items[index])
        }
        3 -> {
            arg as Throwable
            val scope = target as RequestScope
            // The disposed flag, the closing of connections and the clearing of the list all
            // happen under the same lock. Sessions whose weak reference is cleared, or that have
            // no connection, are skipped, but the list is still cleared.
            synchronized(scope.lock) {
                scope.disposed = true
                val connections = scope.connections
                val items = connections.items
                val count = connections.size
                for (i in 0 until count) {
                    val session = (items[i] as NodeWeakRef).get() as InputSession? ?: continue
                    val connection: InputConnection = session.connection ?: continue
                    connection.closeConnection()
                    session.connection = null
                }
                scope.connections.clear()
            }
            val binding = (context as ViewCoroutineHost).binding
            // The binding is reset after the lock is released.
            binding.pending.set(null)
            binding.signal.reset()
            Unit
        }
        4 -> {
            arg as Throwable
            ((target as FrameClock).choreographer as Choreographer).removeFrameCallback(context as FrameTicker)
            Unit
        }
        5 -> {
            val request = arg as HttpResponse
            request.setErrorCode(ErrorCode2.PRIMARY)
            RequestSetup.configure(request, target as FunctionDescriptor)
            request.body = context as JsonObject
            val kClass = Reflection.factory.classOf(JsonObject::class.java)
            // If the type cannot be built, the body type still records the class, with a null
            // type.
            val type = try { Reflection.typeOf(JsonObject::class.java) } catch (e: Throwable) { null }
            request.setBodyType(KClass(kClass, false, type))
            Unit
        }
        6 -> {
            val index = (arg as Number).toInt()
            val renderer = target as ItemRenderer
            val items = context as List<Any?>
            renderer.invoke(items[index])
        }
        7, 8, 9, 11, 12, 13, 14, 15 -> {
            val index = (arg as Number).toInt()
            val mapper = target as DtoMapper
            val items = context as List<Any?>
            mapper.invoke(items[index])
        }
        10 -> {
            val packed = (arg as ColorUtils).packed
            // The value passed is the sum of the four rounded channel values of the packed colour.
            SearchFlowSource.update(target as TextFieldState, MappingHelper.round(ColorUtils.red(packed)) + MappingHelper.round(ColorUtils.green(packed)) + MappingHelper.round(ColorUtils.blue(packed)) + MappingHelper.round(ColorUtils.alpha(packed)))
            (context as MutableState2).setValue(false)
            Unit
        }
        16 -> {
            val event = (arg as KeyEventHolder).nativeEvent
            val focus = target as FocusState
            // 4 is KeyEvent.KEYCODE_BACK
            if (focus.handleState() == HandleState.Selection && event.keyCode == 4 && ComposeHelpers2.eventType(event) == 1) {
                (context as FocusManager).clear(null)
                true
            } else {
                false
            }
        }
        17 -> {
            val index = (arg as Number).toInt()
            val lambda = target as ListItemLambda
            val items = context as List<Any?>
            lambda.invoke(items[index])
        }
        18 -> {
            val event = (arg as KeyEventHolder).nativeEvent
            val mover = target as SwitchedContinuation
            // Order matters here. Shift+Tab is tested before plain Tab, so it activates the click
            // handler instead of moving focus forward.
            if (KeyCodes.matches(ComposeHelpers2.keyOf(event), KeyCodes.PREVIOUS) || KeyCodes.matches(KeyMapping.fromKeyCode(event.keyCode), KeyCodes.PREVIOUS_ALT)) {
                (mover as FocusMover).move(2, true)
                true
            } else if (event.isShiftPressed && KeyCodes.matches(KeyMapping.fromKeyCode(event.keyCode), KeyCodes.TAB)) {
                ClickHandler.activate(context as ClickHandler)
                true
            } else if (KeyCodes.matches(KeyMapping.fromKeyCode(event.keyCode), KeyCodes.NEXT) || KeyCodes.matches(KeyMapping.fromKeyCode(event.keyCode), KeyCodes.NEXT_ALT) || KeyCodes.matches(KeyMapping.fromKeyCode(event.keyCode), KeyCodes.TAB)) {
                (mover as FocusMover).move(1, true)
                true
            } else {
                false
            }
        }
        19 -> {
            val event = (arg as KeyEventHolder).nativeEvent
            // An event that counts as both primary and secondary runs only the target thunk.
            if (SharedUtils.isPrimaryAction(event)) {
                (target as Thunk2).invoke()
                true
            } else if (SharedUtils.isSecondaryAction(event)) {
                (context as Thunk2).invoke()
                true
            } else {
                false
            }
        }
        20 -> {
            val event = (arg as KeyEventHolder).nativeEvent
            if (ComposeHelpers2.eventType(event) == 1 && KeyCodes.matches(KeyMapping.fromKeyCode(event.keyCode), KeyCodes.MENU)) {
                val scope = target as CoroutineScope
                val key = context as ViewKey2
                scope.launch(block = JsonLexer(key, null, 1))
                true
            } else {
                false
            }
        }
        21 -> {
            val fetcher = target as AccountFetcher2
            val owner = context as ScopeOwner
            val parent = owner.parent
            val name = arg as ItemCollection
            val member = (fetcher.payload as LinkedHashMap<*, *>)[name] as MemberData?
            if (member == null) {
                null
            } else {
                val storage = (parent.ref as ComponentsRef).storage as Storage
                DescriptorFactory.create(storage, owner, name, fetcher.extra as LazyValue, MapperStateHelper(storage, ValueSetter(owner, member, 13)), Defaults3.EMPTY)
            }
        }
        22 -> {
            val event = (arg as KeyEventHolder).nativeEvent
            val state = context as MutableState2
            val action = target as ValidationAction
            // The state is set to false and false is returned whether or not the action ran, so
            // the event is never reported as consumed.
            if (ComposeHelpers2.eventType(event) == 1 && (HexUtil.isEnter(event) || KeyCodes.matches(KeyMapping.fromKeyCode(event.keyCode), KeyCodes.CONFIRM))) {
                action.invoke()
            }
            state.setValue(false)
            false
        }
        23 -> {
            val selected = arg as CategoryId?
            val state = target as MutableState2
            val current = SeekHelper.currentCategory(state)
            // The label is cleared only when the selection changes, so picking the current
            // category again keeps it.
            if (current != selected) {
                state.setValue(selected)
                val setLabel = context as MutableState2
                setLabel.setValue(null)
            }
            Unit
        }
        24 -> {
            val ticketId = arg as TicketId
            val holder = target as FlowStateHolder
            val action = context as Thunk2
            // The compare-and-set lets only the call that sees idle as true launch the task. A
            // call made while idle is false does nothing.
            if (holder.idle.compareAndSet(true, false)) {
                ClosureHelper.scopeOf(holder).launch(block = SuspendableTask(holder, ticketId, action, null, 1))
            }
            Unit
        }
        25 -> {
            val info = target as ClassInfo
            val pkg = context as PackageType
            val name = arg as String
            // If the name matches info itself, the result is just info and the package is not
            // scanned.
            if (info.getName() == name) ArrayLists.of(info)
            else kotlin.reflect.jvm.internal.b.a(pkg).filter { (it as ClassInfo).getName() == name }
        }
        26 -> {
            arg as Throwable
            val holder = target as ByteAnyHolder
            val lock = holder.lock
            val continuation = context as CancellableContinuationImpl<*>
            // The waiter is removed under the holder's lock.
            synchronized(lock) { holder.waiters.remove(continuation) }
            Unit
        }
        27 -> {
            val holder = target as ClassInfoHolder
            val fetcher = context as AccountFetcher2
            val name = arg as ItemCollection
            val known = holder.knownClasses
            val owner = holder.owner
            if (name in (known.invoke() as Set<Any?>)) {
                val finder = (fetcher.payload as Components).classFinder as ClassLoaderHolder
                val classId = ClassIds.idOf(owner).child(name)
                val packageName = classId.packageName
                // JVM binary names join nested classes with '$'. For example, relative name
                // "Outer.Inner" in package "a.b" becomes "a.b.Outer$Inner". A root package adds no
                // prefix.
                var jclsPath = StringEncoder.replaceChar(classId.relativeName.raw.text, '.', '$')
                if (!packageName.raw.isRoot()) {
                    jclsPath = packageName.raw.text + "." + jclsPath
                }
                val cls = try {
                    // Passing false loads the class without running its static initializer. A
                    // missing class gives null instead of an exception.
                    Class.forName(jclsPath, false, finder.classLoader)
                } catch (e: ClassNotFoundException) {
                    null
                }
                val javaClassRef = if (cls != null) JavaClassRef(cls) else null
                if (javaClassRef != null) ClassDataHolder(fetcher, owner, javaClassRef, null) else null
            } else if (name in (holder.generatedClasses.invoke() as Set<Any?>)) {
                val list = ParameterList()
                (fetcher.payload as Components).settings as ResolverSettings
                val elements = list.elements()
                val size = elements.size
                // No generated class gives null, exactly one is returned, and more than one is
                // reported as a failure.
                if (size != 0) {
                    if (size == 1) {
                        CollectionUtils.single(elements) as ClassModel
                    } else {
                        Errors.fail(elements, "Multiple classes with same name are generated: ")
                        null
                    }
                } else {
                    null
                }
            } else {
                val member = (holder.pendingMembers.invoke() as Map<Any?, Any?>)[name] as MemberInfo?
                if (member != null) {
                    val storage = (fetcher.payload as Components).storage as Storage
                    val provider = ScopeProvider(holder, 2)
                    val lazy = LazyValue(storage, provider)
                    DescriptorFactory.create(storage, holder.owner, name, lazy, MappingHelper.attach(fetcher, member), MemberHolder(member))
                } else {
                    null
                }
            }
        }
        28 -> {
            val entry = target as NamedEntry
            val holder = context as ClassInfoHolder
            val name = arg as ItemCollection
            // A name match returns the entry alone. Otherwise the result is the matching members
            // followed by the matching fields.
            if (Objects2.equal(entry.getName(), name)) ArrayLists.of(entry) else CollectionUtils.plus(holder.membersNamed(name), holder.fieldsNamed(name))
        }
        else -> {
            val scope = target as Defaults4
            val fetcher = context as AccountFetcher2
            val request = arg as ClassRequest
            val fragment = scope.packageFragment
            val packageName = fragment.packageName
            val classId = ClassOwner(packageName, request.name)
            val packageRaw = packageName.raw
            var javaClassRef = request.javaClass
            val components = fetcher.payload as Components
            // When the request carries a Java class, the lookup uses that class's fully qualified
            // name. Otherwise it uses the class id and the scope's version.
            val found: TaggedPair? = if (javaClassRef != null) {
                val finder = components.binaryFinder as ClassLoaderHolder
                val fqName = javaClassRef.fqName()
                val className = fqName?.raw?.text
                val cls = if (className != null) {
                    try {
                        Class.forName(className, false, finder.classLoader)
                    } catch (e: ClassNotFoundException) {
                        null
                    }
                } else {
                    null
                }
                val binaryRef = if (cls != null) BinaryClasses.create(cls) else null
                if (binaryRef != null) TaggedPair(binaryRef, 13) else null
            } else {
                (components.binaryFinder as ClassLoaderHolder).find(classId, scope.version())
            }
            val binary = found?.second as KotlinClassRef?
            val binaryId = if (binary != null) ClassInfoRef.classIdOf(binary.klass) else null
            // Nested and local binary classes give null here. Only top-level ones, or no binary at
            // all, go on.
            if (binaryId == null || !binaryId.isNested() && !binaryId.isLocal) {
                var result: LookupResult = MissingClass
                if (binary != null) {
                    // Only headers of kind CLASS are deserialized. Other kinds become
                    // SkippedClass, which returns null without trying the Java fallback.
                    if (binary.header.kind as Kind == Kind.CLASS) {
                        val support = (scope.holder.payload as Components).deserializer as DeserializationSupport
                        val data = support.readClassData(binary)
                        val descriptor = if (data == null) null else (support.components().classDeserializer as ClassDeserializer).deserialize(ClassInfoRef.classIdOf(binary.klass), data)
                        if (descriptor != null) {
                            result = FoundClass(descriptor)
                        }
                    } else {
                        result = SkippedClass
                    }
                }
                // MissingClass covers both "no binary found" and "deserialization gave nothing";
                // both fall back to a Java class.
                when (result) {
                    is FoundClass -> result.descriptor
                    is SkippedClass -> null
                    is MissingClass -> {
                        if (javaClassRef == null) {
                            val finder = components.classFinder as ClassLoaderHolder
                            var path = StringEncoder.replaceChar(classId.relativeName.raw.text, '.', '$')
                            if (!packageRaw.isRoot()) {
                                path = packageRaw.text + "." + path
                            }
                            val cls = try {
                                Class.forName(path, false, finder.classLoader)
                            } catch (e: ClassNotFoundException) {
                                null
                            }
                            javaClassRef = if (cls != null) JavaClassRef(cls) else null
                        }
                        // BINARY is never null, so this branch does not run
                        if (LightClassOriginKind.BINARY == null) {
                            val builder = StringBuilder("Couldn't find kotlin binary class for light class created by kotlin binary file\nJavaClass: ")
                                .append(javaClassRef).append("\nClassId: ").append(classId)
                                .append("\nfindKotlinClass(JavaClass) = ")
                            val binaryFinder = components.binaryFinder as ClassLoaderHolder
                            val fqName = javaClassRef!!.fqName()
                            val className = fqName?.raw?.text
                            val cls = if (className != null) {
                                try {
                                    Class.forName(className, false, binaryFinder.classLoader)
                                } catch (e: ClassNotFoundException) {
                                    null
                                }
                            } else {
                                null
                            }
                            val binaryRef = if (cls != null) BinaryClasses.create(cls) else null
                            val lookup = if (binaryRef != null) TaggedPair(binaryRef, 13) else null
                            val message = builder.append(lookup?.second as KotlinClassRef?)
                                .append("\nfindKotlinClass(ClassId) = ")
                                .append(ClassLookups.findKotlinClass(components.binaryFinder as ClassLoaderHolder, classId, scope.version())).append('\n').toString()
                            throw IllegalStateException(message)
                        }
                        val fqName = javaClassRef?.fqName()
                        // The Java fallback is accepted only when the class's parent package
                        // equals this fragment's package.
                        if (fqName != null && !fqName.raw.isRoot() && fqName.parent() == fragment.packageName) {
                            ClassDataHolder(fetcher, fragment, javaClassRef, null)
                        } else {
                            null
                        }
                    }
                }
            } else {
                null
            }
        }
    }
}
