/*
 * Runnable whose work is chosen by the code b. Code 0 creates a one-thread executor and queues a
 * b_2 with code 1 on it. So code 1 runs off the posting thread and calls ProfileInstaller.b with
 * the context, a new executor, the class's diagnostics callback and false. Any other code passes
 * the context to AdjustInstance.a.
 */
package androidx.profileinstaller;

import android.content.Context;

import com.adjust.sdk.AdjustInstance;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class b_2 implements Runnable {
    public final int b;
    public final Context c;

    public b_2(Context context, int i) {
        this.b = i;
        this.c = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.b;
        Context context = this.c;
        switch (i) {
            case 0:
                // A core size of 0 with zero keep-alive lets the single worker thread end once the
                // queue is empty.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new b_2(context, 1));
                return;
            case 1:
                androidx.arch.core.executor.a_2 executor = new androidx.arch.core.executor.a_2(1);
                ProfileInstaller.DiagnosticsCallback diagnosticsCallback = ProfileInstaller.a;
                ProfileInstaller.b(context, executor, diagnosticsCallback, false);
                return;
            default:
                AdjustInstance.a(context);
                return;
        }
    }
}
