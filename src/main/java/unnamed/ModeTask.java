/*
 * Runs one of three actions on a path using the captured FilterParams. Mode 0 only calls handle,
 * mode 1 first launches an EnrollmentFlowCoroutine, and any other mode first launches a
 * SuspendWorker; after launching, each of these modes calls handle with the same path.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.io.files.Path;

public final class ModeTask implements Function0 {
    public final byte mode;

    public final FilterParams owner;

    public final Path key;

    public ModeTask(FilterParams filterParams, Path fileContent, byte mode) {
        this.mode = mode;
        this.owner = filterParams;
        this.key = fileContent;
    }

    @Override
    public final Object invoke() {
        int $mode = mode;
        Unit unit = Unit.INSTANCE;
        Path key = this.key;
        final FilterParams fs = this.owner;

        switch ($mode) {
            case 0:
                fs.handle(key);
                return unit;

            case 1:
                // launches a job for the content, then handles it
                fs.getClass();
                // In both launching modes, launch is called before handle.
                fs.launch(new EnrollmentFlowCoroutine(fs, key, null, (byte) 6));
                fs.handle(key);
                return unit;

            default:
                fs.getClass();
                fs.launch(new SuspendWorker(fs, key, null, (byte) 7));
                fs.handle(key);
                return unit;
        }
    }
}
