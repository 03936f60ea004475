/*
 * Declares the Executor-typed option key for the camera core's I/O executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface CameraCoreConfig extends BaseConfig {

  public static final CaptureKeyWrapper IO_EXECUTOR = new CaptureKeyWrapper("camerax.core.io.ioExecutor", Executor.class, null);
}
