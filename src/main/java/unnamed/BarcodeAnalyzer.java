/*
 * Feeds camera frames to an ML Kit barcode scanner on one background thread, one frame at a time.
 * analyzeFrame claims busy, copies the frame's luma plane into a reused buffer laid out as NV21
 * (format 17), and queues a KindRunnable with the resulting InputImage on the single-thread
 * executor. Frames that arrive while busy, or after closed is set, are dropped.
 */
package unnamed;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.common.InputImage;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BarcodeAnalyzer {
    public final ExecutorService executor;
    public final ReferenceDispatcher listener;
    public final BarcodeScanner scanner;
    public final AtomicBoolean busy = new AtomicBoolean(false);
    public volatile boolean closed = false;
    public byte[] buffer = new byte[0];
    public boolean ready = false;

    public BarcodeAnalyzer(ReferenceDispatcher onAnalyze) {
        this.listener = onAnalyze;
        BarcodeScanner client = BarcodeScanning.getClient(new BarcodeScannerOptions.Builder().setBarcodeFormats(2048).build());
        this.scanner = client;
        this.executor = Executors.newSingleThreadExecutor();
    }

    public final void analyzeFrame(LumaFrame frame, int rotationDegrees) {
        // compareAndSet checks and claims the flag in one step, so two callers cannot both get
        // past this line.
        if (this.closed || !this.busy.compareAndSet(false, true)) {
            return;
        }
        // The buffer holds the luma bytes plus half as many again for chroma, e.g. 640x480 gives
        // 307200 + 153600 = 460800 bytes.
        int size = frame.width * frame.height;
        int i = (size * 3) / 2;
        byte[] bArr = this.buffer;
        // The buffer is reallocated only when the frame size changes, so the neutral chroma fill
        // runs once per size.
        if (bArr.length != i) {
            byte[] bArr2 = new byte[i];
            // Chroma part stays neutral (128); only the luma plane is copied in.
            Arrays.fill(bArr2, size, i, (byte) -128);
            this.buffer = bArr2;
            bArr = bArr2;
        }
        System.arraycopy(frame.data, 0, bArr, 0, size);
        final InputImage fromByteArray = InputImage.fromByteArray(this.buffer, frame.width, frame.height, rotationDegrees, 17);
        try {
            this.executor.execute(new KindRunnable(this, fromByteArray, (byte) 11));
        } catch (RejectedExecutionException e) {
            // Releases the claim when the executor refuses the task, so later frames are not
            // dropped for good.
            this.busy.set(false);
        }
    }
}
