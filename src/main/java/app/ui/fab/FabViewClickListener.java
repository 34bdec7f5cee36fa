/*
 * A click listener that calls v1(true) on its proxy. Both switch branches make that same call, so
 * the stored variant does not change what a click does.
 */
package app.ui.fab;

import android.view.View;

import com.dorlezo.ui.fab.FabViewProxy;

public final class FabViewClickListener implements View.OnClickListener {
    public final int variant;
    public final FabViewProxy fabViewProxy;

    public FabViewClickListener(FabViewProxy fabViewProxy, int variant) {
        this.variant = variant;
        this.fabViewProxy = fabViewProxy;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                this.fabViewProxy.v1(true);
                return;
            default:
                this.fabViewProxy.v1(true);
                return;
        }
    }
}
