/*
 * Carries a premium status transition as an app event, holding the status before and after the
 * change; either status may be null. hasPlanChanged compares them by following each status to its
 * plan and then to that plan's type, name and feature.
 */
package com.dorlezo.events;

import androidx.annotation.Nullable;

import com.dorlezo.core.premium.LegacyPremiumPlan;
import com.dorlezo.core.premium.LegacyPremiumStatus;
import com.dorlezo.event.AppEvent;

import java.util.Objects;

public class PremiumStatusChangedEvent implements AppEvent {
    @Nullable
    public final LegacyPremiumStatus newStatus;
    @Nullable
    public final LegacyPremiumStatus previousStatus;

    public PremiumStatusChangedEvent(@Nullable LegacyPremiumStatus previousStatus, @Nullable LegacyPremiumStatus newStatus) {
        this.previousStatus = previousStatus;
        this.newStatus = newStatus;
    }

    /**
     * Worked cases: both statuses null gives false, and only one null gives true. Both plans null
     * gives false. Plans that match on type, name and feature give false even if other status
     * fields differ, and a different name gives true.
     */
    public final boolean hasPlanChanged() {
        if (this.previousStatus == null || this.newStatus == null) {
            return this.previousStatus != this.newStatus;
        }
        LegacyPremiumPlan previousPlan = this.previousStatus.premiumPlan;
        LegacyPremiumPlan newPlan = this.newStatus.premiumPlan;
        if (previousPlan == null || newPlan == null) {
            return previousPlan != newPlan;
        }
        // Objects.equals treats two null fields as matching, so two plans whose type is null on
        // both sides still count as the same.
        return (Objects.equals(previousPlan.type, newPlan.type) && Objects.equals(previousPlan.name, newPlan.name) && Objects.equals(previousPlan.feature, newPlan.feature)) ? false : true;
    }
}
