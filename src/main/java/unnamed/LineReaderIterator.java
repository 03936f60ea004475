/*
 * Iterates over the lines of the BufferedReader held in a TypedIterable, reading one line ahead.
 * hasNext reads a line only when none is buffered, so calling it repeatedly never skips a line.
 * next hands out the buffered line and clears it.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LineReaderIterator implements Iterator, KMappedMarker {


    public final TypedIterable source;
    public String nextLine;

    /**
     * Set once readLine returns null, so later hasNext calls no longer touch the reader.
     */
    public boolean exhausted;

    public LineReaderIterator(TypedIterable source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        try {
            String line = this.nextLine;
            if (line == null && !this.exhausted) {
                BufferedReader r = ((BufferedReader) source.source);

                line = r.readLine();
                this.nextLine = line;

                if (this.nextLine == null)
                    this.exhausted = true;
            }

            if (line != null) {
                return true;
            }

            return false;
        } catch (Throwable thrown) {
            // An IOException from readLine leaves here unchanged, neither wrapped nor declared.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object next() {
        // Calling hasNext first lets next work without a prior hasNext call; at end of input the
        // failure goes to CoroutineErrors.throwNoSuchElement.
        if (this.hasNext()) {
            String line = this.nextLine;
            this.nextLine = null;

            line.getClass();
            return line;
        }

        CoroutineErrors.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as it is.
        throw (T) thrown;
    }
}
