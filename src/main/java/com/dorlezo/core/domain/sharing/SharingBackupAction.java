/*
 * Lists backup actions with fixed integer codes and maps a stored code back to its constant.
 */
package com.dorlezo.core.domain.sharing;

/**
 * Store the different actions to execute with sharing informations
 */
public enum SharingBackupAction {
    /**
     * Callers store codes, not ordinals, and the two differ here: this constant's code is -1 while
     * its ordinal is 0.
     */
    KWBackupAction_NO_TYPE(-1),
    KWBackupAction_BACKUP_ADD(1),
    KWBackupAction_BACKUP_EDIT(2),
    KWBackupAction_BACKUP_REMOVE(3);

    private int code;

    SharingBackupAction(int code) {
        this.code = code;
    }

    /**
     * Unknown codes such as 0 or 4 fall back to KWBackupAction_NO_TYPE.
     */
    public static SharingBackupAction fromCode(int code) {
        SharingBackupAction res = KWBackupAction_NO_TYPE;


        for (SharingBackupAction type : values()) {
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


}
