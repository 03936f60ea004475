package unnamed

// Blocks 0-3, 5 and 6 of the merged PipelineSuspendLambda, moved here as they stood (the camera
// selection, the image pipeline's decode and execute, the snackbar, the combined-state loop and the
// signature file): their classes (ImageEngine, LoadRequest, CameraSelector, SignaturePad, ...) exist
// nowhere in the build. The class keeps block 4 (the PIN-reset screen's events); these throw there.

// Constructors of blocks 2, 0, 3/6 and 1:
    /**
     * Block 2. Options go in thirdValue and the cache key in fifthValue because those slots are
     * only assigned here. data sits in sixthValue.
     */
    constructor(
        engine: ImageEngine,
        request: LoadRequest,
        data: Any?,
        options: LoadOptions,
        listener: LoadListener,
        cacheKey: CacheKey?,
        placeholder: PlaceholderInfo?,
        completion: ContinuationHandle?,
    ) : super(2, completion) {
        uColor = 2
        firstValue = engine
        secondValue = request
        sixthValue = data
        thirdValue = options
        fourthValue = listener
        fifthValue = cacheKey
        seventhValue = placeholder
    }

    /**
     * Block 0 stores only the selector and purpose. The free slots hold loop state while a read is
     * suspended.
     */
    constructor(selector: CameraSelector, purpose: CameraPurpose, completion: ContinuationHandle?) : super(2, completion) {
        uColor = 0
        thirdValue = selector
        fifthValue = purpose
    }

    /**
     * Blocks 3 and 6. firstValue starts null and is filled only before suspending: the click
     * effect for block 3 and the target path for block 6.
     */
    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        seventh: Any?,
        completion: ContinuationHandle?,
        variant: Byte,
    ) : super(2, completion) {
        uColor = variant
        secondValue = second
        thirdValue = third
        fourthValue = fourth
        fifthValue = fifth
        sixthValue = sixth
        seventhValue = seventh
    }

    /**
     * Block 1. The holders themselves are stored, and their elements are read only when the block
     * runs, so it sees values set after construction.
     */
    constructor(
        engine: ImageEngine,
        fetchHolder: ObjectHolder,
        componentsHolder: ObjectHolder,
        request: LoadRequest,
        data: Any?,
        optionsHolder: ObjectHolder,
        listener: LoadListener,
        completion: ContinuationHandle?,
    ) : super(2, completion) {
        uColor = 1
        firstValue = engine
        secondValue = fetchHolder
        thirdValue = componentsHolder
        fourthValue = request
        sixthValue = data
        fifthValue = optionsHolder
        seventhValue = listener
    }


// create, blocks 0-3, 5 and 6:
            0 -> PipelineSuspendLambda(third as CameraSelector, fifth as CameraPurpose, completion)
            1 -> PipelineSuspendLambda(
                firstValue as ImageEngine,
                secondValue as ObjectHolder,
                third as ObjectHolder,
                fourthValue as LoadRequest,
                sixthValue,
                fifth as ObjectHolder,
                seventhValue as LoadListener,
                completion
            )
            2 -> PipelineSuspendLambda(
                firstValue as ImageEngine,
                secondValue as LoadRequest,
                sixthValue,
                third as LoadOptions,
                fourthValue as LoadListener,
                fifth as CacheKey?,
                seventhValue as PlaceholderInfo?,
                completion
            )
            3 -> PipelineSuspendLambda(secondValue, third, fourthValue, fifth, sixthValue, seventhValue, completion, 3.toByte())
            5 -> PipelineSuspendLambda(
                firstValue,
                secondValue,
                third as MutableValue,
                fourthValue,
                fifth,
                sixthValue,
                seventhValue as MutableValue,
                completion,
                5.toByte()
            )
            else -> PipelineSuspendLambda(secondValue, third, fourthValue, fifth, sixthValue, seventhValue, completion, 6.toByte())

