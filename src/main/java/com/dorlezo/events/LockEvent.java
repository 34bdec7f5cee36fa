package com.dorlezo.events;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A change of the vault's lock status, told to the lock listeners.
 */
public class LockEvent {

    public final boolean locked;

    public LockEvent(boolean locked) {
        this.locked = locked;
    }

    /**
     * Why the lock screen was asked for; the lock screen hands it back to its caller.
     */
    public abstract static class LockReason implements Parcelable {

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        /** A lock that only the PIN opens; it can't be cancelled. */
        public static class PinLockReason extends LockReason {
            public static final Creator<PinLockReason> CREATOR = new Creator<PinLockReason>() {
                @Override
                public PinLockReason createFromParcel(Parcel source) {
                    return new PinLockReason();
                }

                @Override
                public PinLockReason[] newArray(int size) {
                    return new PinLockReason[size];
                }
            };
        }

        public static class NoLockReason extends LockReason {
            public static final Creator<NoLockReason> CREATOR = new Creator<NoLockReason>() {
                @Override
                public NoLockReason createFromParcel(Parcel source) {
                    return new NoLockReason();
                }

                @Override
                public NoLockReason[] newArray(int size) {
                    return new NoLockReason[size];
                }
            };
        }
    }
}
