/*
 * Immutable pairing of the executor that runs camera work with the handler used for scheduling,
 * with value equality over both fields. The constructor rejects null for either one, so equals,
 * hashCode and toString can dereference both fields without checks.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class CameraThreadConfig {
    public final Executor cameraExecutor;
    public final Handler schedulerHandler;

    public CameraThreadConfig(Executor executor, Handler handler) {
        if (executor == null) {
            throw new NullPointerException("Null cameraExecutor");
        }
        this.cameraExecutor = executor;
        if (handler == null) {
            throw new NullPointerException("Null schedulerHandler");
        }
        this.schedulerHandler = handler;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraThreadConfig) {
            CameraThreadConfig other = (CameraThreadConfig) obj;
            if (this.cameraExecutor.equals(other.cameraExecutor) && this.schedulerHandler.equals(other.schedulerHandler)) return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by multiplying the running value by 1000003 and XOR-ing in that
        // field's hash, with int overflow wrapping. Multiplication binds tighter than XOR here.
        int result = 1000003 ^ this.cameraExecutor.hashCode();
        result = result * 1000003 ^ this.schedulerHandler.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CameraThreadConfig{cameraExecutor=");
        sb.append(this.cameraExecutor);
        sb.append(", schedulerHandler=");
        sb.append(this.schedulerHandler);
        sb.append("}");
        return sb.toString();
    }

}
