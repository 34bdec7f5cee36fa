/*
 * Frame callback that, on each frame it is called for, posts a b_2 task with code 0 to the main
 * looper after a randomized delay.
 */
package androidx.profileinstaller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.Random;

public final class a_2 implements Choreographer.FrameCallback {
    public final ProfileInstallerInitializer b;
    public final Context c;

    public a_2(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.b = profileInstallerInitializer;
        this.c = context;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        this.b.getClass();
        Context context = this.c;
        Handler createAsync = Handler.createAsync(Looper.getMainLooper());
        // Math.max(1000, 1) is 1000, so nextInt returns 0 to 999 and the delay is 5000 to 5999 ms.
        createAsync.postDelayed(new b_2(context, 0), 5000 + new Random().nextInt(Math.max(1000, 1)));
    }
}
