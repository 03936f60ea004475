/*
 * On the first resume of the given lifecycle, posts an EmojiLoadRunnable to the main thread with a
 * 500 ms delay and then unregisters itself, so the load is scheduled only once.
 */
package unnamed;

import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class EmojiInitObserver implements DefaultLifecycleObserver {
    public final LifecycleOwner lifecycle;

    public EmojiInitObserver(EmojiCompatInitializer emojiCompatInitializer, LifecycleOwner lifecycleOwner) {
        this.lifecycle = lifecycleOwner;
    }

    @Override
    public final void onResume(LifecycleOwner scopeProvider3) {
        HandlerFactory.createAsync(Looper.getMainLooper()).postDelayed(new EmojiLoadRunnable(), 500L);
        this.lifecycle.getLifecycle().removeObserver(this);
    }
}
