/*
 * Suspending extension that only calls acquire on the LockedDensity receiver.
 */
package unnamed

internal suspend fun LockedDensity.runTask() {
    acquire()
}
