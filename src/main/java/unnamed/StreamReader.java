/*
 * Contract for a closable reader that fills a SampleBuffer and reports when it is done.
 */
package unnamed;

public interface StreamReader {
    void close();
    int readAt(long position);
    int readInto(SpringSolver springs, SampleBuffer buffer, int length);
    boolean isDone();
}
