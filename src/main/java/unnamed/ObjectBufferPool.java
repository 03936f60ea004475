/*
 * Contract for a pool that stores, hands out and releases buffer objects under a settable
 * capacity.
 */
package unnamed;

public interface ObjectBufferPool {
    void flush();

    Object getBuffer();

    void putBuffer(Object obj);

    void release();

    void setCapacity(long j);

    Object takeBuffer();
}
