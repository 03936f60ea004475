package unnamed

fun retryingFlowCollector(
    firstSource: MutableState2<*>,
    secondSource: MutableState2<*>,
    thirdSource: MutableState2<*>,
    retryEnabled: Boolean,
): suspend (SourceScope) -> Unit = { scope ->
    runScoped(scope) {
        // Sources start in a fixed order: first, second, third.
        firstSource.start()
        secondSource.start()
        thirdSource.start()
    }
}
