/*
 * Event that casts its argument to PlaybackEventListener and reports the stored width and height
 * through onSizeChanged; an argument of any other type fails the cast.
 */
package unnamed;

public final class SizeApplier implements ListenerEvent {
    public final int width;
    public final int height;

    public SizeApplier(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final void invoke(Object obj) {
        PlaybackEventListener listener = (PlaybackEventListener) obj;
        int height = this.height;
        listener.onSizeChanged(this.width, height);
    }
}
