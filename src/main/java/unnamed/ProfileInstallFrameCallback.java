/*
 * Frame callback that, when a frame fires, schedules a ProfileInstallTask for the captured context
 * on the main looper after a random delay.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class ProfileInstallFrameCallback implements Choreographer.FrameCallback {
    public final Context context;

    public ProfileInstallFrameCallback(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.context = context;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long j) {
        Handler createAsync = Handler.createAsync(Looper.getMainLooper());
        Context context = this.context;
        // nextInt(1000) yields 0 to 999, so the delay lands between 5000 and 5999 ms.
        createAsync.postDelayed(new ProfileInstallTask(context, (byte) 0), new Random().nextInt(1000) + 5000);
    }
}
