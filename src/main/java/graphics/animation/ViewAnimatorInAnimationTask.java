/*
 * Deferred task that hands an Animation to a ViewAnimatorPager. Kind 0 sets the animation as the
 * pager's in-animation and returns Unit, and any other kind returns whatever
 * ViewAnimatorPager.applyAnimation gives for the same pager and animation.
 */
package graphics.animation;

import android.view.animation.Animation;

import com.dorlezo.util.graphics.ViewAnimatorPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewAnimatorInAnimationTask implements Function0 {
    public final ViewAnimatorPager pager;
    public final Animation animation;
    public final int kind;

    public ViewAnimatorInAnimationTask(ViewAnimatorPager viewAnimatorPager, Animation animation, int i) {
        this.kind = i;
        this.pager = viewAnimatorPager;
        this.animation = animation;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Animation animation = this.animation;
        ViewAnimatorPager viewAnimatorPager = this.pager;
        switch (kind) {
            case 0:
                int stable = ViewAnimatorPager.$stable;
                viewAnimatorPager.setInAnimation(animation);
                return Unit.INSTANCE;
            default:
                // Unlike kind 0, this result comes from applyAnimation, so a caller may get back
                // something other than Unit.
                return ViewAnimatorPager.applyAnimation(viewAnimatorPager, animation);
        }
    }
}
