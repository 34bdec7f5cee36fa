package com.dorlezo.logging.usage;

/**
 * The usage log of the companion connect flow: a step and an action, sent as one usage-log event.
 */
public final class DorlezoConnectUsageLogBuilder {

    private OnboardingStep step;
    private DorlezoConnectPopupAction action;

    private DorlezoConnectUsageLogBuilder() {
    }

    public static DorlezoConnectUsageLogBuilder create() {
        return new DorlezoConnectUsageLogBuilder();
    }

    public DorlezoConnectUsageLogBuilder setStep(OnboardingStep step) {
        this.step = step;
        return this;
    }

    public DorlezoConnectUsageLogBuilder setAction(DorlezoConnectPopupAction action) {
        this.action = action;
        return this;
    }

    public void send(boolean now) {
        LogEventBuilder.create()
                .setType("dorlezoConnect")
                .setSubType(step == null ? null : step.name())
                .setAction(action == null ? null : action.name())
                .send(now);
    }
}
