// AuthUiUtils' members that nothing in the build calls, moved as they stood from AuthUiUtils.kt; out of the build: they need names that exist nowhere (StationComparator, StationPickerSlots, StationPickerRestarter, BoxRestarter, FloatLookup, LayoutCoords, SemanticsHolder, ReflectedFunction, AuthPlugin, ...).
package unnamed

object AuthUiUtils {

    /**
     * Starts null, so it has three states: unset, true and false.
     */
    @JvmField
    var cachedFlag: Boolean? = null

    /**
     * Shows content in a popup window of its own, kept in a remembered PopupWindowHolder; a
     * disposable effect tears the holder down, and a side effect pushes changed arguments into the
     * live holder after each composition.
     */
    @JvmStatic
    fun PopupContainer(
        onDismissRequest: Function0<Any?>,
        options: PopupOptions,
        eventHandler: Function1<Any?, Any?>,
        closeAction: Function0<Any?>,
        placement: PopupPlacement,
        content: ComposableBlock,
        composer: ComposerApi,
        changed: Int,
    ) {
        val impl = composer as ComposerEngine
        impl.startRestartGroup(2015914411)
        // Each argument gets a slot in dirty: the high bit of the pair means changed and the low
        // bit means unchanged (4 or 2 for onDismissRequest, 32 or 16 for options, and so on).
        // Placement and content get no check here, so their slots hold only what the caller passed
        // in changed.
        val dirty = changed or (if (impl.changedInstance(onDismissRequest)) 4 else 2) or
            (if (impl.changed(options)) 32 else 16) or
            (if (impl.changedInstance(eventHandler)) 256 else 128) or
            (if (impl.changedInstance(closeAction)) 2048 else 1024)
        // The group is skipped only when every slot shows the unchanged pattern (74898 under the
        // 0x12493 mask) and the force bit, bit 0, is clear.
        if (impl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
            val view = impl.consume(ViewLocals.localView) as View
            val density = impl.consume(UiLocals.localDensity) as DisplayDensity
            val direction = impl.consume(UiLocals.localLayoutDirection) as LayoutDirection
            // The parent context and the updated-state wrapper are handed to the popup view below,
            // so the popup's own composition always calls the latest content lambda without the
            // window being rebuilt.
            val parentContext = NodeHelpers.rememberCompositionContext(impl)
            val currentContent = StateHelpers.rememberUpdatedState(content, impl)
            // With no inputs, the saveable id is made once by the remembered factory and then
            // restored, so the popup keeps the same UUID across recreation.
            val inputs = arrayOf<Any?>()
            var idFactory = impl.rememberedValue()
            val empty = ComposerConstants.EMPTY
            if (idFactory === empty) {
                idFactory = SharedLambda(20.toByte())
                impl.updateRememberedValue(idFactory)
            }
            val popupId = RuntimeUtils.rememberSaveable(inputs, idFactory as Function0<Any?>, impl, 48) as UUID
            val flag = ComposeEnvironment.popupFlag(impl)
            val viewOrDensityChanged = impl.changed(view) or impl.changed(density)
            var holderValue = impl.rememberedValue()
            // A new holder is built only on first composition or when the view or density changes.
            // Changes to the other arguments reach the existing holder through the updater further
            // down.
            if (viewOrDensityChanged || holderValue === empty) {
                val newHolder = PopupWindowHolder(
                    onDismissRequest, options, view, direction, density, popupId,
                    eventHandler, closeAction, placement, flag
                )
                holderValue = newHolder
                val contentLambda = ContentHolderLambda(currentContent, 0.toByte())
                val contentBlock = ComposableBlock(-406777160, true, contentLambda)
                val popupView = newHolder.view
                // Parent context and content are set first; createOnAttach is set and
                // ensureComposition is called only after that.
                popupView.setParentCompositionContext(parentContext)
                popupView.contentState.value = contentBlock
                popupView.createOnAttach = true
                popupView.ensureComposition()
                impl.updateRememberedValue(holderValue)
            }
            val holder = holderValue as PopupWindowHolder
            val holderChanged = impl.changedInstance(holder)
            var disposer = impl.rememberedValue()
            // The disposer is keyed on the holder instance, and the disposable effect is keyed on
            // it too, so replacing the holder disposes the old window before the new one takes
            // over.
            if (holderChanged || disposer === empty) {
                disposer = PopupDisposer(holder, 1.toByte())
                impl.updateRememberedValue(disposer)
            }
            EffectHelpers.disposableEffect(holder, disposer as Function1<Any?, Any?>, impl)
            // The updater is rebuilt when the holder changes, when onDismissRequest's slot reads 4
            // or options' slot reads 32 (changed), or when the layout direction changes. Example:
            // only options changed gives dirty and 0x70 == 32, so a new updater is made.
            val shouldUpdate = impl.changedInstance(holder) or ((dirty and 0xe) == 4) or
                ((dirty and 0x70) == 32) or impl.changed(direction.ordinal)
            var updater = impl.rememberedValue()
            if (shouldUpdate || updater === empty) {
                val newUpdater = PopupUpdater(holder, onDismissRequest, options, direction, 16.toByte())
                impl.updateRememberedValue(newUpdater)
                updater = newUpdater
            }
            // Runs the updater after every composition that reaches this point, so the holder
            // always sees the latest dismiss callback, options and direction.
            EffectHelpers.sideEffect(updater as Function0<Any?>, impl)
        } else {
            impl.skipToGroupEnd()
        }
        // The restart block captures the arguments and the original changed flags so the scope can
        // recompose the popup on its own.
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = PopupRestarter(
                onDismissRequest, options, eventHandler, closeAction, placement, content, changed
            )
        }
    }

    /**
     * Emits one layout node with the box measure policy and composes content as that node's
     * children.
     */
    @JvmStatic
    fun ContentBox(changed: Int, content: ComposableBlock, composer: ComposerApi, modifier: UiModifier) {
        val impl = composer as ComposerEngine
        impl.startRestartGroup(-1854833411)
        val dirty = (if (impl.changed(modifier)) 4 else 2) or changed
        // Skips when the modifier slot reads 2 (unchanged), the content slot reads 16 from the
        // caller and bit 0 is clear (mask 0x13 equal to 18).
        if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            var policy = impl.rememberedValue()
            // The measure policy has no keys, so it is stored once and kept for the life of this
            // call site.
            if (policy === ComposerConstants.EMPTY) {
                policy = LayoutPolicies.boxPolicy
                impl.updateRememberedValue(policy)
            }
            val measurePolicy = policy as NodeMeasurePolicy
            val keyHash = impl.compoundKeyHash.hashCode()
            val localMap = impl.currentCompositionLocalMap
            val materialized = ModifierFactory.materialize(impl, modifier)
            // Between startNode and content, the node is created on insert or reused otherwise.
            // Policy, locals map and key hash are then written, with applyKeyHash after the key
            // hash, and the materialized modifier last.
            impl.startNode()
            if (impl.inserting) {
                impl.createNode(LayoutNode.S)
            } else {
                impl.useNode()
            }
            RuntimeUtils.updateNode(impl, NodeProps.measurePolicy, measurePolicy)
            RuntimeUtils.updateNode(impl, NodeProps.localMap, localMap)
            RuntimeUtils.updateNode(impl, NodeProps.keyHash, keyHash)
            RuntimeUtils.applyKeyHash(impl)
            RuntimeUtils.updateNode(impl, NodeProps.modifier, materialized)
            ContentInvoker.invokeContent(6, content, impl, true)
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = BoxRestarter(modifier, content, changed, 2.toByte())
        }
    }

    /**
     * A dialog for choosing a station: the list is sorted and remembered, the selection is
     * preselected, and Confirm is enabled only for an available selected station.
     */
    @JvmStatic
    fun StationPickerScreen(
        stations: List<*>,
        locationId: LocationId?,
        enabled: Boolean,
        onStationSelected: Function1<Any?, Any?>,
        onConfirm: Function1<Any?, Any?>,
        onContentAction: Function0<Any?>,
        onDismiss: Function0<Any?>,
        composer: ComposerApi,
        changed: Int,
    ) {
        val impl = composer as ComposerEngine
        impl.startRestartGroup(707504119)
        val listFlags = changed or (if (impl.changed(stations)) 4 else 2)
        val argFlags = listFlags or (if (impl.changed(locationId)) 32 else 16) or
            (if (impl.changed(enabled)) 256 else 128) or
            (if (impl.changedInstance(onStationSelected)) 2048 else 1024) or
            (if (impl.changedInstance(onConfirm)) 16384 else 8192) or
            (if (impl.changedInstance(onContentAction)) 131072 else 65536)
        // Seven argument slots occupy bits 1 to 21; onDismiss sits in the top slot (1048576
        // changed, 524288 unchanged).
        val dirty = (if (impl.changedInstance(onDismiss)) 1048576 else 524288) or argFlags
        if (impl.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
            // Becomes 1 when either stations (slot bits == 4) or locationId (slot bits == 32)
            // changed; only then is the remembered sorted list recomputed.
            val inputsChanged = (if ((dirty and 0xe) != 4) 0 else 1) or (if ((dirty and 0x70) == 32) 1 else 0)
            var sorted = impl.rememberedValue()
            val empty = ComposerConstants.EMPTY
            if (inputsChanged != 0 || sorted === empty) {
                // Three comparators are nested around locationId, and the outermost one sorts a
                // new list.
                val byLocation = StationComparator(locationId, 11.toByte())
                val comparator = StationComparator(byLocation, 13.toByte())
                sorted = ListFunctions.sortedWith(stations, StationComparator(comparator, 12.toByte()))
                impl.updateRememberedValue(sorted)
            }
            val sortedStations = sorted as List<*>
            val listChanged = impl.changed(sortedStations)
            var selection = impl.rememberedValue()
            // The selection resets whenever the sorted list differs from the last one, to the
            // first available station's id, or null when none is available. A user's choice is
            // therefore lost when the list changes.
            if (listChanged || selection === empty) {
                // Preselect the first station that is available.
                val firstAvailable = sortedStations.firstOrNull { (it as PresenceEvent).available } as PresenceEvent?
                val firstId = if (firstAvailable != null) firstAvailable.station.id else null
                selection = StateHelpers.mutableStateOf(firstId)
                impl.updateRememberedValue(selection)
            }
            val selectedState = selection as ValueState
            // True only if an id is selected and a station with that id is available. Example: a
            // selected station that has since gone unavailable gives false, even though an id is
            // set.
            val canConfirm = selectedStationId(selectedState) != null && sortedStations.any {
                val option = it as PresenceEvent
                val current = selectedStationId(selectedState)
                current != null && option.station.id == current && option.available
            }
            // The first changed-flags argument moves onDismiss's slot down into the dialog's first
            // slot. Example: onDismiss changed sets bit 20 (1048576), and shr 18 and 0xe gives 4.
            Dialogs.alertDialog(
                onDismiss,
                ComposeUtils.composableLambda(
                    -369044929,
                    ConfirmContent(sortedStations, selectedState, onConfirm, canConfirm, enabled, onStationSelected),
                    impl
                ),
                null,
                ComposeUtils.composableLambda(2002671937, DismissContent(onDismiss, 21.toByte()), impl),
                StationPickerSlots.header,
                ComposeUtils.composableLambda(
                    -882203708,
                    StationListBody(sortedStations, enabled, onContentAction, selectedState),
                    impl
                ),
                null, 0L, 0L, 0L, 0L, null, impl,
                ((dirty shr 18) and 0xe) or 0x1b0c30, 16276
            )
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = StationPickerRestarter(
                stations, locationId, enabled, onStationSelected, onConfirm, onContentAction, onDismiss, changed
            )
        }
    }


    /**
     * Returns the largest (pickLarger) or smallest value among keys, starting from NaN so the
     * first key always wins. Example: values 3, 7, 5 give 7 with pickLarger and 3 without. When
     * keys is empty or the result is NaN, fallback is returned.
     */
    @JvmStatic
    fun pickExtreme(values: FloatLookup, pickLarger: Boolean, keys: Array<FloatKey>, fallback: Float): Float {
        var result = Float.NaN
        for (key in keys) {
            val value = values.valueOf(key, Float.NaN)
            if (result.isNaN() || pickLarger == (value > result)) {
                result = value
            }
        }
        if (result.isNaN()) {
            return fallback
        }
        return result
    }

    /**
     * Bounding box of the coordinates within their root, unclipped.
     */
    @JvmStatic
    fun boundsInRoot(coordinates: LayoutCoords): Bounds {
        return ComposeUtils.findRoot(coordinates).boundingBoxOf(coordinates, false)
    }

    @JvmStatic
    fun nodeBounds(node: ModifierNode, skipRoot: Boolean, clipBounds: Boolean): Bounds {
        // A detached node yields Bounds.ZERO instead of touching its coordinator.
        if (!node.node.isAttached) {
            return Bounds.ZERO
        }
        // Without skipRoot the box is measured against the root and clipBounds applies. With
        // skipRoot the coordinator's own z1 result is returned, and clipBounds is not read.
        if (!skipRoot) {
            val coordinator = NodeHelpers.requireCoordinator(node, 8)
            return ComposeUtils.findRoot(coordinator).boundingBoxOf(coordinator, clipBounds)
        }
        return NodeHelpers.requireCoordinator(node, 8).z1()
    }

    // Reads the result type from the continuation parameter of a suspend function.
    @JvmStatic
    fun suspendReturnType(function: ReflectedFunction): Type? {
        // On the JVM a suspend function's last parameter is Continuation<? super R>, so R is the
        // wildcard's first lower bound. Example: a suspend function returning String yields
        // String. A non-suspend function or any other shape yields null.
        if (function.isSuspend) {
            val lastType = ListFunctions.lastItem(function.caller().parameterTypes())
            val type = lastType as? ParameterizedType
            if (type != null && type.rawType == Continuation::class.java) {
                val argument = ArrayFunctions.singleItem(type.actualTypeArguments)
                val wildcard = argument as? WildcardType
                if (wildcard != null) {
                    val lowerBounds = wildcard.lowerBounds
                    if (lowerBounds != null) {
                        return ArrayFunctions.firstItem(lowerBounds) as Type?
                    }
                }
            }
        }
        return null
    }

    /**
     * Index of the first '\n' at or after start, or the text length when there is none. Example:
     * "ab\ncd" gives 2 from start 0 and 5 from start 3.
     */
    @JvmStatic
    fun lineEndIndex(text: CharSequence, start: Int): Int {
        val length = text.length
        var index = start
        while (index < length) {
            if (text[index] == '\n') {
                return index
            }
            index++
        }
        return text.length
    }

    /**
     * Walks back from start, checking the character before index, and returns the position just
     * after the nearest '\n', or 0. Example: "ab\ncd" from start 4 returns 3.
     */
    @JvmStatic
    fun lineStartIndex(text: CharSequence, start: Int): Int {
        var index = start
        while (index > 0) {
            if (text[index - 1] == '\n') {
                return index
            }
            index--
        }
        return 0
    }

    /**
     * True only when the node's configuration holds a value for the tracked key.
     */
    @JvmStatic
    fun hasTrackedProperty(node: SemanticsHolder): Boolean {
        val key = SemanticsKeys.trackedKey
        val value = node.config.getOrNull(key)
        return value != null
    }

    @JvmStatic
    fun hasAndroidAttribute(parser: XmlPullParser, name: String): Boolean {
        // Looks the attribute up in the Android resource namespace; an attribute without that
        // namespace does not count.
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null
    }

    @JvmStatic
    fun invalidateSemantics(node: SemanticsNodeRef) {
        NodeHelpers.requireLayoutNode(node).K()
    }

    // Rebuilds the descriptor with inline-class parameters replaced by their boxed class,
    // remembering the indices of the replaced parameters.
    @JvmStatic
    fun boxedSignature(function: ReflectedFunction, descriptor: String): DescriptorResult {
        val signature = SignatureUtils.parse(descriptor)
        val parameterTypes = signature.parameterTypes
        // A trailing DefaultConstructorMarker is not a value parameter, so it is counted, excluded
        // from the pairing and appended again at the end.
        val markerCount =
            if (ListFunctions.lastItem(parameterTypes) == "Lkotlin/jvm/internal/DefaultConstructorMarker;") 1 else 0
        val trailingCount = ReflectFunctions.valueParameters(function).size + markerCount
        val boxedIndices: MutableSet<Int> = LinkedHashSet()
        val types = ArrayList<Any?>()
        types.addAll(ListFunctions.takeFirst(parameterTypes, parameterTypes.size - trailingCount))
        outer@ for (entry in ListFunctions.zipWith(
            ReflectFunctions.valueParameters(function),
            ListFunctions.takeTrailing(trailingCount, parameterTypes)
        ) as ArrayList<*>) {
            val pair = entry as ValuePair
            val parameter = pair.first as ReflectParameter
            val jvmType = pair.second as String
            // For a value-class parameter, the type's underlying chain is walked, skipping the
            // type itself. The first inline-class step replaces the JVM type with the parameter's
            // own class in slash form and records its index. Example: for (Lx/R;J)V with one such
            // parameter of class p.Foo, the result is (Lx/R;Lp/Foo;)V with index {1}.
            if (parameter.isValue() && SignatureUtils.needsBoxing(parameter.type())) {
                val type = parameter.type()
                val iterator = SequenceFunctions.drop(SequenceFunctions.generate(TypeSteps.underlying, type), 1).iterator()
                while (iterator.hasNext()) {
                    val candidate = iterator.next() as ReflectType
                    if (SignatureUtils.isInlineClassType(candidate)) {
                        boxedIndices.add(types.size)
                        val classifier = parameter.type().classifier()
                        val className = ((classifier as ClassRef) as ClassRefImpl).jClass.name.replace('.', '/')
                        types.add("L$className;")
                        continue@outer
                    }
                }
            }
            types.add(jvmType)
        }
        if (markerCount != 0) {
            types.add("Lkotlin/jvm/internal/DefaultConstructorMarker;")
        }
        // When nothing was replaced, the original descriptor is returned with an empty set.
        if (boxedIndices.isEmpty()) {
            return DescriptorResult(descriptor, EmptySets.empty)
        }
        val boxedDescriptor = ListFunctions.joinToText(types, "", "(", ")", null, 56) + signature.returnType
        return DescriptorResult(boxedDescriptor, boxedIndices)
    }

    @JvmStatic
    suspend fun openUrl(auth: AuthPlugin, url: String, resolver: UrlResolver) {
        val client = (auth as io.github.jan.supabase.auth.a).b
        // The resolver maps the URL before parsing, and the action then picks between a plain
        // browser view and a custom tab.
        val targetUrl = resolver.invoke(url) as String
        val uri = Uri.parse(targetUrl)
        val action = (AuthLookup.authOf(client) as io.github.jan.supabase.auth.a).c.t
        if (action == ExternalAuthActions.browser) {
            val intent = Intent("android.intent.action.VIEW", uri)
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed because the activity is started from the
            // application context. If no context is held, Failures.illegalState is called and
            // nothing starts.
            intent.setFlags(268435456)
            val context = AppContextHolder.context
            if (context == null) {
                Failures.illegalState("Application context not initialized")
                return
            }
            context.startActivity(intent)
        } else {
            // Any action that is neither the browser nor a CustomTabAction goes to
            // BranchFailures.noMatch.
            if (action !is CustomTabAction) {
                BranchFailures.noMatch()
                return
            }
            val builder = CustomTabIntentBuilder()
            action.configure.invoke(builder)
            val intent = builder.intent
            // A null session binder is added when none is set, so the intent always carries the
            // session extra.
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                val bundle = Bundle()
                bundle.putBinder("android.support.customtabs.extra.SESSION", null)
                intent.putExtras(bundle)
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
            intent.putExtras(Bundle())
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
            val locales = LocaleList.getAdjustedDefault()
            val languageTag = if (locales.size() > 0) locales.get(0).toLanguageTag() else null
            // Accept-Language comes from the first adjusted default locale and is added only if
            // the headers bundle lacks it; existing headers are kept.
            if (!TextUtils.isEmpty(languageTag)) {
                val headers: Bundle = if (intent.hasExtra("com.android.browser.headers")) {
                    intent.getBundleExtra("com.android.browser.headers")!!
                } else {
                    Bundle()
                }
                if (!headers.containsKey("Accept-Language")) {
                    headers.putString("Accept-Language", languageTag)
                    intent.putExtra("com.android.browser.headers", headers)
                }
            }
            val sdk = Build.VERSION.SDK_INT
            // From API 34 the start options share the caller's identity; from API 36 background
            // interaction follows the intent's DISABLE_BACKGROUND_INTERACTION extra, inverted.
            if (sdk >= 34) {
                var basicOptions = builder.startOptions
                if (basicOptions == null) {
                    basicOptions = ActivityOptions.makeBasic()
                    builder.startOptions = basicOptions
                }
                ActivityOptionsCompat34.applyShareIdentity(basicOptions)
            }
            if (sdk >= 36) {
                if (builder.startOptions == null) {
                    builder.startOptions = ActivityOptions.makeBasic()
                }
                val interactionEnabled = !intent.getBooleanExtra(
                    "androidx.browser.customtabs.extra.DISABLE_BACKGROUND_INTERACTION",
                    false
                )
                ActivityOptionsCompat36.setBackgroundInteraction(builder.startOptions, interactionEnabled)
            }
            val options = builder.startOptions
            val startBundle = options?.toBundle()
            intent.addFlags(268435456)
            // The action's callback sees the intent before the URI is set as its data and before
            // it is started with the options bundle.
            action.intentCallback.invoke(intent)
            val context = AppContextHolder.context
            if (context == null) {
                Failures.illegalState("Application context not initialized")
                return
            }
            intent.setData(uri)
            context.startActivity(intent, startBundle)
        }
    }

    @JvmStatic
    fun codeForIndex(index: Int): Int {
        // Maps indices 0 to 13 to codes 1 to 14 (index + 1); anything else, negative included,
        // gives 0. Example: 5 gives 6, and 14 gives 0.
        return when (index) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            6 -> 7
            7 -> 8
            8 -> 9
            9 -> 10
            10 -> 11
            11 -> 12
            12 -> 13
            13 -> 14
            else -> 0
        }
    }
}
