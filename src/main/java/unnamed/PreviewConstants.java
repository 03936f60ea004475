/*
 * Shared fixed 320 by 240 preview size and default options.
 */
package unnamed;

import android.util.Size;

public abstract class PreviewConstants {
	public static final Size PREVIEW_SIZE = new Size(320, 240);

	public static final Options3 DEFAULT_OPTIONS = new Options3(false);
}
