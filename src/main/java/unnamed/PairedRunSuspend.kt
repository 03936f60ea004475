package unnamed

/**
 * Hands the receiver's rotator and both file contents to join, metadata first.
 */
private suspend fun FilterParams.runPaired(beanMetadata: FileContent, paired: FileContent) {
    join(rotator, beanMetadata, paired)
}
