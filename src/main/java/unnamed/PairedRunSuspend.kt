/*
 * Runs join with this receiver's rotator and both given paths.
 */
package unnamed

import kotlinx.io.files.Path

private suspend fun FilterParams.runPaired(beanMetadata: Path, paired: Path) {
    join(rotator, beanMetadata, paired)
}
