/*
 * Stand-in for the small presenter library of the older screens (kept under the name its callers
 * use), which no registry serves: a presenter holds its view and, through it, its activity.
 */
package d.o.b.c;

import android.app.Activity;

public abstract class b<D, V> {

    /** A view that knows its activity and is handed its presenter. */
    public interface Bound {
        Activity getActivity();

        void setPresenter(Object presenter);
    }

    private V view;

    /** Attaches the view, then lets the presenter fill it. */
    public final void a(V view) {
        this.view = view;
        if (view instanceof Bound) {
            ((Bound) view).setPresenter(this);
        }
        onViewChanged();
    }

    public final V g_4() {
        return view;
    }

    /** The view's activity, or null without a view. */
    public final Activity a() {
        return view instanceof Bound ? ((Bound) view).getActivity() : null;
    }

    public void onViewChanged() {
    }
}
