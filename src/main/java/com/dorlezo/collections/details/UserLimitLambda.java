/*
 * Re-invokes UserLimitBanner with the captured CollectionLimiter.UserLimit as a (Composer, Int)
 * callback returning Unit. Both switch branches make the same call with the same arguments, so the
 * variant has no effect on what is drawn.
 */
package com.dorlezo.collections.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserLimitLambda implements Function2 {

    public final int variant;

    public final int changed;

    public final CollectionLimiter.UserLimit userLimit;

    public UserLimitLambda(CollectionLimiter.UserLimit userLimit, int changed, int variant) {
        this.variant = variant;
        this.userLimit = userLimit;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Number) flagsObj).intValue();
        switch (this.variant) {
            case 0:
                // The mask is the captured one with bit 0 set: a captured 0 becomes
                // updateChangedFlags(1), while 1 stays 1 before the update.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CollectionDetailsScreenKt.UserLimitBanner(this.userLimit, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int bannerChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CollectionDetailsScreenKt.UserLimitBanner(this.userLimit, composer, bannerChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
