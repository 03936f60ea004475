/*
 * Six callbacks on a DragEventHolder; only onCheck returns a result, a boolean.
 */
package unnamed;

public interface PlaybackCallbacks {
    void onBegin(DragEventHolder arg1);

    void onEnd(DragEventHolder arg1);

    boolean onCheck(DragEventHolder arg1);

    void onCancel(DragEventHolder arg1);

    void onStart(DragEventHolder arg1);

    void onFinish(DragEventHolder arg1);
}
