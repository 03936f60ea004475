/*
 * Holds static helpers for Compose-style composable code, scroll animations, HTTP responses,
 * styling and URLs. The composable helpers share one protocol: open a restart group, fold
 * per-parameter change checks into a dirty bit mask, let shouldExecute decide between running the
 * body and skipping to the group end, cache derived objects with rememberedValue and
 * updateRememberedValue, and hand a restarter holding all arguments to the returned scope. The
 * scroll helpers run an animation whose ScrollStep callback writes consumed distance into a shared
 * FloatBox, then report how much of the requested offset is left. The remaining helpers are
 * standalone conversions on responses, packed float pairs, style records, coordinates and URLs.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.ViewModelStoreOwner
import com.sydelio.core.model.AccountId
import com.sydelio.core.model.PaymentMethod
import com.sydelio.core.model.UserId
import com.sydelio.domain.reports.ReportGrouping
import io.ktor.http.Url
import kotlinx.coroutines.CancellationException
import kotlinx.datetime.LocalDate

/**
 * Subclasses implement process; every other entry point sits in the companion and needs no
 * instance.
 */
abstract class UiSupport {

    abstract fun process(item: ProcessItem, context: ProcessContext, index: Int)

    companion object {

        // Emits one column: a card built from grouping, a chip row built from grouping and period,
        // a date section shown only for the custom period, a chip row built from the payment
        // method, a spacer, and then either placeholder text or a lazy list of entries priced in
        // currency.
        @JvmStatic
        fun ShowReportContent(
            entries: List<*>?,
            currency: Currency,
            selectedStartDate: LocalDate,
            selectedEndDate: LocalDate,
            onStartDateSelected: Function1<Any?, Any?>,
            onEndDateSelected: Function1<Any?, Any?>,
            selectedPaymentMethod: PaymentMethod?,
            onPaymentMethodSelected: Function1<Any?, Any?>,
            grouping: ReportGrouping,
            onGroupingSelected: Function1<Any?, Any?>,
            period: ReportPeriod,
            onPeriodSelected: Function1<Any?, Any?>,
            composer: ComposerApi,
            changed: Int,
        ) {
            // A ComposerApi that is not a ComposerRuntime makes this cast throw
            // ClassCastException; the restart group opened next must be closed by endRestartGroup
            // on both the run and the skip path.
            val runtime = composer as ComposerRuntime
            runtime.startRestartGroup(-81728239)
            // Each parameter owns a three-bit slot starting at bit 1: the middle-valued bit (4 for
            // entries, 32 for currency, 256 for the start date) means changed since the last
            // composition, the lower one (2, 16, 128) means unchanged. The caller's bits are ORed
            // in first. Enums are compared by ordinal, with -1 standing for a null payment method.
            val dirty = changed or (if (runtime.changedInstance(entries)) 4 else 2) or
                (if (runtime.changedInstance(currency)) 32 else 16) or
                (if (runtime.changed(selectedStartDate)) 256 else 128) or
                (if (runtime.changed(selectedEndDate)) 2048 else 1024) or
                (if (runtime.changedInstance(onStartDateSelected)) 16384 else 8192) or
                (if (runtime.changedInstance(onEndDateSelected)) 131072 else 65536) or
                (if (runtime.changed(selectedPaymentMethod?.ordinal ?: -1)) 1048576 else 524288) or
                (if (runtime.changedInstance(onPaymentMethodSelected)) 8388608 else 4194304) or
                (if (runtime.changed(grouping.ordinal)) 67108864 else 33554432) or
                (if (runtime.changedInstance(onGroupingSelected)) 536870912 else 268435456)
            // The ten slots fill dirty, so period and onPeriodSelected continue in dirty1 with the
            // same 4/2 and 32/16 encoding.
            val dirty1 = (if (runtime.changed(period)) 4 else 2) or
                (if (!runtime.changedInstance(onPeriodSelected)) 16 else 32)
            // Masking with 0x12492493 keeps bit 0 and the unchanged bit of all ten slots;
            // 306783378 is that pattern without bit 0, so the body runs when any argument changed
            // or bit 0 is set. Example: only currency changed, its slot holds 32 instead of 16,
            // bit 4 is missing and the comparison is true. dirty1 is tested the same way with 0x13
            // against 18.
            if (runtime.shouldExecute((0x12492493 and dirty) != 306783378 || (dirty1 and 0x13) != 18, dirty and 1)) {
                // Column node holding the filter rows and the entry list.
                val measurePolicy = ColumnPolicies.create(CommonStatics.arrangeTop, NodeProps.alignStart, runtime, 0)
                val keyHash = runtime.compoundKeyHash.hashCode()
                val localMap = runtime.currentCompositionLocalMap
                val modifier = EmptyModifier.instance
                val materialized = ModifierMaterializer.materialize(runtime, modifier)
                // On first insertion a node is created from LayoutNode.S; on recomposition the
                // existing node is reused, and the setters below then push measure policy,
                // composition locals, key hash and the materialized modifier into it.
                runtime.startReusableNode()
                if (runtime.inserting) {
                    runtime.createNode(LayoutNode.S)
                } else {
                    runtime.useNode()
                }
                NodeUpdater.set(runtime, NodeProps.setMeasurePolicy, measurePolicy)
                NodeUpdater.set(runtime, NodeProps.setLocalMap, localMap)
                NodeUpdater.set(runtime, NodeProps.setKeyHash, keyHash)
                NodeUpdater.commitKeyHash(runtime)
                NodeUpdater.set(runtime, NodeProps.setModifier, materialized)
                // The header modifier starts from the plain EmptyModifier, not the materialized
                // one, passes through b.e with 1.0 and gets symmetric padding of 8.0 and 4.0.
                val headerModifier = CommonStatics.paddingSymmetric(
                    androidx.compose.foundation.layout.b.e(modifier, 1.0f),
                    8.0f,
                    4.0f,
                )
                // The card's content lambda captures grouping and onGroupingSelected, so a
                // grouping change reaches the card only through the lambda's captured values.
                FilterCard.render(
                    0.0f,
                    390,
                    ComposableLambdas.rememberLambda(-1933273242, SelectorContent(grouping, onGroupingSelected, 5), runtime),
                    runtime,
                    headerModifier,
                )
                // The period chip row receives both grouping and period in its content, and only
                // horizontal padding of 8.0.
                ChipFlowRow.render(
                    CommonStatics.paddingSymmetric(modifier, horizontal = 8.0f),
                    SpacedArrangement(8.0f, true, AlignmentFunctions(0)),
                    null,
                    null,
                    0,
                    0,
                    ComposableLambdas.rememberLambda(1042105046, PeriodContent(grouping, period, onPeriodSelected, 17), runtime),
                    runtime,
                    1572918,
                    60,
                )
                // The visibility flag is true only when period equals the CustomPeriod instance;
                // the content captures both dates and both callbacks, so the date inputs stay
                // wired even while hidden.
                AnimatedSection.show(
                    period == CustomPeriod.instance,
                    null,
                    null,
                    null,
                    null,
                    ComposableLambdas.rememberLambda(
                        -149413629,
                        DateRangeContent(selectedStartDate, onStartDateSelected, selectedEndDate, onEndDateSelected, 2),
                        runtime,
                    ),
                    runtime,
                    1572870,
                )
                // The payment method row uses padding of 8.0 on all sides, unlike the
                // horizontal-only period row above it.
                ChipFlowRow.render(
                    CommonStatics.paddingAll(modifier, 8.0f),
                    SpacedArrangement(8.0f, true, AlignmentFunctions(0)),
                    null,
                    null,
                    0,
                    0,
                    ComposableLambdas.rememberLambda(
                        1593043455,
                        SelectorContent(selectedPaymentMethod, onPaymentMethodSelected, 6),
                        runtime,
                    ),
                    runtime,
                    1572918,
                    60,
                )
                SpacerNode.show(runtime, androidx.compose.foundation.layout.b.f(modifier, 16.0f))
                // Only null takes the placeholder branch; an empty but non-null list still goes to
                // the lazy column.
                if (entries == null) {
                    // The two branches use distinct replace-group keys, so switching between null
                    // and non-null entries replaces the other branch's slots instead of reusing
                    // them.
                    runtime.startReplaceGroup(1690618513)
                    TextLabel.show(
                        StringResources.string(ReportStrings.placeholder.value, runtime),
                        null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        runtime, 0, 0, 262142,
                    )
                    runtime.endReplaceGroup()
                } else {
                    runtime.startReplaceGroup(1690723200)
                    // The list builder is rebuilt when entries or currency is a different
                    // instance, or on first composition when the slot still holds the empty
                    // marker; otherwise the cached PairAction is reused as the content.
                    val invalid = runtime.changedInstance(entries) or runtime.changedInstance(currency)
                    var content = runtime.rememberedValue()
                    if (invalid || content === ComposerConstants.empty) {
                        content = PairAction(entries, currency, 14)
                        runtime.updateRememberedValue(content)
                    }
                    ListSupport.lazyColumn(null, null, null, null, null, null, false, content as Function1<Any?, Any?>, runtime, 0, 255)
                    runtime.endReplaceGroup()
                }
                // Closes the node opened by startReusableNode; it belongs to the run path only,
                // since the skip path never opened it.
                runtime.endNode()
            } else {
                // When every argument is unchanged the whole column, including its child calls, is
                // skipped.
                runtime.skipToGroupEnd()
            }
            // A non-null scope gets a restarter holding all twelve parameters plus the caller's
            // original changed bits, so this group can be re-run without its parent.
            val scope = runtime.endRestartGroup()
            if (scope != null) {
                scope.block = ReportContentRestarter(
                    entries,
                    currency,
                    selectedStartDate,
                    selectedEndDate,
                    onStartDateSelected,
                    onEndDateSelected,
                    selectedPaymentMethod,
                    onPaymentMethodSelected,
                    grouping,
                    onGroupingSelected,
                    period,
                    onPeriodSelected,
                    changed,
                )
            }
        }

        // Obtains a NetworkLifecycleViewModel from the current ViewModelStoreOwner under a key
        // built from accountId and userId, supplying a factory whose only initializer is a
        // remembered NetworkLifecycleInitializer that holds every dependency.
        @JvmStatic
        fun rememberNetworkLifecycle(
            accountId: AccountId,
            userId: UserId,
            sessions: SessionRepository,
            coordinator: NetworkLifecycleCoordinator,
            sync: SyncRepository,
            connectivity: ConnectivityObserver,
            events: EventLogger,
            scope: DependencyScope?,
            composer: ComposerApi,
            changed: Int,
        ) {
            val runtime = composer as ComposerRuntime
            runtime.startRestartGroup(1156197581)
            var dirty: Int
            // Unlike ShowReportContent, a slot is computed only when the caller left it at zero;
            // nonzero caller bits are kept as is. Example: changed = 4 keeps accountId marked
            // changed without calling runtime.changed.
            if ((changed and 6) == 0) {
                dirty = (if (runtime.changed(accountId)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (runtime.changed(userId)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // The top bit of a slot (0x200 here) switches the comparison from equality to
                // identity; the same extra bit works for coordinator, sync, connectivity and
                // events, while scope is always compared by identity.
                dirty = dirty or (if (if ((changed and 0x200) == 0) runtime.changed(sessions) else runtime.changedInstance(sessions)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (if ((changed and 0x1000) == 0) runtime.changed(coordinator) else runtime.changedInstance(coordinator)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (if ((changed and 0x8000) == 0) runtime.changed(sync) else runtime.changedInstance(sync)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (if ((changed and 0x40000) == 0) runtime.changed(connectivity) else runtime.changedInstance(connectivity)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (if ((changed and 0x200000) == 0) runtime.changed(events) else runtime.changedInstance(events)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (runtime.changedInstance(scope)) 8388608 else 4194304)
            }
            // 0x492493 keeps bit 0 and the unchanged bit of the eight slots; 4793490 is that
            // pattern without bit 0, so any changed argument or a set bit 0 runs the body.
            if (runtime.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
                // No parameter has a default, so the defaults group only records a skip when bit 0
                // of changed is set and defaults are still valid.
                runtime.startDefaults()
                if ((changed and 1) != 0 && !runtime.defaultsInvalid) {
                    runtime.skipToGroupEnd()
                }
                runtime.endDefaults()
                // Example: accountId rendering as A1 and userId as U7 gives
                // network-lifecycle:A1:U7, so distinct account and user pairs look up distinct
                // keys in the same owner.
                val key = "network-lifecycle:$accountId:$userId"
                // True when a slot holds its changed bit, or when an identity-compared slot sees a
                // new instance now; scope is rechecked by instance every time. Boolean or
                // evaluates every operand, while || inside each group stops at the first true
                // part.
                val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or
                    ((dirty and 0x380) == 256 || (dirty and 0x200) != 0 && runtime.changedInstance(sessions)) or
                    ((dirty and 0x1c00) == 2048 || (dirty and 0x1000) != 0 && runtime.changedInstance(coordinator)) or
                    ((0xe000 and dirty) == 16384 || (dirty and 0x8000) != 0 && runtime.changedInstance(sync)) or
                    ((0x70000 and dirty) == 131072 || (dirty and 0x40000) != 0 && runtime.changedInstance(connectivity)) or
                    ((0x380000 and dirty) == 1048576 || (dirty and 0x200000) != 0 && runtime.changedInstance(events)) or
                    runtime.changedInstance(scope)
                var initializer = runtime.rememberedValue()
                // A new initializer is remembered on first composition or when any dependency
                // changed; otherwise the cached one keeps being passed to the factory.
                if (invalid || initializer === ComposerConstants.empty) {
                    val created = NetworkLifecycleInitializer(
                        accountId, userId, sessions, coordinator, sync, connectivity, events, scope, 1,
                    )
                    runtime.updateRememberedValue(created)
                    initializer = created
                }
                val factoryInitializer = initializer as Function1<Any?, Any?>
                // Without a provided ViewModelStoreOwner this throws IllegalStateException, so the
                // call must sit below a provider of LocalViewModelStoreOwner.
                val owner = LocalOwners.current(runtime)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val modelClass = NetworkLifecycleViewModel::class
                val builder = ViewModelFactoryBuilder(0)
                builder.addInitializer(NetworkLifecycleViewModel::class, factoryInitializer)
                // obtain receives the class, owner, key, the built factory and the owner's default
                // extras.
                ViewModelLookup.obtain(modelClass, owner, key, builder.build(), OwnerDefaults.extras(owner), runtime)
            } else {
                runtime.skipToGroupEnd()
            }
            // The restarter captures the eight dependencies and the caller's original changed
            // bits, not the computed dirty mask.
            val restartScope = runtime.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = NetworkLifecycleRestarter(
                    accountId, userId, sessions, coordinator, sync, connectivity, events, scope, changed,
                )
            }
        }

        // Runs a decay animation on state with ScrollStep scrolling each frame, then returns
        // offset minus the consumed total along with the state. Example: offset 100 with 60
        // consumed returns 40.
        @JvmStatic
        suspend fun performDecay(
            scrollScope: ScrollHandle,
            offset: Float,
            state: FloatAnimState,
            spec: DecaySpec,
            onStep: StepListener,
        ): AnimationOutcome {
            // Starts at 0 and is read only after the runner returns, so the remaining distance
            // depends on what ScrollStep writes into it.
            val consumed = FloatBox(0)
            // The flag handed to the runner is true exactly when the state's current velocity is
            // nonzero.
            val sequential = !((state.velocity() as Number).toFloat() == 0.0f)
            AnimationRunner.decay(state, spec, sequential, ScrollStep(offset, consumed, scrollScope, onStep, 0))
            val remaining = offset - consumed.value
            return AnimationOutcome(remaining, state)
        }

        // Scrolls by delta, reports the consumed amount to onStep, and cancels the animation when
        // the scroll itself was cancelled or when more than half a pixel went unconsumed. Example:
        // delta 10 with 9.3 consumed leaves 0.7 and cancels; 9.6 consumed leaves 0.4 and
        // continues.
        @JvmStatic
        fun applyScrollStep(control: AnimationControl, scrollScope: ScrollHandle, onStep: StepListener, delta: Float) {
            var consumed: Float
            try {
                consumed = scrollScope.scrollBy(delta)
            } catch (e: CancellationException) {
                control.cancel()
                consumed = 0.0f
            }
            onStep.invoke(consumed)
            if (Math.abs(delta - consumed) > 0.5f) {
                control.cancel()
            }
        }

        // Animates state toward offset with spec while ScrollStep is bounded by stepLimit, then
        // returns the unconsumed remainder and a copy of the state whose velocity is capped by
        // coerceToTarget against the velocity at the start.
        @JvmStatic
        suspend fun performAnimateTo(
            scrollScope: ScrollHandle,
            offset: Float,
            stepLimit: Float,
            state: FloatAnimState,
            spec: ValueSpec,
            onStep: Function1<Any?, Any?>,
        ): AnimationOutcome {
            val consumed = FloatBox(0)
            // Read before the animation runs, because the final velocity is capped against this
            // starting value.
            val initialVelocity = (state.velocity() as Number).toFloat()
            val sequential = !((state.velocity() as Number).toFloat() == 0.0f)
            AnimationRunner.animateTo(state, offset, spec, sequential, ScrollStep(stepLimit, consumed, scrollScope, onStep, 1))
            // Example: starting velocity 300 and final 420 gives 300; final -50 stays -50; a
            // starting velocity of 0 forces 0.
            val velocity = coerceToTarget((state.velocity() as Number).toFloat(), initialVelocity)
            val remaining = offset - consumed.value
            return AnimationOutcome(remaining, CommonStatics.copyState(state, velocity = velocity))
        }

        // Suspends until the whole body has been read as text in TextEncodings.defaultCharset,
        // then bundles it with the response headers and the request.
        @JvmStatic
        suspend fun captureResponse(response: HttpResponseView, request: RequestInfo): CapturedResponse {
            val body = ChannelOps.readText(response, TextEncodings.defaultCharset)
            val headers = response.headers()
            return CapturedResponse(body, headers, request)
        }

        // Writes a border width into the recorder's pending entry, then settles the start and end
        // specs stored under key 50, updates flag bit 0 to match, and finally commits packedValue
        // to the pending entry.
        @JvmStatic
        fun applyBorderWidth(recorder: StyleRecorder, width: Float, packedValue: Long) {
            // When sameDp treats width as NaN the pixel value stays 0; other widths become device
            // pixels rounded up, e.g. 1.2 at density 2.0 gives ceil(2.4) = 3.
            val unspecified = DpMath.sameDp(width, Float.NaN)
            var pixels = 0.0f
            if (!unspecified) {
                // A zero width is drawn as a one pixel hairline.
                pixels = if (DpMath.sameDp(width, 0.0f)) 1.0f else Math.ceil((width * recorder.density).toDouble()).toFloat()
            }
            recorder.record(8, recorder.startSpec, recorder.endSpec)
            val pending = recorder.pending
            // Without a pending entry the width is not stored anywhere; with one, 0x100 is ORed
            // into its mask next to the value.
            if (pending != null) {
                pending.mask = pending.mask or 0x100L
                pending.borderWidth = pixels
            }
            recorder.record(35, recorder.startSpec, recorder.endSpec)
            var start = recorder.startSpec
            var end = recorder.endSpec
            val unset = UnsetValue.instance
            // An unset start spec is taken from startValues under key 50 while flag bit 0 is set,
            // falling back to DefaultSpecs.fallback when the map or entry is missing; with bit 0
            // clear it becomes null.
            if (start === unset) {
                if ((recorder.flags and 1) != 0) {
                    val startValues = recorder.startValues
                    if (startValues != null) {
                        start = startValues.get(50) as ValueSpec?
                        if (start == null) {
                            start = DefaultSpecs.fallback
                        }
                    } else {
                        start = DefaultSpecs.fallback
                    }
                } else {
                    start = null
                }
            }
            // The end spec follows the same rules, using endValues.
            if (end === unset) {
                if ((recorder.flags and 1) != 0) {
                    val endValues = recorder.endValues
                    if (endValues != null) {
                        end = endValues.get(50) as ValueSpec?
                        if (end == null) {
                            end = DefaultSpecs.fallback
                        }
                    } else {
                        end = DefaultSpecs.fallback
                    }
                } else {
                    end = null
                }
            }
            // Bit 0 stays set only when both specs are non-null, so a null on either side makes
            // the next call resolve unset specs to null.
            recorder.flags = if (start != null && end != null) recorder.flags or 1 else recorder.flags and 1.inv()
            recorder.put(50, start, end)
            val pendingAfter = recorder.pending
            // pending is read again after put, and packedValue is committed only if an entry
            // exists at this point.
            if (pendingAfter != null) {
                pendingAfter.commit(packedValue)
            }
        }

        // Unpacks two floats, x from the high 32 bits and y from the low 32, clamps each into
        // bounds and repacks them. Example: x = -5 and y = 50 with bounds 0..100 gives x = 0, y =
        // 50. A NaN coordinate fails both comparisons and passes through unchanged.
        @JvmStatic
        fun clampToBounds(packed: Long, bounds: RectBounds): Long {
            val xBits = (packed shr 32).toInt()
            var x = bounds.left
            if (!(Float.fromBits(xBits) < x)) {
                x = bounds.right
                if (!(Float.fromBits(xBits) > x)) {
                    x = Float.fromBits(xBits)
                }
            }
            val yBits = (packed and 0xffffffffL).toInt()
            var y = bounds.top
            if (!(Float.fromBits(yBits) < y)) {
                y = bounds.bottom
                if (!(Float.fromBits(yBits) > y)) {
                    y = Float.fromBits(yBits)
                }
            }
            // The low word is masked with 0xffffffff so a y whose bit pattern is negative does not
            // sign-extend into x.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        // Caps value at target in target's direction: (5, 3) gives 3, (-5, -3) gives -3, (2, 3)
        // gives 2, (-1, 3) gives -1, and target 0 gives 0 for any value.
        @JvmStatic
        fun coerceToTarget(value: Float, target: Float): Float {
            if (target == 0.0f) {
                return 0.0f
            }
            if (if (target > 0.0f) value > target else value < target) {
                return target
            }
            return value
        }

        // The change made under key depends entirely on the StoreEditBlock built from fixed
        // arguments.
        @JvmStatic
        suspend fun updateEntry(store: PreferenceStore, key: String) {
            store.edit(key, StoreEditBlock(2, null, 20))
        }

        // Returns first.positionFrom(second, position) when both coordinates exist and are
        // attached; a missing coordinate or a detached one gives back position unchanged.
        @JvmStatic
        fun mapPosition(source: CoordinatesSource, position: Long): Long {
            val first = source.sourceCoordinates()
            if (first != null) {
                val second = source.targetCoordinates()
                val mapped: OffsetValue?
                if (second != null) {
                    val converted = if (first.isAttached() && second.isAttached()) first.positionFrom(second, position) else position
                    mapped = OffsetValue(converted)
                } else {
                    mapped = null
                }
                if (mapped != null) {
                    return mapped.packed
                }
            }
            return position
        }

        // Builds user[:password]@host[:port] from the encoded user and password, adding the
        // password only after a user. The port is written only when it is nonzero and differs from
        // the protocol default: an https URL on 443 yields just the host, on 8443 it yields the
        // hostWithPort result.
        @JvmStatic
        fun authority(url: Url): String {
            val builder = StringBuilder()
            val encodedUser = url.encodedUser
            val encodedPassword = url.encodedPassword
            if (encodedUser != null) {
                builder.append(encodedUser)
                if (encodedPassword != null) {
                    builder.append(':')
                    builder.append(encodedPassword)
                }
                builder.append("@")
            }
            val s = builder.toString()
            val builder1 = StringBuilder(s)
            val specifiedPort = url.specifiedPort
            return builder1.append(
                if (specifiedPort != 0 && specifiedPort != url.protocol.defaultPort) UrlFormatting.hostWithPort(url) else url.host,
            ).toString()
        }

        // With bit 0 of defaults set, the owner argument is replaced by the current
        // LocalViewModelStoreOwner, throwing when none is provided. The scoped state is remembered
        // under the compound key hash with an empty bundle and the target's default extras and
        // factory.
        @JvmStatic
        fun rememberScopedViewModelOwner(owner: ViewModelStoreOwner?, composer: ComposerApi, defaults: Int): ViewModelStoreOwner {
            var resolvedOwner = owner
            if ((defaults and 1) != 0) {
                resolvedOwner = LocalOwners.current(composer)
                    ?: throw IllegalStateException("CompositionLocal LocalViewModelStoreOwner not present")
            }
            val target = resolvedOwner
            // The host may be null; rememberScopedOwner then builds a plain owner instead of a
            // hosted one.
            val host = (composer as ComposerRuntime).consume(HostLocals.current) as ViewModelHost?
            val bundle = BundleFactory.bundleOf(*arrayOf<KeyValuePair>())
            val extras = OwnerDefaults.extras(target)
            val factory = OwnerDefaults.factory(target)
            val keyHash = (composer as ComposerRuntime).compoundKeyHash
            val state = ScopeStates.remember(keyHash, target, bundle, extras, factory, composer)
            // defaults 0 makes rememberScopedOwner use the host read here rather than reading it
            // again.
            return rememberScopedOwner(keyHash, state, host, composer, 0)
        }

        // Returns a ViewModelStoreOwner backed by a per-key store from the state's registry. A
        // disposable effect is bound to that owner.
        @JvmStatic
        fun rememberScopedOwner(
            key: Any?,
            state: ScopedOwnerState,
            host: ViewModelHost?,
            composer: ComposerApi,
            defaults: Int,
        ): ViewModelStoreOwner {
            var resolvedHost = host
            // Bit 2 (value 4) of defaults replaces the host argument with the current HostLocals
            // value.
            if ((defaults and 4) != 0) {
                resolvedHost = (composer as ComposerRuntime).consume(HostLocals.current) as ViewModelHost?
            }
            val runtime = composer as ComposerRuntime
            // The owner is rebuilt when state, key or host differ by equality from the last
            // composition, or on first composition.
            val invalid = runtime.changed(state) or runtime.changed(key) or runtime.changed(resolvedHost)
            var owner = runtime.rememberedValue()
            val empty = ComposerConstants.empty
            if (invalid || owner === empty) {
                val bundle = state.bundle
                val extras = state.extras
                val factory = state.factory
                val stores = state.registry().stores
                // Stores are shared per key in the state's registry: the first call for a key
                // creates and registers a ScopedStoreEntry, and later calls and rebuilds reuse its
                // store, so a recreated owner wraps the same store.
                var entry = stores.get(key)
                if (entry == null) {
                    entry = ScopedStoreEntry(key)
                    stores.set(key, entry)
                }
                val store = (entry as ScopedStoreEntry).store
                // A plain owner gets store, factory, extras and bundle; a hosted owner also gets
                // the host's application and scope.
                if (resolvedHost == null) {
                    owner = PlainScopedOwner(store, factory, extras, bundle)
                } else {
                    val application = resolvedHost.application()
                    val hostScope = resolvedHost.scope()
                    owner = HostedScopedOwner(application, store, hostScope, factory, extras, bundle)
                }
                runtime.updateRememberedValue(owner)
            }
            val result = owner as ViewModelStoreOwner
            val effectInvalid = runtime.changedInstance(state) or runtime.changedInstance(key)
            // This reads the next remembered slot, so both remember steps must run on every call
            // and in this order, or each would read the other's slot.
            var effect = runtime.rememberedValue()
            // The effect action is re-created only when state or key becomes a different instance;
            // a change of host alone reuses it.
            if (effectInvalid || effect === empty) {
                effect = PairAction(state, key, 19)
                runtime.updateRememberedValue(effect)
            }
            // The disposable effect receives the owner as its key argument, followed by the
            // remembered action.
            Effects.disposableEffect(result, effect as Function1<Any?, Any?>, runtime)
            return result
        }

        // An already buffered envelope is returned as it is; otherwise the whole content channel
        // is read into a packet and then into bytes, and a BufferedEnvelope is built with the
        // original status, headers and content.
        @JvmStatic
        suspend fun bufferBody(response: ResponseEnvelope): Any {
            if (response is BufferedEnvelope) {
                return response
            }
            val channel = response.content().channel()
            val packet = ChannelOps.readRemaining(channel)
            // The -1 passed here is the length argument to readBytes.
            val bytes = PacketOps.readBytes(packet, -1)
            return BufferedEnvelope(response.status, response.headers(), response.content(), bytes)
        }

        // Copies the ten fields of state in order, so this order must stay matched to
        // RecordSnapshot's constructor parameters.
        @JvmStatic
        fun toSnapshot(state: RecordState): RecordSnapshot {
            return RecordSnapshot(
                state.first,
                state.second,
                state.third,
                state.fourth,
                state.fifth,
                state.sixth,
                state.seventh,
                state.eighth,
                state.ninth,
                state.tenth,
            )
        }
    }
}