// invokeSuspend, blocks 0-3:
            0 -> {
                val coroutineScope: CameraSelector
                val flow: MutableStateFlow<CameraSelectionState>
                val cameraPurpose: CameraPurpose
                if (resume) {
                    val previous = sixthValue
                    cameraPurpose = fourthValue as CameraPurpose
                    coroutineScope = secondValue as CameraSelector
                    @Suppress("UNCHECKED_CAST")
                    flow = firstValue as MutableStateFlow<CameraSelectionState>
                    ResultChecks.throwOnFailure(result)
                    val firstOrNull = result as CameraId
                    // previous is the state read before suspending. If another writer changed the
                    // flow meanwhile, the compare fails and the loop recomputes from the newer
                    // state.
                    if (flow.compareAndSet(previous as CameraSelectionState, CameraSelectionState(firstOrNull))) {
                        return UnitValue.INSTANCE
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    coroutineScope = thirdValue as CameraSelector
                    flow = coroutineScope.state
                    cameraPurpose = fifthValue as CameraPurpose
                }
                while (true) {
                    val current = flow.value
                    val repository = coroutineScope.repository
                    // Saved before suspending so the resume branch can restore flow, selector,
                    // purpose and the compared state.
                    firstValue = flow
                    secondValue = coroutineScope
                    fourthValue = cameraPurpose
                    sixthValue = current
                    seventhValue = current
                    resume = true
                    val preferences = repository.preferences
                    val data = preferences.dataStore.data
                    // Only the first matching preference value is taken, read on the preferences
                    // dispatcher.
                    val distinct = ArgumentMappedFlow(data, cameraPurpose, 12.toByte()).distinctUntilChanged()
                    val firstCall: suspend () -> Any? = {
                        OwnerMappedFlow(distinct, preferences, 0.toByte()).flowOn(preferences.dispatcher).first()
                    }
                    // With this as completion, a suspended read resumes here through the resume
                    // branch with the camera id as result.
                    val next = firstCall.startCoroutineUninterceptedOrReturn(this)
                    if (next === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    val firstOrNull = next as CameraId
                    // A failed compare means the state moved; retry with the current value rather
                    // than overwrite it.
                    if (flow.compareAndSet(current, CameraSelectionState(firstOrNull))) {
                        break
                    }
                }
                return UnitValue.INSTANCE
            }
            // Block 1 returns the decode result directly. After a suspension the resumed result is
            // passed through unchanged.
            1 -> {
                if (resume) {
                    ResultChecks.throwOnFailure(result)
                    return result
                }
                ResultChecks.throwOnFailure(result)
                val engine = firstValue as ImageEngine
                val fetchOutcome = (secondValue as ObjectHolder).element as FetchOutcome
                val components = (thirdValue as ObjectHolder).element as ComponentSet
                val request = fourthValue as LoadRequest
                val data = sixthValue
                val options = (fifthValue as ObjectHolder).element as LoadOptions
                val listener = seventhValue as LoadListener
                resume = true
                return engine.decode(fetchOutcome, components, request, data, options, listener, this)
            }
            2 -> {
                val execution: Any?
                if (resume) {
                    ResultChecks.throwOnFailure(result)
                    execution = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val engine = firstValue as ImageEngine
                    val request = secondValue as LoadRequest
                    val data = sixthValue
                    val options = thirdValue as LoadOptions
                    val listener = fourthValue as LoadListener
                    resume = true
                    execution = engine.execute(request, data, options, listener, this)
                    if (execution === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val executed = execution as ExecutionResult
                val systemCallbacks = (firstValue as ImageEngine).systemCallbacks
                // Callbacks are registered at most once, while context is null. Once the loader
                // has been collected, the callbacks are shut down instead.
                synchronized(systemCallbacks) {
                    val loader = (systemCallbacks.loaderRef as WeakReference<*>).get() as LoaderInstance?
                    if (loader != null) {
                        if (systemCallbacks.context == null) {
                            val context = loader.options.context
                            systemCallbacks.context = context
                            context.registerComponentCallbacks(systemCallbacks.componentCallbacks as TrimCallbacks)
                        }
                    } else {
                        systemCallbacks.shutdown()
                    }
                }
                val memoryCacheService = (firstValue as ImageEngine).memoryCacheService
                val cacheKey = fifthValue as CacheKey?
                val request = secondValue as LoadRequest
                // Only results written to the memory cache keep their memory cache key.
                var cached = false
                // Caching needs a key, a write-enabled memory policy and a shareable image.
                // Otherwise the result is returned uncached.
                if (cacheKey != null && request.memoryPolicy.writeEnabled && executed.image.isShareable()) {
                    val memoryCache = memoryCacheService.imageLoader.memoryCache()
                    if (memoryCache != null) {
                        val extras = LinkedHashMap<String, Any?>()
                        extras["coil#is_sampled"] = executed.isSampled
                        val diskCacheKey = executed.diskCacheKey
                        if (diskCacheKey != null) {
                            extras["coil#disk_cache_key"] = diskCacheKey
                        }
                        val cachedImage = executed.image
                        val frozenExtras = Maps.readOnlyCopy(extras)
                        synchronized(memoryCache.lock) {
                            val size = cachedImage.size
                            // A negative size is rejected before it reaches the strong cache.
                            if (size < 0L) {
                                throw IllegalStateException("Image size must be non-negative: $size")
                            }
                            memoryCache.strongCache.put(cacheKey, cachedImage, frozenExtras, size)
                            cached = true
                        }
                    }
                }
                val image = executed.image
                val loadRequest = secondValue as LoadRequest
                val dataSource: DataSource = executed.dataSource
                val memoryKey = fifthValue as CacheKey?
                val storedKey = if (cached) memoryKey else null
                val diskKey = executed.diskCacheKey
                val sampled = executed.isSampled
                val placeholder = seventhValue as PlaceholderInfo?
                val fromMemoryCache = placeholder != null && placeholder.fromMemoryCache
                return SuccessfulLoad(image, loadRequest, dataSource, storedKey, diskKey, sampled, fromMemoryCache)
            }
            3 -> {
                // Block 3. A null request returns Unit without showing anything.
                val snackbarRequest = secondValue as SnackbarMessage?
                val effect: Callback1?
                val shown: Any?
                if (resume) {
                    effect = firstValue as Callback1?
                    ResultChecks.throwOnFailure(result)
                    shown = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    if (snackbarRequest == null) {
                        return UnitValue.INSTANCE
                    }
                    val content: SnackbarAction? = snackbarRequest.action
                    effect = if (content != null) content.onClick else null
                    // A null message is shown as an empty string.
                    var message = thirdValue as String?
                    if (message == null) {
                        message = ""
                    }
                    val duration: SnackbarDuration = when (snackbarRequest.duration) {
                        SnackbarMessageDuration.Short -> SnackbarDuration.Short
                        SnackbarMessageDuration.Long -> SnackbarDuration.Long
                        SnackbarMessageDuration.Indefinite -> SnackbarDuration.Indefinite
                    }
                    val withDismissAction = snackbarRequest.withDismissAction
                    val controller = fourthValue as SnackbarController
                    val actionLabel = fifthValue as String?
                    firstValue = effect
                    resume = true
                    shown = controller.show(SnackbarRequest(message, actionLabel, withDismissAction, duration), this)
                    if (shown === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val snackbarResult = shown as SnackbarResult
                // The result handling is launched in the scope from sixthValue, not awaited. This
                // block returns right after the launch.
                @Suppress("UNCHECKED_CAST")
                (sixthValue as CoroutineScope).launch(
                    block = ResultDispatchLambda(
                        seventhValue as Callback1,
                        secondValue as SnackbarMessage,
                        snackbarResult,
                        effect,
                        null,
                        11.toByte()
                    ) as suspend CoroutineScope.() -> Unit
                )
                return UnitValue.INSTANCE
            }

// invokeSuspend, block 5 and the signature block:
            // Block 5. Completes with Unit only when the combined flow finishes.
            5 -> {
                if (resume) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val coroutineScope = firstValue as StateSource
                    val coroutineScope2 = secondValue as StateSource
                    val coroutineScope3 = thirdValue as MutableValue
                    val loopStarter: Flow<Any?> =
                        FlowFactory.fromProducer(StateCombiner(coroutineScope, coroutineScope2, coroutineScope3, 29.toByte()))
                    val errorHandler = ValueCollector(
                        fourthValue as String?,
                        fifthValue as String?,
                        sixthValue as Callback1,
                        seventhValue as MutableValue,
                        6.toByte()
                    )
                    resume = true
                    val collect: suspend () -> Any? = {
                        loopStarter.collect(errorHandler)
                    }
                    if (collect.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return UnitValue.INSTANCE
            }
            else -> {
                // Signature block. inProgress is reset to false on every exit once the write has
                // been attempted, including rethrown errors.
                val inProgress = seventhValue as MutableValue
                val inputStream: FilePath
                // Exceptions from the write are collected here and reported through the error
                // callback. Other Throwables reset inProgress and propagate.
                var error: Exception? = null
                if (resume) {
                    inputStream = firstValue as FilePath
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Exception) {
                        error = e
                    } catch (e: Throwable) {
                        inProgress.setValue(false)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    inputStream = SignaturePaths.newPath(secondValue as StorageContext)
                    try {
                        val bytes = Bitmaps.create(240, DrawDefaults.config)
                        (thirdValue as SignaturePad).drawInto(bytes, DrawDefaults.background)
                        // The path is saved before suspending so the resume branch can pass it to
                        // the success callback.
                        firstValue = inputStream
                        resume = true
                        if (BitmapWriter.writeToFile(bytes, inputStream, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Exception) {
                        error = e
                    } catch (e: Throwable) {
                        inProgress.setValue(false)
                        throw e
                    }
                }
                try {
                    if (error != null) {
                        // If the coroutine was cancelled, this throws instead of reporting the
                        // cancellation as a write failure. The outer catch still clears
                        // inProgress.
                        context.ensureActive()
                        val logger = AppLogger.INSTANCE
                        val tag = LogTags.tag
                        val severity = Severity.Error
                        // Logs only when Error is at or above the configured minimum severity.
                        if (logger.config.minSeverity().compareTo(severity) <= 0) {
                            logger.processLog(severity, tag, "Error writing user signature to file", error)
                        }
                        (fourthValue as Callback0).invoke()
                    } else {
                        (fifthValue as Callback1).invoke(inputStream)
                        (sixthValue as Callback0).invoke()
                    }
                } catch (e: Throwable) {
                    inProgress.setValue(false)
                    throw e
                }
                inProgress.setValue(false)
                return UnitValue.INSTANCE
            }
