package wei.mark.standout;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;

/**
 * Stand-in for the StandOut floating-window library, which no registry serves: a service that
 * shows each window its subclass builds as an overlay through the WindowManager, hands data sent
 * to a window on to it, and closes it. Only the members that the app calls, under the names its
 * code uses; the window flags are taken and not acted on (no title bar, no dragging).
 */
public abstract class StandOutWindow extends Service {

    private static final String ACTION_SHOW = "wei.mark.standout.SHOW";
    private static final String ACTION_SEND_DATA = "wei.mark.standout.SEND_DATA";
    private static final String ACTION_CLOSE = "wei.mark.standout.CLOSE";

    private final SparseArray<wei.mark.standout.b.b> windows = new SparseArray<>();

    /** The app's name. */
    public abstract String a();

    /** The text that offers to close the window. */
    public abstract String b(int id);

    /** The window's title. */
    public String e(int id) {
        return a();
    }

    /** What tapping the window's notification does. */
    public abstract Intent c(int id);

    /** The window's icon. */
    public abstract int b();

    /** The window's flags (wei.mark.standout.a.a_2). */
    public int a(int id) {
        return 0;
    }

    /** Called before the window closes; true keeps it open. */
    public boolean d(int id, wei.mark.standout.b.b window) {
        return false;
    }

    public abstract StandOutLayoutParams a(int id, wei.mark.standout.b.b window);

    /** The animation the window shows with, or null. */
    public Animation d(int id) {
        return null;
    }

    /** The window with this id, or null when it is not shown. */
    public final wei.mark.standout.b.b w(int id) {
        return windows.get(id);
    }

    /** Data sent to the window. */
    public void a(int id, int requestCode, Bundle data, Class fromCls, int fromId) {
    }

    /** Builds the window's content in the given frame. */
    public abstract void a(int id, FrameLayout frame);

    /** Shows the window with this id. */
    public static void a(Context context, Class<? extends StandOutWindow> cls, int id) {
        context.startService(new Intent(context, cls).setAction(ACTION_SHOW).putExtra("id", id));
    }

    /** Sends data to the window with this id. */
    public static void a(Context context, Class<? extends StandOutWindow> cls, int toId, int requestCode,
            Bundle data, Class fromCls, int fromId) {
        context.startService(new Intent(context, cls).setAction(ACTION_SEND_DATA).putExtra("id", toId)
                .putExtra("requestCode", requestCode).putExtra("data", data)
                .putExtra("fromCls", fromCls).putExtra("fromId", fromId));
    }

    /** An intent that closes the window with this id. */
    public static Intent e(Context context, Class<? extends StandOutWindow> cls, int id) {
        return new Intent(context, cls).setAction(ACTION_CLOSE).putExtra("id", id);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int id = intent.getIntExtra("id", 0);
        if (ACTION_SHOW.equals(intent.getAction()) && windows.get(id) == null) {
            wei.mark.standout.b.b window = new wei.mark.standout.b.b(this);
            a(id, (FrameLayout) window);
            windows.put(id, window);
            ((WindowManager) getSystemService(WINDOW_SERVICE)).addView(window, a(id, window));
            Animation animation = d(id);
            if (animation != null) {
                window.startAnimation(animation);
            }
        } else if (ACTION_SEND_DATA.equals(intent.getAction())) {
            a(id, intent.getIntExtra("requestCode", 0), intent.getBundleExtra("data"),
                    (Class) intent.getSerializableExtra("fromCls"), intent.getIntExtra("fromId", 0));
        } else if (ACTION_CLOSE.equals(intent.getAction())) {
            close(id);
        }
        return START_NOT_STICKY;
    }

    /** Closes the window with this id; the service stops with its last window. */
    public final void close(int id) {
        wei.mark.standout.b.b window = windows.get(id);
        if (window != null && !d(id, window)) {
            ((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(window);
            windows.remove(id);
            if (windows.size() == 0) {
                stopSelf();
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Where and how big a window stands. */
    public class StandOutLayoutParams extends WindowManager.LayoutParams {
        /** Centred on the screen. */
        public StandOutLayoutParams(int id, int width, int height) {
            this(id, width, height, 0, 0);
            gravity = Gravity.CENTER;
        }

        public StandOutLayoutParams(int id, int width, int height, int x, int y) {
            super(width, height, Build.VERSION.SDK_INT >= 26 ? TYPE_APPLICATION_OVERLAY : TYPE_PHONE,
                    FLAG_NOT_FOCUSABLE, android.graphics.PixelFormat.TRANSLUCENT);
            this.x = x;
            this.y = y;
        }
    }
}
