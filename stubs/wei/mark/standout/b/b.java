package wei.mark.standout.b;

import android.content.Context;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Stand-in for the StandOut library's window: the frame that holds a window's content (see
 * wei.mark.standout.StandOutWindow), and its editor, which moves the shown window.
 */
public class b extends FrameLayout {
    public b(Context context) {
        super(context);
    }

    /** An editor of the window's place. */
    public Editor b() {
        return new Editor();
    }

    public final class Editor {
        private final WindowManager.LayoutParams params = (WindowManager.LayoutParams) getLayoutParams();

        /** Moves the window to x, y. */
        public Editor b(int x, int y) {
            params.x = x;
            params.y = y;
            return this;
        }

        /** Applies the changes to the shown window. */
        public void a() {
            ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(b.this, params);
        }
    }
}
