/*
 * Enumerates the emergency access levels a sharing group can have, each paired with the integer
 * stored in the database; fromValue maps unknown integers to NONE, and isEnabled is true for BASIC
 * and ADVANCED.
 */
package com.dorlezo.core.domain.sharing;

public enum SharingEmergencyType
{
    NONE(0),
    BASIC(1),
    ADVANCED(2);

    private int mValue;

    SharingEmergencyType(int value)
    {
        mValue = value;
    }

    public static SharingEmergencyType fromValue(int x)
    {
        for(SharingEmergencyType backupAction : values())
        {
            if (x == backupAction.getValue())
            {
                return backupAction;
            }
        }

        return NONE;
    }

    public int getValue()
    {
        return mValue;
    }

    public boolean isEnabled()
    {
        return this != NONE;
    }

}
