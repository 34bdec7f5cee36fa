/*
 * Kinds of use recorded by DataUsageHistory. They are stored by ordinal, so inserting or
 * reordering constants changes what stored rows mean.
 */
package com.dorlezo.core.domain.history;

public enum DataUsageType {
    NO_TYPE,
    SHARING_VIEW,
    SHARING_AUTOLOGIN,
    SHARING_EDIT,
    EMERGENCY_ACCESS
}
