/*
 * Defines emergency-access statuses with integer codes 0 to 2, a lookup from code to constant, and
 * a mapping from each status to an avatar color resource.
 */
package com.dorlezo.core.domain.sharing;

import com.dorlezo.core.AvatarColorRes;

public enum SharingEmergencyStatus {
    NONE(0),
    REQUESTED(1),
    ACCEPTED(2);

    private int code;

    SharingEmergencyStatus(int code) {
        this.code = code;
    }

    /**
     * Searches the constants linearly; an unknown code such as 5 gives NONE.
     */
    public static SharingEmergencyStatus fromCode(int code) {
        SharingEmergencyStatus res = NONE;


        for (SharingEmergencyStatus type : values()) {
            if (code == type.getCode()) {
                res = type;
                break;
            }
        }

        return res;
    }

    public int getCode() {
        return code;
    }

    /**
     * REQUESTED and ACCEPTED share emergency_accessed, and NONE gets emergency_confirmed; the
     * default branch matches no current constant.
     */
    public int getEmergencyResourceId() {
        int ret;
        switch (this) {
            case ACCEPTED:
            case REQUESTED:
                ret = AvatarColorRes.emergency_accessed;
                break;
            case NONE:
                ret = AvatarColorRes.emergency_confirmed;
                break;
            default:
                ret = AvatarColorRes.emergency_confirmed;
                break;
        }
        return ret;
    }
}
