package wei.mark.standout.b;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the StandOut library's window: the frame that holds a window's content (see
 * wei.mark.standout.StandOutWindow).
 */
public class b extends FrameLayout {
    public b(Context context) {
        super(context);
    }
}
