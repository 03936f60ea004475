// FlowSuspendLambda's cases other than 6, moved as they stood out of FlowSuspendLambda.kt; out of the build: they need ScaleMonitor, HandlerInput, PageStream and more names that exist in no file.
// (the body of FlowSuspendLambda.invokeSuspend's when, cases 0-5 and 7-13 and else)
import com.sydelio.hardware.scale.ScaleMonitor
            /**
             * Case 0 wraps the incoming data and its owner in a BoundHandlerInput of kind 3 and
             * runs the handler block on it. Every case below except 11 runs in two passes: the
             * first pass builds its values and starts the call. If that call suspends, the
             * invocation that resumes it finds invoked set, rethrows a failed result and returns
             * Unit.
             */
            0.toByte() -> {
                if (invoked) {
                    `$result`.throwOnFailure()
                } else {
                    `$result`.throwOnFailure()
                    val `data` = collector as HandlerInput
                    val `body` = arg as HandlerBlock
                    val bound = BoundHandlerInput(source as HandlerOwner, `data`, 3)
                    // invoked is set before the call, so a resumption after suspending takes the
                    // first branch instead of running the handler block a second time.
                    invoked = true
                    if (runSuspending { `body`.invoke(bound) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }

            /**
             * Case 1 emits the page stream paired with its owner as an OwnedPageStream; unlike
             * cases 2 to 5, it leaves collector and arg set.
             */
            1.toByte() -> {
                if (invoked) {
                    `$result`.throwOnFailure()
                } else {
                    `$result`.throwOnFailure()
                    val self = collector as FlowCollector<Any?>
                    val `data` = arg as PageStream
                    val owned = OwnedPageStream(source as PageStreamOwner, `data`)
                    invoked = true
                    if (runSuspending { self.emit(owned) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }

            2.toByte() -> {
                val `data` = collector as FlowCollector<Any?>?
                val values = arg as Array<Any?>?
                if (invoked) {
                    `$result`.throwOnFailure()
                } else {
                    `$result`.throwOnFailure()
                    val transform = source as PairFlowTransform
                    // The array must hold at least two values, and the first two go to the pair
                    // transform in order; a null or shorter array throws here.
                    val `data1` = values!![0]
                    val `data2` = values[1]
                    // Collector and arg are cleared once their values sit in locals, so these
                    // fields no longer hold the collector and inputs while the transform is
                    // suspended.
                    collector = null
                    arg = null
                    invoked = true
                    if (runSuspending { transform.invoke(`data`!!, `data1`, `data2`) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }

            3.toByte() -> {
                val `data` = collector as FlowCollector<Any?>?
                val values = arg as Array<Any?>?
                if (invoked) {
                    `$result`.throwOnFailure()
                } else {
                    `$result`.throwOnFailure()
                    val transform = source as TripleFlowTransform
                    // Case 3 follows case 2 with three values, passed to the triple transform in
                    // array order.
                    val first = values!![0]
                    val second = values[1]
                    val `data1` = values[2]
                    collector = null
                    arg = null
                    invoked = true
                    if (runSuspending { transform.transform(`data`!!, first, second, `data1`) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }

            4.toByte() -> {
                val `data` = collector as FlowCollector<Any?>?
                val `body` = arg
                if (invoked) {
                    `$result`.throwOnFailure()
                } else {
                    `$result`.throwOnFailure()
                    // Without a scanner id this case emits nothing and completes, since emitAll of
                    // an empty flow returns at once.
                    val scannerId = `body` as ScannerId?
                    val `data1`: Flow<Any?> = if (scannerId != null) {
                        val backend = ((source as ScannerSource).backends.items as Iterable<*>)
                            .firstOrNull { scannerId is EsclScannerId }
                        // A matching backend still yields an empty flow.
                        backend?.let { emptyFlow<Any?>() } ?: emptyFlow()
                    } else {
                        emptyFlow()
                    }
                    collector = null
                    arg = null
                    invoked = true
                    if (runSuspending { `data`!!.emitAll(`data1`) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }

            5.toByte() -> {
                val `data` = collector as FlowCollector<Any?>?
                val `body` = arg
                if (invoked) {
                    `$result`.throwOnFailure()
                } else {
                    `$result`.throwOnFailure()
                    val hasWrites = `body` as Boolean
                    // With writes pending, the change tracker's DAO changes are mapped with a
                    // fresh pending map for each invocation, errors go to ChangeErrorHandler kind
                    // 4 and the upstream runs on the tracker's dispatcher. Without writes, a
                    // single empty list is emitted, so the collector still receives a value.
                    val `data1`: Flow<Any?> = if (hasWrites) {
                        val tracker = (source as WriteWatcher).repository.changeTracker
                        val pending = LinkedHashMap<Any?, Any?>()
                        val changes = tracker.dao.observeChanges()
                        ChangeMappingFlow(changes, pending, tracker)
                            .catch(ChangeErrorHandler(tracker, null, 4))
                            .flowOn(tracker.dispatcher)
                    } else {
                        flowOf(emptyList<Any?>())
                    }
                    collector = null
                    arg = null
                    invoked = true
                    if (runSuspending { `data`!!.emitAll(`data1`) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }

            7.toByte() -> {
                val loader = source as PageLoader
                if (invoked) {
                    `$result`.throwOnFailure()
                } else {
                    `$result`.throwOnFailure()
                    val self = collector as FlowCollector<Any?>
                    val generation = arg as PageGeneration
                    // Case 7 turns a page generation into a PageStream: its snapshot's events pass
                    // through SuspendStep kind 11, UI signals go to the loader with its retries,
                    // hints go to the snapshot, and no cached event is supplied.
                    val events = generation.snapshot.events.onEach(SuspendStep(2, null, 11))
                    val retries = loader.retries
                    val uiReceiver = LoaderUiReceiver(loader, retries)
                    val hintReceiver = SnapshotHintReceiver(generation.snapshot)
                    val cachedEvent = LambdaInstances.noCachedEvent
                    val stream = PageStream(events, uiReceiver, hintReceiver, cachedEvent)
                    invoked = true
                    if (runSuspending { self.emit(stream) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }

            8.toByte() -> {
                val sink = collector as FlowCollector<Any?>?
                val `body` = arg
                if (invoked) {
                    `$result`.throwOnFailure()
                } else {
                    `$result`.throwOnFailure()
                    val items = `body` as List<TrackedItem>
                    // Only enabled items are watched. For example, three items with the second
                    // disabled give two ItemStatusFlows, combined by CombinedFlow kind 3. When no
                    // item is enabled, a single empty list is emitted instead.
                    val enabledItems = items.filter { it.enabled }
                    val `data1`: Flow<Any?> = if (enabledItems.isEmpty()) {
                        flowOf(emptyList<Any?>())
                    } else {
                        val flows = enabledItems.map { item ->
                            ItemStatusFlow((source as ItemStatusSource).observeStatus(item.id), item, 11)
                        }
                        CombinedFlow(flows.toList().toTypedArray<Flow<Any?>>(), 3)
                    }
                    collector = null
                    arg = null
                    invoked = true
                    if (runSuspending { sink!!.emitAll(`data1`) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }

            9.toByte() -> {
                val `data` = collector as FlowCollector<Any?>?
                val `body` = arg
                if (invoked) {
                    `$result`.throwOnFailure()
                } else {
                    `$result`.throwOnFailure()
                    val locationId = (`body` as LocationId?)?.value
                    // A null location id emits a single empty list; otherwise the locations stored
                    // for the model's account and this location are observed.
                    val locations: Flow<Any?> = if (locationId == null) {
                        flowOf(emptyList<Any?>())
                    } else {
                        val model = source as LocationScreenModel
                        model.locations.observe(model.accountId, locationId)
                    }
                    collector = null
                    arg = null
                    invoked = true
                    if (runSuspending { `data`!!.emitAll(locations) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }

            10.toByte() -> {
                val sink = collector as FlowCollector<Any?>?
                val error = arg as Throwable?
                if (invoked) {
                    `$result`.throwOnFailure()
                } else {
                    `$result`.throwOnFailure()
                    // If the coroutine has been cancelled, this throws before anything is logged
                    // or emitted.
                    context.ensureActive()
                    val logger = (source as ScaleMonitor).logger
                    val tag = logger.tag
                    val severity = Severity.Info
                    // The error is logged at Info only when the logger's minimum severity allows
                    // that level.
                    if (logger.config.minSeverity() <= severity) {
                        logger.log(severity, tag, "Error querying scale", error)
                    }
                    // The error must be non-null, or the !! throws. Its message, or Unknown error
                    // when it has none, becomes the reading's text, and a Throwable that is not an
                    // Exception gives the reading a null exception.
                    val `data` = error!!.message ?: "Unknown error"
                    val `reading` = ScaleReadingError(error as? Exception, `data`)
                    collector = null
                    arg = null
                    invoked = true
                    if (runSuspending { sink!!.emit(`reading`) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }

            /**
             * Case 11 never suspends and reuses the fields: invoked carries whether the network is
             * up, and collector carries the auth state. It returns true only when both hold.
             * Offline, the lane is set to WaitingForNetwork whatever the auth state; online but
             * not Authenticated, it is set to WaitingForAuth; when both hold, no lane state is set
             * here.
             */
            11.toByte() -> {
                val lane = source as UploadLane
                val scheduler = arg as UploadScheduler
                val laneStates = scheduler.laneStates
                val logger = scheduler.logger
                val online = invoked
                val auth = collector
                `$result`.throwOnFailure()
                if (!online) {
                    val tag = logger.tag
                    val severity = Severity.Info
                    if (logger.config.minSeverity() <= severity) {
                        logger.log(severity, tag, "Waiting for network connection to server ($lane)", null)
                    }
                    laneStates.setState(lane, WaitingForNetwork)
                } else if (auth !is Authenticated) {
                    val tag = logger.tag
                    val severity = Severity.Info
                    if (logger.config.minSeverity() <= severity) {
                        logger.log(severity, tag, "Waiting for auth ($lane): $auth", null)
                    }
                    laneStates.setState(lane, WaitingForAuth)
                }
                online && auth is Authenticated
            }

            12.toByte() -> {
                val l = collector as FlowCollector<Any?>?
                val d = arg
                if (invoked) {
                    `$result`.throwOnFailure()
                } else {
                    `$result`.throwOnFailure()
                    val query = d as SearchQuery
                    val locationId = (query.location as LocationId?)?.value
                    val arguments = query.arguments as TicketSearchArguments
                    val model = source as TicketSearchModel
                    // The model's search generation is incremented before the pages are built, so
                    // when it stands at 4, this query's pages are tagged 5 by TaggedFlow kind 1.
                    val generation = ++model.searchGeneration
                    val repository = model.ticketSource as TicketRepository
                    val accountId = model.accountId
                    val settings = PagingSettings()
                    // Each search gets its own source factory over the repository, account,
                    // optional location and arguments, and a fresh PageLoader with default
                    // PagingSettings.
                    val sourceFactory = TicketPagingSourceFactory(repository, accountId, locationId, arguments, 10)
                    val loaderFactory = SourceFactoryLambda(sourceFactory, null, 5)
                    val pages = PageLoader(loaderFactory, settings).flow
                    val transformed = TransformedFlow(pages, 13)
                    val tagged = TaggedFlow(transformed, generation, 1)
                    collector = null
                    arg = null
                    invoked = true
                    if (runSuspending { l!!.emitAll(tagged) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }

            13.toByte() -> {
                val l = collector as FlowCollector<Any?>?
                val `body` = arg
                if (invoked) {
                    `$result`.throwOnFailure()
                } else {
                    `$result`.throwOnFailure()
                    val deviceId = (`body` as DeviceId?)?.value
                    // A null device id emits a single null. Otherwise the binding rows for the
                    // owner and device are observed through QueryFlows with the
                    // device_station_binding table named, then passed through MappedFlow kind 12
                    // and ProjectedFlow kind 4.
                    val bindings: Flow<Any?> = if (deviceId == null) {
                        flowOf(null)
                    } else {
                        val model = source as DeviceBindingModel
                        val store = model.bindingStore
                        val ownerId = model.ownerId
                        val dao = store.dao
                        val rows = QueryFlows.observe(
                            dao.database,
                            false,
                            arrayOf("device_station_binding"),
                            BindingQueryCallable(dao, ownerId, deviceId, null, 1)
                        )
                        val mapped = MappedFlow(rows, 12)
                        ProjectedFlow(mapped, 4)
                    }
                    collector = null
                    arg = null
                    invoked = true
                    if (runSuspending { l!!.emitAll(bindings) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }

            else -> {
                if (invoked) {
                    `$result`.throwOnFailure()
                } else {
                    `$result`.throwOnFailure()
                    // Any other kind treats collector as a tagged event. The observable flag is
                    // set true before the handler runs, so it stays set even when handling fails,
                    // and the handler receives only the event's payload.
                    val event = collector as TaggedPayload
                    (source as ObservableFlag).setValue(true)
                    val handler = arg as PayloadHandler
                    val payload = event.payload
                    invoked = true
                    if (runSuspending { handler.handle(payload) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }
