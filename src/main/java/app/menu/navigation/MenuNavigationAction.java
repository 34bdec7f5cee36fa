/*
 * Wraps one navigation call as a no-argument Kotlin function. The variant chosen at construction
 * picks which method is called on the use case's a field each time invoke runs. Every case returns
 * Unit.INSTANCE.
 */
package app.menu.navigation;

import com.dorlezo.ui.menu.domain.BuildMenuNavigationUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MenuNavigationAction implements Function0 {
    public final int variant;
    public final BuildMenuNavigationUseCase useCase;

    public MenuNavigationAction(BuildMenuNavigationUseCase buildMenuNavigationUseCase, int variant) {
        this.variant = variant;
        this.useCase = buildMenuNavigationUseCase;
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 10 each map to their own call. Variants 1, 9 and 10 pass null as the
        // single argument. Any other value, negatives included, falls to the default branch and
        // calls Q. For example, a variant of 11 or -1 runs Q and nothing else.
        switch (this.variant) {
            case 0:
                this.useCase.a.f0();
                return Unit.INSTANCE;
            case 1:
                this.useCase.a.C(null);
                return Unit.INSTANCE;
            case 2:
                this.useCase.a.E0();
                return Unit.INSTANCE;
            case 3:
                this.useCase.a.v();
                return Unit.INSTANCE;
            case 4:
                this.useCase.a.g0();
                return Unit.INSTANCE;
            case 5:
                this.useCase.a.J();
                return Unit.INSTANCE;
            case 6:
                this.useCase.a.x0();
                return Unit.INSTANCE;
            case 7:
                this.useCase.a.t();
                return Unit.INSTANCE;
            case 8:
                this.useCase.a.b();
                return Unit.INSTANCE;
            case 9:
                this.useCase.a.O(null);
                return Unit.INSTANCE;
            case 10:
                this.useCase.a.m0(null);
                return Unit.INSTANCE;
            default:
                this.useCase.a.Q();
                return Unit.INSTANCE;
        }
    }
}
