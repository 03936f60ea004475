/*
 * Wraps a byte source and a file-system reference behind a closed flag guarded by a lock.
 * getSource and getDelegate check the flag under the lock and throw IllegalStateException once
 * close has run. getPath and getFileSystem return their fields without locking. close may be
 * called more than once, and it sets the flag before it closes the delegate.
 */
package unnamed;

import java.io.Closeable;

public final class ClosableFileSystem implements FileSystemHandle {
    public final ComposeHelpers2 path;
    public final FileSystemRef fileSystem;
    public final Object lock;
    public final BufferedByteSource delegate;
    public boolean closed = false;

    public ClosableFileSystem(BufferedByteSource delegate, FileSystemRef fileSystem, ComposeHelpers2 path) {
        this.fileSystem = fileSystem;
        this.path = path;
        // A private lock object, so callers that synchronize on this instance cannot block close
        // or the checked accessors.
        this.lock = new Object();
        this.delegate = delegate;
    }

    @Override
    public final FilePath getSource() {
        FilePath filePath;
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            filePath = null;
        }
        return filePath;
    }

    /**
     * Runtime exceptions from the delegate's close reach the caller, while checked exceptions are
     * dropped. The flag is already set by then, so the handle counts as closed even if closing the
     * delegate throws.
     */
    @Override
    public final void close() {
        synchronized (this.lock) {
            this.closed = true;
            Closeable closeable = this.delegate;
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public final ComposeHelpers2 getPath() {
        return this.path;
    }

    @Override
    public final FileSystemRef getFileSystem() {
        return this.fileSystem;
    }

    @Override
    public final BufferedByteSource getDelegate() {
        BufferedByteSource source;
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            // The delegate is read under the same lock as the flag check, so a concurrent close
            // cannot run between the two.
            source = this.delegate;
            if (source == null) {
                throw null;
            }
        }
        return source;
    }
}
