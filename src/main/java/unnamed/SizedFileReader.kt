/*
 * Opens a file from the given file system, reads its size from the metadata and hands the buffered
 * source and the size to a suspending consumer. The source is closed whether the consumer returns
 * or throws.
 */
package unnamed

import java.io.IOException
import kotlinx.io.files.FileSystem as FileStore
import kotlinx.io.files.Path as FilePath
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SizedFileReader(@JvmField val source: FileStore) {
    suspend fun readSized(path: FilePath, consumer: SourceConsumer): Any? {
        val fileStore = this.source
        val bufferedSource = BufferedByteSource(fileStore.openSource(path))
        val result: Any?
        try {
            // Missing metadata raises IOException before the consumer runs, and the catch still
            // closes the source.
            val metadata = fileStore.metadataOrNull(path)
                ?: throw IOException("Couldn't read the size of $path")
            val size: Long = metadata.size
            result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                consumer.invoke(bufferedSource, size, continuation)
            }
        } catch (e: Throwable) {
            Closeables.closeFinally(bufferedSource, e)
            throw e
        }
        Closeables.closeFinally(bufferedSource, null)
        return result
    }
}
