package unnamed

// Block 5 of the merged PipelineSuspendLambda, moved here as it stood; it throws in the class.
// Blocks 0 (the camera chosen for a purpose), 1 and 2 (Coil's image engine, run through
// EngineInterceptor.intercept), 3 (the snackbar) and 6 (the signature file) are back in the class.
// - Block 5 (a combined-state loop): see the README text (session) for what stops it.

// create, block 5:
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
