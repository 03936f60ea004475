package unnamed;

import android.view.Window;

public class ShortEdgesCutoutPolicy extends CutoutPolicy {
    @Override
    public void apply(Window window) {
        window.getClass();
        window.getAttributes().layoutInDisplayCutoutMode = 3;
    }
}
