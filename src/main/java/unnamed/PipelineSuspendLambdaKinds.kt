package unnamed

// Blocks 1, 2 and 5 of the merged PipelineSuspendLambda, moved here as they stood; each throws in
// the class. Blocks 0 (the camera chosen for a purpose), 3 (the snackbar) and 6 (the signature file) are back in the class.
// - Blocks 1 and 2 are a copy of Coil's EngineInterceptor internals (the decode and the execute
//   lambdas of intercept): ImageEngine is coil3.intercept.EngineInterceptor, whose execute and decode
//   are private, and whose systemCallbacks (AndroidSystemCallbacks' loaderRef, context and
//   componentCallbacks) and memoryCacheService (the memory cache's strongCache and lock) are private
//   members too: no served Coil (3.4.0) lets them be called, so they can't be pointed anywhere. The
//   served Coil runs this code itself.
// - Block 5 (a combined-state loop): see the README text (session) for what stops it.

// Constructors of blocks 2 and 1:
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


// create, blocks 1, 2 and 5:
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

// invokeSuspend, blocks 1 and 2:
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

// invokeSuspend, block 5:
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
