package com.dorlezo.stats.metrics;

/** Values of the metrics' fields. */
public final class MetricsField {

    /** The origin of metrics sent by the mobile app. */
    public static final String FROM_MOBILE = "FROM_MOBILE";

    private MetricsField() {
    }
}
